package app.ui.screens

import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * Detects the most likely country name.
 * Priority:
 * 1. SIM country ISO (if a SIM is inserted)
 * 2. System locale country
 */
class SimCountryDetector(
    private val context: Context,
    private val countryState: MutableState<String>
) {
    /**
     * An existing non-blank value is never overwritten.
     */
    fun detect() {
        // Only fill in the country while it is still blank
        if (countryState.value.isBlank()) {
            // If no TelephonyManager is returned, simCountryIso stays null and the locale fallback
            // applies.
            val telephonyManager = context.getSystemService(TelephonyManager::class.java)

            // Step 1: SIM country iso (e.g. "DE", "US")
            val simCountryIso: String? = telephonyManager?.simCountryIso

            // Convert ISO code to localized display name
            // Example: "DE" → "Germany"
            val detectedCountryName: String =
                if (!simCountryIso.isNullOrEmpty()) {
                    Locale("", simCountryIso).displayCountry ?: Locale.getDefault().displayCountry
                } else {
                    // No SIM → fallback to locale
                    Locale.getDefault().displayCountry
                }

            countryState.value = detectedCountryName
        }
    }
}
