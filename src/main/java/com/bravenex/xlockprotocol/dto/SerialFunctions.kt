@file:JvmName("SerialFunctions")

package com.bravenex.xlockprotocol.dto

/*
 * The serial readings of XLSerial and ProductCapabilities in the call forms the set-up and
 * alarm code use: resolveProduct(serial), isSmartXV2(serial), serial.toProduct(), serial.familyCode().
 */

/** The product a serial belongs to (XLSerial.resolveProduct). */
fun resolveProduct(serial: String): XLProduct = XLSerial.resolveProduct(serial)

@JvmName("resolveProductOf")
fun String.resolveProduct(): XLProduct = XLSerial.resolveProduct(this)

fun String.toProduct(): XLProduct = XLSerial.resolveProduct(this)

/** The family part of a serial (XLSerial.familyCode). */
fun String.familyCode(): String = XLSerial.familyCode(this)

/** Whether a serial is a second-generation SmartX lock (ProductCapabilities.isSmartXV2). */
fun isSmartXV2(serial: String): Boolean = ProductCapabilities.isSmartXV2(serial)

/** The same readings for a parsed [XLSerial]. */
fun resolveProduct(serial: XLSerial): XLProduct = XLSerial.resolveProduct(serial.serial)

fun isSmartXV2(serial: XLSerial): Boolean = ProductCapabilities.isSmartXV2(serial.serial)
