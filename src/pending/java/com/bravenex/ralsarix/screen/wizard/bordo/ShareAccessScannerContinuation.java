/*
 * Resumption frame for AddFingerprintViewModel's share-access scanner suspend function. When
 * resumed, it stores the result, sets the top bit of stateLabel and calls
 * access$shareScannerFingerprint again with itself as the continuation. COROUTINE_SUSPENDED passes
 * through unchanged, and any other outcome is wrapped in a new dd.m_2.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;

public final class ShareAccessScannerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object scanResult;
    public AddFingerprintViewModel.Scenario.ShareAccessScanner scannerScenario;
    public byte counter;
    public final AddFingerprintViewModel viewModel;
    public int stateLabel;

    public ShareAccessScannerContinuation(AddFingerprintViewModel addFingerprintViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The caller's continuation becomes the completion of this frame.
        super(continuation);
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.stateLabel |= Integer.MIN_VALUE;
        Object outcome = AddFingerprintViewModel.access$shareScannerFingerprint(this.viewModel, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new dd.m_2(outcome);
    }
}
