package app.permissions;

import androidx.appcompat.widget.s_2;
import androidx.fragment.app.E_2;

import app.ui3.q5_2;

import events.BleEventListener;

public final class PermissionLauncherHolder {
    public static final LauncherCompanion Companion = new LauncherCompanion();
    public final s_2 host;
    public final f.f_2 launcher;
    public final Dd.h_2 pending;

    public PermissionLauncherHolder(s_2 hostActivity) {
        this.host = hostActivity;
        this.pending = q5_2.b(1, 4, Dd.a_2.DROP_OLDEST);
        // host and pending are set before this is handed to the callback; launcher is the last
        // field assigned.
        this.launcher = hostActivity.l(new E_2(3), new BleEventListener(5, this));
    }
}
