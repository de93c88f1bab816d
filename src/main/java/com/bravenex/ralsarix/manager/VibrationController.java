package com.bravenex.ralsarix.manager;

import android.app.Application;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrationController {
    public final SoundSettings ringerState;
    public final Vibrator vibrator;
    public boolean enabled = true;

    public VibrationController(Application application, SoundSettings soundSettings) {
        this.ringerState = soundSettings;
        // getSystemService can return null, so vibrate checks for it.
        this.vibrator = application.getSystemService(Vibrator.class);
    }

    public static final void vibrate(VibrationController vibrationController, ConnectivityState connectivityState) {
        Vibrator vibrator;
        if (vibrationController.enabled && (vibrator = vibrationController.vibrator) != null) {
            // One 600 ms pulse at amplitude 255, the maximum.
            vibrator.vibrate(VibrationEffect.createOneShot(600L, 255));
        }
    }

    /**
     * The alarm of a lock (DeviceSyncController, while the lock reports an active alarm): the
     * 600 ms pulse of vibrate, repeated after 400 ms pauses until stopVibration.
     */
    public final void startVibration() {
        if (this.enabled && this.vibrator != null) {
            this.vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 600L, 400L}, 0));
        }
    }

    /** Ends the vibration of startVibration. */
    public final void stopVibration() {
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }
}
