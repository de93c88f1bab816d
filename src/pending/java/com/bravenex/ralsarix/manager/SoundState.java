package com.bravenex.ralsarix.manager;

public final class SoundState {
    public final boolean enabled;
    public final C0.g_2 config;

    /**
     * Holds whether sound is on, together with its config.
     */
    public SoundState(boolean z, C0.g_2 config) {
        this.enabled = z;
        this.config = config;
    }
}
