/*
 * Maps the backend's integer push event codes to named kinds.
 */
package com.bravenex.ralsarix.dto

enum class BackendPushEventType(val value: Int) {
    Alarm(10),
    Unlock(4),
    Open(5),
    Lock(6),
    LowBattery(7),
    Offline(8),
    DeviceNotReachable(9),
    ReadyToOpen(11),
    ;

    companion object {
        /**
         * Linear scan; an unknown code such as 3 returns null instead of throwing.
         */
        fun parse(value: Int): BackendPushEventType? {
            return BackendPushEventType.entries.find { it.value == value }
        }
    }
}
