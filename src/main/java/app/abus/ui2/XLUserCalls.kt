package app.abus.ui2

import com.bravenex.xlockprotocol.dto.XLUser

/** The lock serial of this user (XLUser.serial), in the call form the firmware check uses. */
fun XLUser.getSerial(): String = serial
