package app.continuation

import com.bravenex.xlockprotocol.dto.XLFingerprintAction

/**
 * The raw byte stored for an action (FingerprintActionEntity.actionRaw), the inverse of the entity's
 * action mapping: 1 Open, 2 Close, 3 Advertise.
 */
internal val XLFingerprintAction.value: Byte
    get() = when (this) {
        XLFingerprintAction.Open -> 1
        XLFingerprintAction.Close -> 2
        XLFingerprintAction.Advertise -> 3
    }
