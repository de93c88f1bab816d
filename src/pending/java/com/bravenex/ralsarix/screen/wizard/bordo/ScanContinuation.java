/*
 * Resumption frame for AddFingerprintViewModel's scanner enrollment suspend function. When
 * resumed, it stores the result, sets the top bit of stateLabel and calls
 * access$enrollScannerFingerprint again with itself as the continuation. COROUTINE_SUSPENDED is
 * returned as is, and any other outcome is wrapped in a new dd.m_2.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;

import java.io.Serializable;

public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object scenario;
    public Object step;
    public final AddFingerprintViewModel viewModel;
    public int stateLabel;

    public ScanContinuation(AddFingerprintViewModel addFingerprintViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The caller's continuation becomes the completion of this frame.
        super(continuation);
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.stateLabel |= Integer.MIN_VALUE;
        Serializable outcome = AddFingerprintViewModel.access$enrollScannerFingerprint(this.viewModel, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new dd.m_2(outcome);
    }
}
