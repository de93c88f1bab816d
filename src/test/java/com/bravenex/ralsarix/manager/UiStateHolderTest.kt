/*
 * Tests that UiStateHolder turns a server error into an alert with an OK button and no action. It
 * also tests that a message dialog shown while an alert is pending leaves that alert in place.
 * Results are read from alertState and snackbarState.
 */
package com.bravenex.ralsarix.manager

import app.camera.DisplayableError
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiStateHolderTest {
    private val holder = UiStateHolder()

    @Test
    fun serverErrorBecomesAnAlertWithAnOkButton() {
        // A DisplayableError with only a message gives an alert with no title. The second call
        // passes a title as the second argument.
        holder.showServerError(DisplayableError("Lock not found"))
        val alert = holder.alertState.value!!
        assertNull(alert.title)
        assertEquals(Text.String("Lock not found"), alert.message)
        assertEquals(Text.Resources(R.string.action_ok), alert.style.text)
        assertNull(alert.style.action)

        holder.showServerError(DisplayableError("Lock not found", "Error"))
        assertEquals(Text.String("Error"), holder.alertState.value!!.title)
    }

    @Test
    fun messageDialogKeepsAPendingAlert() {
        holder.showResourceAlert(null, R.string.action_ok)
        var dismissed = false
        holder.showMessageDialog(Text.Resources(R.string.action_ok), Text.Resources(R.string.debug_no_message), com.bravenex.ralsarix.dialog.util.Button2(R.string.action_ok, null)) { dismissed = true }

        // The alert from showResourceAlert is still in alertState after the message dialog is
        // shown, and the dialog is read from snackbarState.
        assertEquals(Text.Resources(R.string.action_ok), holder.alertState.value!!.message)
        // In this test, invoking the snackbar's contentFactory is followed by the dismiss callback
        // given to showMessageDialog having run.
        holder.snackbarState.value!!.contentFactory.invoke()
        assertEquals(true, dismissed)
    }
}
