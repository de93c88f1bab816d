/*
 * Draws the top of the share-access screen for the given scenario. It shows a top app bar whose
 * remembered content wraps onShareAccessComplete, then a full-width linear progress bar in the
 * theme's error color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.material3.ColorScheme
import app.compose.ComposableLambdaCalls
import androidx.compose.ui.Modifier
import app.ui4.LayoutNodeCalls
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.lock.LockLambdas
import common.ScreenLambdas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalColorScheme
import app.ui4.ProgressBarCalls
import app.ui4.TopAppBarCalls

/**
 * scenario picks what is drawn, and ShareAccess is the only case the when handles.
 */
class ShareAccessScreenContent(
    private val scenario: ContactsViewModel.Scenario,
    private val onShareAccessComplete: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Only the 0x1 and 0x10 bits of changed are checked; the scope bits are never read.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Returns early only when the 0x11 bits of changed read 0x10 and composer.skipping holds;
        // otherwise the top bar and progress are emitted.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (scenario) {

            is ContactsViewModel.Scenario.ShareAccess -> {
                // The bar's content lambda is remembered under a fixed key and holds
                // onShareAccessComplete; the other arguments are null or zero.
                TopAppBarCalls.TopAppBarDefault(
                    null,
                    null,
                    ComposableLambdaCalls.remember(100245119, ScreenLambdas(17, onShareAccessComplete), composer),
                    null,
                    0L,
                    composer,
                    384,
                    59,
                )

                composer.startReplaceGroup(1849434622)
                // Created once on first composition, because no keys are checked, and reused on
                // every later pass.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = LockLambdas(26)
                    composer.updateRememberedValue(remembered)
                }
                val okCallback = remembered as Function0<*>
                // Pairs with composer.startReplaceGroup(1849434622) above; the two calls must stay together around
                // the remembered callback.
                composer.endReplaceGroup()
                // The remembered callback is the first argument; the bar fills the width and is
                // drawn in colorScheme.error.
                ProgressBarCalls.LinearProgressBar(
                    okCallback,
                    LayoutNodeCalls.fillMaxWidth(Modifier.Companion, 1.0f),
                    (composer.consume(LocalColorScheme) as ColorScheme).error,
                    0L,
                    0,
                    composer,
                    54,
                    24,
                )
            }
        }
    }
}
