// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the scene. The frame loop is a Handler on the main Looper re-posting itself every 16 ms
 * of SystemClock time; each frame steps actions, then timers and once-selectors, then a running
 * transition. Scene swaps are posted to that loop, so any thread may ask for one. Prints
 * "[scene] X" (X = class of the scene's first child) when a scene becomes the running one.
 */
public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String path);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static final long FRAME_MS = 16;
	private static final Director INSTANCE = new Director();
	private final List<IDirectorLifecycleListener> listeners = new CopyOnWriteArrayList<>();
	private final Runnable frame = this::frame;
	private volatile View view;
	private volatile Context context;
	private volatile int baseWidth = 800, baseHeight = 480;
	private volatile Scene running, transition;
	private long transitionStart;
	private Handler handler;
	private boolean looping, paused;
	private long lastFrame;
	private volatile int generation;
	private Node touchTarget;

	public static Director getInstance() {
		return INSTANCE;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
	}

	public void setScaleMode(int mode) {
		// the base size is always stretched over the view
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	public WYSize getWindowSize() {
		return new WYSize(baseWidth, baseHeight);
	}

	/** The Context that created the WYGLSurfaceView. */
	public Context getContext() {
		return context;
	}

	/** The scene running now (during a transition, the one being left). For test drivers. */
	public Scene getRunningScene() {
		return running;
	}

	/** Converts view pixels (y down) to base-size coordinates (y up). */
	public WYPoint convertToGL(float x, float y) {
		View v = view;
		float w = v == null || v.getWidth() <= 0 ? baseWidth : v.getWidth();
		float h = v == null || v.getHeight() <= 0 ? baseHeight : v.getHeight();
		return new WYPoint(x * baseWidth / w, baseHeight - y * baseHeight / h);
	}

	// ---- scenes

	/** Starts afresh with this scene and (re)starts the frame loop. */
	public synchronized void runWithScene(Scene scene) {
		generation++;
		paused = false;
		stopLoop();
		handler = null;
		swapTo(scene);
		startLoop();
	}

	/** Posted to the frame loop; ignored once the Director has ended. */
	public void replaceScene(Scene scene) {
		if (scene == null)
			return;
		final int gen = generation;
		handler().post(() -> {
			synchronized (this) {
				if (gen == generation && (running != null || transition != null))
					startReplace(scene);
			}
		});
	}

	private void startReplace(Scene scene) {
		if (transition != null)
			finishTransition();
		Scene in = scene.transitionTarget();
		if (in == null) {
			swapTo(scene);
			return;
		}
		transition = scene;
		transitionStart = SystemClock.uptimeMillis();
		scene.transitionProgress(0);
		in.enter();
	}

	private void finishTransition() {
		Scene t = transition;
		transition = null;
		t.transitionProgress(1);
		Scene in = t.transitionTarget();
		leave(running);
		running = in;
		touchTarget = null;
		announce(in);
		in.enterDone();
	}

	private void swapTo(Scene scene) {
		leave(running);
		running = scene;
		touchTarget = null;
		scene.enter();
		announce(scene);
		scene.enterDone();
	}

	private static void leave(Scene scene) {
		if (scene != null) {
			scene.exit();
			scene.cleanup();
		}
	}

	private static void announce(Scene scene) {
		List<Node> c = scene.getChildren();
		Class<?> k = c.isEmpty() ? scene.getClass() : c.get(0).getClass();
		System.out.println("[scene] " + (k.getSimpleName().isEmpty() ? k.getName() : k.getSimpleName()));
	}

	/** Runs the runnable on the frame loop's thread, as the engine's GL thread. */
	public void runOnGLThread(Runnable runnable) {
		handler().post(runnable);
	}

	// ---- the frame loop

	private Handler handler() {
		synchronized (this) {
			if (handler == null)
				handler = new Handler(Looper.getMainLooper());
			return handler;
		}
	}

	private void startLoop() {
		if (looping || paused)
			return;
		looping = true;
		lastFrame = SystemClock.uptimeMillis();
		handler().postDelayed(frame, FRAME_MS);
	}

	private void stopLoop() {
		looping = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	private void frame() {
		if (!looping)
			return;
		handler().postDelayed(frame, FRAME_MS);
		long now = SystemClock.uptimeMillis();
		float dt = Math.max(0, now - lastFrame) / 1000f;
		lastFrame = now;
		ActionManager.getInstance().tick(dt);
		Scheduler.getInstance().tick(dt);
		synchronized (this) {
			Scene t = transition;
			if (t != null) {
				float d = t.transitionDuration(), e = (now - transitionStart) / 1000f;
				if (e >= d)
					finishTransition();
				else
					t.transitionProgress(e / d);
			}
		}
	}

	public synchronized void pause() {
		if (paused)
			return;
		paused = true;
		stopLoop();
		for (IDirectorLifecycleListener l : listeners)
			l.onDirectorPaused();
	}

	public synchronized void resume() {
		if (!paused)
			return;
		paused = false;
		if (running != null)
			startLoop();
		for (IDirectorLifecycleListener l : listeners)
			l.onDirectorResumed();
	}

	/** Stops the loop and drops the scene, timers, actions, sound state and listeners. */
	public synchronized void end() {
		generation++;
		stopLoop();
		if (transition != null)
			leave(transition.transitionTarget());
		leave(running);
		transition = null;
		running = null;
		touchTarget = null;
		paused = false;
		handler = null;
		Scheduler.getInstance().clear();
		ActionManager.getInstance().clear();
		AudioManager.reset();
		for (IDirectorLifecycleListener l : listeners)
			l.onDirectorEnded();
		listeners.clear();
	}

	// ---- called by WYGLSurfaceView

	public void attachView(View view) {
		this.view = view;
		this.context = view.getContext();
	}

	public void surfaceChanged(int width, int height, boolean first) {
		for (IDirectorLifecycleListener l : listeners) {
			if (first)
				l.onSurfaceCreated();
			l.onSurfaceChanged(width, height);
		}
	}

	/**
	 * A touch-down goes to the front-most visible, enabled, touch-enabled node that contains the
	 * point and whose wyTouchesBegan returns true; it then gets the rest of the gesture.
	 */
	public void dispatchTouch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touchTarget = null;
			Scene s = running;
			if (s == null || transition != null)
				return;
			WYPoint p = convertToGL(event.getX(), event.getY());
			touchTarget = findTarget(s, p.x, p.y, event);
			return;
		}
		Node t = touchTarget;
		if (t == null)
			return;
		if (action == MotionEvent.ACTION_MOVE) {
			t.wyTouchesMoved(event);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchTarget = null;
			t.wyTouchesEnded(event);
		}
	}

	private static Node findTarget(Node node, float x, float y, MotionEvent event) {
		if (!node.visible || !node.isEnabled())
			return null;
		Node[] kids = node.children.toArray(new Node[0]);
		int i = kids.length - 1;
		for (; i >= 0 && kids[i].getZOrder() >= 0; i--) {
			Node t = findTarget(kids[i], x, y, event);
			if (t != null)
				return t;
		}
		if (node.isTouchEnabled() && node.hitTest(x, y) && node.wyTouchesBegan(event))
			return node;
		for (; i >= 0; i--) {
			Node t = findTarget(kids[i], x, y, event);
			if (t != null)
				return t;
		}
		return null;
	}
}
