package com.bravenex.ralsarix.screen.tutorial

import com.bravenex.ralsarix.camera.CameraDto

/**
 * The camera tutorial's call forms under the name of their file facade (CameraTutorialPagesKt),
 * as the camera settings' handlers call them (app.camera.ui.ScreenAction kind 14).
 */
object CameraTutorialPages {
    fun pagesForCamera(cameraDto: CameraDto): ArrayList<TutorialPage> =
        com.bravenex.ralsarix.screen.tutorial.pagesForCamera(cameraDto)
}
