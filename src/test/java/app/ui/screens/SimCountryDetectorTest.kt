/*
 * Checks that SimCountryDetector fills a blank country state with the SIM country's display name
 * and falls back to the default locale's country when there is no SIM country. It leaves a typed
 * value as it is.
 */
package app.ui.screens

import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SimCountryDetectorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun blankCountryIsFilledFromTheSimAndATypedOneIsKept() {
        // The en-US qualifier and default locale make country names come out in English.
        Locale.setDefault(Locale.US)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("de")

        val blank = mutableStateOf("")
        SimCountryDetector(context, blank).detect()
        assertEquals("Germany", blank.value)

        val typed = mutableStateOf("Austria")
        SimCountryDetector(context, typed).detect()
        assertEquals("Austria", typed.value)
    }

    @Test
    fun withoutASimTheLocaleCountryIsUsed() {
        Locale.setDefault(Locale.US)
        // An empty ISO code stands for no SIM country.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("")

        // A lone space counts as blank, so the field is still filled.
        val country = mutableStateOf(" ")
        SimCountryDetector(context, country).detect()
        assertEquals("United States", country.value)
    }
}
