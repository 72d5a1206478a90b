/*
 * Provides an abstract layer that shows an AdViewLayout banner while the layer is on screen. On
 * enter, if ShareNoAdBo.isAdShowed() is true, it builds the banner on the UI thread from the
 * subclass's layout params and adds it to the Activity's content. On exit, it removes the banner
 * from its parent on the UI thread.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

/*
 * 图层基本类--关于广告
 */
public abstract class SYLayerAd  extends SYLayer implements INodeVirtualMethods{
	
	AdViewLayout ad;
	/** 广告类型 game/box*/
	String str = "game";
	
	public SYLayerAd(){
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}
	public SYLayerAd(boolean isBoxLayer){
		// Only a box layer changes str; false keeps "game".
		str = isBoxLayer?"box":str;
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}
	@Override
	public void jDraw() {

	}

	@Override
	public void jOnEnter() {
		// 显示广告
		if(ShareNoAdBo.isAdShowed()){
			final Activity act = (Activity) Director.getInstance().getContext();
			act.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					ad = new AdViewLayout(act, Const.ADVIEW_ID);
					ViewGroup.LayoutParams paramsAD = setADLayoutParams();
					paramsAD.width=ViewGroup.LayoutParams.WRAP_CONTENT;
					paramsAD.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					// Caps the banner at 60% of display width; a 1280-wide display gives 768.
					ad.setMaxWidth((int) (Const.WIDTH*0.6f));
					act.addContentView(ad, paramsAD);
				}
			});
		}

	}

	@Override
	public void jOnExit() {
		Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			public void run() {
				// The null check lets exit run safely when no banner was ever added, such as when
				// ads are off.
				if (ad != null) {
					((ViewGroup) ad.getParent()).removeView(ad);
					ad = null;
				}
			}
		});

	}

	@Override
	public void jOnEnterTransitionDidFinish() {
	}
	
	abstract public ViewGroup.LayoutParams setADLayoutParams();

	/**
	 * Unlike jOnExit, this runs on the calling thread and clears ad, so a later jOnExit finds
	 * nothing to remove.
	 */
	public void removeAd() {
		if(ad != null)
		{
              ((ViewGroup)ad.getParent()).removeView(ad);
              ad = null;
		}
	}

}
