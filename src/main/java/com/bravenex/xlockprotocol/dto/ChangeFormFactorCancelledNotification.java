/*
 * Notification that a form factor change was cancelled. It keeps the raw reason byte and passes
 * the command id to the base class.
 */
package com.bravenex.xlockprotocol.dto;

public final class ChangeFormFactorCancelledNotification extends XLNotificationBase {
    public final byte reason;

    public ChangeFormFactorCancelledNotification(short mCmd, byte reason) {
        super(mCmd);
        this.reason = reason;
    }

    public String toString() {
        return "XLNotificationSLChangeFormFactorCancelled{Reason=" + this.reason + '}';
    }
}
