// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.types;

/** A cubic bezier curve: start point, two control points, end point. */
public class WYBezierConfig {
	public float startX, startY, cp1X, cp1Y, cp2X, cp2Y, endX, endY;

	public static WYBezierConfig makeCubic(float startX, float startY, float cp1X, float cp1Y,
			float cp2X, float cp2Y, float endX, float endY) {
		WYBezierConfig c = new WYBezierConfig();
		c.startX = startX;
		c.startY = startY;
		c.cp1X = cp1X;
		c.cp1Y = cp1Y;
		c.cp2X = cp2X;
		c.cp2Y = cp2Y;
		c.endX = endX;
		c.endY = endY;
		return c;
	}
}
