package com.bravenex.ralsarix.screen.home

/**
 * A camera entry of the home screen, as its click and reconnect callbacks receive it: the same
 * item as the camera list's [camera.CameraListItem].
 */
typealias CameraItem = camera.CameraListItem
