package com.bravenex.xlockprotocol.dto

/**
 * What a lock learns in a learn-travel cycle (the app logs it as LearnTravelCycleType): the door's
 * travel or the motor's transport travel. The one-byte code goes out with
 * BlCommands.CMD_StartLearnTravelCycle. The first commit gives no codes for the two entries; these
 * follow the entries' order until the lock protocol's table is known.
 */
enum class TravelType(@JvmField val code: Byte) {
    Door(0),
    MotorTransport(1),

    /** The window lock's calibration with manual travel (the Fca4100 recalibration's start, StartCalibrationJob); code chosen. */
    WindowManual(2),
}
