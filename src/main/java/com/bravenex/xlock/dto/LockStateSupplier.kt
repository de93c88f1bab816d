/*
 * Turns a [LockStatus.New] into one of two results, chosen by an integer kind. Kinds 0 and 2 give
 * the product parsed from the status serial. Every other kind, negatives included, gives a lock
 * state chosen by the status product. Most products hand off to a helper on the status, while
 * three map the raw shackle or motor enum inline. Nothing is cached, so each call recomputes from
 * the status it was built with, and callers must cast the Any result to the type their kind
 * implies.
 */
package com.bravenex.xlock.dto

import com.bravenex.xlock.dto.LockStatus.New
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.toProduct

/**
 * Computes values of a [LockStatus.New] object: the [XLProduct] derived from its serial
 * (kinds 0 and 2) or its [LockState] (any other kind).
 *
 * ## Caution
 * The returned lockState is just an _interpretation_ of the (raw) status.
 */
class LockStateSupplier(private val status: New, private val kind: Int) : Function0<Any> {
    /**
     * As a Function0, an instance can be called as supplier() or passed wherever a () -> Any is
     * expected.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 reads only the serial string and never looks at status.product.
            0 -> status.serial.toProduct()
            // Because this when is used as a value and has no else, it must list every XLProduct
            // value to compile, so a new product needs a branch here and another in the final
            // branch below.
            1 -> when (status.product) {
                XLProduct.FingerScanner,
                XLProduct.HandTransmitter,
                XLProduct.Keypad,
                XLProduct.SmartXRemote,
                XLProduct.Cfw3100,
                XLProduct.Cfw4100,
                XLProduct.SmartX7940,
                XLProduct.Unknown -> {
                    // These seven products and Unknown all hand off to the same helper on status.
                    status.stateFromCounters()
                }
                XLProduct.RalsaRix -> status.resolveLockState()
                XLProduct.SmartX6500A -> status.stateFromMotorFlags()
                XLProduct.SmartX6000A -> status.stateFromMotorAndShackle()
                // This is a shackle-only mapping that never reads the motor: Removed reads as
                // Open, Inserted as Locked, and an Unknown shackle gives Undefined.
                XLProduct.SmartX8078 -> {
                    status.shackleState.let {
                        when (it) {
                            XLShackleState.Unknown -> LockState.Undefined
                            XLShackleState.Removed -> LockState.Open
                            XLShackleState.Inserted -> LockState.Locked
                        }
                    }
                }
                XLProduct.SmartX770A -> {
                    status.shackleState.let {
                        when (it) {
                            XLShackleState.Unknown -> LockState.Undefined
                            XLShackleState.Removed -> LockState.Open
                            XLShackleState.Inserted -> LockState.Locked
                        }
                    }
                }
                XLProduct.LanlaVel -> status.lanlaVelState()
                XLProduct.Fca4100 -> status.fca4100State()
                // This is a motor-only mapping, and unlike the shackle mappings it reports an
                // Unknown motor as Locked, so this branch never yields Undefined.
                XLProduct.Cylinder -> {
                    status.motorState.let {
                        when (it) {
                            XLMotorState.Unknown -> LockState.Locked
                            XLMotorState.Unlocked -> LockState.Unlocked
                            XLMotorState.Locked -> LockState.Locked
                        }
                    }
                }
                XLProduct.Cfa3100 -> status.cfa3100State()
                XLProduct.Cfa4100 -> status.cfa4100State()
                XLProduct.Everox -> status.everoxState()
                XLProduct.SmartX6000AFP -> status.stateWithFlagChecks()
            }
            // Kind 2 returns the same serial-derived product as kind 0.
            2 -> status.serial.toProduct()
            else -> when (status.product) {
                // Any kind other than 0, 1 and 2, such as 3 or -1, reaches this branch, which
                // repeats the kind-1 mapping line for line. An edit to one copy must be made to
                // the other to keep them equal.
                XLProduct.FingerScanner,
                XLProduct.HandTransmitter,
                XLProduct.Keypad,
                XLProduct.SmartXRemote,
                XLProduct.Cfw3100,
                XLProduct.Cfw4100,
                XLProduct.SmartX7940,
                XLProduct.Unknown -> {
                    status.stateFromCounters()
                }
                XLProduct.RalsaRix -> status.resolveLockState()
                XLProduct.SmartX6500A -> status.stateFromMotorFlags()
                XLProduct.SmartX6000A -> status.stateFromMotorAndShackle()
                XLProduct.SmartX8078 -> {
                    status.shackleState.let {
                        when (it) {
                            XLShackleState.Unknown -> LockState.Undefined
                            XLShackleState.Removed -> LockState.Open
                            XLShackleState.Inserted -> LockState.Locked
                        }
                    }
                }
                XLProduct.SmartX770A -> {
                    status.shackleState.let {
                        when (it) {
                            XLShackleState.Unknown -> LockState.Undefined
                            XLShackleState.Removed -> LockState.Open
                            XLShackleState.Inserted -> LockState.Locked
                        }
                    }
                }
                XLProduct.LanlaVel -> status.lanlaVelState()
                XLProduct.Fca4100 -> status.fca4100State()
                XLProduct.Cylinder -> {
                    status.motorState.let {
                        when (it) {
                            XLMotorState.Unknown -> LockState.Locked
                            XLMotorState.Unlocked -> LockState.Unlocked
                            XLMotorState.Locked -> LockState.Locked
                        }
                    }
                }
                XLProduct.Cfa3100 -> status.cfa3100State()
                XLProduct.Cfa4100 -> status.cfa4100State()
                XLProduct.Everox -> status.everoxState()
                XLProduct.SmartX6000AFP -> status.stateWithFlagChecks()
            }
        }
    }
}
