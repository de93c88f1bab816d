/*
 * Resumption frame for AddFingerprintViewModel's Bordo enrollment suspend function. When resumed,
 * it stores the result, sets the top bit of stateLabel and calls access$enrollBordoFingerprint
 * again with itself as the continuation. A COROUTINE_SUSPENDED return is passed through unchanged;
 * any other outcome is wrapped in a new dd.m_2.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;

import java.io.Serializable;

import app.continuation.FingerprintRepository;

public final class BordoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AddFingerprintViewModel viewModel;
    public int stateLabel;
    public FingerprintRepository pairing;
    public AddFingerprintViewModel.Scenario.Bordo bordoScenario;

    public BordoContinuation(AddFingerprintViewModel addFingerprintViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The caller's continuation becomes the completion of this frame.
        super(continuation);
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.stateLabel |= Integer.MIN_VALUE;
        Serializable outcome = AddFingerprintViewModel.access$enrollBordoFingerprint(this.viewModel, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new dd.m_2(outcome);
    }
}
