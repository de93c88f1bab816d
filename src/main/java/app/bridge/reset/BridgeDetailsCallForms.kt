package app.bridge.reset

import android.content.Context
import androidx.annotation.StringRes
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder

/*
 * The dialog calls in the named forms that the bridge details jobs write (ConfirmBridgeDeletionJob);
 * each runs UiStateHolder's own dialog sheet.
 */

/** A dialog button labelled with the string resource [text]. */
internal fun Button2(@StringRes text: Int, action: ((Context) -> Any?)?): Button2 = Button2(string = text, action = action)

/** A dialog sheet's content: a title, a text and up to three buttons. */
internal fun DialogConfig(title: Text?, text: Text?, button: Button2?, button2: Button2?, button3: Button2?): DialogConfig =
    DialogConfig(title, text, button, button2, button3)

/** The sheet with a title, a text and two buttons. */
internal fun UiStateHolder.showBottomSheet(title: Text?, text: Text?, button: Button2?, button2: Button2?) =
    setSheetState(DialogConfig(title, text, button, button2, null))

/** Shows the confirm sheet described by [config]. */
internal fun UiStateHolder.showConfirm(config: DialogConfig) = setSheetState(config)

/** The failure a bridge job's result wraps, under the name the jobs read it by. */
internal val app.sync2.FailureWrapper.error: Throwable get() = throwable

/** The bridge operations of the details screen (its BridgeUseCase), as SaveBridgeDetailsJob names them. */
internal val com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel.bridgeController: app.sync2.BridgeUseCase
    get() = bridgeUseCase

/** The bridge calls of the screen's start job (ClearBridgeCacheJob), under the name it reads them by. */
internal val com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel.lockHelper: app.sync2.BridgeUseCase
    get() = bridgeUseCase

/**
 * While the screen is started (ClearBridgeCacheJob): the bridge's status is asked for again and
 * stored, so the screen shows it fresh; a failure leaves the stored state as it was.
 */
internal suspend fun app.sync2.BridgeUseCase.clearBridgeCache(bridgeId: com.bravenex.ralsarix.core.database.BridgeId) {
    refreshBridgeStatus(bridgeId)
}
