/*
 * Checks a server for a newer build of the app and walks the user through downloading and opening
 * it. checkVersion works off the main thread over Wi-Fi and stores the server's app list. If the
 * first entry's version beats the installed versionCode, it adds a pulsing button to the layer on
 * the GL thread. Tapping that button calls showUpdateTips, whose dialog either sets the global
 * cancel flag or sets isUpdating and schedules download and listenDownloadProcess, each on its own
 * thread. Those two share localFile, fileSize and isUpdating: the downloader fills them and the
 * listener polls them once a second to show a percentage, then opens the APK only if its package
 * name matches this app.
 */
package com.ralbetec.babybus.abc.bo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ralbetec.babybus.abc.Main;
import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.App;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

/**
 * 版本特效业务
 * 
 */
public class VersionBo implements GameConst {

	/**
	 * Server entries filled by checkVersion; only index 0 is read, for the version check, the
	 * dialog text and the download URL.
	 */
	public List<App> appList;
	/**
	 * Set only in checkVersion, so showUpdateTips and the package check rely on checkVersion
	 * having run first.
	 */
	public Main context;
	IndexLayer layer;
	/**
	 * Target APK path, written by the download thread and polled by the listener thread; null
	 * until download has started.
	 */
	File localFile;
	/**
	 * Expected byte count from the server, 0 until the connection answers; volatile because one
	 * thread writes it and another reads it.
	 */
	volatile int fileSize;
	Button newTips;
	/**
	 * Keeps the progress loop running; set true when the user confirms, cleared on download
	 * failure or when progress reaches 100.
	 */
	volatile boolean isUpdating;

	public VersionBo(IndexLayer layer) {
		this.layer = layer;
	}

	/**
	 * 查看游戏是否有更新
	 */
	public void checkVersion() {
		// Once the user has declined in the dialog this flag is set, and every later check returns
		// here without doing anything.
		if (!CommonConst.CANCEL_UPDATE) {
			// 获取当前线程构造的父线程的 activity上下文
			context = (Main) Director.getInstance().getContext();
			// The network request and package lookup run on a new thread so the caller is not
			// blocked.
			new Thread() {
				public void run() {
					// Without an active Wi-Fi connection nothing is requested and no tip appears.
					if (NetUtil.isWiFiActive(context)) {
						try {
							// The query appends the package name and the system language code,
							// giving for example ...&language=en on an English locale.
							String url = UPDATE_URL;

							// 获取当前应用名
							String packageName = context.getPackageName();

							// 获取手机系统语言
							String language = Locale.getDefault().getLanguage();

							// 构造远程获取更新信息路径
							url += "?packgeName=" + packageName + "&language="
									+ language;

							// 更新数据
							appList = NetUtil.loadApp(url);

							// 软件版本号
							float serverVersion = 0l;

							// With a null or empty list the server version stays 0, so no
							// non-negative local code counts as outdated.
							if (appList != null && !appList.isEmpty()) {
								serverVersion = Float.parseFloat(appList.get(0)
										.getAppVersion());
							}

							// 获取手机当前版本号
							float localVersion = context.getPackageManager()
									.getPackageInfo(context.getPackageName(), 0).versionCode;

							// Example: a server version "3" parses to 3.0 and an installed
							// versionCode of 2 becomes 2.0; since 2.0 < 3.0 the tip is shown.
							if (localVersion < serverVersion) {
								// 更新图标在GL线程上创建并加入场景
								Director.getInstance().runOnGLThread(new Runnable() {
									// Node creation and scene changes happen here on the GL thread
									// rather than on the network thread.
									public void run() {
										// A tap invokes showUpdateTips(float) on this object,
										// named by its signature string, with 0 as its argument.
										TargetSelector targerSelector = new TargetSelector(
												VersionBo.this, "showUpdateTips(float)",
												new Object[] { 0f });

										// All four button states use the same update_tips texture,
										// so the button looks the same when pressed.
										newTips = Button.make(Sprite.make(Textures.update_tips)
												, Sprite.make(Textures.update_tips)
												, Sprite.make(Textures.update_tips)
												, Sprite.make(Textures.update_tips)
												, targerSelector);
										// On a 480-high layer with a 100x60 button this puts the
										// position at (50, 480 - 30 - 145) = (50, 305).
										newTips.setPosition(newTips.getWidth() / 2,
												layer.getHeight()
														- newTips.getHeight() / 2
														- 145f);

										layer.addChild(newTips);

										// 创建动画
										IntervalAction act1 = (IntervalAction) ScaleBy
												.make(1.0f, 1.0f, 1.2f).autoRelease()
												.autoRelease();
										// A scale step followed by its own reverse, so each cycle
										// ends at the starting size before RepeatForever restarts
										// it.
										IntervalAction act2 = (IntervalAction) Sequence
												.make(
														act1,
														(IntervalAction) act1.reverse()
																.autoRelease())
												.autoRelease();
										newTips.runAction((Action) RepeatForever.make(act2)
												.autoRelease());
									}
								});
							}

						} catch (PackageManager.NameNotFoundException e) {
							// A missing own package or an unresolved host only logs; no tip is
							// shown and the check is not retried.
							e.printStackTrace();
						} catch (UnknownHostException e) {
							e.printStackTrace();
						}
					}
				}

			}.start();
		}
	}

	/**
	 * 显示更新提示
	 */
	public void showUpdateTips(float t) {
		if (newTips != null) {
			// 移除更新图标，且清除监听
			layer.removeChild(newTips, true);
		}
		// 弹出框显示
		context.runOnUiThread(new Runnable() {
			// The AlertDialog is built and shown on the Android UI thread through runOnUiThread.
			@Override
			public void run() {
				String appInfo = "";

				// With no entries the dialog still appears, with an empty message.
				if (appList != null && !appList.isEmpty()) {
					appInfo = appList.get(0).getAppInfo();
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				builder.setMessage(appInfo);

				// isUpdating is set before both schedules so the listener's loop, which runs only
				// while the flag is true, does not exit at once.
				builder.setPositiveButton(R.string.update,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 显示正在下载提示
								Toast
										.makeText(
												context,
												context
														.getString(R.string.isdownload),
												Toast.LENGTH_SHORT).show();
								// 正在更新
								isUpdating = true;
								// 开始下载
								layer.scheduleOnce(new TargetSelector(
										VersionBo.this, "download(float)",
										new Object[] { 0f }));
								// 启动下载监听
								layer.scheduleOnce(new TargetSelector(
										VersionBo.this,
										"listenDownloadProcess(float)",
										new Object[] { 0f }));
							}
						});

				// Declining sets the shared cancel flag that checkVersion tests before doing
				// anything.
				builder.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 取消更新
								CommonConst.CANCEL_UPDATE = true;
							}
						});

				builder.show();
			}
		});
	}

	/***
	 * 下载软件
	 */
	public void download(float delta) {

		// The transfer runs on its own thread while listenDownloadProcess polls its results from
		// another.
		new Thread(new Runnable() {
			@SuppressWarnings("static-access")
			@Override
			public void run() {
				// Example: a URL ending in /files/abc-1.apk yields the name abc-1 and the target
				// DOWNLOAD_PATH + abc-1.apk under the SD card root.
				if (appList != null && !appList.isEmpty()) {
					// 软件下载地址
					String urlstr = appList.get(0).getAppUrl();
					// 软件名称
					String appName = urlstr.substring(urlstr.lastIndexOf("/")+1, urlstr.lastIndexOf("."));
			
					// 定义下载文件
					localFile = new File(SDCardUtil.getSDPATH() + DOWNLOAD_PATH + appName + ".apk");
					
					// 删除历史存档文件
					SDCardUtil.deleteFile4SDCard(SDCardUtil.getSDPATH() + DOWNLOAD_PATH, appName + ".apk");
					
				    // The earlier copy was deleted first, so localFile's length reflects only the
				    // new transfer when the listener measures it.
				    try {
				      URL url = new URL(urlstr);
					  HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					  conn.connect();
					  // getContentLength returns -1 when no length is sent; the listener then
					  // shows 0% until the fix-up below sets the finished file size, which reads
					  // as 100%.
					  fileSize = conn.getContentLength();
					  // 同一个连接读取文件
					  FileUtils.copyInputStreamToFile(conn.getInputStream(), localFile);
					  conn.disconnect();
					  // 服务器没有给出长度（-1）时，以下载完的文件大小为准
					  if (fileSize < 0) fileSize = (int) localFile.length();
				    } catch (MalformedURLException e) {
				    	e.printStackTrace();
				    	// Clearing the flag ends the listener loop, which then removes its label
				    	// because progress stayed below 100.
				    	isUpdating = false;
				    } catch (IOException e) {
				    	e.printStackTrace();
				    	// 下载失败，结束进度监听
				    	isUpdating = false;
				    }
				}
			}
		}).start();
	}

	/**
	 * 监听下载进度
	 * 
	 * @param delta
	 */
	public void listenDownloadProcess(float delta) {
		// A polling thread shows progress in a label and ends once the flag is cleared or progress
		// reaches 100.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				// The label is built here but attached to the layer on the GL thread below.
				final Label label = Label.make("updating...");
				label.setAnchor(0f, 0f);
				label.setPosition(50f,
						layer.getHeight() - label.getHeight() / 2
								- 145f);
				label.setColor(WYColor3B.make(255,255,0));
				label.setScale(0.8f);
				
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						layer.addChild(label);
					}
				});
				
				int i = 0;
				// Declared outside the loop so the check after it can tell whether the download
				// finished.
				long val = 0;
				
				while (isUpdating) {
					
					val = 0;
					
					if (localFile != null && fileSize > 0) {
						// Integer percent from the bytes on disk: 2,500,000 of 5,000,000 gives
						// 250,000,000 / 5,000,000 = 50. The long product keeps large files from
						// overflowing int, and fileSize > 0 rules out dividing by 0 or by the -1
						// unknown length.
						val = (localFile.length() * 100) / fileSize;
					}

					// i counts one-second ticks, and i % 4 cycles 0 to 3 dots, so tick 5 shows for
					// example "updating 40% .".
					if (i % 4 == 0) {
						label.setText("updating " + val + "%");
					} else if (i % 4 == 1) {
						label.setText("updating " + val + "% .");
					} else if (i % 4 == 2) {
						label.setText("updating " + val + "% ..");
					} else if (i % 4 == 3) {
						label.setText("updating " + val + "% ...");
					}

					// Reaching 100 clears the flag here, so the loop stops without waiting for the
					// download thread.
					if (val >= 100) {
						// 更新结束
						isUpdating = false;
						// 清空进度条
						removeLabel(label);
						// 打开下载文件（仅限本应用的安装包）
						if (isPackageOfThisApp(localFile)) {
							SDCardUtil.openFile(localFile, context);
						} else {
							localFile.delete();
						}
						break;
					}
					
					try {
						// Progress is sampled once per second.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					i++;
				}
				// 下载失败时也清空进度条
				if (val < 100) {
					// val holds the last sample, so this runs only when the loop ended through a
					// cleared flag, never after the 100% branch has already removed the label.
					removeLabel(label);
				}
			}
		}).start();
	}

	/**
	 * 在GL线程上移除进度条
	 */
	private void removeLabel(final Label label) {
		Director.getInstance().runOnGLThread(new Runnable() {
			public void run() {
				layer.removeChild(label, true);
			}
		});
	}

	/**
	 * 下载的安装包是否属于本应用（系统安装时会校验同包名的签名）
	 */
	private boolean isPackageOfThisApp(File apk) {
		// A null file, a directory or a missing path is rejected before any parsing.
		if (apk == null || !apk.isFile()) {
			return false;
		}
		// getPackageArchiveInfo reads the APK's manifest and returns null when the file cannot be
		// parsed, for example a truncated download, which then counts as not this app.
		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(
				apk.getAbsolutePath(), 0);
		return info != null && context.getPackageName().equals(info.packageName);
	}

}
