package com.bravenex.xlockprotocol.dto

/** Kind of a lock's product specific data. The app names no kind, so there are no entries yet. */
enum class XLSpecificDataType
