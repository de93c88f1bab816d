package app.lock.ui2

import app.lock.actions.FunctionReferenceProxy
import app.compose.LambdaSwitchFunction
import app.lock.ui3.showDisconnectedMessage
import app.ui3.TintedSurface
import app.ui3.annotatedStringResourceWithArgs
import app.ui4.RowSpacer
import com.bravenex.xlock.dto.LockState
import ui.theme.ColorPalette

/**
 * Content of the lock screen's animated area: the lock controls while [target] is true,
 * otherwise a message built from [errorMessage].
 */
class LockStateContent(
    val isBusy: Boolean,
    val dismissed: Boolean,
    val onRetry: () -> Unit,
    val showSpinner: Boolean,
    val keepScreenOn: Boolean,
    val onCancel: () -> Unit,
    val showHint: Boolean,
    val showNotice: Boolean,
    val lockState: LockState,
    val onUnlock: () -> Unit,
    val onLock: () -> Unit,
    val hasCredentials: Boolean,
    val disabled: Boolean,
    val onClick: () -> Unit,
    val showEmpty: Boolean,
    val allowRetry: Boolean,
    val onDismiss: () -> Unit,
    val errorMessage: String
) : Function4<W.n_2, Boolean, androidx.compose.runtime.n_2, Int, Unit> {

    override fun invoke(
        animatedContent: W.n_2,
        target: Boolean,
        composer: androidx.compose.runtime.n_2,
        changed: Int
    ) {
        val modifierCompanion = G0.m_2.s
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
        val measurePolicy = e0.v_2.a(e0.j_2.d, G0.c_2.g0, composer, 54)
        val compositeKey = composer.P
        val localMap = composer.n()
        val modifier = G0.a_2.c(fillMaxWidth, composer)
        val node = f1.j_2.b
        composer.d0()
        if (composer.O) {
            composer.m(node)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
        androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
        val setCompositeKey = f1.j_2.g
        if (composer.O || composer.M() != compositeKey) {
            W.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
        }
        androidx.compose.runtime.c_2.D(composer, modifier, f1.j_2.d)
        val columnScope = e0.x_2.a
        // Exactly one branch renders per pass: the lock controls when target is true, otherwise
        // the error message built from errorMessage.
        if (target) {
            composer.Z(-2034303500)
            // A busy, undismissed state takes priority over everything else and shows only the
            // navigation button, without the 40f spacers used by the other states.
            if (isBusy && !dismissed) {
                composer.Z(-2034348233)
                NavigationButton(onRetry, composer, 6)
                composer.q(false)
            } else {
                composer.Z(-2034154979)
                // The same 40f spacer is placed before and after the chosen content, so it always
                // sits between two equal gaps.
                val growHeight = 40f
                RowSpacer(columnScope, growHeight, composer, 0)
                val empty = androidx.compose.runtime.k_2.a
                // Precedence is spinner, then notice, then the clickable surface, then the loading
                // indicator. LockStatusView is shown only when none of these applies.
                if (showSpinner) {
                    composer.Z(-2034168061)
                    val sizedModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 112f, 0.0f, 2)
                    composer.Z(1849434622)
                    var drawLambda = composer.M()
                    // A new draw function is built only when the value read back is the empty
                    // marker. Otherwise the instance read back is used as is.
                    if (drawLambda === empty) {
                        drawLambda = LambdaSwitchFunction(21)
                        composer.k0(drawLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = drawLambda as Function1<Any?, Unit>
                    composer.q(false)
                    val drawBehind = androidx.compose.ui.draw.a_2.a(sizedModifier, onDraw)
                    loadingMpvLib(drawBehind, keepScreenOn, onCancel, showHint, composer, 0)
                    composer.q(false)
                } else {
                    if (showNotice) {
                        composer.Z(-2033586749)
                        val sizedModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 112f, 0.0f, 2)
                        composer.Z(1849434622)
                        var drawLambda = composer.M()
                        if (drawLambda === empty) {
                            drawLambda = LambdaSwitchFunction(22)
                            composer.k0(drawLambda)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDraw = drawLambda as Function1<Any?, Unit>
                        composer.q(false)
                        val drawBehind = androidx.compose.ui.draw.a_2.a(sizedModifier, onDraw)
                        composer.Z(-1746271574)
                        // The non-short-circuit or runs all three checks on every pass instead of
                        // stopping at the first true one.
                        val inputsChanged = composer.h(lockState) or composer.h(onUnlock) or composer.h(onLock)
                        var toggle = composer.M()
                        // The toggle is rebuilt when any of lockState, onUnlock or onLock changes,
                        // or when nothing was read back, so it captures the current values.
                        if (inputsChanged || toggle === empty) {
                            toggle = FunctionReferenceProxy(lockState, onUnlock, onLock, 9)
                            composer.k0(toggle)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onToggle = toggle as () -> Unit
                        composer.q(false)
                        ActionButton(0, drawBehind, composer, onToggle, keepScreenOn)
                        composer.q(false)
                    } else {
                        composer.Z(-2032804371)
                        // A disabled lock skips the surface even with credentials and falls
                        // through to the later checks.
                        if (hasCredentials && !disabled) {
                            composer.Z(-2032776378)
                            val clickable = androidx.compose.foundation.a_2.e(
                                androidx.compose.foundation.layout.d_2.p(modifierCompanion, 112f),
                                false, null, onClick, 7
                            )
                            TintedSurface(clickable, ColorPalette.surfaceColor, LockStateSingletons.surfaceContent, composer, 384, 0)
                            composer.q(false)
                        } else if (showEmpty) {
                            composer.Z(-2031672065)
                            LoadingIndicator(null, composer, 0)
                            composer.q(false)
                        } else {
                            composer.Z(-2031572090)
                            // This is the fallback for every remaining state. isBusy can still be
                            // true here when dismissed is true.
                            LockStatusView(modifierCompanion, lockState, hasCredentials, allowRetry, isBusy, onLock, onUnlock, onClick, onDismiss, composer, 6)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                }
                RowSpacer(columnScope, growHeight, composer, 0)
                composer.q(false)
            }
            composer.q(false)
        } else {
            composer.Z(-2030849170)
            RowSpacer(columnScope, 0.0f, composer, 1)
            // errorMessage is passed as the only format argument of the string resource.
            showDisconnectedMessage(
                annotatedStringResourceWithArgs(2131821309, arrayOf<Any>(errorMessage), composer),
                2131231202, null, null, composer, 0, 12
            )
            // The message gets 72f of space below it and none above.
            RowSpacer(columnScope, 72f, composer, 0)
            composer.q(false)
        }
        composer.q(true)
    }
}
