package com.bravenex.ralsarix.manager;

import app.ui3.r7_2;

/**
 * Decides whether to vibrate for a connectivity change, based on ringer and do-not-disturb state.
 */
public final class VibrateOnRingerCoroutine extends jd.i implements rd.e_2 {
    public final ConnectivityState $state;
    public final boolean $suppressVibration;
    public final VibrationController this$0;

    public VibrateOnRingerCoroutine(boolean z10, VibrationController vibrationController, ConnectivityState connectivityState, hd.c_2 continuation) {
        super(2, continuation);
        this.$suppressVibration = z10;
        this.this$0 = vibrationController;
        this.$state = connectivityState;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new VibrateOnRingerCoroutine(this.$suppressVibration, this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrateOnRingerCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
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
                    return dd.z_2.a;
                }
                // A disconnect vibrates only when the settings allow disconnect alerts.
                if (this.$state == ConnectivityState.DISCONNECTED && !vibrationController.ringerState.isDisconnectAlertAllowed()) {
                    return dd.z_2.a;
                }
                VibrationController.vibrate(this.this$0, this.$state);
            }
        }
        return dd.z_2.a;
    }
}
