package app.calibration2

import com.bravenex.ralsarix.core.dto.lock.CylinderDto

public data class CalibrationState(
  public val lockDto: CylinderDto,
  public val signalStrengthAverage: Float,
  public val showProgress: Boolean,
  public val errorMessage: String?,
) {
  /** The cylinder under calibration, as the screen's button (ScreenActions kind 26) reads it. */
  public val lock: CylinderDto get() = lockDto

  /**
   * Prints "State(...)" instead of the class name.
   */
  override fun toString(): String =
    "State(lockDto=$lockDto, signalStrengthAverage=$signalStrengthAverage, showProgress=$showProgress, errorMessage=$errorMessage)"

  public companion object
}
