package com.bravenex.ralsarix.screen.tutorial.cylinder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.TutorialPageDescription
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import components.PrimaryButton

/**
 * Page [page] of the cylinder extension tutorial (ExtendCylinderTutorialContent shows one at a
 * time): the progress through the [pageCount] pages, a back arrow (to the page before, or out of
 * the tutorial through [onBack] on the first page), an info button that opens the tutorial's
 * dialog ([showDialog]), the page itself, and its buttons: the page's own button goes to the next
 * page, or finishes the tutorial through [onNext] on the last page ([isLastPage]); before the last
 * page a skip button asks to jump to the end ([showConfirmDialog]).
 */
@Composable
internal fun TutorialPagerContent(
    page: Int,
    pages: List<TutorialPage>,
    onBack: () -> Unit,
    showConfirmDialog: MutableState<Boolean>,
    isLastPage: Boolean,
    onNext: () -> Any?,
    showDialog: MutableState<Boolean>,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
) {
    val tutorialPage = pages[page]
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { if (page == 0) onBack() else currentPage.intValue = page - 1 }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            LinearProgressIndicator(
                progress = { if (pageCount.intValue == 0) 0f else (page + 1f) / pageCount.intValue },
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { showDialog.value = true }) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        }
        TutorialPageContent(tutorialPage, isActive = page == currentPage.intValue, modifier = Modifier.fillMaxWidth()) {
            TutorialPageDescription(tutorialPage)
            Spacer(Modifier.padding(8.dp))
            PrimaryButton(tutorialPage.btnText.resolveString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                if (isLastPage) onNext() else currentPage.intValue = page + 1
            }
            if (!isLastPage) {
                TextButton(onClick = { showConfirmDialog.value = true }) {
                    Text(stringResource(R.string.action_skip))
                }
            }
        }
    }
}
