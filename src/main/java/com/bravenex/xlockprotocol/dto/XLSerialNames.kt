package com.bravenex.xlockprotocol.dto

/**
 * The serial of a lock user's lock as [XLSerial], in the form the alarm settings remember it
 * (app.ui3.SettingsHelpers: `remember { serial.toXLSerial() }.value`): built once, read as value.
 */
fun String.toXLSerial(): Lazy<XLSerial> = lazyOf(XLSerial(this))
