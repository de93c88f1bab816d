/*
 * Drives UiStateHolder's bottom sheet and list dialog through the callback objects attached to
 * them. DismissCallback with 1 closes a sheet whose negative button has no handler. With 0 it runs
 * the positive handler and clears the sheet. ClearAndInvokeCallback must clear the list state
 * before the dialog's confirm callback runs.
 */
package app.navigation.destinations

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.manager.UiStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogCallbacksTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val holder = UiStateHolder()

    @Test
    fun sheetButtonRunsItsHandlerAndClosesTheSheet() {
        val clicked = mutableListOf<String>()
        // The negative button's handler is null, so choosing it must still close the sheet; the
        // later single-entry list shows it did not run the positive handler either.
        holder.showBottomSheet(positive = Button2(R.string.action_ok) { clicked += "positive" }, negative = Button2(R.string.action_ok, null))

        // Uses !! because a sheet was just shown; null here would mean showBottomSheet stored
        // nothing.
        DismissCallback(holder.sheetState.value!!, context, holder, 1).invoke()
        assertNull(holder.sheetState.value)

        holder.showBottomSheet(positive = Button2(R.string.action_ok) { clicked += "positive" })
        DismissCallback(holder.sheetState.value!!, context, holder, 0).invoke()
        assertEquals(listOf("positive"), clicked)
        assertNull(holder.sheetState.value)
    }

    @Test
    fun listDialogIsClearedBeforeItsCallbackRuns() {
        // A sentinel other than null, so an untouched value can be told apart from a cleared
        // state.
        var shownDuringConfirm: Any? = "unset"
        holder.showList(true, listOf("a"), { shownDuringConfirm = holder.listState.value }, {})

        // The confirm callback reads listState while it runs, so null there proves the clear
        // happened first.
        ClearAndInvokeCallback(holder, holder.listState.value!!, 0).invoke()
        assertNull(shownDuringConfirm)
        assertNull(holder.listState.value)
    }
}
