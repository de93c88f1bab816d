package com.bravenex.xlockprotocol.dto

/**
 * The format of an invitation's data, given by its first byte (parseInvitation): only version 3
 * (AES-CBC with a key from the SHA-256 of the invitation key) is read; the others yield no
 * invitation. The codes follow the order of the formats, version 3 being 3.
 */
enum class XLInvitationType(val code: Byte) {
    Unknown(0),
    Reserved1(1),
    Reserved2(2),
    XLIv3(3),
}
