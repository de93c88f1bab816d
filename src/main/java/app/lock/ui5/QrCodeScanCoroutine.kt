/*
 * Turns a scanned string into a QR check result and acts on it. Text that cannot be parsed becomes
 * an InvalidQr failure without asking the repository, while parsed text is checked by
 * owner.qrRepository. On success, QrCodeAcceptedCoroutine starts in the owner's viewModelScope. On
 * failure, the reason is mapped to string resources and shown as a dialog through
 * owner.dialogManager.
 */
package app.lock.ui5

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import app.ui3.QrCodeParser
import kotlinx.coroutines.launch
import scan.AccessoryOperations
import scan.InvalidQrCode
import scan.ParsedQrCode
import scan.QrCheckFailure
import scan.QrCheckResult
import scan.QrCheckSuccess
import scan.code

suspend fun QrCodeScanCoroutine(owner: ScanResultNavigator, str: String) {
        val checkQrCode: QrCheckResult
        val parseQrCode = QrCodeParser.parseQrCode(str)
        // The parser returns null for unreadable text, and that case becomes InvalidQrCode.
        val checkNullable = if (parseQrCode != null) {
            ParsedQrCode(parseQrCode)
        } else {
            InvalidQrCode
        }
        if (checkNullable is ParsedQrCode) {
            checkQrCode = owner.qrRepository.checkQrCode(checkNullable.code)
        } else if (checkNullable == InvalidQrCode) {
            checkQrCode = QrCheckFailure(AccessoryOperations.InvalidQr)
        } else {
            throw NoWhenBranchMatchedException()
        }
        if (checkQrCode is QrCheckSuccess) {
            val code = checkQrCode.code
            // The follow-up runs as a separate coroutine, so this function returns without waiting
            // for it to finish.
            owner.viewModelScope.launch {
                QrCodeAcceptedCoroutine(owner, code, checkQrCode)
            }
        } else if (checkQrCode is QrCheckFailure) {
            val reason = checkQrCode.reason
            // Optional title and message string ids for each failure reason
            val texts: Pair<Int?, Int> = when (reason.ordinal) {
                // Texts are chosen by ordinal, not by enum constant, so reordering or inserting
                // AccessoryOperations entries shifts which texts appear. Only ordinals 6 and 10
                // carry a title.
                0 -> {
                    Pair(null, 2131823001)
                }
                1 -> {
                    Pair(null, 2131822997)
                }
                2 -> {
                    Pair(null, 2131822999)
                }
                3 -> {
                    Pair(null, 2131823004)
                }
                4 -> {
                    Pair(null, 2131823005)
                }
                5 -> {
                    Pair(null, 2131821600)
                }
                6 -> {
                    Pair(2131821363, 2131821611)
                }
                7 -> {
                    Pair(null, 2131823002)
                }
                8 -> {
                    Pair(null, 2131823003)
                }
                9 -> {
                    Pair(null, 2131823937)
                }
                10 -> {
                    Pair(2131822942, 2131822943)
                }
                else -> {
                    // Any reason whose ordinal is above 10 throws here instead of showing a
                    // dialog.
                    throw NoWhenBranchMatchedException()
                }
            }
            val titleId = texts.first
            // Only the Accessory reason gets a two-button bottom sheet, with dialog actions 1 and
            // 2. Every other reason gets a one-button alert with action 3.
            if (reason === AccessoryOperations.Accessory) {
                val title = if (titleId != null) Text.Resources(titleId) else null
                owner.dialogManager.showBottomSheet(title, Text.Resources(texts.second), Button2(2131820772, ScanResultDialogAction(owner, 1)), Button2(2131820773, ScanResultDialogAction(owner, 2)))
            } else {
                val title = if (titleId != null) Text.Resources(titleId) else null
                owner.dialogManager.showAlert(title, Text.Resources(texts.second), Button2(2131820830, ScanResultDialogAction(owner, 3)))
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
