package com.bravenex.xlockprotocol.dto

class UserListParser(data: ByteArray) {
    val users = ArrayList<XLUserEntry>()

    init {
        // Two 18-byte header strings, then 19-byte entries: one byte followed by an 18-byte string.
        if (data.size >= 36) {
            val str = String(data, 0, 18, Charsets.UTF_8)
            val str2 = String(data, 18, 18, Charsets.UTF_8)
            // Entries start at byte 36 and are 19 bytes apart, so a 74-byte buffer yields two.
            // Strings are decoded untrimmed.
            for (i in 36 until data.size - 18 step 19) {
                users.add(XLUserEntry(data[i], String(data, i + 1, 18, Charsets.UTF_8)))
            }
        }
    }
}
