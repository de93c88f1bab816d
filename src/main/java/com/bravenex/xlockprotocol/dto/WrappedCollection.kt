package com.bravenex.xlockprotocol.dto

/**
 * A raw lock command as the bridge calibration handler sends it (BridgeCommandHandler.sendCommand):
 * the command byte and its 16-bit argument.
 */
data class WrappedCollection(val command: Byte, val argument: Short)
