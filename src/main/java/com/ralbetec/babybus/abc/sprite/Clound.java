/*
 * Cloud sprite anchored at its bottom centre and scaled evenly when built. Once fly() is called,
 * it adds itself to the given layer at its fixed height and crosses the screen, jumping back to
 * its starting edge after each pass and repeating forever.
 */
package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 云朵类
 * 
 */
public class Clound extends BaseSprite {

	private float speed;
	private float height;

	Layer layer;

	public static Clound make(Layer layer, Texture2D texture2D, float scale,
			float speed, float height) {
		return new Clound(layer, texture2D, scale, speed, height);
	}

	protected Clound(Layer layer, Texture2D texture2D, float scale,
			float speed, float height) {
		super(texture2D);
		this.setAnchor(0.5f, 0f);
		this.setScale(scale, scale);
		this.layer = layer;
		this.speed = speed;
		this.height = height;
	}

	public void fly(int flyDirection) {
		float startXPosition = 0;
		float startYPosition = 0;
		float endXPosition = 0;
		float endYPosition = 0;
		if (flyDirection == 0) {// 左到右
			startXPosition = 0;
			startYPosition = height;
			// The end X adds the scaled width so the cloud fully clears the right edge; e.g. width
			// 200 at scale 0.5 ends at SCREEN_WIDTH + 100.
			endXPosition = SCREEN_WIDTH + (this.getWidth() * this.getScale());
			endYPosition = height;
		} else { // 右到左
			startXPosition = SCREEN_WIDTH;
			startYPosition = height;
			endXPosition = 0 - (this.getWidth() * this.getScale());
			endYPosition = height;
		}

		this.setPosition(startXPosition, startYPosition);
		layer.addChild(this);

		// speed is the length in seconds of one crossing, so larger values move the cloud more
		// slowly.
		MoveTo moveTo = (MoveTo) MoveTo.make(speed, startXPosition,
				startYPosition, endXPosition, endYPosition).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(
				moveTo).autoRelease();
		runAction(repeatForever);

	}
}
