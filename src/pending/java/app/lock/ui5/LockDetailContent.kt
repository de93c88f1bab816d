/*
 * Builds the text and controls of the lock screen and switches layout as the lock screen state
 * changes. In the found state it shows the found lock's product name, a description that includes
 * the lock's user name, and a name field. When the confirm button is pressed, the validated value
 * of that field goes to onUserNameConfirmed. In the not-found and idle states it shows a title and
 * description chosen per product above a progress spinner. For SmartX models that choice also
 * depends on registration and device-name checks. The state is read from LocalLockScreenState,
 * while product, isRegistered and deviceName come from the caller.
 */
package app.lock.ui5

import com.bravenex.ralsarix.R
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.database.TextUtils2
import app.productui.productNameRes
import com.bravenex.xlockprotocol.dto.resolveProduct
import app.ui4.Spacer2VerticalDp
import app.ui4.Spacer4VerticalDp
import app.ui4.SxBigTextWithSubTitle
import app.ui4.SxDescription
import app.ui4.SxNewLockNameInputField
import app.ui4.SxPrimaryFilledButton
import app.ui4.WeightSpacer
import app.util.AppConstants
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.ProductCapabilities

/**
 * Callers must run on API 23 or higher. onUserNameConfirmed fires only from the confirm button.
 * isRegistered and deviceName affect only the not-found/idle description of SmartX products.
 */
@RequiresApi(Build.VERSION_CODES.M)
@Composable
fun LockDetailContent(
    product: XLProduct,
    onUserNameConfirmed: (String) -> Unit,
    isRegistered: Boolean,
    deviceName: String?
) {
    // Cross-fades whenever the state value changes. The lambda's state is the target being drawn,
    // so the outgoing layout keeps rendering its old state during the fade.
    AnimatedContent(
        targetState = LocalLockScreenState.current,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "test"
    ) { state ->

        // ---- LockFoundState ----
        when (state) {
            is LockFoundState -> {
                Column(
                    modifier = app.lock.compose.PaddingCalls.imePadding(Modifier.fillMaxSize()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Title
                    WeightSpacer()
                    // state.user supplies both the name and the serial. The name is passed through
                    // TextUtils2.displayName before it is shown.
                    val lockInfo = state.user
                    // The product shown is the one derived from the found lock's serial
                    val productNameString = stringResource(
                        resolveProduct(lockInfo.serial).productNameRes
                    )
                    // The subtitle is resolved from the serial in state.user, so it can differ
                    // from the product argument, which here only selects the description branch.
                    SxBigTextWithSubTitle(
                        title = stringResource(R.string.mydza_lock_found),
                        subtitle = productNameString
                    )
                    Spacer4VerticalDp()

                    // Body
                    val text = when (product) {
                        // The format arguments are the display name of the user's name followed by
                        // the product name, in that order.
                        XLProduct.Cylinder -> stringResource(
                            id = R.string.mydza_lock_found_description,
                            TextUtils2.displayName(lockInfo.name),
                            productNameString
                        )

                        XLProduct.LanlaVel -> stringResource(
                            R.string.mydza_lock_found_description,
                            TextUtils2.displayName(lockInfo.name),
                            productNameString
                        )

                        else -> stringResource(
                            R.string.mydza_lock_found_description,
                            TextUtils2.displayName(lockInfo.name),
                            productNameString
                        )
                    }

                    SxDescription(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                    )

                    WeightSpacer()

                    // remember has no key, so the field is seeded once from state.lockName and
                    // afterwards holds only the user's edits. A later change to state.lockName
                    // does not overwrite them while this content stays composed.
                    var lockNameInput by remember { mutableStateOf(TextUtils2.displayName(state.lockName)) }

                    // Recomputed only when the input changes. A name passes only if isValidName
                    // accepts it and it is not blank, so three spaces fail whatever the pattern
                    // check returns.
                    val lockNamePatternMatches = remember(lockNameInput) {
                        AppConstants.isValidName(lockNameInput) && !lockNameInput.isBlank()
                    }

                    // Lock name input
                    SxNewLockNameInputField(
                        name = lockNameInput,
                        label = stringResource(R.string.mydza_new_lock_found_input_description),
                        onValueChange = { newValue ->
                            lockNameInput = newValue
                        },
                        isPatternDoesNotMatch = !lockNamePatternMatches,
                        maxLimitReachedSupportingText = if (lockNameInput.isBlank()) {
                            // The supporting text is chosen by blankness alone: an empty or
                            // whitespace-only name gets the validation message, and any other name
                            // gets the length message.
                            stringResource(R.string.mydza_validation_and_validation_exception_validation_msg_description)
                        } else {
                            stringResource(R.string.mydza_validation_and_validation_exception_length_msg_description)
                        },
                    )

                    // The confirm button below is enabled only while the name passes, and its
                    // click hands lockNameInput to onUserNameConfirmed untrimmed.
                    WeightSpacer()
                    Spacer2VerticalDp()

                    // Action: confirm
                    SxPrimaryFilledButton(
                        text = stringResource(R.string.mydza_confirm_label),
                        enabled = lockNamePatternMatches,
                        onClick = {
                            onUserNameConfirmed(lockNameInput)
                        }
                    )

                    WeightSpacer()
                }
            }
            is LockNotFoundState,
            IdleState -> {

                // ---- LockNotFoundState or IdleState ----
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Title, replaced below for products that have their own
                    var title = R.string.no_lock_found_title

                    // Description
                    val description = when (product) {
                        // Each SmartX model uses its lower-case resource only when the lock is
                        // unregistered and isKnownDeviceName rejects deviceName. For example, with
                        // isRegistered = true the && short-circuits, isKnownDeviceName is never
                        // called, and SMARTX_770_NO_LOCK_FOUND is shown whatever deviceName is.
                        XLProduct.SmartX770A -> if (!isRegistered && !ProductCapabilities.isKnownDeviceName(deviceName)) {
                            R.string.smartx_blue_series_770acp1_no_lock_found_description
                        } else {
                            R.string.SMARTX_770_NO_LOCK_FOUND
                        }
                        XLProduct.SmartX7940 -> if (!isRegistered && !ProductCapabilities.isKnownDeviceName(deviceName)) {
                            R.string.smartx_7940_no_lock_found_description
                        } else {
                            R.string.SMARTX_7940_NO_LOCK_FOUND
                        }
                        XLProduct.SmartX8078 -> if (!isRegistered && !ProductCapabilities.isKnownDeviceName(deviceName)) {
                            R.string.smartx_blue_series_8078cp1_no_lock_found_description
                        } else {
                            R.string.SMARTX_8078_NO_LOCK_FOUND
                        }
                        // The 6500A and both 6000A variants share one pair of descriptions.
                        XLProduct.SmartX6500A,
                        XLProduct.SmartX6000A,
                        XLProduct.SmartX6000AFP -> if (!isRegistered && !ProductCapabilities.isKnownDeviceName(deviceName)) {
                            R.string.smartx_blue_plus_no_lock_found_description
                        } else {
                            R.string.SMARTX_BLUE_SERIES_NO_LOCK_FOUND
                        }
                        // This branch and the cylinder group below also overwrite title, which
                        // works because this when runs before stringResource(title) further down.
                        // For example, LanlaVel yields the title no_lanlavel_found_title and the
                        // description KEY_GARAGE_NO_LOCK_FOUND.
                        XLProduct.LanlaVel -> {
                            title = R.string.no_lanlavel_found_title
                            R.string.KEY_GARAGE_NO_LOCK_FOUND
                        }
                        XLProduct.Cylinder,
                        XLProduct.Cfa3100,
                        XLProduct.Cfa4100,
                        XLProduct.Fca4100 -> {
                            title = R.string.no_mobile_cylinder_found_title
                            R.string.mydza_lock_not_found_description
                        }
                        XLProduct.RalsaRix -> R.string.no_lock_found_description
                        // ProductIconContent throws for accessories, but this screen gives them
                        // and Unknown the generic not-found description. Only bridges throw here.
                        XLProduct.Keypad,
                        XLProduct.FingerScanner,
                        XLProduct.HandTransmitter,
                        XLProduct.SmartXRemote,
                        XLProduct.Unknown -> R.string.mydza_lock_not_found_description
                        XLProduct.Cfw4100,
                        XLProduct.Cfw3100 -> throw IllegalStateException("Bridge is not supported")
                        XLProduct.Everox -> R.string.no_lock_found_description
                    }

                    // Title
                    WeightSpacer()
                    // The subtitle names the product argument, not a product derived from a serial
                    // as in the found state.
                    SxBigTextWithSubTitle(
                        title = stringResource(title),
                        subtitle = stringResource(product.productNameRes)
                    )
                    Spacer4VerticalDp()

                    // Description
                    SxDescription(
                        text = stringResource(description),
                        modifier = Modifier.fillMaxWidth()
                    )

                    WeightSpacer()
                    Spacer2VerticalDp()
                    // The indeterminate spinner appears in both the not-found and idle states.
                    // Modifier.align comes from the Column scope and repeats the column's
                    // horizontal centring.
                    CircularProgressIndicator(
                        modifier = Modifier.align(androidx.compose.ui.Alignment.CenterHorizontally)
                    )
                    WeightSpacer()
                }
            }
        }
    }

}
