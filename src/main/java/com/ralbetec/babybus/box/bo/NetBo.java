/*
 * Entry point for the update check: each call builds a new VersionBo for the given index layer and
 * starts its version check.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.abc.bo.VersionBo;
import com.ralbetec.babybus.abc.layer.IndexLayer;

/**
 * 网络业务：检查本应用的更新
 */
public class NetBo {

	public void checkSingleAppUpdate(IndexLayer layer) {
		new VersionBo(layer).checkVersion();
	}
}
