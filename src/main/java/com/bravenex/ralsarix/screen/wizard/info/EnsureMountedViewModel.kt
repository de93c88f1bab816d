/*
 * Holds the EnsureMounted screen arguments restored from saved state and offers navigation home,
 * plus a permission dialog built on the shared UI state holder. Its companion picks the screen
 * that follows, from the flow variant and the scanned product, and carries addAsOwner into that
 * screen unchanged.
 */
package com.bravenex.ralsarix.screen.wizard.info

import app.navigation.ScreenNavigator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.BridgeWizard
import com.bravenex.ralsarix.navigation.Screen.TaldeZoInserted
import com.bravenex.ralsarix.navigation.Screen.EnsureMounted
import com.bravenex.ralsarix.navigation.Screen.Home
import com.bravenex.ralsarix.navigation.Screen.WizardActivate
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedFlow.Bridge
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedFlow.Lock
import com.bravenex.xlockprotocol.dto.XLProduct

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import com.bravenex.ralsarix.screen.invoke

@HiltViewModel
internal class EnsureMountedViewModel @Inject constructor(
    internal val appNavigator: ScreenNavigator,
    private val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator
    /**
     * Missing arguments throw NullPointerException with the handle in the message, and a stored
     * screen of another type fails the cast with ClassCastException, so construction fails rather
     * than running without a screen.
     */
    @JvmField internal val screen: EnsureMounted =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${EnsureMounted::class.simpleName}",
            )) as EnsureMounted

    /** The dialog shown when a permission the wizard needs was declined permanently. */
    internal val permissionDialog: PermissionDialog by lazy { PermissionDialog(dialogManager) }

    /**
     * Leaves the wizard by navigating fresh to the Home screen.
     */
    fun goHome() {
        appNavigator.navigateFresh(Home())
    }

    companion object {
        /**
         * Chooses the next screen with no side effects: a Lock flow with a Cylinder product goes
         * to TaldeZoInserted, a Lock flow with any other product goes to WizardActivate, and a
         * Bridge flow goes to BridgeWizard with a PairNewBridge scenario. For example,
         * Lock(addAsOwner = true) with a Cylinder QR code yields TaldeZoInserted(qrCode,
         * addAsOwner = true).
         */
        fun toNextScreen(
            screen: EnsureMounted,
        ): Screen {
            val qrCode = screen.qrCode
            val next =
                when (val flow = screen.flow) {
                    is Lock -> {
                        when (qrCode.xlProduct) {
                            is XLProduct.Cylinder -> TaldeZoInserted(
                                qrCode = qrCode,
                                addAsOwner = flow.addAsOwner,
                            )
                            else -> WizardActivate(
                                qrCode = qrCode,
                                addAsOwner = flow.addAsOwner,
                            )
                        }
                    }
                    is Bridge -> BridgeWizard(
                        BridgeWizardScenario.PairNewBridge(
                            qrCode = qrCode,
                            addAsOwner = flow.addAsOwner,
                        ),
                    )
                }

            return next
        }
    }
}
