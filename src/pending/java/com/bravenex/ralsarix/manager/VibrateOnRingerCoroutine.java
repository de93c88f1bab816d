package com.bravenex.ralsarix.manager;

import kotlin.ResultKt;

/**
 * Decides whether to vibrate for a connectivity change, based on ringer and do-not-disturb state.
 */
public final class VibrateOnRingerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ConnectivityState $state;
    public final boolean $suppressVibration;
    public final VibrationController this$0;

    public VibrateOnRingerCoroutine(boolean z10, VibrationController vibrationController, ConnectivityState connectivityState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$suppressVibration = z10;
        this.this$0 = vibrationController;
        this.$state = connectivityState;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new VibrateOnRingerCoroutine(this.$suppressVibration, this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrateOnRingerCoroutine) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When this flag is set, vibrate is called directly and the ringer checks are skipped;
        // vibrate still requires enabled.
        if (this.$suppressVibration) {
            VibrationController.vibrate(this.this$0, this.$state);
        } else if (this.this$0.enabled) {
            VibrationController vibrationController = this.this$0;
            int currentInterruptionFilter = vibrationController.ringerState.notificationManager.getCurrentInterruptionFilter();
            // 1 is INTERRUPTION_FILTER_ALL; under any do-not-disturb filter nothing happens.
            if (currentInterruptionFilter == 1) {
                int ringerMode = vibrationController.ringerState.audioManager.getRingerMode();
                // Only vibrate (1) and normal (2) ringer modes go on; silent returns without
                // vibrating.
                if (ringerMode != 1 && ringerMode != 2) {
                    return kotlin.Unit.INSTANCE;
                }
                // A disconnect vibrates only when the settings allow disconnect alerts.
                if (this.$state == ConnectivityState.DISCONNECTED && !vibrationController.ringerState.isDisconnectAlertAllowed()) {
                    return kotlin.Unit.INSTANCE;
                }
                VibrationController.vibrate(this.this$0, this.$state);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
