/*
 * Connects a ComposeMainActivity to photo capture and media picking. The constructor wraps the
 * activity in an ActivityResultHost and registers two launchers, one for the TakePicture contract
 * and one for PickVisualMedia, and both callbacks receive this helper. The mutable bitmapPath and
 * the drops channel are the state that those callbacks and the coroutine jobs share. collectFirst
 * and collectSecond each run one job on the main dispatcher and suspend the caller until that job
 * finishes.
 */
package app.camera;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.permissions.ActivityResultHost;
import androidx.activity.result.contract.ActivityResultContracts;

import app.permissions.PermissionLauncherHolder;

import app.ui3.LockingSettingsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import com.bravenex.ralsarix.activity.ComposeMainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComposeActivityHelper {
	/**
	 * Companion refers to the same PhotoFileFactory.INSTANCE object that createPhotoFile delegates
	 * to.
	 */
	public static final PhotoFileFactory Companion = PhotoFileFactory.INSTANCE;
	public final ActivityResultHost activityResultHost;
	public final PermissionLauncherHolder imageCache;
	public final Channel drops;
	public final String packageName;
	public final ActivityResultLauncher cameraLauncher;
	/**
	 * Not final and set outside the constructor; FixedBitmapWriter reads it and does nothing while
	 * it is null.
	 */
	public String bitmapPath;
	public final ActivityResultLauncher pickerLauncher;

	public ComposeActivityHelper(ComposeMainActivity activity) {
		ActivityResultHost host = new ActivityResultHost(activity);
		this.activityResultHost = host;
		this.packageName = "com.bravenex.one";
		this.imageCache = new PermissionLauncherHolder(this.activityResultHost);
		// With capacity 1 and DROP_OLDEST, a send never suspends or fails; a new value replaces
		// any unread one, so a collector only sees the latest.
		this.drops = kotlinx.coroutines.channels.ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
		this.cameraLauncher = this.activityResultHost.register(new ActivityResultContracts.TakePicture(), new PhotoCaptureCallback(this));
		this.pickerLauncher = this.activityResultHost.register(new ActivityResultContracts.PickVisualMedia(), new PhotoUriSaveCallback(this));
	}

	/** Creates the file a captured photo is written to (PhotoFileFactory); null when it can't be created. */
	public static java.io.File createPhotoFile(androidx.activity.ComponentActivity activity) {
		return PhotoFileFactory.INSTANCE.createPhotoFile(activity);
	}

	public final Object collectFirst(kotlin.coroutines.Continuation completion) {
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		// getImmediate runs the job at once, without redispatching, when the caller is already on
		// the main thread.
		return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new PickImageJob(this, null), completion);
	}

	public final Object collectSecond(kotlin.coroutines.Continuation completion) {
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new CameraCaptureJob(this, null), completion);
	}
}
