package com.bravenex.xlockprotocol.dto

/** A lock's state as its one-byte code (app.ui3.lockStateText names codes 1 to 12). */
data class XLLockState(@JvmField val code: Byte)
