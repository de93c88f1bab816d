/*
 * Renders one of several animated screen bodies from a single class. The integer kind picks the
 * branch, and the three untyped slots first, second and third carry that branch's captured values,
 * which are cast back to their types only inside it. Callers hand the object to an animated
 * container, which supplies the scope and the current target state. The Function4 form turns a raw
 * call carrying a Composer into the composable operator. Each branch casts target to its own state
 * type, so an object built with one kind must only meet targets of that kind, or the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.accessory.ui.AccessoryErrorContent
import app.accessory.ui.AccessoryNotFoundContent
import app.accessory.ui.AccessorySearchingContent
import accessory.ui.Connected
import app.accessory.ui.ConnectedProductContent
import accessory.ui.ProductSelectionState
import app.accessory.ui.ProductSelectionStep
import app.backstack.BackstackPage
import app.backstack.BackstackPageContent
import app.backstack.BackstackTopBar
import app.bridge.reset.ResetConfirmContent
import app.bridge.reset.ResetDoneContent
import app.bridge.reset.ResetProgressContent
import app.bridge.reset.ResetScreenState
import app.bridge.reset.ResetUiState
import app.lock.messages.getProductImage
import app.lock.messages.showDisconnectedMessage
import app.login.LoginState
import app.onboarding.AccessOnboardingScreen
import app.onboarding.IntroOnboardingScreen
import app.onboarding.OnboardingResultHandler
import app.onboarding.OnboardingStepAction
import app.onboarding.OnboardingViewModel
import app.onboarding.PermissionOnboardingScreen
import app.onboarding.PermissionRequester
import app.onboarding.SetupOnboardingScreen
import app.onboarding.SupportOnboardingScreen
import app.ui.actions.ViewModelAction
import app.ui.components.HeadlineScaffold
import app.ui.components.MonitoringModeLabel
import app.ui4.RowSpacer
import app.ui.components.SimpleScaffold
import app.ui3.annotatedStringResource
import app.validation.Validators
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.OnboardingState
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.xlockprotocol.dto.ProductCapabilities
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * What each slot holds depends on kind; for example, kind 1 expects a LoginState, a FocusManager
 * and a continue callback, in that order. Any kind outside 0 to 5 falls through to the backstack
 * page scaffold.
 */
class AnimatedScreenContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 3 product-selection content with onConnect in first, product in second and
     * onRetry in third, the order that branch reads them in.
     */
    constructor(
        product: XLProduct,
        onConnect: (String) -> Unit,
        onRetry: () -> Unit
    ) : this(onConnect, product, onRetry, 3)

    // The content lambda form that AnimatedContent calls from Java (OnboardingStateContent's remembered lambda).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (@Composable { this(p1 as AnimatedContentScope, p2!!) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    // kind selects which of the animated contents is rendered with the captured values
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, target: Any) {
        when (kind) {
            // Kind 0: a true target draws only a spacer. A false target draws the disconnected
            // block, with first as the LockUiState, second as the XLProduct and third as the
            // product version string.
            0 -> {
                val hasDto = target as Boolean
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    if (hasDto) {
                        RowSpacer()
                    } else {
                        val lockDto = (first as LockUiState).lockDto
                        if (lockDto is SpliceDto) {
                            RowSpacer(8.dp)
                            MonitoringModeLabel(lockDto.fusedMonitoringMode)
                        }
                        val lastSyncTime = lockDto.lastSyncTime
                        // A null lastSyncTime skips the sync row; the monitoring-mode label above
                        // appears only for Splice locks.
                        if (lastSyncTime != null) {
                            RowSpacer(8.dp)
                            LastSyncText(lockDto.isConnected, lastSyncTime, null)
                        }
                        RowSpacer()
                        val product = second as XLProduct
                        // Everox locks get their own message and never read third. Otherwise a
                        // SmartX6000A shows the v2 text whatever its version, and a SmartX6500A
                        // shows it only when the version passes isSmartXV2. Any other product with
                        // such a version gets the no_splicex_15_1_suggestion text, and the rest
                        // get the generic one.
                        val message: AnnotatedString = if (lockDto is EveroxDto) {
                            annotatedStringResource(R.string.no_everox_connection)
                        } else {
                            val productVersion = third as String
                            // && binds tighter than ||, so the version check applies only to the
                            // SmartX6500A case.
                            if (product is XLProduct.SmartX6500A && ProductCapabilities.isSmartXV2(productVersion)
                                || product is XLProduct.SmartX6000A
                                || product is XLProduct.SmartX6000AFP
                            ) {
                                annotatedStringResource(R.string.no_smartx_connection_v2)
                            } else if (ProductCapabilities.isSmartXV2(productVersion)) {
                                annotatedStringResource(R.string.no_splicex_15_1_suggestion)
                            } else {
                                annotatedStringResource(R.string.no_splicex_connection)
                            }
                        }
                        showDisconnectedMessage(message, getProductImage(product))
                        RowSpacer()
                    }
                }
            }
            // Kind 1: a true target shows a centered spinner. Otherwise it shows the continue
            // button, built from first as LoginState, second as FocusManager and third as the
            // continue callback.
            1 -> {
                val isLoading = target as Boolean
                if (isLoading) {
                    Box(Modifier.fillMaxWidth()) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                } else {
                    val text = stringResource(R.string.smartx_login_enter)
                    val loginState = first as LoginState
                    val password = loginState.password
                    // The button is enabled only for a valid email and a password of at least 8
                    // characters that is not all whitespace. For example, seven letters or eight
                    // spaces both leave it disabled.
                    val enabled = Validators.isEmailValid(loginState.email) && !password.isBlank() && password.length >= 8
                    val focusManager = second as FocusManager
                    val onContinue = third as () -> Unit
                    // The click lambda is remembered on its two inputs, so the same instance
                    // survives recomposition, and focus is cleared before onContinue runs.
                    val onClick = remember(focusManager, onContinue) {
                        {
                            focusManager.clearFocus()
                            onContinue()
                        }
                    }
                    HeadlineScaffold(
                        text = text,
                        modifier = Modifier.testTag("login_continue_button"),
                        enabled = enabled,
                        onClick = onClick
                    )
                }
            }
            // Kind 2: the enum's ordinal chooses the onboarding step, with first as the
            // OnboardingViewModel and second as the Context. Third, the permission launcher, is
            // read only for ordinals 1 to 4, so the intro step works without it. An ordinal above
            // 4 throws NoWhenBranchMatchedException.
            2 -> {
                val state = target as OnboardingState
                val ordinal = state.ordinal
                val viewModel = first as OnboardingViewModel
                val context = second as Context
                when (ordinal) {
                    0 -> {
                        // Each handler is remembered on the objects it captures, so a new instance
                        // is made only when the view model, context or launcher changes.
                        val onContinue = remember(viewModel, context) { OnboardingStepAction(viewModel, context, 0) }
                        val onResult = remember(viewModel, context) { OnboardingResultHandler(viewModel, context) }
                        IntroOnboardingScreen(onContinue, onResult)
                    }
                    else -> {
                        // The launcher takes an array of strings and reports back a map from each
                        // string to a Boolean.
                        val launcher = third as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
                        when (ordinal) {
                            1 -> {
                                val onAllow = remember(launcher, viewModel, context) {
                                    PermissionRequester(launcher, viewModel, context, 0)
                                }
                                val onSkip = remember(viewModel, context) { OnboardingStepAction(viewModel, context, 1) }
                                PermissionOnboardingScreen(onAllow, onSkip)
                            }
                            2 -> {
                                val onAllow = remember(launcher, viewModel, context) {
                                    PermissionRequester(launcher, viewModel, context, 1)
                                }
                                val onSkip = remember(viewModel, context) { OnboardingStepAction(viewModel, context, 2) }
                                AccessOnboardingScreen(onAllow, onSkip)
                            }
                            3 -> {
                                val onAllow = remember(launcher, viewModel, context) {
                                    PermissionRequester(launcher, viewModel, context, 2)
                                }
                                val onSkip = remember(viewModel) { ViewModelAction(7, viewModel) }
                                SetupOnboardingScreen(onAllow, onSkip)
                            }
                            4 -> {
                                // The bound function references are remembered, so the support
                                // screen gets the same callback instances on each recomposition.
                                val onAgree = remember(viewModel) { viewModel::onSupportAgreeClicked }
                                val onSkip = remember(viewModel) { viewModel::onSupportSkipClicked }
                                SupportOnboardingScreen(onAgree, onSkip)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Kind 3: the product-selection state picks the screen. A connected state shows the
            // device name and passes first, the connect callback. Searching and not-found get the
            // product and the retry callback, and a failure gets only the retry callback.
            3 -> {
                val uiState = target as ProductSelectionState
                when (uiState) {
                    is Connected -> {
                        val name = uiState.device.name
                        ConnectedProductContent(Modifier.fillMaxSize(), second as XLProduct, name, first as (String) -> Unit)
                    }
                    ProductSelectionStep.SEARCHING -> {
                        AccessorySearchingContent(Modifier.fillMaxSize(), second as XLProduct, third as () -> Unit)
                    }
                    ProductSelectionStep.NOT_FOUND -> {
                        AccessoryNotFoundContent(Modifier.fillMaxSize(), second as XLProduct, third as () -> Unit)
                    }
                    ProductSelectionStep.FAILED -> {
                        AccessoryErrorContent(Modifier.fillMaxSize(), third as () -> Unit)
                    }
                }
            }
            // Kind 4: shows a navigation back stack entry, with first as the SaveableStateHolder,
            // second as a Boolean state and third as the list of visible entries.
            4 -> {
                val entry = target as NavBackStackEntry
                // Outside of predictive back only the last matching visible entry is shown, if there is one
                val currentEntry = if ((second as State<Boolean>).value) {
                    entry
                } else {
                    (third as State<List<NavBackStackEntry>>).value.lastOrNull { entry == it }
                }
                // When the entry is not in the visible list, lastOrNull gives null and nothing is
                // drawn. Otherwise the entry's owners and saved state are provided, and the
                // destination's own content is called with this scope and the entry.
                currentEntry?.LocalOwnersProvider(first as SaveableStateHolder) {
                    ((currentEntry.destination as ComposeNavigator.Destination).content as Any as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(scope, currentEntry)
                }
            }
            // Kind 5: the reset screen's ordinal picks confirm, progress or done, each labelled
            // with the device name from first. Confirm calls second, done calls third, and any
            // other ordinal throws.
            5 -> {
                val screenState = target as ResetScreenState
                val uiState = first as ResetUiState
                when (screenState.ordinal) {
                    0 -> ResetConfirmContent(uiState.device.name, second as () -> Unit)
                    1 -> ResetProgressContent(uiState.device.name)
                    2 -> ResetDoneContent(uiState.device.name, third as () -> Unit)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any other kind: a scaffold whose top bar gets the page with first as its
                // callback, and whose body gets the page with second and third.
                val currentPage = target as BackstackPage
                SimpleScaffold(
                    topBar = { BackstackTopBar(currentPage, first as () -> Unit) },
                    content = { BackstackPageContent(currentPage, second as () -> Unit, third as () -> Unit) }
                )
            }
        }
    }
}
