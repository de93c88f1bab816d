/*
 * Cleans up for a Compose disposable effect: on dispose it turns alerts off on the app view model
 * and launches SetSessionFlagJob with true for the lock screen view model.
 */
package app.formfactor;

import app.di.AppCoroutineScope;
import app.di.AppViewModel;
import coroutines.CoroutineLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import app.lifecycle.ViewTreeOwnerWrapper;

public final class ReleaseOnDismiss implements DisposableEffectResult {
    public final AppViewModel formState;
    public final LockScreenViewModel owner;

    /**
     * The wrapper argument is not stored.
     */
    public ReleaseOnDismiss(ViewTreeOwnerWrapper viewTreeOwnerWrapper, AppViewModel appViewModel, LockScreenViewModel lockScreenViewModel) {
        this.formState = appViewModel;
        this.owner = lockScreenViewModel;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.formState.setAlertsEnabled(false);
        LockScreenViewModel lockScreenViewModel = this.owner;
        // Launched in the app-wide scope, so the job is not tied to the composition that is being
        // disposed.
        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, new SetSessionFlagJob(lockScreenViewModel, true, null), 3);
    }
}
