package com.bravenex.xlockprotocol.dto;

public final class StatusUpdateNotification extends XLNotificationBase {
    public final XLStatus status;

    /**
     * Wraps a status update. The status is stored as given, with no null check.
     */
    public StatusUpdateNotification(short mCmd, XLStatus status) {
        super(mCmd);
        this.status = status;
    }

    public String toString() {
        return "XLNotificationStatusUpdate{State=" + this.status + '}';
    }
}
