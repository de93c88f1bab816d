package app.backstack

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.TopBackBar

/**
 * A page of a flow whose pages are stacked as the user goes on (AnimatedScreenContent's last
 * kind): the tutorial page form, with its headline, text and button.
 */
typealias BackstackPage = com.bravenex.ralsarix.screen.tutorial.TutorialPage

/** The page's top bar: a back arrow that runs [onBack]. */
@Composable
fun BackstackTopBar(page: BackstackPage, onBack: () -> Unit) = TopBackBar(onBack)

/**
 * The page's body: its headline and text, then its button, which runs [onNext], and a second
 * text button that runs [onSkip].
 */
@Composable
fun BackstackPageContent(page: BackstackPage, onNext: () -> Unit, onSkip: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(page.headline.resolveString(), style = MaterialTheme.typography.headlineSmall)
        Text(page.body.resolveString(), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = onNext, Modifier.padding(top = 24.dp)) { Text(page.btnText.resolveString()) }
        TextButton(onClick = onSkip) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
    }
}
