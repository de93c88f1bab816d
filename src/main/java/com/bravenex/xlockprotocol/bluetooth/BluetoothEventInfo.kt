package com.bravenex.xlockprotocol.bluetooth

/**
 * The event flags of the SmartX service data (its flags byte, byte 3). Bit 0 is the only one the
 * app reads: the lock asks for an external authorization.
 */
enum class BluetoothEventInfo {
    ExternalAuthorization,
}
