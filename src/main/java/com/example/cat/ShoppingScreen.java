/*
 * A libGDX shop screen with three tabs, all drawn on one 480×800 stage: coin-priced item strips
 * ("buy"), an inventory grid ("bag") and real-money coin packs ("money"). Coin and item counts are
 * read from SharedPreferences in the constructor, kept in fields while the screen is open, and
 * written back only when the close button is pressed. Paid orders are built by
 * startPay/generatePayInfo, sent through MzGameCenterPlatform.singlePay, and answered in
 * payListener, which credits goods through mPaySuccess. Purchases start fly-to animations, and
 * render detects when they arrive to update labels; a second stage, pop, is drawn over the shop
 * and takes input while isPop is set.
 */
package com.example.cat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.example.cat.actor.TanPaticleActor;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.umeng.analytics.game.UMGameAgent;

/**
 * Screen opened with an index that decides where the close button returns: 1 goes to
 * LibgdxBeginScreen, any other value goes to CAT_GameScreen1.
 */
public class ShoppingScreen implements GameState, Screen {
	private LibgdxCatGame game;

	/**
	 * shop holds every visible actor and normally receives input; pop is an overlay stage that is
	 * acted, drawn and given input only between popMessage and toMoney/closePop.
	 */
	private Stage shop;
	private ShoppingStage pop;
	private Image ditu1, ditu2, dikuang, distance;
	private Button cha;
	/**
	 * True while the pop overlay is shown; render draws pop only when this is set.
	 */
	private boolean isPop = false;
	/**
	 * Set by mPaySuccess for a coin pack; while true, render keeps pulling the particle back to
	 * the bought tile for 1.5 seconds.
	 */
	private boolean isPaticle = false;
	private Image coin;
	private Image coinjia;
	private Image maijinbi;
	private Image xinji, duanpai, fuhuo, huojian, jiangluos, libao, koudai_jiangpin;
	private Image bdun, bhuojian, bjialuosan, bfuhuo, bxjin;
	/**
	 * Small dot shown above the bag tab after an item lands in it; parked at -100,-100 (off
	 * screen) otherwise and reset when the bag tab opens.
	 */
	private Image point;
	private Image buy, bag, money;
	private Image top_di1, top_di2, top_di3;
	private Image baoguo_ditu1, baoguo_ditu2, baoguo_ditu3, baoguo_ditu4, baoguo_ditu5;
	/**
	 * One particle actor shared by every purchase effect; it is re-added to shop and moved, and it
	 * is disposed only in hide.
	 */
	private TanPaticleActor TPActor;
	private float paticle_x, paticle_y;
	private Image wz1, wz2, wz3, wz4, wz5;
	private Image czdk1, czdk2, czdk3, czdk4, czdk5;
	private Image bcz1, bcz2, bcz3, bcz4, bcz5;
	private Image cz1, cz2, cz3, cz4, cz5;
	private BitmapFont font_point;
	private Label.LabelStyle labelstyle;
	private Label koudai1, koudai2, koudai3, koudai4, koudai5;
	/**
	 * In-memory item counts, mapped to preference keys as 1 = "jiangluos", 2 = "dunpai", 3 =
	 * "xjin", 4 = "huojian", 5 = "fuhuo"; the same order is used for the bag labels and on save.
	 */
	private int koudai1_num, koudai2_num, koudai3_num, koudai4_num, koudai5_num;
	private TextureRegion koudai_huojian, koudai_xiji, koudai_hudun, koudai_fuhuo, koudai_jiangluos;
	private TextureRegion buydown, buyup, moneyup, moneydown, bagdown, bagup;
	private TextureRegion baoxiang;
	/**
	 * ptime accumulates seconds of the particle effect; pindex counts frames so the particle is
	 * repositioned every tenth frame.
	 */
	private float ptime = 0, pindex = 0;
	private Label coinLabel;
	private Label label;
	/**
	 * Value read from the "distance0" preference and only displayed next to the distance icon.
	 */
	private int socreNum = 0;
	private int goldNum;
	/**
	 * Chooses the screen the close button returns to.
	 */
	private int screenIndex;

	/**
	 * 1 to 5 select a coin pack tier in mPaySuccess; 6 is the item pack, which grants items
	 * instead of coins.
	 */
	private int payCode;// 购买类型
	/**
	 * Whole-yuan price; every click handler sets it to rmbNum / 100, e.g. 600 fen gives 6.
	 */
	private int totalFee;// 价格
	private String productName;// 商品名称

	/**
	 * 存储用户购买商品的名字
	 */
	private static String item = "";
	/**
	 * 存储用户购买商品需要的RMB（单位：分）
	 */
	private static int rmbNum = 0;
	/**
	 * 存储当前订单号，用于充值统计
	 */
	private static String mOrderno;

	/**
	 * 支付结果回调,通过MzGameCenterPlatform.singlePay传入
	 */
	private MzPayListener payListener = new MzPayListener() {
		// Only code 0 changes game state; every other result is just logged, so a cancelled or
		// failed payment leaves coins and items untouched.
		@Override
		public void onPayResult(int code, Bundle msg, String message) {
			String orderId = null;
			if (msg != null) {
				// The order id from the result bundle is used only in the log lines below.
				orderId = msg.getString("orderId");
			}

			if (code == 0) {
				// 支付成功
				Log.e("test", "支付成功");
				/**
				 * 玩家成功完成在线充值时調用,统计游戏发生的充值行为
				 */
				TDGAVirtualCurrency.onChargeSuccess(mOrderno);
				// Integer division turns fen into yuan for the analytics call, e.g. rmbNum 2800
				// reports 28.
				UMGameAgent.pay(ShoppingScreen.rmbNum / 100, ShoppingScreen.item, 1, 0.0, 3);
				// Credits the goods selected by the payCode set when the purchase was started.
				mPaySuccess();
			} else if (code == -1) {
				Log.e("test", "短信支付:" + orderId);

			} else if (code == 2) {
				Log.e("test", "用户取消:" + orderId);

			} else if (code == 6) {
				Log.e("test", "重复支付:" + orderId);

			} else if (code == 5) {
				Log.e("test", message);

			} else {
				Log.e("test", "支付失败:" + code + "," + message);

			}
		}
	};

	/**
	 * Only loads saved values; actors and textures are created later in show, so no layout field
	 * is usable before show runs.
	 */
	public ShoppingScreen(LibgdxCatGame game, int index) {
		this.game = game;
		screenIndex = index;

		TPActor = new TanPaticleActor();
		// Missing keys default to 0, so a first launch starts with no coins and no items.
		goldNum = GameMain.instense.getSharedPreferences().getInt("coin", 0);
		socreNum = GameMain.instense.getSharedPreferences().getInt("distance0", 0);
		koudai1_num = GameMain.instense.getSharedPreferences().getInt("jiangluos", 0);
		koudai2_num = GameMain.instense.getSharedPreferences().getInt("dunpai", 0);
		koudai3_num = GameMain.instense.getSharedPreferences().getInt("xjin", 0);
		koudai4_num = GameMain.instense.getSharedPreferences().getInt("huojian", 0);
		koudai5_num = GameMain.instense.getSharedPreferences().getInt("fuhuo", 0);
	}

	/**
	 * Applies a confirmed payment according to payCode; it relies on show having built the tiles,
	 * maijinbi and coin images.
	 */
	private void mPaySuccess() {
		// The pack adds 6 of each of the five items and reuses decreaseCoin only for its
		// fly-to-bag animation, with the chest image starting from the pack strip; the coin total
		// is not changed.
		if (payCode == 6) {// 礼包
			game.playerSoundClick(1);
			koudai1_num += 6;
			koudai5_num += 6;
			koudai2_num += 6;
			koudai4_num += 6;
			koudai3_num += 6;
			decreaseCoin(baoxiang, libao);
		} else {
			// Restarts the particle timer so render keeps the effect on the bought tile for the
			// next 1.5 seconds.
			ptime = 0;
			isPaticle = true;
			switch (payCode) {
			case 1:
				goldNum += 1300;
				// Centers the coin image on the tile: x = tile.x + (tile.width - image.width) / 2,
				// so a 200 px tile and an 80 px image give an offset of 60.
				maijinbi.x = czdk1.x + (czdk1.width - maijinbi.width) / 2;
				maijinbi.y = czdk1.y + (czdk1.height - maijinbi.height) / 2;
				paticle_x = czdk1.x + czdk1.width / 2;
				paticle_y = czdk1.y + czdk1.height / 2;
				break;
			case 2:
				goldNum += 2700;
				maijinbi.x = czdk2.x + (czdk2.width - maijinbi.width) / 2;
				maijinbi.y = czdk2.y + (czdk2.height - maijinbi.height) / 2;
				paticle_x = czdk2.x + czdk2.width / 2;
				paticle_y = czdk2.y + czdk2.height / 2;
				break;
			case 3:
				goldNum += 4200;
				maijinbi.x = czdk3.x + (czdk3.width - maijinbi.width) / 2;
				maijinbi.y = czdk3.y + (czdk3.height - maijinbi.height) / 2;
				paticle_x = czdk3.x + czdk3.width / 2;
				paticle_y = czdk3.y + czdk3.height / 2;
				break;
			case 4:
				goldNum += 7000;
				maijinbi.x = czdk4.x + (czdk4.width - maijinbi.width) / 2;
				maijinbi.y = czdk4.y + (czdk4.height - maijinbi.height) / 2;
				paticle_x = czdk4.x + czdk4.width / 2;
				paticle_y = czdk4.y + czdk4.height / 2;
				break;
			case 5:
				goldNum += 8500;
				maijinbi.x = czdk5.x + (czdk5.width - maijinbi.width) / 2;
				maijinbi.y = czdk5.y + (czdk5.height - maijinbi.height) / 2;
				paticle_x = czdk5.x + czdk5.width / 2;
				paticle_y = czdk5.y + czdk5.height / 2;
				break;
			}

			// The particle starts at the center of the bought tile; render moves it to the coin
			// counter once maijinbi arrives.
			TPActor.setPosition(paticle_x, paticle_y);
			shop.addActor(TPActor);

			// The coin image appears almost at once at 0.1 scale, grows to 1.2 over one second,
			// then moves to the coin icon in 0.6 seconds; render treats reaching coin.x as the end
			// and only then shows the new goldNum.
			maijinbi.action(Sequence.$(ScaleTo.$(0.1f, 0.1f, 0.01f), ScaleTo.$(1.2f, 1.2f, 1),
					MoveTo.$(coin.x, coin.y, 0.6f)));

			game.playerSoundClick(10010);

		}
	}

	@Override
	public void show() {
		// Fixed 480×800 virtual size; every position below is laid out in these units.
		shop = new Stage(480, 800, false);
		// The overlay gets a reference to this screen so it can call back into toMoney or
		// closePop.
		pop = new ShoppingStage(480, 800, false, game, this);
		ditu1 = new Image(game.asset_menu.get("xinmenu/ditu.png", Texture.class));
		ditu2 = new Image(game.asset.get("prize/paihangditu.jpg", Texture.class));
		// Actors draw in the order they are added, so the background ditu2 goes first and ditu1 is
		// layered on top of it.
		shop.addActor(ditu2);
		shop.addActor(ditu1);

		font_point = new BitmapFont(Gdx.files.internal("fnt/xinbest.fnt"), Gdx.files.internal("fnt/xinbest.png"),
				false);
		labelstyle = new Label.LabelStyle(font_point, Color.WHITE);

		distance = new Image(new TextureRegion(game.asset_menu.get("xinmenu/km.png", Texture.class)));
		// Places the distance icon in the top-right corner with a 10 px margin; the label starts
		// 50 px into the icon.
		distance.x = 480 - distance.width - 10;
		distance.y = 800 - distance.height - 10;
		label = new Label(socreNum + "", labelstyle);
		label.x = distance.x + 50;
		label.y = distance.y + (distance.height - label.height) / 2;

		coin = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jinbi.png", Texture.class)));
		coin.x = 10;
		coin.y = 800 - coin.height - 10;
		coinjia = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jia.png", Texture.class)));
		coinjia.x = coin.x + coin.width - coinjia.width - 1;
		coinjia.y = coin.y;
		coinLabel = new Label(Integer.toString(goldNum), labelstyle);
		// The coin label starts a plus-icon width plus 5 px right of the coin icon's left edge and
		// is centered vertically on it.
		coinLabel.x = coin.x + coinjia.width + 5;
		coinLabel.y = coin.y + (coin.height - coinLabel.height) / 2;

		shop.addActor(coin);
		shop.addActor(coinLabel);
		shop.addActor(distance);
		shop.addActor(label);

		dikuang = new Image(game.asset_menu.get("shop/shopping_dikuang.png", Texture.class));
		dikuang.x = (480f - dikuang.width) / 2;
		dikuang.y = 40;
		cha = new Button(new TextureRegion(game.asset_menu.get("xinmenu/help_x.png", Texture.class)),
				new TextureRegion(game.asset_menu.get("shop/cha.png", Texture.class)));
		// Close button sits in the upper right area of the frame, computed from the frame's left
		// margin mirrored to the right.
		cha.x = 480 - dikuang.x - cha.width - cha.width / 2 + 10;
		cha.y = dikuang.y + dikuang.height - cha.height - 10;

		shop.addActor(dikuang);
		shop.addActor(cha);

		xinji = new Image(game.asset_menu.get("shop/xijin_tiao.png", Texture.class));
		duanpai = new Image(game.asset_menu.get("shop/dunpai_tiao.png", Texture.class));
		fuhuo = new Image(game.asset_menu.get("shop/fuhuo_tiao.png", Texture.class));
		huojian = new Image(game.asset_menu.get("shop/huojian_tiao.png", Texture.class));
		jiangluos = new Image(game.asset_menu.get("shop/jiangluosan_tiao.png", Texture.class));
		libao = new Image(game.asset_menu.get("shop/libao_tiao.png", Texture.class));
		// All six strips share one x; they stack upward from libao in 5 px gaps, each step using
		// libao.height, so spacing stays even whatever the other strips' heights are.
		xinji.x = duanpai.x = fuhuo.x = huojian.x = jiangluos.x = libao.x = dikuang.x + 240 / 7f;
		libao.y = dikuang.y + 100 / 3f;
		jiangluos.y = libao.y + libao.height + 5;
		fuhuo.y = jiangluos.y + libao.height + 5;
		duanpai.y = fuhuo.y + libao.height + 5;
		huojian.y = duanpai.y + libao.height + 5;
		xinji.y = huojian.y + libao.height + 5;

		// Each tab texture holds two 96×40 halves (126×40 for buy): the region starting at x = 0
		// is the pressed look and the one starting at the half width is the released look.
		bagup = new TextureRegion(game.asset_menu.get("shop/bag_x.png", Texture.class), 96, 0, 96, 40);
		bagdown = new TextureRegion(game.asset_menu.get("shop/bag_x.png", Texture.class), 0, 0, 96, 40);
		moneyup = new TextureRegion(game.asset_menu.get("shop/mony_x.png", Texture.class), 96, 0, 96, 40);
		moneydown = new TextureRegion(game.asset_menu.get("shop/mony_x.png", Texture.class), 0, 0, 96, 40);
		buyup = new TextureRegion(game.asset_menu.get("shop/buy_xx.png", Texture.class), 126, 0, 126, 40);
		buydown = new TextureRegion(game.asset_menu.get("shop/buy_xx.png", Texture.class), 0, 0, 126, 40);
		top_di1 = new Image(game.asset_menu.get("shop/top_di_x.png", Texture.class));
		top_di2 = new Image(game.asset_menu.get("shop/top_di_xxx.png", Texture.class));
		top_di3 = new Image(game.asset_menu.get("shop/top_di_xxx.png", Texture.class));

		// The screen opens on the buy tab, so buy starts pressed and the other two released.
		buy = new Image(buydown);
		bag = new Image(bagup);
		money = new Image(moneyup);
		top_di1.x = xinji.x + 5;
		top_di1.y = xinji.y + xinji.height + 5;
		buy.x = top_di1.x + (top_di1.width - buy.width) / 2;
		buy.y = top_di1.y + (top_di1.height - buy.height) / 2;
		top_di2.x = buy.x + buy.width;
		top_di2.y = top_di1.y;
		bag.x = buy.x + buy.width + 5;
		bag.y = buy.y;
		top_di3.x = bag.x + bag.width;
		top_di3.y = top_di1.y;
		money.x = bag.x + bag.width + 5;
		money.y = buy.y;

		// Only the buy-tab strips are added at first; bag and money content is added by their tab
		// handlers.
		shop.addActor(libao);
		shop.addActor(jiangluos);
		shop.addActor(fuhuo);
		shop.addActor(duanpai);
		shop.addActor(huojian);
		shop.addActor(xinji);

		shop.addActor(top_di1);
		shop.addActor(top_di2);
		shop.addActor(top_di3);
		shop.addActor(buy);
		shop.addActor(bag);
		shop.addActor(money);

		// The bag grid has two columns (tiles 1, 3, 5 on the left, 2 and 4 on the right) and three
		// rows built upward from libao: tile 5 at the bottom, 3 and 4 in the middle, 1 and 2 on
		// top, 10 px apart.
		baoguo_ditu1 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));
		baoguo_ditu2 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));
		baoguo_ditu3 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));
		baoguo_ditu4 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));
		baoguo_ditu5 = new Image(game.asset_menu.get("shop/baoguo_ditu.png", Texture.class));

		wz1 = new Image(game.asset_menu.get("shop/jiangluosan_wenzi.png", Texture.class));
		wz2 = new Image(game.asset_menu.get("shop/dunpaiwenzi.png", Texture.class));
		wz3 = new Image(game.asset_menu.get("shop/xijinwenzi.png", Texture.class));
		wz4 = new Image(game.asset_menu.get("shop/jiasuhuojianwenzi.png", Texture.class));
		wz5 = new Image(game.asset_menu.get("shop/fuhuoyaowenzi.png", Texture.class));
		baoguo_ditu1.x = baoguo_ditu3.x = baoguo_ditu5.x = xinji.x + 5;
		baoguo_ditu2.x = baoguo_ditu4.x = baoguo_ditu1.x + baoguo_ditu1.width + 10;
		baoguo_ditu5.y = libao.y + 5;
		baoguo_ditu4.y = baoguo_ditu3.y = baoguo_ditu5.y + baoguo_ditu5.height + 10;
		baoguo_ditu2.y = baoguo_ditu1.y = baoguo_ditu3.y + baoguo_ditu3.height + 10;

		bdun = new Image(new TextureRegion(game.asset_menu.get("xinmenu/dun.png", Texture.class)));
		bhuojian = new Image(new TextureRegion(game.asset_menu.get("xinmenu/huojian.png", Texture.class)));
		bjialuosan = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png", Texture.class)));
		bfuhuo = new Image(new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png", Texture.class)));
		bxjin = new Image(new TextureRegion(game.asset_menu.get("xinmenu/xjin.png", Texture.class)));
		// Each item icon starts at its tile's vertical middle, and its name image is placed 5 px
		// below the icon.
		bjialuosan.x = baoguo_ditu1.x + (baoguo_ditu1.width - bjialuosan.width) / 2;
		bjialuosan.y = baoguo_ditu1.y + baoguo_ditu1.height / 2.0f;
		bdun.x = baoguo_ditu2.x + (baoguo_ditu2.width - bdun.width) / 2;
		bdun.y = baoguo_ditu2.y + baoguo_ditu2.height / 2;
		bxjin.x = baoguo_ditu3.x + (baoguo_ditu3.width - bxjin.width) / 2;
		bxjin.y = baoguo_ditu3.y + baoguo_ditu3.height / 2;
		bhuojian.x = baoguo_ditu4.x + (baoguo_ditu4.width - bhuojian.width) / 2;
		bhuojian.y = baoguo_ditu4.y + baoguo_ditu4.height / 2;
		bfuhuo.x = baoguo_ditu5.x + (baoguo_ditu5.width - bfuhuo.width) / 2;
		bfuhuo.y = baoguo_ditu5.y + baoguo_ditu5.height / 2;

		wz1.x = baoguo_ditu1.x + (baoguo_ditu1.width - wz1.width) / 2;
		wz1.y = bjialuosan.y - wz1.height - 5;
		wz2.x = baoguo_ditu2.x + (baoguo_ditu2.width - wz2.width) / 2;
		wz2.y = bdun.y - wz2.height - 5;
		wz3.x = baoguo_ditu3.x + (baoguo_ditu3.width - wz3.width) / 2;
		wz3.y = bxjin.y - wz3.height - 5;
		wz4.x = baoguo_ditu4.x + (baoguo_ditu4.width - wz4.width) / 2;
		wz4.y = bhuojian.y - wz4.height - 5;
		wz5.x = baoguo_ditu5.x + (baoguo_ditu5.width - wz5.width) / 2;
		wz5.y = bfuhuo.y - wz5.height - 5;

		// These regions are swapped into the single flying image by decreaseCoin to show which
		// item was bought.
		koudai_huojian = new TextureRegion(game.asset_menu.get("xinmenu/huojian.png", Texture.class));
		koudai_xiji = new TextureRegion(game.asset_menu.get("xinmenu/xjin.png", Texture.class));
		koudai_hudun = new TextureRegion(game.asset_menu.get("xinmenu/dun.png", Texture.class));
		koudai_fuhuo = new TextureRegion(game.asset_menu.get("xinmenu/yaoping.png", Texture.class));
		koudai_jiangluos = new TextureRegion(game.asset_menu.get("xinmenu/jiangluosan.png", Texture.class));
		baoxiang = new TextureRegion(game.asset_menu.get("xinmenu/baoxiang.png", Texture.class));
		// The one flying item image is parked off screen at -100,-100 until a purchase moves it.
		koudai_jiangpin = new Image(koudai_huojian);

		koudai_jiangpin.x = -100;
		koudai_jiangpin.y = -100;
		shop.addActor(koudai_jiangpin);

		point = new Image(game.asset_menu.get("shop/dianx.png", Texture.class));
		point.x = -100;
		point.y = -100;
		shop.addActor(point);

		koudai1 = new Label(Integer.toString(koudai1_num), labelstyle);
		koudai2 = new Label(Integer.toString(koudai2_num), labelstyle);
		koudai3 = new Label(Integer.toString(koudai3_num), labelstyle);
		koudai4 = new Label(Integer.toString(koudai4_num), labelstyle);
		koudai5 = new Label(Integer.toString(koudai5_num), labelstyle);

		// Count labels sit just left of each tile's center, 13 px above the tile bottom, matching
		// the grid columns and rows.
		koudai1.x = koudai3.x = koudai5.x = baoguo_ditu1.x + baoguo_ditu1.width / 2 - 10;
		koudai2.x = koudai4.x = baoguo_ditu2.x + baoguo_ditu2.width / 2 - 10;
		koudai1.y = koudai2.y = baoguo_ditu1.y + 13;
		koudai3.y = koudai4.y = baoguo_ditu3.y + 13;
		koudai5.y = baoguo_ditu5.y + 13;

		// The recharge tiles reuse the bag grid's layout, so tier 1 is top left and tier 5 is
		// bottom left.
		czdk1 = new Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));
		czdk2 = new Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));
		czdk3 = new Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));
		czdk4 = new Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));
		czdk5 = new Image(game.asset_menu.get("shop/chongzhi_dikuang.png", Texture.class));

		cz1 = new Image(game.asset_menu.get("shop/two_chongzhi.png", Texture.class));
		cz2 = new Image(game.asset_menu.get("shop/four_chongzhi.png", Texture.class));
		cz3 = new Image(game.asset_menu.get("shop/six_chongzhi.png", Texture.class));
		cz4 = new Image(game.asset_menu.get("shop/ten_chongzhi.png", Texture.class));
		cz5 = new Image(game.asset_menu.get("shop/se_chongzhi.png", Texture.class));

		bcz1 = new Image(new TextureRegion(game.asset_menu.get("shop/yuanxx_down.png", Texture.class)));
		bcz2 = new Image(new TextureRegion(game.asset_menu.get("shop/yuanxxxx_down.png", Texture.class)));
		bcz3 = new Image(new TextureRegion(game.asset_menu.get("shop/yuanxxxxxx_down.png", Texture.class)));
		bcz4 = new Image(new TextureRegion(game.asset_menu.get("shop/yuanten_down.png", Texture.class)));
		bcz5 = new Image(new TextureRegion(game.asset_menu.get("shop/yuanse_down.png", Texture.class)));

		czdk1.x = czdk3.x = czdk5.x = xinji.x + 5;
		czdk2.x = czdk4.x = czdk1.x + czdk1.width + 10;
		czdk5.y = libao.y + 5;
		czdk4.y = czdk3.y = czdk5.y + czdk5.height + 10;
		czdk2.y = czdk1.y = czdk3.y + czdk3.height + 10;

		cz1.x = czdk1.x + (czdk1.width - cz1.width) / 2;
		cz2.x = czdk2.x + (czdk2.width - cz2.width) / 2;
		cz3.x = czdk3.x + (czdk3.width - cz3.width) / 2;
		cz4.x = czdk4.x + (czdk4.width - cz4.width) / 2;
		cz5.x = czdk5.x + (czdk5.width - cz5.width) / 2;
		// Each tier image ends just below the tile's midline, and its buy button sits 10 px above
		// the tile bottom.
		cz1.y = czdk1.y + czdk1.height / 2 - cz1.height;
		cz2.y = czdk2.y + czdk2.height / 2 - cz2.height;
		cz3.y = czdk3.y + czdk3.height / 2 - cz3.height;
		cz4.y = czdk4.y + czdk4.height / 2 - cz4.height;
		cz5.y = czdk5.y + czdk5.height / 2 - cz5.height;

		bcz1.x = czdk1.x + (czdk1.width - bcz1.width) / 2;
		bcz2.x = czdk2.x + (czdk2.width - bcz2.width) / 2;
		bcz3.x = czdk3.x + (czdk3.width - bcz3.width) / 2;
		bcz4.x = czdk4.x + (czdk4.width - bcz4.width) / 2;
		bcz5.x = czdk5.x + (czdk5.width - bcz5.width) / 2;
		bcz1.y = czdk1.y + 10;
		bcz2.y = czdk2.y + 10;
		bcz3.y = czdk3.y + 10;
		bcz4.y = czdk4.y + 10;
		bcz5.y = czdk5.y + 10;

		// The flying coin image is created off screen and is added to the stage only by
		// moneyContent.
		maijinbi = new Image(game.asset.get("prize/choujiang_dejinbi.png", Texture.class));
		maijinbi.x = -100;
		maijinbi.y = -100;

		setClick();
		// The shop stage takes input first; popMessage and toMoney/closePop switch it between the
		// two stages.
		Gdx.input.setInputProcessor(shop);
		// Camera viewport and center are set to the 480×800 virtual area, so touches and drawing
		// use the same units as the layout.
		shop.getCamera().viewportWidth = 480;
		shop.getCamera().viewportHeight = 800;
		shop.getCamera().position.set(480 / 2, 800 / 2, 0);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {
		// Disposes both stages, the particle and the font; show must run again before this screen
		// can render.
		shop.removeActor(TPActor);
		shop.dispose();
		pop.dispose();
		TPActor.dispose();
		font_point.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Wires every button: three tab switches, the close button, five coin purchases, the item pack
	 * and five recharge tiers.
	 */
	private void setClick() {

		// Buy tab: marks buy as pressed, adds the strips and the flying item image back, and
		// removes every bag and money actor, including the flying coin image.
		buy.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				buy.setRegion(buydown);
				bag.setRegion(bagup);
				money.setRegion(moneyup);
				shop.addActor(libao);
				shop.addActor(jiangluos);
				shop.addActor(fuhuo);
				shop.addActor(duanpai);
				shop.addActor(huojian);
				shop.addActor(xinji);
				shop.addActor(koudai_jiangpin);
				shop.removeActor(baoguo_ditu1);
				shop.removeActor(baoguo_ditu2);
				shop.removeActor(baoguo_ditu3);
				shop.removeActor(baoguo_ditu4);
				shop.removeActor(baoguo_ditu5);
				shop.removeActor(bdun);
				shop.removeActor(bhuojian);
				shop.removeActor(bjialuosan);
				shop.removeActor(bfuhuo);
				shop.removeActor(bxjin);
				shop.removeActor(wz1);
				shop.removeActor(wz2);
				shop.removeActor(wz3);
				shop.removeActor(wz4);
				shop.removeActor(wz5);
				shop.removeActor(koudai1);
				shop.removeActor(koudai2);
				shop.removeActor(koudai3);
				shop.removeActor(koudai4);
				shop.removeActor(koudai5);
				shop.removeActor(czdk1);
				shop.removeActor(czdk2);
				shop.removeActor(czdk3);
				shop.removeActor(czdk4);
				shop.removeActor(czdk5);
				shop.removeActor(cz1);
				shop.removeActor(cz2);
				shop.removeActor(cz3);
				shop.removeActor(cz4);
				shop.removeActor(cz5);
				shop.removeActor(bcz1);
				shop.removeActor(bcz2);
				shop.removeActor(bcz3);
				shop.removeActor(bcz4);
				shop.removeActor(bcz5);
				shop.removeActor(maijinbi);
			}
		});
		// Bag tab: removes the strips, hides the arrival dot, shows the grid and refreshes each
		// label from the in-memory counts so purchases made since the last visit appear.
		bag.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				buy.setRegion(buyup);
				bag.setRegion(bagdown);
				money.setRegion(moneyup);
				shop.removeActor(libao);
				shop.removeActor(jiangluos);
				shop.removeActor(fuhuo);
				shop.removeActor(duanpai);
				shop.removeActor(huojian);
				shop.removeActor(xinji);
				shop.removeActor(koudai_jiangpin);
				point.x = -100;
				point.y = -100;
				shop.addActor(baoguo_ditu1);
				shop.addActor(baoguo_ditu2);
				shop.addActor(baoguo_ditu3);
				shop.addActor(baoguo_ditu4);
				shop.addActor(baoguo_ditu5);
				shop.addActor(bdun);
				shop.addActor(bhuojian);
				shop.addActor(bjialuosan);
				shop.addActor(bfuhuo);
				shop.addActor(bxjin);
				shop.addActor(wz1);
				shop.addActor(wz2);
				shop.addActor(wz3);
				shop.addActor(wz4);
				shop.addActor(wz5);
				shop.addActor(koudai1);
				shop.addActor(koudai2);
				shop.addActor(koudai3);
				shop.addActor(koudai4);
				shop.addActor(koudai5);
				koudai1.setText(Integer.toString(koudai1_num));
				koudai2.setText(Integer.toString(koudai2_num));
				koudai3.setText(Integer.toString(koudai3_num));
				koudai4.setText(Integer.toString(koudai4_num));
				koudai5.setText(Integer.toString(koudai5_num));
				shop.removeActor(czdk1);
				shop.removeActor(czdk2);
				shop.removeActor(czdk3);
				shop.removeActor(czdk4);
				shop.removeActor(czdk5);
				shop.removeActor(cz1);
				shop.removeActor(cz2);
				shop.removeActor(cz3);
				shop.removeActor(cz4);
				shop.removeActor(cz5);
				shop.removeActor(bcz1);
				shop.removeActor(bcz2);
				shop.removeActor(bcz3);
				shop.removeActor(bcz4);
				shop.removeActor(bcz5);
				shop.removeActor(maijinbi);
			}
		});
		// Money tab shares its layout code with toMoney through moneyContent.
		money.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				moneyContent();
			}
		});
		// Everything is saved here before leaving; coins and items changed in this screen are kept
		// only through this path, each key committed on its own.
		cha.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				GameMain.instense.getSharedPreferences().edit().putInt("coin", goldNum).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("jiangluos", koudai1_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("dunpai", koudai2_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("xjin", koudai3_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("huojian", koudai4_num).commit();
				GameMain.instense.getSharedPreferences().edit().putInt("fuhuo", koudai5_num).commit();
				if (screenIndex == 1) {
					game.setScreen(new LibgdxBeginScreen(game));
				} else {
					game.setScreen(new CAT_GameScreen1(game));
				}

			}
		});

		// The item pack costs 2800 fen (28 yuan); its goods are granted by mPaySuccess with
		// payCode 6 after the payment result arrives.
		libao.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				payCode = 6;
				productName = "超值道具包";
				totalFee = 28;
				item = productName;
				rmbNum = 2800;
				// The payment is started through GameMain.mHandler instead of directly inside the
				// libGDX click callback.
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});

			}
		});
		// Coin purchases: each item grants 3 units if goldNum covers the price (800 here, 2800 for
		// fuhuo, 800 for duanpai, 1600 for huojian, 1200 for xinji); otherwise the pop overlay
		// opens and nothing changes.
		jiangluos.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if (goldNum >= 800) {
					koudai1_num += 3;
					goldNum -= 800;
					// goldNum is already reduced here, so decreaseCoin can show the new total at
					// once.
					decreaseCoin(koudai_jiangluos, jiangluos);
				} else {
					popMessage();
				}
			}
		});
		fuhuo.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if (goldNum >= 2800) {
					koudai5_num += 3;
					goldNum -= 2800;
					decreaseCoin(koudai_fuhuo, fuhuo);
				} else {
					popMessage();
				}
			}
		});
		duanpai.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if (goldNum >= 800) {
					koudai2_num += 3;
					goldNum -= 800;
					decreaseCoin(koudai_hudun, duanpai);
				} else {
					popMessage();
				}
			}
		});
		huojian.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if (goldNum >= 1600) {
					koudai4_num += 3;
					goldNum -= 1600;
					decreaseCoin(koudai_huojian, huojian);
				} else {
					popMessage();
				}
			}
		});
		xinji.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				if (goldNum >= 1200) {
					koudai3_num += 3;
					goldNum -= 1200;
					decreaseCoin(koudai_xiji, xinji);
				} else {
					popMessage();
				}

			}
		});
		// Recharge tier 5 costs 1200 fen; the touch coordinates are only logged, and the fields
		// set here are read later by startPay and mPaySuccess.
		bcz5.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.e("MXR", "arg1:" + x + "      arg2:" + y);
				payCode = 5;
				productName = "7200金币";
				totalFee = 12;
				item = productName;
				rmbNum = 1200;
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});
			}
		});
		// Tier 4 costs 1000 fen (10 yuan).
		bcz4.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.e("MXR", "arg1:" + x + "      arg2:" + y);
				payCode = 4;
				productName = "6000金币";
				totalFee = 10;
				item = productName;
				rmbNum = 1000;
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});
			}
		});
		// Tier 3 costs 600 fen (6 yuan).
		bcz3.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.e("MXR", "arg1:" + x + "      arg2:" + y);
				payCode = 3;
				productName = "3600金币";
				totalFee = 6;
				item = productName;
				rmbNum = 600;
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});
			}
		});
		// Tier 2 costs 400 fen (4 yuan).
		bcz2.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.e("MXR", "arg1:" + x + "      arg2:" + y);
				payCode = 2;
				productName = "2400金币";
				totalFee = 4;
				item = productName;
				rmbNum = 400;
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});
			}
		});
		// Tier 1 costs 200 fen (2 yuan).
		bcz1.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Log.e("MXR", "arg1:" + x + "      arg2:" + y);
				payCode = 1;
				productName = "1200金币";
				totalFee = 2;
				item = productName;
				rmbNum = 200;
				GameMain.mHandler.post(new Runnable() {
					@Override
					public void run() {
						startPay();
					}
				});
			}
		});

	}

	/**
	 * Uses the productName and totalFee set by the last clicked product, so those fields must be
	 * set before this runs.
	 */
	private void startPay() {
		// The order number is a fixed prefix plus the current time in milliseconds; it is stored
		// in a static field so the payment callback reports the same number.
		mOrderno = "meizu_" + System.currentTimeMillis();
		/** 支付前统计 **/
		/**
		 * TDGA OnChargeRequest统计玩家CurrencyType货币类型的充值行为
		 */
		TDGAVirtualCurrency
				.onChargeRequest(mOrderno, productName, totalFee, "CNY", 0.0, "魅族支付SDK");
		// A null bundle means the order data failed validation, and no payment request is made.
		Bundle bundle = generatePayInfo(totalFee, productName);
		if (bundle != null) {
			MzGameCenterPlatform.singlePay(GameMain.instense, bundle, payListener);
		}

	}

	/**
	 * Builds the order bundle from a price and a name; returns null when the price is 0 or less or
	 * the name is null or empty.
	 */
	private Bundle generatePayInfo(float ce, String pn) {
		Bundle payInfo = null;
		if (ce <= 0 || TextUtils.isEmpty(pn)) {
			Log.e("test", "订单信息错误");
			return null;
		}
		// The latest amount and product name are also stored in the "local_history" preferences,
		// one asynchronous apply each.
		SharedPreferences sp = GameMain.instense.getSharedPreferences("local_history", Context.MODE_PRIVATE);
		sp.edit().putString("amount", ce + "").apply();
		sp.edit().putString("order_name", pn).apply();

		String orderAppId = "YOUR_APP_ID";
		String cpUserInfo = "test";
		String orderId = System.currentTimeMillis() + "";
		String productId = "001";
		String productBody = "";
		int payType = 0;
		long createTime = System.currentTimeMillis();
		// The signed text lists the fields in alphabetical key order joined by "&"; the price is a
		// float, so an int fee of 6 becomes "total_price=6.0", and the bundle's "amount" uses the
		// same text so the two match.
		String mzSign = "app_id=" + orderAppId + "&" + "cp_order_id=" + orderId + "&" + "create_time=" + createTime + "&"
				+ "pay_type=" + payType + "&" + "product_body=" + productBody + "&" + "product_id=" + productId + "&"
				+ "product_subject=" + pn + "&" + "total_price=" + ce + "&" + "user_info=" + cpUserInfo;
		// AppSecret
		mzSign += ":YOUR_APP_SECRET";
		// The MD5 signature covers the joined fields plus the appended suffix; changing any field
		// value here without changing the bundle would break that match.
		String sign = MD5Utils.sign(mzSign);
		String signType = "md5";

		// The bundle carries the same values used in the signature, plus createTime, dis_sms and
		// payChannel.
		payInfo = new Bundle();
		payInfo.putString("orderAppid", orderAppId);
		payInfo.putString("cpInfo", cpUserInfo);
		payInfo.putString("amount", ce + "");
		payInfo.putString("orderId", orderId);
		payInfo.putString("productBody", productBody);
		payInfo.putString("productId", productId);
		payInfo.putString("productSubject", pn);
		payInfo.putInt("payType", payType);
		payInfo.putString("sign", sign);
		payInfo.putString("signType", signType);
		payInfo.putBoolean("dis_sms", true);
		payInfo.putLong("createTime", createTime);
		payInfo.putInt("payChannel", 0);
		return payInfo;
	}

	/**
	 * Draws the shop each frame, then runs the particle and arrival checks, and draws the overlay
	 * last so it is on top.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		shop.act(Gdx.graphics.getDeltaTime());
		shop.draw();

		if (isPaticle) {

			// The particle is pulled back to the purchase point on every tenth frame (pindex wraps
			// to 0), so it stays near the tile while the effect runs.
			ptime = ptime + Gdx.graphics.getDeltaTime();
			pindex = pindex + 1;
			if (pindex % 10 == 0) {
				pindex = 0;
				TPActor.setPosition(paticle_x, paticle_y);
			}
			// After 1.5 seconds the timer stops; the particle actor itself stays on the stage.
			if (ptime >= 1.5f) {
				ptime = 0;
				isPaticle = false;
			}

		}
		// MoveTo ends exactly on coin.x, which marks the coin animation as finished: the particle
		// jumps to the counter, the image is parked again so this fires once, and only now is the
		// new total shown.
		if (maijinbi.x == coin.x) {
			TPActor.setPosition(coin.x + 50, coin.y + 18);
			maijinbi.x = -100;
			coinLabel.setText(Integer.toString(goldNum));

		}
		// Same arrival check for the flying item: once it reaches bag.x it is parked and the dot
		// appears over the top edge of the bag tab.
		if (koudai_jiangpin.x == bag.x) {
			TPActor.setPosition(bag.x + bag.width / 2, bag.y + bag.height / 2);
			koudai_jiangpin.x = -100;
			point.x = bag.x + (bag.width - point.width) / 2;
			point.y = bag.y + (bag.height - 10);

		}
		// The overlay is acted and drawn only while shown, so its actions stay paused otherwise.
		if (isPop) {
			pop.act(Gdx.graphics.getDeltaTime());
			pop.draw();

		}
	}

	/**
	 * Plays the bought-item effect: the particle goes to the coin counter, the label shows the
	 * goldNum the caller already set, and the flying image takes the item's texture and starts on
	 * its strip.
	 */
	private void decreaseCoin(TextureRegion tex, Image im) {
		TPActor.setPosition(coin.x + 50, coin.y + 18);
		shop.addActor(TPActor);
		coinLabel.setText(Integer.toString(goldNum));
		koudai_jiangpin.setRegion(tex);
		koudai_jiangpin.x = im.x + 10;
		koudai_jiangpin.y = im.y + 5;

		// The item grows to 1.4 scale over 0.5 seconds and then moves to the bag tab in 0.6
		// seconds; render detects its arrival.
		koudai_jiangpin.action(Sequence.$(ScaleTo.$(1.4f, 1.4f, 0.5f), MoveTo.$(bag.x, bag.y, 0.6f)));

		game.playerSoundClick(10010);

	}

	/**
	 * Shows the overlay and sends all input to it, so the shop ignores touches until toMoney or
	 * closePop.
	 */
	public void popMessage() {
		isPop = true;
		Gdx.input.setInputProcessor(pop);
	}

	/**
	 * Hides the overlay, switches the shop to the money tab and gives input back to the shop.
	 */
	public void toMoney() {
		isPop = false;
		moneyContent();
		Gdx.input.setInputProcessor(shop);
	}

	/**
	 * Replaces the overlay with a fresh stage so it opens in its initial state next time, then
	 * gives input back to the shop.
	 */
	public void closePop() {
		isPop = false;
		pop = new ShoppingStage(480, 800, false, game, this);
		Gdx.input.setInputProcessor(shop);
	}

	/**
	 * Money tab layout: marks money as pressed, removes the strips and the whole bag grid, and
	 * adds the recharge tiles, their buttons and the flying coin image.
	 */
	private void moneyContent() {
		buy.setRegion(buyup);
		bag.setRegion(bagup);
		money.setRegion(moneydown);
		shop.removeActor(libao);
		shop.removeActor(jiangluos);
		shop.removeActor(fuhuo);
		shop.removeActor(duanpai);
		shop.removeActor(huojian);
		shop.removeActor(xinji);
		shop.removeActor(koudai_jiangpin);
		shop.removeActor(baoguo_ditu1);
		shop.removeActor(baoguo_ditu2);
		shop.removeActor(baoguo_ditu3);
		shop.removeActor(baoguo_ditu4);
		shop.removeActor(baoguo_ditu5);
		shop.removeActor(bdun);
		shop.removeActor(bhuojian);
		shop.removeActor(bjialuosan);
		shop.removeActor(bfuhuo);
		shop.removeActor(bxjin);
		shop.removeActor(wz1);
		shop.removeActor(wz2);
		shop.removeActor(wz3);
		shop.removeActor(wz4);
		shop.removeActor(wz5);
		shop.removeActor(koudai1);
		shop.removeActor(koudai2);
		shop.removeActor(koudai3);
		shop.removeActor(koudai4);
		shop.removeActor(koudai5);
		shop.addActor(czdk1);
		shop.addActor(czdk2);
		shop.addActor(czdk3);
		shop.addActor(czdk4);
		shop.addActor(czdk5);
		shop.addActor(cz1);
		shop.addActor(cz2);
		shop.addActor(cz3);
		shop.addActor(cz4);
		shop.addActor(cz5);
		shop.addActor(bcz1);
		shop.addActor(bcz2);
		shop.addActor(bcz3);
		shop.addActor(bcz4);
		shop.addActor(bcz5);
		shop.addActor(maijinbi);
	}

}
