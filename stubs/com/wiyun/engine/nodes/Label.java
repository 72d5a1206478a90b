// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

/** A line of text: 0.6 x font size wide per character, font size high (default 24). */
public class Label extends Node {
	private volatile String text;
	private final float fontSize;

	protected Label(String text, float fontSize) {
		this.text = text == null ? "" : text;
		this.fontSize = fontSize;
	}

	public static Label make(String text) {
		return new Label(text, 24);
	}

	public static Label make(String text, float fontSize) {
		return new Label(text, fontSize);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	@Override
	public float getWidth() {
		return 0.6f * fontSize * text.length();
	}

	@Override
	public float getHeight() {
		return fontSize;
	}
}
