package com.example.cat;

/**
 * 游戏状态
 */
public interface GameState {
}
