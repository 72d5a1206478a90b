/*
 * Holds shared constants: the locale's language and country, ad IDs, and the engine window and
 * Activity display sizes, all read once when the interface is first initialized.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {
	String LANGUAGE = Locale.getDefault().getLanguage();
	String country = Locale.getDefault().getCountry();
	
	String DOLPHIN_APP_ID = "YOUR_DOLPHIN_APP_ID";
	String DOLPHIN_PUBLISHER_ID = "YOUR_DOLPHIN_PUBLISHER_ID";
	
	String ADVIEW_ID = "YOUR_ADVIEW_ID";
	
	float SCREEN_W = Director.getInstance().getWindowSize().width;
	float SCREEN_H = Director.getInstance().getWindowSize().height;
	
	/**
	 * Needs the Director context to already be an Activity when these fields are first read.
	 */
	float WIDTH = ((Activity) Director.getInstance().getContext()).getWindow()
			  .getWindowManager().getDefaultDisplay().getWidth();
	float HEIGHT = ((Activity) Director.getInstance().getContext()).getWindow()
			  .getWindowManager().getDefaultDisplay().getHeight();
}
