/*
 * Wraps a particle effect as an actor; the effect is read from particle/tan.p, with its images
 * taken from the particle folder. Each setPosition call moves the effect and restarts it. Drawing
 * advances the effect as it draws.
 */
package com.example.cat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 金币和道具落下处的粒子效果
 */
public class TanPaticleActor extends Actor {
	private ParticleEffect effect;

	public TanPaticleActor() {
		effect = new ParticleEffect();
		effect.load(Gdx.files.internal("particle/tan.p"), Gdx.files.internal("particle"));
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		effect.setPosition(x, y);
		effect.start();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// The effect advances by the engine's last frame time, not by a delta handed down from the
		// stage.
		effect.draw(batch, Gdx.graphics.getDeltaTime());
	}

	public void dispose() {
		effect.dispose();
	}
}
