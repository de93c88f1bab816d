package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.material3.ColorScheme
import C0.h_2
import G0.m_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.lock.LockLambdas
import common.ScreenLambdas
import e0.x_2
import app.ralsarix.ui.X_2
import widgets.AbusProgress
import widgets.AbusTopBar

class ShareAccessScreenContent(
    private val scenario: ContactsViewModel.Scenario,
    private val onShareAccessComplete: () -> Unit,
) : (x_2, Composer, Int) -> Unit {

    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // Returns early only when the 0x11 bits of changed read 0x10 and composer.skipping holds;
        // otherwise the top bar and progress are emitted.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // ShareAccess is the only Scenario, so this when needs no else branch.
        when (scenario) {

            is ContactsViewModel.Scenario.ShareAccess -> {
                AbusTopBar.topBar(
                    null,
                    null,
                    h_2.e(100245119, ScreenLambdas(17, onShareAccessComplete), composer),
                    null,
                    0L,
                    composer,
                    384,
                    59,
                )

                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                if (remembered === k_2.a) {
                    remembered = LockLambdas(26)
                    composer.updateRememberedValue(remembered)
                }
                val okCallback = remembered as Function0<*>
                // Pairs with composer.startReplaceGroup(1849434622) above; the two calls must stay together around
                // the remembered callback.
                composer.endReplaceGroup()
                AbusProgress.linearProgress(
                    okCallback,
                    androidx.compose.foundation.layout.d_2.e(m_2.s, 1.0f),
                    (composer.consume(X_2.a) as ColorScheme).w,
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
