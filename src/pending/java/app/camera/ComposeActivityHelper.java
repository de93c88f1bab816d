package app.camera;

import scope.CoroutineLauncher;
import scope.DispatcherHolder;

import androidx.appcompat.widget.s_2;
import androidx.fragment.app.E_2;

import app.permissions.PermissionLauncherHolder;

import app.ui3.LockingSettingsKt;

import channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import com.bravenex.ralsarix.activity.ComposeMainActivity;

import internal.SuspendLambda;

import mainthread.MainDispatcherHolder;

import result.ResultLauncher;

import scheduling.DefaultDispatcher;

public final class ComposeActivityHelper {
	public static final PhotoFileFactory Companion = new PhotoFileFactory();
	public final s_2 activityResultHost;
	public final PermissionLauncherHolder imageCache;
	public final Channel drops;
	public final String packageName;
	public final ResultLauncher cameraLauncher;
	public String bitmapPath;
	public final ResultLauncher pickerLauncher;

	public ComposeActivityHelper(ComposeMainActivity activity) {
		s_2 host = new s_2(activity);
		this.activityResultHost = host;
		this.packageName = "com.bravenex.one";
		this.imageCache = new PermissionLauncherHolder(this.activityResultHost);
		// DROP_OLDEST means a full buffer discards the oldest path rather than rejecting a new
		// one.
		this.drops = kotlinx.coroutines.channels.ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
		// The second argument tells PhotoUriSaveCallback which launcher it serves: 0 for the
		// camera, 1 for the picker.
		this.cameraLauncher = this.activityResultHost.l(new E_2(6), new PhotoUriSaveCallback(this, 0));
		this.pickerLauncher = this.activityResultHost.l(new E_2(2), new PhotoUriSaveCallback(this, 1));
	}

	/** Creates the file a captured photo is written to (PhotoFileFactory); null when it can't be created. */
	public static java.io.File createPhotoFile(androidx.activity.ComponentActivity activity) {
		return PhotoFileFactory.INSTANCE.createPhotoFile(activity);
	}

	public final Object collectFirst(kotlin.coroutines.Continuation completion) {
		DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
		// The immediate main dispatcher runs the job without re-dispatching when the caller is
		// already on the main thread.
		return CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher.immediate, new PickImageJob(this, null), completion);
	}

	public final Object collectSecond(kotlin.coroutines.Continuation completion) {
		DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
		return CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher.immediate, new CameraCaptureJob(this, null), completion);
	}
}
