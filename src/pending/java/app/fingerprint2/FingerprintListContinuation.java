/*
 * Resume state for FingerprintListViewModel.getFingerprintComponent. It keeps the resume value and
 * label, and on resume calls that static method with the view model and itself.
 */
package app.fingerprint2;

import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel;

/**
 * Continuation state for {@link FingerprintListViewModel}'s getFingerprintComponent.
 */
public final class FingerprintListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FingerprintListViewModel viewModel;

    public FingerprintListContinuation(FingerprintListViewModel fingerprintListViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fingerprintListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a re-entry, so getFingerprintComponent continues from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return FingerprintListViewModel.getFingerprintComponent(this.viewModel, this);
    }
}
