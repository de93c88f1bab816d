package com.bravenex.ralsarix.screen.bridge.wizard

import android.content.Context
import androidx.annotation.StringRes
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import app.di.AppCoroutineScope
import app.sync2.BridgeUseCase
import kotlinx.coroutines.launch

// The bridge wizard's results and sheet in the forms BridgeWizardViewModel writes them.

/** The bridge is linked to the cloud; lockWasNotLinked marks that no lock was linked with it (remote access denied). */
fun CloudLinked(bridgeId: BridgeId, lockWasNotLinked: Boolean) = app.bridge.wizard.CloudLinked(bridgeId, lockWasNotLinked)

/** A sheet button by its label and click action. */
fun Button2(@StringRes labelId: Int, onClick: (Context) -> Any?) = Button2(labelId, onClick)

/** The bottom sheet with a title, the explaining text under it and the two buttons. */
fun UiStateHolder.showBottomSheet(title: Text.Resources, subtitle: Text, buttonPositive: Button2, buttonNegative: Button2) =
    showBottomSheet(title = title, message = subtitle, positive = buttonPositive, negative = buttonNegative)

/** A text from the string resource [resId], as the wizard's sheets name it. */
operator fun Text.Resources.Companion.invoke(@StringRes resId: Int) = Text.Resources(resId)

/**
 * Deletes the bridge's cloud link (the confirm sheet's positive button): the bridge is removed from
 * the account without revoking the user's remote access to its locks (removeBridge), on the app's
 * scope so that it runs on after the sheet is closed.
 */
fun BridgeUseCase.SettingsScreenSuspend(bridgeId: BridgeId) =
    AppCoroutineScope.launch { removeBridge(bridgeId, false) }
