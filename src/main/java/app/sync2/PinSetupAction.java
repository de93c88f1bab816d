/*
 * A zero-argument callback bound to a PinManager, where type picks the branch. Type 0 launches
 * PrepareSyncJob on AppCoroutineScope, navigates to the SetupPin screen and clears the loading
 * state. Any other type launches RefreshSyncJob and only clears the loading state.
 */
package app.sync2;

import app.di.AppCoroutineScope;
import com.bravenex.ralsarix.navigation.Screen;

public final class PinSetupAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final PinManager pinManager;

    public PinSetupAction(PinManager pinManager, int i) {
        this.type = i;
        this.pinManager = pinManager;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // launch does not wait for the job, so navigation and clearing the loading state
                // run straight after it is scheduled.
                kotlinx.coroutines.BuildersKt.launch(AppCoroutineScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareSyncJob(this.pinManager, null));
                this.pinManager.appNavigator.navigate(Screen.SetupPin.INSTANCE);
                this.pinManager.dialogManager.setLoadingState(null);
                return kotlin.Unit.INSTANCE;
            // Every type other than 0 ends up here, not only 1.
            default:
                kotlinx.coroutines.BuildersKt.launch(AppCoroutineScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshSyncJob(this.pinManager, null));
                this.pinManager.dialogManager.setLoadingState(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
