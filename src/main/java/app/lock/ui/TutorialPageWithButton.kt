package app.lock.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding2.TutorialPageDescription
import app.ui4.TextActionButton
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import ui.theme.LocalInsets

/**
 * One tutorial page (its graphic, title and texts) with the page's button below, which calls
 * [onClick] (the tutorial's next step).
 */
@Composable
fun TutorialPageContent(page: TutorialPage, onClick: () -> Unit) {
    com.bravenex.ralsarix.screen.tutorial.TutorialPageContent(page, isActive = true, modifier = Modifier.fillMaxWidth()) {
        TutorialPageDescription(page)
        TextActionButton(
            page.btnText.resolveString(),
            Modifier.padding(horizontal = LocalInsets.current.horizontalPadding),
            onClick = onClick,
        )
    }
}
