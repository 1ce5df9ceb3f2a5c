// Stand-in for the libGDX engine (old scene2d): a line of text in a font, one line high.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	private CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		setText(text);
		height = style.font.getLineHeight();
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}

	public static class LabelStyle {
		public BitmapFont font;

		/** Nothing is drawn, so the colour is not kept. */
		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
		}
	}
}
