/*
 * Holds the resume value and step label of a suspended fetchFingerprintComponent call on
 * SelectFingerprintFingerViewModel, and re-enters that method with itself when resumed.
 */
package app.fingerprint2;

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel;

/**
 * Continuation state for {@link SelectFingerprintFingerViewModel}'s fetchFingerprintComponent.
 */
public final class SelectFingerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SelectFingerprintFingerViewModel viewModel;

    public SelectFingerContinuation(SelectFingerprintFingerViewModel selectFingerprintFingerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = selectFingerprintFingerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label is the coroutine marker for a re-entry, so
        // fetchFingerprintComponent receives its own continuation back and continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchFingerprintComponent(this);
    }
}
