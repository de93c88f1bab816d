package app.resetlock

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The bottom sheet of a failed lock reset (ResetFlowCoroutine) in the named form it is called with:
 * the error message and the retry and return buttons.
 */
fun UiStateHolder.showBottomSheet(message: Text?, positiveClick: Button2?, negativeClick: Button2?) =
    showBottomSheet(title = null, description = message, primaryButton = positiveClick, secondaryButton = negativeClick)

/**
 * The sheet of a failed lock reset with the owner's third button (ResetLockAction2): remove the
 * accessory, shown only to the lock's owner.
 */
fun UiStateHolder.showBottomSheet(
    title: Text? = null,
    description: Text?,
    primaryButton: Button2?,
    secondaryButton: Button2?,
    tertiaryButton: Button2?,
) = showBottomSheet(title = title, text = description, button1 = primaryButton, button2 = secondaryButton, button3 = tertiaryButton)
