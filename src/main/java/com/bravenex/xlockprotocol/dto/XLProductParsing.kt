package com.bravenex.xlockprotocol.dto

/** The product that a device serial names; XLSerial's family and model codes decide it. */
fun parseXLProduct(serial: String): XLProduct = XLSerial.resolveProduct(serial)
