/*
 * Maps the lock library's LockState onto three states: Detached reads as Open, while Undefined,
 * null and OpenAndLocked all become Locked.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.xlock.dto.LockState

enum class LanlaVelState {
    Locked, Unlocked, Open;

    companion object {
        fun fromLockState(lockState: LockState?): LanlaVelState = when (lockState) {
            is LockState.Detached -> Open
            LockState.Locked -> Locked
            LockState.Open -> Open
            LockState.OpenAndLocked -> Locked
            LockState.Undefined -> Locked
            LockState.Unlocked -> Unlocked
            null -> Locked
        }
    }
}
