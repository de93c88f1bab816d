package com.bravenex.xlockprotocol.exception

/**
 * The lock errors the app handles by name: [group] is the module (command group) an error belongs
 * to, 0 for an error that means the same in every module, and [code] the lock's result code, as
 * [XLException] carries them. [findException] maps a caught exception to its entry.
 *
 * The first commit holds the names but not the lock firmware's numbers for them. Until that table
 * is filled in, each named entry carries its own negative code, outside the result codes the app
 * handles elsewhere (0x2006, 0x3005, 0x3008, 0x4001 to 0x4003; the app marks its own errors with
 * -1), so a lock error maps to [CommonUnknown] and takes the callers' generic path instead of a
 * wrong specific one.
 */
enum class XLExceptionCodes(val group: Short, val code: Short) {
    CommonUnknown(0, -1),
    CreateNoSpaceForNewUser(0, -2),
    FingerprintNotFound(0, -3),
    SectorCountingTypeNotSupported(0, -4),
    BridgeNotInRange(0, -5),
    BridgeNotAssignedToUser(0, -6),
    ProductNotAccessible(0, -7),
    BridgeNotAssigned(0, -8),
    NoWlanBridges(0, -9),
    ;

    companion object {
        /** The result code of a removed accessory the lock no longer holds (see the class comment). */
        const val ACCESSORY_NOT_FOUND: Short = -10

        /**
         * The lookup order is the exact group and code, then group 0 with the same code, then
         * CommonUnknown. The result is never null.
         */
        @JvmStatic
        fun findException(xlException: XLException): XLExceptionCodes =
            XLExceptionCodes.entries.firstOrNull { it.group == xlException.group && it.code == xlException.code }
                // fall back to the group-independent entry for the same code
                ?: XLExceptionCodes.entries.firstOrNull { it.group.toInt() == 0 && it.code == xlException.code }
                ?: XLExceptionCodes.CommonUnknown
    }
}
