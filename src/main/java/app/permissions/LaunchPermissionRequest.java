/*
 * A no-argument callback that reads a permission launcher from Compose state each time it is
 * called and, if one is stored, launches a request for the held permission array.
 */
package app.permissions;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;

public final class LaunchPermissionRequest implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final String[] permissions;

    public final MutableState launcherState;

    public LaunchPermissionRequest(String[] strArr, MutableState stateHolder, int i) {
        this.kind = i;
        this.permissions = strArr;
        this.launcherState = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches run the same steps, so the value of kind does not change what happens.
        switch (this.kind) {
            case 0:
                // The launcher is read on each call and is not captured at construction, so a
                // launcher stored after this object was built is still used; while the state holds
                // null, nothing launches.
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.launcherState.getValue();
                if (permissionLauncher != null) {
                    permissionLauncher.launch(this.permissions);
                }
                return Unit.INSTANCE;
            default:
                ManagedActivityResultLauncher permissionLauncher2 = (ManagedActivityResultLauncher) this.launcherState.getValue();
                if (permissionLauncher2 != null) {
                    permissionLauncher2.launch(this.permissions);
                }
                return Unit.INSTANCE;
        }
    }
}
