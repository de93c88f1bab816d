/*
 * Checks that LockStateSupplier derives the product from a status's serial and, by the kind it is
 * given, returns either that product or a LockState read from the motor and shackle states.
 */
package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockStateSupplierTest {

    /**
     * Builds a LockStatus.New in which only the serial, motor and shackle vary; every other field
     * is zero or none, so they cannot sway the result.
     */
    private fun status(serial: String, motor: XLMotorState, shackle: XLShackleState) = LockStatus.New(
        motor, shackle, 0, 0, XLStatusFlags(0), MonitoringMode.None, XLSpecificMotorErrorCode(0),
        XLSpecificShackleErrorCode(0), XLSpecificFlags(0), serial, XLMotorFlags(0), "00",
    )

    /**
     * The second constructor argument is the kind: 0 makes invoke return the product, while 1 and
     * 3 return a LockState.
     */
    @Test
    fun theProductComesFromTheSerialAndPicksTheReading() {
        // SmartX 8078 (family 01, model 03): the shackle alone tells Open or Locked, whatever the motor;
        // kinds other than 0 and 2 read the state as kind 1 does.
        assertSame(XLProduct.SmartX8078, LockStateSupplier(status("XX0103", XLMotorState.Locked, XLShackleState.Removed), 0)())
        // Shackle Removed gives Open even though the motor reports Locked.
        assertSame(LockState.Open, LockStateSupplier(status("XX0103", XLMotorState.Locked, XLShackleState.Removed), 1)())
        // Kind 3 reads as kind 1: shackle Inserted gives Locked even though the motor reports
        // Unlocked.
        assertSame(LockState.Locked, LockStateSupplier(status("XX0103", XLMotorState.Unlocked, XLShackleState.Inserted), 3)())
        // Cylinder (family 02, model 08): an unknown motor state counts as Locked.
        assertSame(LockState.Locked, LockStateSupplier(status("XX0208", XLMotorState.Unknown, XLShackleState.Unknown), 1)())
    }
}
