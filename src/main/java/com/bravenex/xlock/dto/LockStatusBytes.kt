/*
 * Turns a legacy lock status into a 16-byte status record and returns it as text from
 * HexCalls.bytesToHex. LockStatusBytes works as a function object: each call resolves a product
 * from the status serial. It then fills byte 0 with a motor state and byte 3 with a shackle state,
 * each chosen from the lock state through per-product tables. The kind field only chooses which of
 * two branches runs, and their tables match, so an edit to one branch needs the same edit in the
 * other. Nothing is cached, so every call recomputes from the held status.
 */
package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLShackleState
import app.ui3.HexCalls
import app.ui3.ProductComposables

/**
 * Holds one LockStatus.Old and a kind selector. Because it implements () -> String, callers can
 * pass it wherever a string-producing function is expected and get the hex text by calling it.
 */
class LockStatusBytes(
    val status: LockStatus.Old,
    val kind: Int,
) : (()-> String) {

    /**
     * Builds the record afresh on every call: reads status.serial and status.lockState, maps them
     * to two bytes, and returns the HexCalls.bytesToHex result for the whole 16-byte array.
     */
    override fun invoke(): String {

        // Only kind 0 takes the first branch; every other value, negative or large, falls to the
        // else branch.
        return when (kind) {

            0 -> {
                // The product decides which mapping table applies; a serial that resolves to any
                // product other than the four named falls to the else tables.
                val product = ProductComposables.toProduct(status.serial)

                // Byte 0 carries the motor state, byte 3 the shackle state; all others stay zero.
                HexCalls.bytesToHex(ByteArray(16) {
                    // ByteArray's initializer runs once per index from 0 through 15, so this when
                    // is evaluated sixteen times with the same product and lock state.
                    when (it) {

                        // Motor byte. Only SmartX6500A and products outside the named four get a
                        // lock-state mapping here.
                        0 -> when (product) {

                            // SmartX7940, SmartX770A and SmartX8078 leave the motor byte at zero
                            // whatever the lock state.
                            XLProduct.SmartX7940 -> 0

                            XLProduct.SmartX770A -> 0

                            XLProduct.SmartX8078 -> 0

                            // The SmartX6500A motor table equals the else table below it; for
                            // example Unlocked gives XLMotorState.Unlocked and OpenAndLocked gives
                            // XLMotorState.Locked.
                            XLProduct.SmartX6500A ->

                                when (status.lockState) {

                                    // Each when over lockState lists every state with no else
                                    // branch, so as an expression it must stay exhaustive; adding
                                    // a LockState case means adding it to every table in both kind
                                    // branches.
                                    LockState.Detached.BothRemoved -> XLMotorState.Unknown
                                    LockState.Detached.Inserted -> XLMotorState.Unknown
                                    LockState.Detached.SingleRemoved -> XLMotorState.Unknown
                                    LockState.Locked -> XLMotorState.Locked
                                    LockState.Open -> XLMotorState.Unlocked
                                    // OpenAndLocked counts as Locked for the motor, while Open
                                    // counts as Unlocked; all three Detached states and Undefined
                                    // give Unknown.
                                    LockState.OpenAndLocked -> XLMotorState.Locked
                                    LockState.Undefined -> XLMotorState.Unknown
                                    LockState.Unlocked -> XLMotorState.Unlocked
                                }.toByte()

                            else ->
                                when (status.lockState) {
                                    LockState.Detached.BothRemoved -> XLMotorState.Unknown
                                    LockState.Detached.Inserted -> XLMotorState.Unknown
                                    LockState.Detached.SingleRemoved -> XLMotorState.Unknown
                                    LockState.Locked -> XLMotorState.Locked
                                    LockState.Open -> XLMotorState.Unlocked
                                    LockState.OpenAndLocked -> XLMotorState.Locked
                                    LockState.Undefined -> XLMotorState.Unknown
                                    LockState.Unlocked -> XLMotorState.Unlocked
                                }.toByte()
                        }

                        // Shackle byte. Every product, including unnamed ones, gets a lock-state
                        // mapping here, and only SmartX6500A departs from the common table.
                        3 -> when (product) {

                            // Common shackle table: Locked and OpenAndLocked give Inserted, Open
                            // gives Removed, and Unlocked, Undefined and the Detached states give
                            // Unknown. Trace: SmartX7940 with Open yields 0 in byte 0 and
                            // XLShackleState.Removed in byte 3.
                            XLProduct.SmartX7940 ->
                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            XLProduct.SmartX770A ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            XLProduct.SmartX8078 ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            // SmartX6500A differs from the common shackle table in exactly two
                            // states, OpenAndLocked and Unlocked.
                            XLProduct.SmartX6500A ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    // Here OpenAndLocked reports the shackle as Removed, where the
                                    // other products report Inserted.
                                    LockState.OpenAndLocked -> XLShackleState.Removed
                                    LockState.Undefined -> XLShackleState.Unknown
                                    // Unlocked reports Inserted, not Unknown. So SmartX6500A with
                                    // Unlocked yields XLMotorState.Unlocked in byte 0 and
                                    // XLShackleState.Inserted in byte 3.
                                    LockState.Unlocked -> XLShackleState.Inserted
                                }.toByte()

                            else ->
                                when (status.lockState) {
                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    // Same as the SmartX7940 table; a product whose shackle
                                    // mapping should differ needs its own branch above this else.
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()
                        }

                        else -> 0
                    }

                })
            }

            else -> {
                // Same product lookup as in the kind 0 branch, repeated here because each branch
                // builds its record on its own.
                val product = ProductComposables.toProduct(status.serial)

                // Byte 0 carries the motor state, byte 3 the shackle state; all others stay zero.
                HexCalls.bytesToHex(ByteArray(16) {
                    // Same byte layout as in the kind 0 branch.
                    when (it) {

                        // Motor byte, mapped exactly as in the kind 0 branch.
                        0 -> when (product) {

                            // Zero motor byte for these three products, as in the kind 0 branch.
                            XLProduct.SmartX7940 -> 0

                            XLProduct.SmartX770A -> 0

                            XLProduct.SmartX8078 -> 0

                            // This SmartX6500A motor table and the else table after it both map
                            // Locked and OpenAndLocked to Locked, Open and Unlocked to Unlocked,
                            // and every other state to Unknown.
                            XLProduct.SmartX6500A ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLMotorState.Unknown
                                    LockState.Detached.Inserted -> XLMotorState.Unknown
                                    LockState.Detached.SingleRemoved -> XLMotorState.Unknown
                                    LockState.Locked -> XLMotorState.Locked
                                    LockState.Open -> XLMotorState.Unlocked
                                    LockState.OpenAndLocked -> XLMotorState.Locked
                                    LockState.Undefined -> XLMotorState.Unknown
                                    LockState.Unlocked -> XLMotorState.Unlocked
                                }.toByte()

                            else ->
                                when (status.lockState) {
                                    LockState.Detached.BothRemoved -> XLMotorState.Unknown
                                    LockState.Detached.Inserted -> XLMotorState.Unknown
                                    LockState.Detached.SingleRemoved -> XLMotorState.Unknown
                                    LockState.Locked -> XLMotorState.Locked
                                    LockState.Open -> XLMotorState.Unlocked
                                    LockState.OpenAndLocked -> XLMotorState.Locked
                                    LockState.Undefined -> XLMotorState.Unknown
                                    LockState.Unlocked -> XLMotorState.Unlocked
                                }.toByte()
                        }

                        // Shackle byte, with the same per-product tables as in the kind 0 branch.
                        3 -> when (product) {

                            XLProduct.SmartX7940 ->
                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            XLProduct.SmartX770A ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            XLProduct.SmartX8078 ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()

                            // SmartX6500A special case again: OpenAndLocked gives Removed and
                            // Unlocked gives Inserted, matching its kind 0 table.
                            XLProduct.SmartX6500A ->

                                when (status.lockState) {

                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    // Keep this Removed in step with the kind 0 branch, or the two
                                    // kinds will disagree for an open-and-locked SmartX6500A.
                                    LockState.OpenAndLocked -> XLShackleState.Removed
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Inserted
                                }.toByte()

                            else ->
                                when (status.lockState) {
                                    // Fallback shackle table for products outside the named four,
                                    // identical to the common table used by SmartX7940, SmartX770A
                                    // and SmartX8078.
                                    LockState.Detached.BothRemoved -> XLShackleState.Unknown
                                    LockState.Detached.Inserted -> XLShackleState.Unknown
                                    LockState.Detached.SingleRemoved -> XLShackleState.Unknown
                                    LockState.Locked -> XLShackleState.Inserted
                                    LockState.Open -> XLShackleState.Removed
                                    LockState.OpenAndLocked -> XLShackleState.Inserted
                                    LockState.Undefined -> XLShackleState.Unknown
                                    LockState.Unlocked -> XLShackleState.Unknown
                                }.toByte()
                        }

                        else -> 0
                    }

                })

            }
        }
    }

}
