package com.view

/**
 * The camera's live picture view: the view the camera screen hands to its view model once it is
 * laid out, which then binds the camera's stream to it (CameraViewModel.onLiveViewReady).
 */
typealias LiveView = video.view.VideoSurfaceView
