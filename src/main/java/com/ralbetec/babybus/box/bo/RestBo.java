/*
 * Rest reminder: a main-looper Handler shows a long toast after each PLAY_LIMIT and then
 * reschedules itself. The first reminder comes one full limit after startCountTime, and calling it
 * twice starts two independent chains.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralbetec.babybus.abc.R;
import com.wiyun.engine.nodes.Director;

/**
 * 休息提醒：从启动开始计时，每玩满PLAY_LIMIT提醒一次
 */
public class RestBo {

	/**
	 * 一次连续游戏的时长（毫秒）
	 */
	public static final long PLAY_LIMIT = 20 * 60 * 1000;

	/**
	 * Bound to the main looper, so the toast is always shown on the UI thread, whichever thread
	 * starts the count.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void startCountTime() {
		handler.postDelayed(new Runnable() {
			public void run() {
				Context context = Director.getInstance().getContext();
				Toast.makeText(context, context.getString(R.string.rest), Toast.LENGTH_LONG).show();
				// Reposting the same runnable repeats the reminder every PLAY_LIMIT with no end.
				handler.postDelayed(this, PLAY_LIMIT);
			}
		}, PLAY_LIMIT);
	}
}
