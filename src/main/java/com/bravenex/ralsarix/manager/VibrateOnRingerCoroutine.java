/*
 * Coroutine body that decides whether VibrationController vibrates for a connectivity change, and
 * vibrates at most once. When $suppressVibration is true, it calls vibrate directly. Otherwise it
 * vibrates only if the controller is enabled, the interruption filter lets everything through, and
 * the ringer is in vibrate or normal mode. A DISCONNECTED state also needs an audible connection
 * channel from the sound settings.
 */
package com.bravenex.ralsarix.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VibrateOnRingerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityState $state;
    public final boolean $suppressVibration;
    public final VibrationController this$0;

    public VibrateOnRingerCoroutine(boolean z10, VibrationController vibrationController, ConnectivityState connectivityState, Continuation continuation) {
        super(2, continuation);
        this.$suppressVibration = z10;
        this.this$0 = vibrationController;
        this.$state = connectivityState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VibrateOnRingerCoroutine(this.$suppressVibration, this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrateOnRingerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.$suppressVibration) {
            // This branch skips the ringer checks, but vibrate still does nothing when enabled is
            // false or no Vibrator was found.
            VibrationController.vibrate(this.this$0, this.$state);
        } else if (this.this$0.enabled) {
            VibrationController vibrationController = this.this$0;
            int currentInterruptionFilter = vibrationController.ringerState.getNotificationManager().getCurrentInterruptionFilter();
            // A value of 1 is NotificationManager.INTERRUPTION_FILTER_ALL, meaning Do Not Disturb
            // is off; any other filter skips vibration.
            if (currentInterruptionFilter == 1) {
                int ringerMode = vibrationController.ringerState.getAudioManager().getRingerMode();
                // Ringer mode 1 is vibrate and 2 is normal; silent mode (0) returns without
                // vibrating.
                if (ringerMode != 1 && ringerMode != 2) {
                    return Unit.INSTANCE;
                }
                // For example, with the ringer on normal, a DISCONNECTED state and no audible
                // channel, this returns without vibrating, while CONNECTED goes on to vibrate.
                if (this.$state == ConnectivityState.DISCONNECTED && !vibrationController.ringerState.hasAudibleConnectionChannel()) {
                    return Unit.INSTANCE;
                }
                VibrationController.vibrate(this.this$0, this.$state);
            }
        }
        return Unit.INSTANCE;
    }
}
