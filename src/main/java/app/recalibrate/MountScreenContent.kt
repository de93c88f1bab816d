/*
 * Lays out one mount-screen page as a full-width column of a headline with subtitle, an animated
 * message that changes with messageText, extra content shown only in ExtendedMode, and a button
 * shown while isExtendedMode is true, with spacers between them. The button's click goes to
 * buttonClickCallback. The device state feeds both the ExtendedMode visibility check and the
 * button content.
 */
package app.recalibrate

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ScreenContentLambda
import androidx.compose.ui.text.AnnotatedString
import app.ui4.ColumnFillSpacer
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import com.bravenex.xlockprotocol.dto.ToStringFunction

class MountScreenContent(
    private val messageInductionHint: String,
    private val subtitleInductionHint: String,
    private val messageText: AnnotatedString?,
    private val deviceState: DeviceViewState,
    private val isExtendedMode: Boolean,
    private val buttonText: String,
    private val buttonClickCallback: () -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * Bridges the plain Function2 call into composition by casting the composable lambda and
     * running it with the given composer; a null composer throws NullPointerException.
     */
    override fun invoke(composer: Composer?, i: Int) =
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer!!, i)

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth(1.0f)) {
            HeadlineWithSubtitle(
                title = messageInductionHint,
                subtitle = subtitleInductionHint
            )
            ColumnHalfSpacer()
            // remember keeps one transition-spec object across recompositions, so AnimatedContent
            // is not handed a new spec each time.
            val createOldMessageModifier = remember { ToStringFunction(17) }
            // Content is keyed on messageText, so any new text animates in under the label
            // messageText, and so does a change to or from null.
            AnimatedContent(
                targetState = messageText,
                transitionSpec = createOldMessageModifier as AnimatedContentTransitionScope<AnnotatedString?>.() -> ContentTransform,
                label = "messageText",
                content = ComposableSingletons.messageText
            )
            ColumnWeightSpacer()
            // Visibility follows the type of the state's uiState, not the isExtendedMode flag; the
            // area takes 42% of the width and height left to it and is centred.
            AnimatedVisibility(
                visible = deviceState.uiState is ExtendedMode,
                modifier = Modifier
                    .fillMaxSize(0.42f)
                    .align(Alignment.CenterHorizontally),
                content = ComposableSingletons.extendedModeContent
            )
            ColumnFillSpacer()
            // The button enters over 220 ms, fading in while expanding, and leaves with a quicker
            // 90 ms fade.
            AnimatedVisibility(
                visible = isExtendedMode,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 220
                    )
                ) + expandVertically(
                    animationSpec = tween(
                        durationMillis = 220
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 90
                    )
                ),
                content = ScreenContentLambda(
                    buttonText,
                    deviceState,
                    buttonClickCallback,
                    14
                ) as @Composable AnimatedVisibilityScope.() -> Unit
            )
            ColumnWeightSpacer()
        }
    }
}
