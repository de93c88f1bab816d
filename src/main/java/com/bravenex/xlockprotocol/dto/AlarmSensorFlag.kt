package com.bravenex.xlockprotocol.dto

/**
 * Bits of the alarm sensor flags (AlarmSensorFlags). The app names none of the sensor bits, so
 * AlarmSensorFlags prints no names; a bit gets an entry here once a job needs it.
 */
enum class AlarmSensorFlag(@JvmField val bits: Short)
