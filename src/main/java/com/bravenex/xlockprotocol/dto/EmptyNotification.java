/*
 * Notification with no payload beyond the command id held by its base.
 */
package com.bravenex.xlockprotocol.dto;

public final class EmptyNotification extends XLNotificationBase {
    public EmptyNotification(short mCmd) {
        super(mCmd);
    }
}
