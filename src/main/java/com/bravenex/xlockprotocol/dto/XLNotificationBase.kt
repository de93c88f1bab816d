/*
 * Base notification holding a 16-bit command id; toString shows it in hex, e.g. 26 becomes 0x1a.
 */
package com.bravenex.xlockprotocol.dto

import java.io.Serializable

open class XLNotificationBase(val commandId: Short) : Serializable {
    override fun toString(): String {
        return "XLNotificationBase{CommandId=0x${commandId.toString(16)}}"
    }
}
