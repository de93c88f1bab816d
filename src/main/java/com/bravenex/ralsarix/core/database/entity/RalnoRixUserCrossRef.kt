package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.dto.XLUserLevel

public data class RalnoRixUserCrossRef(
    val accessUserId: AccessUserId,
    val bridgeId: BridgeId,
    val userIdOnBridge: Byte,
    val level: XLUserLevel
) {

    /**
     * Empty companion so that fromBackend can be called on RalnoRixUserCrossRef itself.
     */
    public companion object
}
