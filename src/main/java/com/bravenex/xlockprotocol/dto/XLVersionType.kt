package com.bravenex.xlockprotocol.dto

/** What a version record's number counts, by its code on the wire. */
enum class XLVersionType(val code: Int) {
    Firmware(0),
    Library(1),
    SDK(2),
    Hardware(3),
    Unknown(-1),
}
