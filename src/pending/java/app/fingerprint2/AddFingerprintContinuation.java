/*
 * Resume state for AddFingerprintViewModel.initializeFingerprintComponent. It keeps the resume
 * value and label, and on resume calls that static method with the view model and itself.
 */
package app.fingerprint2;

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel;

/**
 * Continuation state for {@link AddFingerprintViewModel}'s initializeFingerprintComponent.
 */
public final class AddFingerprintContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AddFingerprintViewModel viewModel;

    public AddFingerprintContinuation(AddFingerprintViewModel addFingerprintViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells initializeFingerprintComponent that it is being re-entered
        // with its own continuation.
        this.label |= Integer.MIN_VALUE;
        return AddFingerprintViewModel.initializeFingerprintComponent(this.viewModel, this);
    }
}
