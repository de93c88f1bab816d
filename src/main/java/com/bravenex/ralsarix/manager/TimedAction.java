package com.bravenex.ralsarix.manager;

public final class TimedAction {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean muted;
    public final Long timeoutMillis;

    /**
     * Boxed timeout can be null, unlike a primitive long.
     */
    public TimedAction(boolean z, Long l, kotlin.jvm.functions.Function1 callback) {
        this.muted = z;
        this.timeoutMillis = l;
        this.callback = callback;
    }

    /** The date the date picker opens on, as the dialog host (DialogScreens) reads it. */
    public Long getSelectedDateMillis() {
        return this.timeoutMillis;
    }
}
