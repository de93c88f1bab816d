/*
 * Resumption frame for AddFingerprintViewModel's share-access Bordo suspend function. When
 * resumed, it stores the result, sets the top bit of stateLabel and calls
 * access$shareBordoFingerprint again with itself as the continuation. A COROUTINE_SUSPENDED return
 * is passed through unchanged; anything else is wrapped in a new dd.m_2.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;

import app.continuation.FingerprintRepository;

public final class ShareAccessBordoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AddFingerprintViewModel viewModel;
    public int stateLabel;
    public FingerprintRepository pairing;
    public AddFingerprintViewModel.Scenario.ShareAccessBordo shareBordoScenario;

    public ShareAccessBordoContinuation(AddFingerprintViewModel addFingerprintViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The caller's continuation becomes the completion of this frame.
        super(continuation);
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.stateLabel |= Integer.MIN_VALUE;
        Object outcome = AddFingerprintViewModel.access$shareBordoFingerprint(this.viewModel, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new dd.m_2(outcome);
    }
}
