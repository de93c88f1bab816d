package app.camera.ui

import com.bravenex.ralsarix.camera.StationCamera

/** A station camera's channel name under the name the camera picker's label reads it by. */
internal val StationCamera.dvrChannelName: String get() = channelName
