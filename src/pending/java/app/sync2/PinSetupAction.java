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
        // Type 0 launches PrepareSyncJob and opens the PIN setup screen. Any other value launches
        // RefreshSyncJob and only hides the dialog.
        switch (this.type) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch$default(AppCoroutineScope.INSTANCE, null, null, new PrepareSyncJob(this.pinManager, null), 3, null);
                this.pinManager.appNavigator.navigate(new Screen.SetupPin());
                this.pinManager.dialogManager.hide(null);
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch$default(AppCoroutineScope.INSTANCE, null, null, new RefreshSyncJob(this.pinManager, null), 3, null);
                this.pinManager.dialogManager.hide(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
