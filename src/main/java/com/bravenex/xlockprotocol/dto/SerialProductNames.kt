package com.bravenex.xlockprotocol.dto

/**
 * The product a device name stands for: accessories report their serial as their name, so this is
 * [toProduct], under the name the hand transmitter's button sync calls it (AccessoryController).
 */
fun String.toXLProduct(): XLProduct = toProduct()
