package com.bravenex.xlockprotocol.dto

/**
 * The scanner's action for a stored finger under the name the fingerprint repository uses: the same
 * action that FingerprintActionEntity reads back from its raw byte.
 */
typealias FingerprintActionType = XLFingerprintAction
