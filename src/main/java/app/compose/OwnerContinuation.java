/*
 * Holds the resume state of LockKeylessOpenController.shouldShowRequestOpenNotification; resuming
 * stores the result, flags label and calls that method again with this object.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final LockKeylessOpenController viewModel;

    public OwnerContinuation(LockKeylessOpenController handsfreeFlagViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = handsfreeFlagViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.shouldShowRequestOpenNotification(this);
    }
}
