/*
 * Chains playback: when the media player finishes, the stored Sound is played next on the same
 * ConnectionSoundPlayer.
 */
package com.bravenex.ralsarix.manager;

import android.media.MediaPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ConnectionSoundPlayer soundPlayer;
    public final Sound sound;

    public SoundCompletionListener(ConnectionSoundPlayer connectionSoundPlayer, Sound sound) {
        this.soundPlayer = connectionSoundPlayer;
        this.sound = sound;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ConnectionSoundPlayer connectionSoundPlayer = this.soundPlayer;
        // The listener is cleared before replaying so that it fires only once for the finished
        // playback, rather than on every later completion.
        connectionSoundPlayer.mediaPlayer.setOnCompletionListener(null);
        connectionSoundPlayer.playSound(this.sound);
    }
}
