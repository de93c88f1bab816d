package com.bravenex.ralsarix.manager;

public final class SoundState {
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl config;

    /**
     * Holds whether sound is on, together with its config.
     */
    public SoundState(boolean z, androidx.compose.runtime.internal.ComposableLambdaImpl config) {
        this.enabled = z;
        this.config = config;
    }
}
