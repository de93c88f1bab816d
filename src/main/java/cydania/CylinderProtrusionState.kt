package cydania

import android.text.TextUtils

/**
 * Keeps the raw text as typed. The initial empty string is invalid because it is blank.
 */
data class State(val cylinderProtrusionInMm: String) {
    // True when the input is a non-blank whole number that fits in an Int.
    val isValid: Boolean get() = TextUtils.isDigitsOnly(cylinderProtrusionInMm) && !cylinderProtrusionInMm.isBlank() && cylinderProtrusionInMm.toIntOrNull() != null
}
