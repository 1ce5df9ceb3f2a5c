/*
 * Builds the not-enough-coins pop-up as its own stage. The frame is centred in the stage. The
 * recharge button is centred 20 units above the frame's bottom edge, and the close button sits in
 * the frame's top-right corner. Each button plays the click sound and then calls back the owning
 * ShoppingScreen, which either switches to the money tab or closes the pop-up.
 */
package com.example.cat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * 金币不足弹框: 去充值 或 关闭
 */
public class ShoppingStage extends Stage {
	private Image kuang;
	private Button chongzhi, cha;

	public ShoppingStage(float width, float height, boolean stretch, final LibgdxCatGame game,
			final ShoppingScreen screen) {
		super(width, height, stretch);
		kuang = new Image(game.asset_menu.get("shop/tan_kuang.png", Texture.class));
		// For example, a 400-wide frame on a 480-wide stage gets x = (480 - 400) / 2 = 40.
		kuang.x = (width - kuang.width) / 2;
		kuang.y = (height - kuang.height) / 2;
		chongzhi = new Button(new TextureRegion(game.asset_menu.get("shop/tan_chongzhi.png", Texture.class)),
				new TextureRegion(game.asset_menu.get("shop/tan_chongzhi_down.png", Texture.class)));
		// The button positions are taken from kuang's, so the frame must be placed first.
		chongzhi.x = kuang.x + (kuang.width - chongzhi.width) / 2;
		chongzhi.y = kuang.y + 20;
		cha = new Button(new TextureRegion(game.asset_menu.get("xinmenu/help_x.png", Texture.class)),
				new TextureRegion(game.asset_menu.get("shop/cha.png", Texture.class)));
		// The button sits 10 units in from the frame's right and top edges.
		cha.x = kuang.x + kuang.width - cha.width - 10;
		cha.y = kuang.y + kuang.height - cha.height - 10;
		// Order matters: actors added later are on top and are hit-tested first, so a tap on a
		// button reaches the button and not the frame beneath it.
		addActor(kuang);
		addActor(chongzhi);
		addActor(cha);

		// The sound is played before the screen acts on the click.
		chongzhi.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.toMoney();
			}
		});
		cha.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				screen.closePop();
			}
		});
	}
}
