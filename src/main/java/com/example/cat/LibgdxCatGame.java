/*
 * The game's entry point. create loads two prize textures into asset, then every menu and shop
 * texture into asset_menu, blocking until each manager is done. It then makes the click and coin
 * sounds and opens the shop. The screens and stages fetch their textures by path from these public
 * managers, so those paths must have been loaded first. playerSoundClick lets callers play a sound
 * by a numeric id.
 */
package com.example.cat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class LibgdxCatGame extends Game {
	/**
	 * Every path here is loaded at start-up. ShoppingStage fetches several of them by these exact
	 * strings, and AssetManager.get fails for a path that was never loaded.
	 */
	private static final String[] MENU_TEXTURES = { "xinmenu/ditu.png", "xinmenu/km.png", "xinmenu/jinbi.png",
			"xinmenu/jia.png", "xinmenu/help_x.png", "xinmenu/dun.png", "xinmenu/huojian.png",
			"xinmenu/jiangluosan.png", "xinmenu/yaoping.png", "xinmenu/xjin.png", "xinmenu/baoxiang.png",
			"shop/shopping_dikuang.png", "shop/cha.png", "shop/xijin_tiao.png", "shop/dunpai_tiao.png",
			"shop/fuhuo_tiao.png", "shop/huojian_tiao.png", "shop/jiangluosan_tiao.png", "shop/libao_tiao.png",
			"shop/bag_x.png", "shop/mony_x.png", "shop/buy_xx.png", "shop/top_di_x.png", "shop/top_di_xxx.png",
			"shop/baoguo_ditu.png", "shop/jiangluosan_wenzi.png", "shop/dunpaiwenzi.png", "shop/xijinwenzi.png",
			"shop/jiasuhuojianwenzi.png", "shop/fuhuoyaowenzi.png", "shop/chongzhi_dikuang.png",
			"shop/two_chongzhi.png", "shop/four_chongzhi.png", "shop/six_chongzhi.png", "shop/ten_chongzhi.png",
			"shop/se_chongzhi.png", "shop/tan_kuang.png", "shop/tan_chongzhi.png", "shop/tan_chongzhi_down.png",
			"shop/dianx.png", "shop/yuanxx_down.png", "shop/yuanxxxx_down.png", "shop/yuanxxxxxx_down.png",
			"shop/yuanten_down.png", "shop/yuanse_down.png" };

	public AssetManager asset_menu;
	public AssetManager asset;
	private Sound sound_click, sound_coin;

	@Override
	public void create() {
		asset = new AssetManager();
		asset.load("prize/paihangditu.jpg", Texture.class);
		asset.load("prize/choujiang_dejinbi.png", Texture.class);
		// finishLoading blocks until the queue is loaded, so the textures can be fetched as soon
		// as create returns.
		asset.finishLoading();
		asset_menu = new AssetManager();
		for (String name : MENU_TEXTURES) {
			asset_menu.load(name, Texture.class);
		}
		asset_menu.finishLoading();
		sound_click = Gdx.audio.newSound(Gdx.files.internal("sound/click.wav"));
		sound_coin = Gdx.audio.newSound(Gdx.files.internal("sound/coin.wav"));
		// This must follow both finishLoading calls because the shop builds its images from the
		// managers. With type 1, closing the shop leads to LibgdxBeginScreen, as ShopTest checks.
		setScreen(new ShoppingScreen(this, 1));
	}

	/**
	 * 播放音效: 1 点击, 10010 金币
	 */
	public void playerSoundClick(int id) {
		// An id other than 1 or 10010 plays nothing and raises no error.
		if (id == 1) {
			sound_click.play();
		} else if (id == 10010) {
			sound_coin.play();
		}
	}
}
