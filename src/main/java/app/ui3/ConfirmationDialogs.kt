/*
 * Asks the user a yes/no question in a tutorial dialog while the tutorial's view state is
 * MountCylinderLoading, and hands over to MountCylinderContent for any other state.
 * ConfirmationDialog reads the view state and the view model's page back stack. ConfirmationLayout
 * takes only plain callbacks, so the view model reaches it solely through the method references
 * passed in. The layout draws whatever page is on top of the back stack, but only a Confirmation
 * page gets content: a close button, italic question text and a footer with Yes and No.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bravenex.ralsarix.R
import app.onboarding2.TutorialViewModel
import app.onboarding2.TutorialDialogPage
import app.onboarding2.MountCylinderLoading
import app.onboarding2.MountCylinderContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import app.ui4.TextButton

@Composable
fun ConfirmationDialog(viewModel: TutorialViewModel) {
    // After No the view state leaves loading: the mounting instructions take the question's place, and their
    // button goes on as Yes does.
    val state = viewModel.viewState.collectAsState().value
    // The early return skips ConfirmationLayout. Column yields Unit, so returning it matches the
    // function's type, and the smart cast hands MountCylinderContent every state that is not
    // loading.
    if (state !is MountCylinderLoading) return Column { MountCylinderContent(state, viewModel::onPrimaryButtonClicked) }
    ConfirmationLayout(
        backStackState = viewModel.pages,
        onPrimaryButtonClicked = viewModel::onPrimaryButtonClicked,
        onNoClicked = viewModel::onNoClicked,
        onBackClicked = viewModel::onBackPressed,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

@Composable
fun ConfirmationLayout(
    backStackState: BackStackState<TutorialDialogPage>,
    onPrimaryButtonClicked: () -> Unit,
    onNoClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The trailing lambda runs with the current page as its receiver, which the when below
    // inspects. A back navigation calls onBackClicked, which is wired to the view model's
    // onBackPressed.
    backStackState.showBackStack(
        onNavigateBack = onBackClicked,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Only Confirmation has a branch, so any other TutorialDialogPage draws nothing inside the
        // back stack.
        when (this) {
            is TutorialDialogPage.Confirmation -> {
                ContentDialogLayout(
                    onClosePressed = onCloseClicked,
                    topSpace = null,
                    stickyFooter = {
                        DialogStickyFooter {
                            // Yes and No share a fixed width of 124.dp, so the two footer buttons
                            // take equal space.
                            TextButton(
                                onClick = onPrimaryButtonClicked,
                                text = R.string.yes.text,
                                modifier = Modifier.width(124.dp),
                            )

                            TextButton(
                                onClick = onNoClicked,
                                text = R.string.no_text.text,
                                modifier = Modifier.width(124.dp),
                            )

                        }
                    },
                    body = {
                        ItalicText(
                            text = R.string.skip_ti_notification.text,
                            style = TextStyle(
                                color = ThemeColors.navy,
                                fontSize = 18.sp
                            ),
                            modifier = Modifier.padding(
                                vertical = 14.dp,
                                horizontal = 20.dp
                            )
                        )
                    }
                )
            }
        }
    }
}
