package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A keypad display's language; the keypad and the backend hold the code, the keypad as one byte. */
@Parcelize
enum class DisplayLanguage(@JvmField val code: Int) : Parcelable {
    Deutsch(0),
    English(1),
    Francais(2),
    Italian(3),
    Nederlands(4),
    Espanol(5);

    companion object {
        /** The languages a user may pick. */
        @JvmStatic
        val selectableEntries: List<DisplayLanguage> get() = entries
    }
}
