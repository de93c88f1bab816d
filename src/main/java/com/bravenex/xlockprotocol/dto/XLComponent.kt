package com.bravenex.xlockprotocol.dto

/** The lock component that a version record describes, by its code on the wire. */
enum class XLComponent(val code: Int) {
    CM(0),
    MC(1),
    Fingerprint(2),
    SoftDevice(3),
    BootLoader(4),
    LockCore(5),
    Unknown(-1),
}
