// Stand-in for the libGDX engine: hands the view's touches to the input processor.
package com.badlogic.gdx;

import android.view.MotionEvent;
import android.view.View;

public class Input implements View.OnTouchListener {
	private InputProcessor processor;

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (processor != null) {
			int x = (int) event.getX(), y = (int) event.getY();
			// Moves are dropped here, unlike libGDX, which reports them via touchDragged.
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				processor.touchDown(x, y, 0, 0);
			} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
				processor.touchUp(x, y, 0, 0);
			}
		}
		return true;
	}
}
