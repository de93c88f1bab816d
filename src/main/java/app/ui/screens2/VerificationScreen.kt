/*
 * Holds two screens that share one pattern. A thin wrapper collects a view model's live state and
 * passes it, with method references as callbacks, into a stateless body. VerificationBody handles
 * email code confirmation. It animates between two layouts keyed on `isFinished`. The finished
 * layout shows a title, a message and two back controls, both calling `onContinue`. The unfinished
 * layout shows one box per expected code character, with a hidden text field over them, plus
 * resend and sign-in buttons. HandsfreeSettings and HandsfreeBody do the same for the handsfree
 * options, handing the state and four callbacks to HandsfreeSettingsContent inside a LockGroup.
 */
@file:JvmName("VerificationScreen")

package app.ui.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.calibration2.ServiceSaveState
import app.calibration2.CylinderSettingsViewModel
import app.registration.ConfirmEmailViewModel
import app.registration.VerificationState
import com.bravenex.ralsarix.R

/**
 * Collecting `liveState` here keeps VerificationBody free of the view model, so it can be shown
 * with any VerificationState. The four view-model handlers are passed as method references.
 */
@Composable
fun Verification(viewModel: ConfirmEmailViewModel) {
    val state = viewModel.liveState.collectAsState().value
    VerificationBody(
        state = state,
        onCodeChanged = viewModel::onCodeChanged,
        onFinish = viewModel::onFinishClicked,
        onContinue = viewModel::onContinueClicked,
        onResend = viewModel::onResendCodeClicked
    )
}

/**
 * The whole screen is one AnimatedContent keyed on `state.isFinished`. Inside either branch, every
 * other field is read from the current `state`.
 */
@Composable
fun VerificationBody(
    state: VerificationState,
    onCodeChanged: (String) -> Unit,
    onFinish: () -> Unit,
    onContinue: () -> Unit,
    onResend: () -> Unit
) {
    // The lambda runs with the animated `targetState`, so during a transition the outgoing and
    // incoming branches can both be on screen. The label names this animation for tooling.
    AnimatedContent(
        targetState = state.isFinished,
        modifier = Modifier
            .fillMaxSize(),
        label = "isFinished"
    ) { targetState ->
        if (targetState) {
            // Both values come from zero PaddingValues, so they are 0.dp. The end and bottom
            // padding below therefore work out to `Sizes.m`.
            val endPadding = PaddingValues(0.dp).calculateEndPadding(LayoutDirection.Ltr)
            val bottom = PaddingValues(0.dp).calculateBottomPadding()
            // In the finished layout, the top icon button and the full-width button at the bottom
            // both call `onContinue`.
            FlowRowScope(
                modifier = Modifier
                    .fillMaxWidth(),
                layout = FlowRowLayout.Flow,
                contentPadding = PaddingValues(
                    start = Sizes.m,
                    top = Sizes.s,
                    end = endPadding + Sizes.m,
                    bottom = bottom + Sizes.m
                ),
                content = {
                    MaterialIconButton(
                        onClick = onContinue,
                        modifier = Modifier.align(Alignment.Start),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        )
                    ) {
                        // The arrow icon inside the icon button is drawn at `Sizes.m`.
                        MaterialIcon(
                            id = R.drawable.mat_arrow_rev_24,
                            iconSize = Sizes.m
                        )
                    }
                    Column(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        // The title is centred within the full-width column.
                        Text(
                            text = state.title,
                            modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally),
                            style = MaterialTheme.typography.headlineMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        SpacerVertical(Sizes.s)
                        // fillMaxWidth followed by wrapContentWidth centres a text block narrower
                        // than the column. TextAlign.Center then centres each wrapped line within
                        // it.
                        Text(
                            text = state.message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.Companion.CenterHorizontally),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Companion.Center
                        )
                    }
                    MaterialButton(
                        onClick = onContinue,
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = MaterialTheme.shapes.extraLarge,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        )
                    ) {
                        // The arrow icon and the back label sit side by side inside the button,
                        // with a horizontal spacer between them.
                        MaterialIcon(
                            id = R.drawable.mat_arrow_rev_24,
                            iconSize = Sizes.m
                        )
                        SpacerHorizontal(Sizes.s)
                        Text(
                            text = stringResource(R.string.nav_back),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            )
        } else {
            // The input layout is shown while `isFinished` is false. Its container also carries
            // `driverInteractiveWrapper`.
            FlowRowScope(
                modifier = Modifier
                    .fillMaxWidth()
                    .driverInteractiveWrapper(),
                layout = FlowRowLayout.Flow,
                contentPadding = PaddingValues(Sizes.m),
                content = {
                    Text(
                        text = state.title,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.headlineLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    SpacerVertical(Sizes.s)
                    Text(state.message)
                    SpacerVertical(Sizes.m)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The code label takes its natural width in the row, and the code boxes
                        // take the rest.
                        Text(
                            text = stringResource(R.string.register_code_label),
                            style = MaterialTheme.typography.labelLarge
                        )
                        SpacerVertical(Sizes.s)
                        // weight(1f) gives the boxes the row width left after the label. One box
                        // is drawn for each of the `inputGlyphCount` expected characters. The
                        // overlay is a one-line BasicTextField with a transparent cursor and a
                        // number keyboard. It passes every edit straight to `onCodeChanged`, with
                        // no filtering here, and its Done key calls `onFinish`.
                        FlowRowScope(
                            modifier = Modifier.weight(1f),
                            layout = FlowRowLayout.Flow,
                            verticalArrangement = Arrangement.spacedBy(Sizes.xs),
                            horizontalArrangement = Arrangement.spacedBy(Sizes.xs),
                            content = {
                                repeat(state.inputGlyphCount) { index ->
                                    Box(
                                        Modifier
                                            .size(Sizes.l)
                                            .border(
                                                width = 1.dp,
                                                color = MaterialTheme.colorScheme.outline,
                                                shape = MaterialTheme.shapes.extraSmall
                                            )
                                            .backgroundEmpty(
                                                color = MaterialTheme.colorScheme.surfaceContainerHighest
                                            ),
                                        contentAlignment = Alignment.Companion.Center
                                    ) {
                                        // The guard keeps indexing within the entered code. For
                                        // example, with code "12" and a glyph count of 6, boxes 0
                                        // and 1 show "1" and "2", and boxes 2 to 5 stay empty.
                                        // Characters beyond the glyph count get no box.
                                        if (state.code.length > index) {
                                            Text(
                                                text = state.code[index].toString(),
                                                style = MaterialTheme.typography.headlineMedium,
                                                color = MaterialTheme.colorScheme.primary
                                            )
                                        }
                                    }
                                }
                            },
                            overlayContent = {
                                BasicTextField(
                                    value = state.code,
                                    onValueChange = onCodeChanged,
                                    cursorBrush = SolidColor(Color.Companion.Transparent),
                                    maxLines = 1,
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Companion.None,
                                        keyboardType = KeyboardType.Companion.Number,
                                        imeAction = ImeAction.Companion.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = { onFinish() })
                                )
                            }
                        )
                    }
                    SpacerVertical(Sizes.m)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Resend and sign-in share the `Sizes.xxl` height. SpaceBetween pushes
                        // them to opposite ends of the row.
                        TertiaryButton(
                            onClick = onResend,
                            modifier = Modifier
                                .height(Sizes.xxl)
                                .bounds(),
                            text = stringResource(R.string.register_resend)
                        )
                        SpacerVertical(Sizes.s)
                        // This button is enabled only by `isFinishEnabled`. The keyboard's Done
                        // action calls `onFinish` without reading that flag.
                        MaterialButton(
                            onClick = onFinish,
                            modifier = Modifier
                                .height(Sizes.xxl)
                                .bounds(),
                            enabled = state.isFinishEnabled,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary
                            ),
                            text = stringResource(R.string.login_signin),
                            icon = {
                                MaterialIcon(
                                    id = R.drawable.mat_done_24,
                                    iconSize = Sizes.m
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Passes the handsfree view model's state and handlers into a stateless body, so the body can be
 * shown with any ServiceSaveState.
 */
@Composable
fun HandsfreeSettings(viewModel: CylinderSettingsViewModel) {
    // Collecting here means each new ServiceSaveState from `liveState` recomposes HandsfreeBody.
    val state = viewModel.liveState.collectAsState().value
    HandsfreeBody(
        state = state,
        onHandsfreeChanged = viewModel::onHandsfreeChanged,
        onHandsfreeInfoClicked = viewModel::onHandsfreeInfoClicked,
        onHandsfreeRangeClicked = viewModel::onHandsfreeRangeClicked,
        onStableKeylessSwitched = viewModel::onStableKeylessSwitched
    )
}

/**
 * Everything the settings rows need is forwarded unchanged. This function only adds the group
 * title and the lock name.
 */
@Composable
fun HandsfreeBody(
    state: ServiceSaveState,
    onHandsfreeChanged: (Boolean) -> Unit,
    onHandsfreeInfoClicked: () -> Unit,
    onHandsfreeRangeClicked: () -> Unit,
    onStableKeylessSwitched: (Boolean) -> Unit
) {
    // The title is looked up with a numeric resource id, not an `R.string` constant, and the
    // lock's name is passed as `locks`.
    LockGroup(
        title = stringResource(2131821047),
        locks = state.lock.name,
        contentPadding = {},
        rowContent = {
            HandsfreeSettingsContent(
                state = state,
                onHandsfreeInfoClicked = onHandsfreeInfoClicked,
                onHandsfreeChanged = onHandsfreeChanged,
                onHandsfreeRangeClicked = onHandsfreeRangeClicked,
                onStableKeylessSwitched = onStableKeylessSwitched
            )
        }
    )
}
