package com.bravenex.ralsarix.manager

import androidx.annotation.RawRes
import com.bravenex.ralsarix.R

/** Sounds that ConnectionSoundPlayer plays: a lock was added, a lock's connection was lost. */
enum class Sound(@RawRes val resId: Int) {
    LOCK_ADDED(R.raw.lock_added),
    DISCONNECTED(R.raw.disconnected),
}
