/*
 * Context-taking callback on a ResetConfigViewModel: kind 0 starts the reset flow coroutine in the
 * view model's scope, and any other kind completes the view model's completion with null.
 */
package app.resetlock;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetEffectAction implements Function1 {
    public final int kind;
    public final ResetConfigViewModel viewModel;

    public ResetEffectAction(ResetConfigViewModel resetConfigViewModel, int kind) {
        this.kind = kind;
        this.viewModel = resetConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast precedes the switch, so every kind needs a Context argument.
        Context context = (Context) obj;
        switch (kind) {
            case 0: {
                ResetConfigViewModel model = this.viewModel;
                // Fails with NullPointerException on a null view model before the launch.
                model.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new ResetFlowCoroutine(model, null), 3);
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.completion.complete(null);
                return Unit.INSTANCE;
        }
    }
}
