/*
 * Binds ButtonOrGridContent into a real LockPinView. The first binding, with both flags true, must
 * show the alarm message and let a click on the pin container reach the callback; the second, with
 * both flags false and no lock state, must leave the view without a click listener.
 */
package app.ralvorix.button

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lock.ui.ButtonOrGridContent
import com.bravenex.ralsarix.R
import com.bravenex.xlock.dto.LockState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockPinViewTest {

    @Test
    fun alarmShowsItsHintAndAClickStillOpensWhileUnboundDropsTheListener() {
        val view = LockPinView(ApplicationProvider.getApplicationContext())
        var opened = 0
        ButtonOrGridContent(true, true, "XX02020000", LockState.Locked) { opened++ }.invoke(view)
        assertEquals("Lock alarm detected", view.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        view.findViewById<View>(R.id.lock_pin_container)!!.performClick()
        assertEquals(1, opened)

        // Rebinding the same view has to remove the listener set above, not merely skip adding
        // one.
        ButtonOrGridContent(false, false, "XX02020000", null) { opened++ }.invoke(view)
        assertNull(view.onClickListener)
    }
}
