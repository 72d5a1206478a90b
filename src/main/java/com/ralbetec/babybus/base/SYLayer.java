package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/*
 * 图层基本类
 */
public class SYLayer extends Layer {
}
