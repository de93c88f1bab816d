package com.bravenex.xlockprotocol.dto

/**
 * A lock's timeout setting. Texts follow the ordinal (app.registration.StringResolver kind 2):
 * the first constant means no timeout and shows as "-".
 */
enum class XLTimeoutMode {
    None,
    Short,
    Medium,
    Long
}
