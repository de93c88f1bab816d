package com.bravenex.xlock.dto

/** The app's answer to a lock's keyless open request: stay closed, open, or mute the alarm. */
enum class OpenRequestResponse {
    None,
    Open,
    Mute,
}
