package com.bravenex.ralsarix.manager;

public final class PendingAction {
    public final kotlin.jvm.functions.Function2 action;
    public final int expectedFlags;
    public final int requestCode;

    /**
     * Argument order is request code, expected flags, then the action.
     */
    public PendingAction(int i, int i10, kotlin.jvm.functions.Function2 function2) {
        this.requestCode = i;
        this.expectedFlags = i10;
        this.action = function2;
    }

    /** The time picker's hour and minute (showConfirm's two values), as the dialog host reads them. */
    public int getHour() {
        return this.requestCode;
    }

    public int getMinute() {
        return this.expectedFlags;
    }
}
