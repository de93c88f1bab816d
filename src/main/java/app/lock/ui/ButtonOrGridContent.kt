/*
 * Builds one callback that works in one of two modes, chosen by the constructor used. Mode 0 binds
 * a lock's state onto a LockPinView, and mode 1 adds items to a LazyGridScope. Each constructor
 * packs its arguments into the shared flag and arg fields. invoke casts the input and those fields
 * back to the types of its mode, so a callback must be given only the input of that mode.
 */
package app.lock.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.lock.ui2.AbusComposables
import app.ralvorix.button.LockPinView
import com.bravenex.xlock.dto.LockState

class ButtonOrGridContent private constructor(
    val checkJvmMethod: Int,
    val showContent: Boolean,
    val showError: Boolean,
    val onOpenClick: () -> Unit,
    val arg1: Any?,
    val arg2: Any?
) : (Any?) -> Unit {
    /**
     * Mode 0: arg1 holds the serial and arg2 the lock state, which may be null. The two flags
     * decide whether the pin view is reset or bound.
     */
    constructor(
        showContent: Boolean,
        showError: Boolean,
        serial: String,
        lockState: LockState?,
        onOpenClick: () -> Unit
    ) : this(
        0,
        showContent,
        showError,
        onOpenClick,
        serial,
        lockState
    )

    /**
     * Mode 1: states becomes onOpenClick, uiState becomes arg1 and state becomes arg2.
     * openAndLockAction and openOnlyAction fill showContent and showError.
     */
    constructor(
        states: () -> Unit,
        uiState: () -> Unit,
        state: () -> Unit,
        openAndLockAction: Boolean,
        openOnlyAction: Boolean
    ) : this(
        1,
        openAndLockAction,
        openOnlyAction,
        states,
        uiState,
        state
    )

    override fun invoke(input: Any?) {
        when (checkJvmMethod) {
            0 -> {
                val button = input as LockPinView

                // When both flags are false, the view is reset and its listener cleared, so an old
                // click cannot fire. Otherwise a null state is shown as Undefined.
                if (!showContent && !showError) {
                    button.resetState()
                    button.onClickListener = null
                } else {
                    button.setLockState((arg2 as LockState?) ?: LockState.Undefined, arg1 as String, showError)
                    button.onClickListener = isFinishedListener(onOpenClick)
                }
            }
            else -> {
                val gridScope = input as LazyGridScope
                // The first item is always added, with onOpenClick. The other two are added only
                // when their flags are set, so the grid gets one to three items.
                gridScope.item(null, null, null, androidx.compose.runtime.internal.composableLambdaInstance(890631482, true, AbusComposables(22, onOpenClick)) as @Composable LazyGridItemScope.() -> Unit)
                if (showContent) {
                    gridScope.item(null, null, null, androidx.compose.runtime.internal.composableLambdaInstance(-2091425793, true, AbusComposables(23, arg1 as () -> Unit)) as @Composable LazyGridItemScope.() -> Unit)
                }
                if (showError) {
                    gridScope.item(null, null, null, androidx.compose.runtime.internal.composableLambdaInstance(-56527832, true, AbusComposables(24, arg2 as () -> Unit)) as @Composable LazyGridItemScope.() -> Unit)
                }
            }
        }
    }
}
