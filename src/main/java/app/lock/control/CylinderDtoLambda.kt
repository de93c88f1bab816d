package app.lock.control

import app.calibration2.CalibrationState
import app.tutorial.TutorialState
import com.bravenex.ralsarix.core.dto.lock.CylinderDto

// Puts the cylinder into the state passed in; kind selects which state type that is.
internal class CylinderDtoLambda(val dto: CylinderDto, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // kind 0 expects State, 1 CalibrationState, any other value TutorialState; a mismatched p1
        // throws ClassCastException.
        return when (kind) {
            0 -> (p1 as State).copy(lockDto = dto)
            1 -> {
                (p1 as CalibrationState).copy(lockDto = dto)
            }

            else -> {
                (p1 as TutorialState).copy(lockDto = dto)
            }
        }
    }
}
