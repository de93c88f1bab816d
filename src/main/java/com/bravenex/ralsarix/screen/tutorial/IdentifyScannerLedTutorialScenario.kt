/*
 * Lists the situations in which the finger scanner's LED leads to a tutorial, and maps each one to
 * the single page that explains it. The scenarios are parcelable objects, so one can be carried in
 * screen arguments or saved state, and getPage builds its page when asked. The when in getPage has
 * no else branch, so a new scenario added to this sealed interface fails to compile until it is
 * given a page.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcelable
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.parcelize.Parcelize

/**
 * Scenarios for which a scanner LED tutorial page is shown.
 */
sealed interface IdentifyScannerLedTutorialScenario : Parcelable {

    @Parcelize
    data object NoBluetoothConnection : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object NoTimeAuthorization : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object LowBatteryOfFingerScanner : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object FirmwareIsUpdating : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object FingerNotRecognized : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object UnableToUnLock : IdentifyScannerLedTutorialScenario

    @Parcelize
    data object LowBatteryOfLock : IdentifyScannerLedTutorialScenario

    /**
     * Builds a new TutorialPage on each call. Every branch passes string resource ids, so the
     * secondary constructor wraps them as Text.Resources and keeps the default overline and button
     * label unless the branch sets them.
     */
    fun getPage(): TutorialPage = when (this) {
        IdentifyScannerLedTutorialScenario.FingerNotRecognized -> TutorialPage(
            headline = R.string.tutorial_scanner_led_finger_not_recognized_headline,
            body = R.string.tutorial_scanner_led_finger_not_recognized_body,
            graphic = TutorialGraphic.Image(R.drawable.check_fingerprint),
        )

        // Uses the same check_fingerprint image as the finger-not-recognized page; only the texts
        // differ.
        IdentifyScannerLedTutorialScenario.FirmwareIsUpdating -> TutorialPage(
            headline = R.string.tutorial_scanner_led_fw_update_runnning_headline,
            body = R.string.tutorial_scanner_led_fw_update_runnning_body,
            graphic = TutorialGraphic.Image(R.drawable.check_fingerprint)
        )

        IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner -> TutorialPage(
            headline = R.string.low_battery_finger_title,
            body = R.string.tutorial_scanner_led_low_battery_of_finger_scanner_body,
            graphic = TutorialGraphic.Image(R.drawable.lock_scanner_light_flash_low_battery),
        )

        IdentifyScannerLedTutorialScenario.NoBluetoothConnection -> TutorialPage(
            headline = R.string.tutorial_connection_error_headline,
            body = R.string.tutorial_scanner_led_no_bluetooth_connection_body,
            graphic = TutorialGraphic.Image(com.bravenex.library.R.drawable.ic_tip_bluetooth)
        )

        // The only scenario that replaces the default overline and button label, with a
        // no_appendix overline and a push-time button text.
        IdentifyScannerLedTutorialScenario.NoTimeAuthorization -> TutorialPage(
            headline = R.string.push_time_title,
            overline = Text.Resources(com.bravenex.light.R.string.no_appendix),
            body = R.string.tutorial_scanner_led_no_time_authorization_body,
            graphic = TutorialGraphic.Image(R.drawable.push_time),
            btnText = Text.Resources(R.string.tutorial_push_time_btn),
        )

        IdentifyScannerLedTutorialScenario.LowBatteryOfLock -> TutorialPage(
            headline = R.string.low_battery_title,
            body = R.string.tutorial_scanner_led_low_battery_of_lock_body,
            graphic = TutorialGraphic.Image(com.bravenex.light.R.drawable.low_battery),
        )

        // Reuses the scanner's low-battery flash image from the finger-scanner battery page.
        IdentifyScannerLedTutorialScenario.UnableToUnLock -> TutorialPage(
            headline = R.string.tutorial_scanner_led_unable_to_unlock_headline,
            body = R.string.tutorial_scanner_led_unable_to_unlock_body,
            graphic = TutorialGraphic.Image(R.drawable.lock_scanner_light_flash_low_battery),
        )
    }
}
