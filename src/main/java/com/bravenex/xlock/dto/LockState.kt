/*
 * Defines the fixed set of lock mechanism states as singleton objects that are both Parcelable and
 * Serializable. The three detached states are nested under their own sealed subgroup, so code can
 * test for Detached as a whole or match each case exactly. toString gives each state a fixed name,
 * and the nested ones carry the Detached prefix.
 */
package com.bravenex.xlock.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * This sealed class represents the possible states of the lock mechanism.
 */
@Serializable
sealed class LockState : Parcelable {

    @Serializable
    @Parcelize
    object Undefined : LockState()

    @Serializable
    @Parcelize
    object Open : LockState()

    @Serializable
    @Parcelize
    object OpenAndLocked : LockState()

    @Serializable
    @Parcelize
    object Unlocked : LockState()

    @Serializable
    @Parcelize
    object Locked : LockState()

    @Serializable
    sealed class Detached : LockState() {
        @Serializable
        @Parcelize
        object Inserted : Detached()

        @Serializable
        @Parcelize
        object SingleRemoved : Detached()

        @Serializable
        @Parcelize
        object BothRemoved : Detached()

        companion object
    }

    /**
     * Objects are matched by identity. Undefined has no branch of its own and is reached through
     * else.
     */
    final override fun toString(): String {
        return when (this) {
            Open -> "Open"
            OpenAndLocked -> "OpenAndLocked"
            Unlocked -> "Unlocked"
            Locked -> "Locked"
            Detached.Inserted -> "Detached.Inserted"
            Detached.SingleRemoved -> "Detached.SingleRemoved"
            Detached.BothRemoved -> "Detached.BothRemoved"
            else -> "Undefined"
        }
    }
}
