/*
 * Steps one road seam line down the screen in small moves that also rescale it. Once it has moved
 * below the bottom edge, it snaps back to its start point and start scale, giving a looping strip.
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
 * 道路拼接线
 * 
 *
 */
public class RoadLine extends BaseSprite {

	/**
	 * Vertical move per step in points; negative moves the line down.
	 */
	private float unitY = -0.87f;
	
	private Spawn  runAction;
	private FirstSceneLayer layer;
	private Spawn  toBeginAction;
	
	protected RoadLine(FirstSceneLayer layer,Texture2D texture, float scaleX,float sacleY) {
		super(texture);
		autoRelease(true);
		
		this.layer = layer;
		setScale(scaleX, sacleY);
		
		// Zero-duration reset built once from the scale passed in, so it applies instantly each
		// time the line wraps back to ROAD_LINE_X, ROAD_LINE_Y.
		ScaleTo scaleTo = ScaleTo.make(0, getScaleX(), getScaleY(), scaleX, sacleY);
		MoveTo  moveTo = MoveTo.make(0, getPositionX(),getPositionY(), ROAD_LINE_X, ROAD_LINE_Y);
		
		toBeginAction = Spawn.make(scaleTo,moveTo);
	}
	
	public static RoadLine make(FirstSceneLayer layer,Texture2D texture, float scaleX,float sacleY) {
		return new RoadLine(layer,texture, scaleX, sacleY);
	}
	
	/** 
	 * 
	 * @param delay 移动时间
	 */
	public void run(float delay) {
		// The step action is made on first use and then reused; each call only changes its
		// duration to the given delay.
		if (runAction == null ) {
			MoveBy  moveBy = MoveBy.make(0.1f, 0, unitY);
			ScaleBy scaleBy = ScaleBy.make(0.1f, LINE_UNIT_S_X, LINE_UNIT_S_Y);
			runAction = Spawn.make(moveBy,scaleBy);
		}
		
		runAction.setDuration(delay);
		runAction(runAction);
		
		// Checked after starting the step: once the line is below the bottom edge, the step stops
		// and the line snaps back to its start.
		if (getPositionY() < 0f) {
			stopAction(runAction);
			runAction(toBeginAction);
		}
	}

}
