package com.ralbetec.babybus.abc;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
