package com.bravenex.xlockprotocol.dto

/*
 * Names under which the app reads bits of the product specific flags (XLSpecificFlags): the
 * calibration bits of the door locks' motor and of the shackle, and the family flags that
 * LockStatus also reads for the form factor.
 */
typealias CalibrationFlag = XLSpecificMotorFlag

typealias CalibrationState = XLSpecificShackleFlag

typealias SpecificFlag = HomeTecFlag
