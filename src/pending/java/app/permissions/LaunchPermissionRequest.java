package app.permissions;

import androidx.compose.runtime.X_2;

import d.k_2;

import dd.z_2;

public final class LaunchPermissionRequest implements rd.a_2 {

    public final int kind;

    public final String[] permissions;

    public final X_2 launcherState;

    public LaunchPermissionRequest(String[] strArr, X_2 stateHolder, int i) {
        this.kind = i;
        this.permissions = strArr;
        this.launcherState = stateHolder;
    }

    @Override // rd.a_2
    public final Object invoke() {
        // Both kinds behave the same and pass permissions on as given.
        switch (this.kind) {
            case 0:
                // The launcher is read when invoked, not when built; while it is null the call
                // does nothing.
                k_2 permissionLauncher = (k_2) this.launcherState.getValue();
                if (permissionLauncher != null) {
                    permissionLauncher.c(this.permissions);
                }
                return z_2.a;
            default:
                k_2 permissionLauncher2 = (k_2) this.launcherState.getValue();
                if (permissionLauncher2 != null) {
                    permissionLauncher2.c(this.permissions);
                }
                return z_2.a;
        }
    }
}
