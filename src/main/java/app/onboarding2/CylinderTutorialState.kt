/*
 * Holds the text the user typed for both measurements and the chosen cylinder type. It converts
 * each measurement to a level: 0, 5, 10, 20 or 25 within the accepted ranges, and -1 otherwise.
 */
package app.onboarding2

import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType

data class CylinderTutorialState(
    val outsideMeasurement: String,
    val insideMeasurement: String,
    val cylinderType: CylinderType
) {
    fun insideLevel(): Int {
        // Non-numeric or empty input parses to null, which falls in no range and yields -1. For
        // example, "36" gives 5 and "44" gives -1.
        val value = insideMeasurement.toIntOrNull()
        return when {
            value in 1..33 -> 0
            value in 34..38 -> 5
            value in 39..43 -> 10
            else -> -1
        }
    }

    fun outsideLevel(): Int {
        // The ranges depend on the type: for CYLINDER21, "50" gives 20, but for CYLINDER31 it
        // gives -1.
        return when (cylinderType) {
            CylinderType.CYLINDER31 -> {
                val value = outsideMeasurement.toIntOrNull()
                when {
                    value in 29..33 -> 0
                    value in 34..38 -> 5
                    value in 39..43 -> 10
                    else -> -1
                }
            }
            CylinderType.CYLINDER21 -> {
                val value = outsideMeasurement.toIntOrNull()
                when {
                    value in 44..48 -> 0
                    value in 49..53 -> 20
                    value in 54..58 -> 25
                    else -> -1
                }
            }
        }
    }

    override fun toString(): String =
        "State(outsideMeasurement=$outsideMeasurement, insideMeasurement=$insideMeasurement, cylinderType=$cylinderType)"
}
