package app.lock.ui5

import android.content.Context
import app.pairing.CanAddAbus
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * An accepted QR code ([QrCodeScanCoroutine]): the PIN check runs first ([checkPin]), then the
 * scanned device's set-up screen opens.
 */
suspend fun QrCodeAcceptedCoroutine(owner: ScanResultNavigator, code: XLQrCode, result: CanAddAbus) =
    owner.checkPin(code, result)

/**
 * The buttons of a failed check's dialog ([QrCodeScanCoroutine]): [kind] 1 (an accessory's code
 * was scanned) leaves for home, where accessories are added from their lock; 2 (cancel) and 3 (the
 * alert's button) close the dialog and scan again.
 */
class ScanResultDialogAction(private val owner: ScanResultNavigator, private val kind: Int) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        owner.dialogManager.dismiss()
        if (kind == 1) owner.appNavigator.navigateTo(Screen.Home()) else owner.onDismiss?.invoke()
        return Unit
    }
}
