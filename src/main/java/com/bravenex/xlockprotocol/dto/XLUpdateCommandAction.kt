package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the lock does with an update command. */
@Parcelize
enum class XLUpdateCommandAction : Parcelable {
    ACTIVATE,
}
