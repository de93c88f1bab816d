package com.bravenex.ralsarix.camera

/** A pan or tilt step that a swipe on the live view sends to a camera that can turn. */
enum class PtzAction {
    PanLeft,
    PanRight,
    TiltUp,
    TiltDown,
}
