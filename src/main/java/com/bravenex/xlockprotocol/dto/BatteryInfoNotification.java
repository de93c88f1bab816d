/*
 * Notification that carries a battery reading under a command id; toString shows the reading
 * between two rows of stars.
 */
package com.bravenex.xlockprotocol.dto;

import kotlin.text.StringsKt;

public final class BatteryInfoNotification extends XLNotificationBase {
    public final XLBatteryInfo batteryInfo;

    public BatteryInfoNotification(short commandId, XLBatteryInfo batteryInfo) {
        super(commandId);
        this.batteryInfo = batteryInfo;
    }

    public String toString() {
        // trimMargin strips each line up to and including the bar and drops the blank first and
        // last lines, which leaves exactly three lines.
        return StringsKt.trimMargin(("\n            |*************************\n            |" + this.batteryInfo + "\n            |*************************\n        "), "|");
    }
}
