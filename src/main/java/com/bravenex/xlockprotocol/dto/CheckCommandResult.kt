/*
 * Pairs a command id with its result byte, where bit 0 means implemented and bit 1 means
 * permitted; canUse needs both, so result 3 passes and results 1 or 2 do not.
 */
package com.bravenex.xlockprotocol.dto

class CheckCommandResult(val cmdId: Short, val result: Byte) {
    val isImplemented: Boolean
        get() = result.toInt() and 1 != 0

    val hasPermission: Boolean
        get() = result.toInt() and 2 != 0

    val canUse: Boolean
        get() = isImplemented && hasPermission

    /** Bit 0 under the name the geofence and schedule checks read (the lock supports the command). */
    val isSupported: Boolean
        get() = isImplemented

    /**
     * Equality and hash use cmdId only, so two results for one command compare equal whatever
     * their result bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckCommandResult

        return cmdId == other.cmdId
    }

    override fun hashCode(): Int {
        return cmdId.hashCode()
    }

    override fun toString(): String {
        return "CheckCommandResult(cmdId=${cmdId.toString(16)}, result=${result.toString(16)}, isImplemented=$isImplemented, hasPermission=$hasPermission, canUse=$canUse)"
    }
}
