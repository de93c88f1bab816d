package app.permissions;

import androidx.compose.runtime.X_2;

import d.k_2;

import dd.z_2;

public final class ResetPermissionAction implements rd.a_2 {

    public final int kind;

    public final k_2 launcher;

    public final X_2 state;

    public ResetPermissionAction(k_2 permissionLauncher, X_2 stateHolder, int i) {
        this.kind = i;
        this.launcher = permissionLauncher;
        this.state = stateHolder;
    }

    @Override // rd.a_2
    public final Object invoke() {
        // Kind 0 stores the launcher itself in state; kind 1 and any other kind do the same thing.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.launcher);
                return z_2.a;
            case 1:
                // state is cleared to false before the fine location request is launched.
                this.state.setValue(Boolean.FALSE);
                this.launcher.c("android.permission.ACCESS_FINE_LOCATION");
                return z_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.launcher.c("android.permission.ACCESS_FINE_LOCATION");
                return z_2.a;
        }
    }
}
