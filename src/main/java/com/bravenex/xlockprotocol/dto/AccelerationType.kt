package com.bravenex.xlockprotocol.dto

/**
 * Which motor acceleration value command 157 writes (XLockSession.setActionTime, its ActionType):
 * [code] is the first payload byte, the value follows as a little-endian short.
 */
data class AccelerationType(@JvmField val code: Byte)
