/*
 * Roadside tree that moves toward its outer edge and down the screen on each run call while
 * scaling. Once it passes a corner region, it jumps back to its start point at scale 0.15, so one
 * sprite per side loops endlessly.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 树
 * 
 *
 */
public class Tree extends BaseSprite {

	private Spawn  runAction;
	private FirstSceneLayer layer;
	private float  unitX = 0;
	private float  unitY = 0;
	private int    side;
	
	protected Tree(FirstSceneLayer layer, Texture2D texture, int side,
			float scale) {
		super(texture);
		autoRelease(true);

		this.layer = layer;
		this.side = side;
		setAnchor(0.5f, 0f);

		// Left trees move left; right trees are mirrored and move right. Both drop 5.82 points per
		// step.
		if (this.side == LEFT_SIDE) {
			setScale(scale, scale);
			unitX = -20f;
			unitY = -5.82f;
		} else {
			setScale(scale, scale);
			setFlipX(true);
			unitX = 20f;
			unitY = -5.82f;
		}
	}
	
	public static Tree make(FirstSceneLayer layer, Texture2D texture, int side,
			float scale) {
		return new Tree(layer, texture, side, scale);
	}
	
	/** 
	 * 
	 * @param delay 移动时间
	 */
	public void run(float delay) {
		// Built once with this tree's direction and reused; only the duration is reset on each
		// call.
		if (runAction == null ) {
			MoveBy  moveBy = MoveBy.make(0.1f, unitX, unitY);
			ScaleBy scaleBy = ScaleBy.make(0.1f, TREE_UNIT_S_X, TREE_UNIT_S_Y);
			runAction = Spawn.make(moveBy,scaleBy);
		}
		
		runAction.setDuration(delay);
		runAction(runAction);
		
		if ( side == LEFT_SIDE ) {
			// Wrap region: a left tree below 120 in both x and y, or a right tree past 680 in x
			// and below 120 in y. The reset scale matches the 0.15 that Road uses when creating
			// the trees.
			if (getPositionX() < 120f && getPositionY() < 120f ) {
					ScaleTo scaleTo = ScaleTo.make(0, getScaleX(), getScaleY(), 0.15f, 0.15f);
					MoveTo  moveTo = MoveTo.make(0, getPositionX(),getPositionY(), TREE_LEFT_SIDE_X, TREE_LEFT_SIDE_Y);
					runAction(Spawn.make(scaleTo,moveTo));
			}
		}else{
			if (getPositionX() > 680f && getPositionY() < 120f ) {
					ScaleTo scaleTo = ScaleTo.make(0, getScaleX(), getScaleY(), 0.15f, 0.15f);
					MoveTo  moveTo = MoveTo.make(0, getPositionX(),getPositionY(), TREE_RIGHT_SIDE_X, TREE_RIGHT_SIDE_Y);
					runAction(Spawn.make(scaleTo,moveTo));
			}
		}
	}
	
}
