/*
 * A state reducer that replaces the outside measurement when variant is 0 and the inside
 * measurement otherwise, keeping all other fields.
 */
package app.onboarding2

import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel

class ScreenStateUpdateC(
    val viewModel: MeasureCylinderTutorialViewModel,
    val value: String,
    val variant: Int
) : (CylinderTutorialState) -> CylinderTutorialState {

    override fun invoke(p1: CylinderTutorialState): CylinderTutorialState {
        return when (variant) {
            // The copy starts from viewModel.stateFlow.value, and the argument p1 is not used.
            0 -> viewModel.stateFlow.value.copy(outsideMeasurement = value)
            else -> viewModel.stateFlow.value.copy(insideMeasurement = value)
        }
    }
}
