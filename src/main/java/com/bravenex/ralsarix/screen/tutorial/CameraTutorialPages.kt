/*
 * Turns a camera's feature strings into its ordered list of installation tutorial pages. Each
 * known feature maps to one of the shared page values defined here, so different cameras reuse the
 * same page instances. "audio" yields two pages, and "light" or any unrecognized string yields
 * none. The result keeps the order of cameraDto.features.
 */
package com.bravenex.ralsarix.screen.tutorial

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.camera.CameraDto

private val alarmPage = TutorialPage(
    body = R.string.camera_feature_alarm_body,
    headline = R.string.camera_feature_alarm,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_alarm),
)

private val intercomPage = TutorialPage(
    body = R.string.camera_feature_intercom_body,
    headline = R.string.camera_feature_intercom,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_intercom),
)

private val audioPage = TutorialPage(
    body = R.string.camera_feature_audio_body,
    headline = R.string.camera_feature_audio,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_audio),
)

private val audioSecondPage = TutorialPage(
    body = R.string.camera_feature_audio_second_body,
    headline = R.string.camera_feature_audio_second,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_audio_second),
    info = R.string.camera_feature_audio_second_info,
)

private val recordPage = TutorialPage(
    body = R.string.camera_feature_rec_body,
    headline = R.string.camera_feature_rec,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_rec),
)

private val panTiltZoomPage = TutorialPage(
    body = R.string.camera_feature_ptz_body,
    headline = R.string.camera_feature_ptz,
    graphic = TutorialGraphic.Image(R.drawable.img_camera_installation_ptz),
)

private val multiCamPage = TutorialPage(
    body = R.string.camera_feature_multi_cam_body,
    headline = R.string.camera_feature_multi_cam,
    graphic = TutorialGraphic.Image(com.bravenex.hub.R.drawable.camera_installation_multi_cam),
)

/**
 * Returns a new list on each call, and an empty features list gives an empty list. Duplicates are
 * not removed, so the features ["pan-tilt", "zoom"] give panTiltZoomPage twice.
 */
fun pagesForCamera(cameraDto: CameraDto): ArrayList<TutorialPage> {
    val pages = ArrayList<TutorialPage>()

    cameraDto.features.forEach { feature ->
        val page = when (feature) {
            "alarm" -> alarmPage
            "intercom" -> intercomPage
            "audio" -> {
                // The first audio page is added here, inside the when, so that the when's result,
                // audioSecondPage, is appended right after it by the shared add below.
                pages.add(audioPage)
                audioSecondPage
            }

            "record" -> recordPage
            "pan-tilt", "zoom" -> panTiltZoomPage
            "multi-cam" -> multiCamPage
            "light" -> null
            else -> null
        }

        if (page != null) {
            pages.add(page)
        }
    }

    return pages
}
