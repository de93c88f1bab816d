/*
 * Immutable pair of an enabled flag and an untyped config object.
 */
package com.bravenex.ralsarix.manager;

public final class SoundState {
    public final boolean enabled;
    public final Object config;

    public SoundState(boolean z, Object config) {
        this.enabled = z;
        this.config = config;
    }
}
