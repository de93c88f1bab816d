/*
 * Renders the body of an AnimatedContent transition for one of several screens: index picks the
 * screen, and targetState is cast to the type that screen animates between. The same content
 * callback is handed to whichever button or child screen needs it, so one instance serves every
 * state. A targetState of another type, or null, makes the cast throw.
 */
package accessory.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.ui.TutorialPageContent
import app.resetlock.LockResetScreen3
import app.resetlock.LockResetScreen4
import app.resetlock.LockResetScreen5
import app.resetlock.LockState
import app.ui4.ContentContainer
import app.ui4.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui4.WeightSpacer
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/** Content shown by AnimatedContent for a target state; [index] selects which screen it belongs to. */
class AnimatedContentRenderer(
    private val index: Int,
    private val content: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: Any?,
    ) {
        when(index) {
            0 -> {
                // Index 0 swaps a primary button for a 48 dp spinner when the flag turns false.
                // Index 1 shows a secondary button in both states with the same click action, and
                // only its label changes.
                if (targetState as Boolean) {
                    PrimaryButton(
                        stringResource(2131820838),
                        onClick = content,
                    )
                } else {
                    CircularProgressIndicator(modifier = Modifier.size(48.dp))
                }
            }
            1 -> {
                if (targetState as Boolean) {
                    SecondaryButton(
                        stringResource(2131824245),
                        onClick = content,
                    )
                } else {
                    SecondaryButton(
                        stringResource(2131824247),
                        onClick = content,
                    )
                }
            }
            2 -> {
                val lockState = targetState as LockState
                // The weight spacers above and below centre the chosen reset screen vertically;
                // only the fallback screen, shown for any state other than Opening or Opened, gets
                // the callback.
                Column(modifier = Modifier.fillMaxSize()) {
                    WeightSpacer()
                    if (lockState == LockState.Opening) {
                        LockResetScreen4()
                    } else if (lockState == LockState.Opened) {
                        LockResetScreen3()
                    } else {
                        LockResetScreen5(content)
                    }
                    WeightSpacer()
                }
            }
            else -> {
                // Any index above 2, or any negative index, renders a tutorial page.
                val page = targetState as TutorialPage
                ContentContainer {
                    TutorialPageContent(page, content)
                }
            }
        }
    }
}
