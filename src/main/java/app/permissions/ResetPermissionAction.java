/*
 * A Function0 that, depending on kind, either stores its launcher in Compose state or clears a
 * Boolean state flag and requests fine-location permission.
 */
package app.permissions;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;

public final class ResetPermissionAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final ManagedActivityResultLauncher launcher;

    public final MutableState state;

    public ResetPermissionAction(ManagedActivityResultLauncher permissionLauncher, MutableState stateHolder, int i) {
        this.kind = i;
        this.launcher = permissionLauncher;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 treats state as holding the launcher itself. Kind 1 and every other kind treat
        // state as a Boolean flag and set it to false before launching, so the flag is already
        // false when the request starts.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.launcher);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
        }
    }
}
