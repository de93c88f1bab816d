/*
 * A click handler that either saves a snapshot or starts an intercom session, first asking for the
 * needed Android permission when it is missing. Kind 0 takes the storage path and any other kind
 * takes the audio path. Granted work is launched in the view model's scope; otherwise the launcher
 * requests the permission.
 */
package app.camera.ui;

import coroutines.CoroutineLauncher;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PermissionRequester implements Function0 {
    public final /* synthetic */ int kind;
    public final ActivityResultLauncher launcher;
    public final Context context;
    public final CameraViewModel owner;

    public PermissionRequester(Context context, CameraViewModel owner, ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.storage();
            default: return this.audio();
        }
    }

    public final Unit audio() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
        boolean granted = this.context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
        CameraViewModel owner = this.owner;
        if (granted) {
            // The job runs in the view model's scope, so it is cancelled together with the view
            // model.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(owner), null, new StartIntercomJob(owner, null), 3);
        } else {
            this.launcher.launch("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }

    public final Unit storage() {
        Context context = this.context;
        ActivityResultLauncher launcher = this.launcher;
        CameraViewModel owner = this.owner;
        // On API levels above 29 the permission result does not matter, so API 30 and later save
        // straight away. On API 29 or lower, a missing grant leads to a permission request instead
        // of a save.
        if (context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT > 29) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(owner), null, new SaveSnapshotJob(owner, null), 3);
        } else {
            launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return Unit.INSTANCE;
    }
}
