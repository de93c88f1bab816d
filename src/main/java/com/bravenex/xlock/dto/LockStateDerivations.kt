package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.toProduct

/*
 * The product-specific readings of a new-format status under the names [LockStateSupplier] calls
 * them by; each is one of LockStatus.New's own lockStateFrom* derivations.
 */

/** The product the status' lock is, derived from its serial alone ([LockStateSupplier] kinds 0 and 2). */
val LockStatus.New.product: XLProduct get() = serial.toProduct()

/** RalsaRix: the form-factor aware derivation that [LockStatus.New.lockState] uses. */
fun LockStatus.New.resolveLockState(): LockState = deriveLockState()

/** Bordo 6500A: motor state, with a moving motor read as Unlocked. */
fun LockStatus.New.stateFromMotorFlags(): LockState = lockStateFromMotor()

/** Bordo 6000A: motor state and shackle. */
fun LockStatus.New.stateFromMotorAndShackle(): LockState = lockStateFromMotorState()

/** Bordo 6000AF: as the 6000A, with the motor's error flag checked on an undefined motor. */
fun LockStatus.New.stateWithFlagChecks(): LockState = lockStateFromMotorWithErrorFlag()

/** HomeTec Pro: the calibrated motor drive (not calibrated reads Undefined). */
fun LockStatus.New.cfa3100State(): LockState = lockStateFromCalibratedMotor()

/** Loxeris: the calibrated motor drive, read as the HomeTec Pro's. */
fun LockStatus.New.cfa4100State(): LockState = lockStateFromCalibratedMotorState()

/** Wintecto: the calibrated shackle sensor (assumed: no caller or table settles which derivation this product uses). */
fun LockStatus.New.fca4100State(): LockState = lockStateFromCalibratedShackle()

/** LanlaVel: motor movement, an undefined or moving motor read as Locked (assumed, as for Fca4100). */
fun LockStatus.New.lanlaVelState(): LockState = lockStateFromMotorMovement()

/** Everox One: the motor state with the shackle counter (assumed, as for Fca4100). */
fun LockStatus.New.everoxState(): LockState = lockStateFromMotorAndShackleCounter()

/** Products without a rule of their own: motor and shackle with both counters (detached states; assumed, as for Fca4100). */
fun LockStatus.New.stateFromCounters(): LockState = lockStateWithDetachedStates()
