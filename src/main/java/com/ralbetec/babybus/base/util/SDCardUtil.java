/*
 * External storage helpers: the root path with a trailing slash, deleting a named file, and
 * handing an APK file to the system installer through an intent.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * SD卡工具类
 */
public class SDCardUtil {

	/**
	 * SD卡根目录，以/结尾
	 */
	public static String getSDPATH() {
		// The trailing slash lets callers append a relative folder directly, as Launch does with
		// GameConst.DOWNLOAD_PATH.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	}

	/**
	 * 删除SD卡上的文件
	 */
	public static void deleteFile4SDCard(String dir, String name) {
		File file = new File(dir, name);
		// A missing file is not an error; the call then does nothing.
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 用安装程序打开APK文件
	 */
	public static void openFile(File file, Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets a context that is not an activity start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
