/*
 * Holds the suspended state of KeypadSetupCodeViewModel.submitDefaultScenario between resumptions.
 * result keeps the value it is resumed with, label the step to continue from, and defaultScenario
 * a value kept across the suspension.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad;

public final class DefaultScenarioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public KeypadSetupCodeViewModel.Scenario.Default defaultScenario;
    public Object result;
    public int label;
    public final KeypadSetupCodeViewModel viewModel;

    public DefaultScenarioContinuation(KeypadSetupCodeViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters submitDefaultScenario with this object, so the function continues from label
        // and the saved fields. Those fields, not the null argument, carry its progress.
        return KeypadSetupCodeViewModel.submitDefaultScenario(this.viewModel, null, this);
    }
}
