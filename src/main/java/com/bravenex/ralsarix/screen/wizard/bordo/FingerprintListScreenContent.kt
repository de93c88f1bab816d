/*
 * Draws the fingerprint list header as a function object that takes three arguments: a scope, a
 * composer and change flags. Calling it opens a Column and passes the screen's device name and a
 * remembered scroll state to a ColumnScope extension. That extension picks the bar by scenario.
 * Bordo and Scanner get a plain top bar. The share-access scenarios get a bar with the step
 * indicator, followed by a full-width progress bar.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel.Scenario
import app.ui4.LinearProgressBar
import components.TopAppBarWithContent
import components.TopBarState
import theme.LocalAppColors

/**
 * The state given here is read only by the share-access step indicator.
 */
internal class FingerprintListScreenContent(
    private val viewModel: FingerprintListViewModel,
    private val state: MutableState<Boolean>
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The list header's slot (titledHeader runs it with its row's scope, as a composable lambda of
     * three parameters): the bar below, titled with the screen's device name.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The lambda is cast to a (Composer, Int) function so it can run with the composer handed
        // in; the scope and changed arguments are not passed on.
        @Suppress("UNCHECKED_CAST")
        (@Composable { Column { invoke(viewModel.screen.deviceName, rememberScrollState()) } } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Being a ColumnScope extension, its bar and progress bar stack inside the Column opened
     * above.
     */
    @Composable
    operator fun ColumnScope.invoke(title: String, scrollState: ScrollState) {

        when (viewModel.screen.scenario) {

            is Scenario.Bordo,
            is Scenario.Scanner -> {

                TopAppBarWithContent(
                    state = TopBarState(title, scrollState)
                )
            }

            is Scenario.ShareAccessBordo,
            is Scenario.ShareAccessScanner -> {

                // The progress lambda is remembered and always returns 1f, so the bar below is
                // drawn full.
                TopAppBarWithContent(
                    state = TopBarState(title, scrollState),
                    content = { ShareAccessStepIndicator(state) }
                )

                // Show progress
                LinearProgressBar(
                    progress = remember { { 1f } },
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.progressBar,
                )
            }
        }
    }
}
