// Stand-in for the libGDX engine: the renderer is not rebuilt, so a batch draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {
}
