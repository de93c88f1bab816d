/*
 * Notification that wraps an XLStatusUpdate2 payload under a command id. toString prints the
 * payload as the middle of three lines, framed by rows of stars.
 */
package com.bravenex.xlockprotocol.dto;

import kotlin.text.StringsKt;

public final class DataNotification extends XLNotificationBase {
    public final XLStatusUpdate2 payload;

    public DataNotification(short mCmd, XLStatusUpdate2 payload) {
        super(mCmd);
        this.payload = payload;
    }

    public String toString() {
        return StringsKt.trimMargin(("\n            |*************************\n            |" + this.payload + "\n            |*************************\n        "), "|");
    }
}
