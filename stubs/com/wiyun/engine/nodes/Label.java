// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

/**
 * A line of text: 0.6 x font size wide per character, font size high (default 24). A changed text
 * is printed as "[label] TEXT", as a player would see it change.
 */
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
		String old = this.text;
		this.text = text == null ? "" : text;
		if (!this.text.equals(old)) {
			System.out.println("[label] " + this.text);
		}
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
