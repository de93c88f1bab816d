package theme

import material.ColorScheme

/** Text colours taken from the colour scheme, as packed Long values. */
object TextColors {
    /** Text of less weight: captions, counters and section labels. */
    fun secondary(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
