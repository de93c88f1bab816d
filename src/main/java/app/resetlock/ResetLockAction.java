/*
 * Context-taking callback that starts a lock reset for one LockId on the given
 * ResetProductViewModel.
 */
package app.resetlock;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;

import kotlin.jvm.functions.Function1;

public final class ResetLockAction implements Function1 {
    public final ResetProductViewModel viewModel;
    public final LockId lockId;
    /**
     * Only selects a switch branch; both branches behave the same.
     */
    public final int kind;

    public ResetLockAction(ResetProductViewModel viewModel, LockId lockId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.lockId = lockId;
    }

    /**
     * Every kind value launches ResetLockCoroutine for the stored lockId in the scope from ViewModelKt.getViewModelScope
     * and returns without waiting. The argument must be a Context, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The context is cast but not otherwise used.
                Context context = (Context) obj;
                ResetProductViewModel model = this.viewModel;
                // Null-checks the view model before its scope is looked up, so a null model fails
                // here with NullPointerException.
                model.getClass();
                // The coroutine is tied to the view model's scope, so it is cancelled when the
                // view model is cleared rather than when the caller goes away.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, new ResetLockCoroutine(model, this.lockId, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                ResetProductViewModel model = this.viewModel;
                model.getClass();
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, new ResetLockCoroutine(model, this.lockId, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
