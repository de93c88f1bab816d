package steps

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic

/**
 * The steps of the cylinder's additional mounting tutorial (app.abus.ui ScreenContent index 19):
 * each step's title, description, picture and hint. Measuring the protrusion comes first, then
 * attaching the cover; the texts and pictures are the "cylinder additional steps" resources.
 */
enum class TutorialStep(val titleRes: Int, val descriptionRes: Int, val image: TutorialGraphic, val hintRes: Int?) {
    MeasureProtrusion(
        R.string.cylinder_additional_steps_text_7f1101f1, R.string.cylinder_additional_steps_text_7f1104e4,
        TutorialGraphic.Image(R.drawable.cylinder_additional_steps_image_7f0800f1), R.string.cylinder_additional_steps_hint_7f1107b8,
    ),
    AttachTheCover(
        R.string.cylinder_additional_steps_text_7f1101f1, R.string.cylinder_single_step_text_7f1104b2,
        TutorialGraphic.Image(R.drawable.cylinder_additional_steps_image_7f0800f3), null,
    ),
}

/** What the user entered on the tutorial's steps: the cylinder's protrusion in millimetres, as typed. */
data class StepState(val protrusionMm: String = "") {
    /** Whether a protrusion was entered (a whole number of millimetres). */
    fun hasMeasurement(): Boolean = protrusionMm.toIntOrNull() != null
}
