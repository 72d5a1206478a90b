/*
 * Start-screen layer that keeps no state. It hands itself to a LogoLayerBo and calls
 * addBackground, then showLoadProgressRate, in that order.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.abc.bo.LogoLayerBo;
import com.wiyun.engine.nodes.ColorLayer;

/**
 * 启动页面：显示标志，加载首页资源后进入首页
 */
public class BoxLayer1 extends ColorLayer {

	public BoxLayer1() {
		LogoLayerBo bo = new LogoLayerBo(this);
		bo.addBackground();
		bo.showLoadProgressRate();
	}
}
