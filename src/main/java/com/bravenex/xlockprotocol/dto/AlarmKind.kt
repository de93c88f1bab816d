package com.bravenex.xlockprotocol.dto

/**
 * The two alarm thresholds of a lock's motion alarm, as the acceleration configuration (command
 * 157, [AccelerationType]) addresses them: the pre-alarm and the main alarm. The codes are chosen
 * (the first commit names no value for them).
 */
enum class AlarmKind(@JvmField val code: Byte) {
    PRE_ALARM(0),
    MAIN_ALARM(1),
}
