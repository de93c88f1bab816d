/*
 * Maps a Lifecycle.Event ordinal to a switch case: ON_RESUME gives 1, ON_PAUSE gives 2, and every
 * other event gives 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Switch indices for the resume and pause lifecycle events.
 */
public abstract class ResumePauseSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only that entry
            // at 0.
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = map;
    }
}
