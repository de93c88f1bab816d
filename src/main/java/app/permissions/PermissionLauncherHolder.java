/*
 * Registers a multiple-permission request with an activity-result host when it is built and keeps
 * the returned launcher. It also holds a one-slot channel for permission result maps. The callback
 * registered with the host receives this holder.
 */
package app.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.Map;

import events.BleEventListener;

public final class PermissionLauncherHolder {
    public static final LauncherCompanion Companion = new LauncherCompanion();
    public final ActivityResultHost host;
    public final ActivityResultLauncher<String[]> launcher;
    public final Channel<Map<String, Boolean>> pending;

    public PermissionLauncherHolder(ActivityResultHost hostActivity) {
        this.host = hostActivity;
        // With capacity 1 and DROP_OLDEST, a new result replaces an unread older one, so at most
        // one map waits.
        this.pending = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.launcher = hostActivity.register(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    }

    /** The permissions the app requests (Kotlin callers read them from the class). */
    public static String[] requiredPermissions() {
        return Companion.requiredPermissions();
    }
}
