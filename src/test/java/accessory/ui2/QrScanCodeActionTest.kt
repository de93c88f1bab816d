/*
 * Checks that AccessoryActionLambda with kind 3 stores a scanned QR code in the LanlaVel setup
 * state and navigates back exactly once. The navigator's dispatcher is replaced by a counter, so
 * each dispatched navigation only increments pops. The main looper is idled before the assertions
 * so that any work posted to it has run.
 */
package accessory.ui2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.qrscan.QrScanMode
import app.qrscan.QrScanViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrScanCodeActionTest {

    @Test
    fun aCodeReadOnTheScanScreenIsKeptForTheScreenBeforeAndTheScanGoesBack() {
        val navigator = ScreenNavigator()
        var pops = 0
        navigator.dispatcher = { pops++ }
        val holder = LanlaVelSetupState()
        // QrScanViewModel gets its QrScan screen arguments from this handle under
        // Screen.ARGUMENTS_KEY.
        val args = SavedStateHandle(mapOf(Screen.ARGUMENTS_KEY to Screen.QrScan(null, QrScanMode.Regular, false, null)))
        val viewModel = QrScanViewModel(navigator, holder, UiStateHolder(), args)
        val code = XLQrCode("qr", "S1", ByteArray(0), ByteArray(0), ByteArray(0), ByteArray(0), ByteArray(0), ByteArray(0), 1)
        AccessoryActionLambda(3, viewModel, code).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the very instance that was scanned, not an equal copy.
        assertSame(code, holder.qrCode)
        assertEquals(1, pops)
    }
}
