package app.dispatch

import app.calibration2.HandsfreeCalibrationViewModel
import com.bravenex.xlock.util.MovingAverageFloat

// Members of the view models under the names DispatchFunction's cases call them by.

/** The calibration's signal samples (case 22 turns their mean into signalStrengthAverage). */
internal val HandsfreeCalibrationViewModel.coverage: MovingAverageFloat get() = signalAverage

/** The samples held, oldest first (cases 22 and 24 divide by their count). */
internal val MovingAverageFloat.positions: List<Float> get() = values

/** The sum of the samples held. */
internal val MovingAverageFloat.covered: Float get() = sum

/**
 * The layout's size packed as IntSize packs it (case 21 reads it so): the width in the upper 32
 * bits, the height in the lower 32.
 */
internal fun androidx.compose.ui.layout.LayoutCoordinates.size(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
