/*
 * Carries the progress of KeypadSetupCodeViewModel.submitShareAccess across suspension points.
 * label, the resume result, savedState and the keypad device are kept here between resumptions.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad;

import app.accessory.sync2.AccessoryKeypadDevice;

public final class ScenarioStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public AccessoryKeypadDevice keypadDevice;
    public Object result;
    public int label;
    public final KeypadSetupCodeViewModel viewModel;

    public ScenarioStateContinuation(KeypadSetupCodeViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null together with this continuation. On re-entry, submitShareAccess continues
        // from the flagged label and the fields above.
        return KeypadSetupCodeViewModel.submitShareAccess(this.viewModel, null, this);
    }
}
