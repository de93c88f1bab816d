package com.bravenex.xlockprotocol.dto

/** What a fingerprint scanner does for a stored finger; the database holds it as 1, 2 or 3 (FingerprintActionEntity.actionRaw). */
enum class XLFingerprintAction {
    Open,
    Close,
    Advertise
}
