package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui3.AuthScreens
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import app.ui4.ValueSelector
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import maps.CircleNode
import maps.MapApplier
import accessory.ui2.ButtonConfigViewModel
import accessory.ui2.ButtonAssignmentState

/**
 * Adds one circle to the enclosing map composition: markerTitle is the fill colour, markerAlpha
 * the radius in metres, minZoom the stroke colour, bounds the stroke pattern (null draws a solid
 * line), fillAlpha the stroke width, triggerAtShutdown the visibility and radiusOffset the
 * z-index. Visibility and tag are set only in update; Compose runs every set once when the node is
 * inserted, so the new circle gets them right after creation.
 */
@Composable
fun LocationMap(
    position: LatLng,
    enabled: Boolean = false,
    markerTitle: Color,
    markerAlpha: Double,
    minZoom: Color,
    bounds: List<PatternItem>?,
    fillAlpha: Float,
    triggerAtShutdown: Boolean = true,
    radiusOffset: Float = 0f,
    onMapReady: (Circle) -> Unit = {}
){
    // as? yields null outside a map composition; checkNotNull in the factory then throws
    // IllegalStateException when the node is created there.
    val mapApplier = currentComposer.applier as? MapApplier
    // Circle node on the surrounding map; every property is pushed to the circle when it changes
    ComposeNode<CircleNode, MapApplier>(
        factory = {
            val circle = checkNotNull(mapApplier).map.addCircle(
                CircleOptions()
                    .center(position)
                    .clickable(enabled)
                    .fillColor(markerTitle.toArgb())
                    .radius(markerAlpha)
                    .strokeColor(minZoom.toArgb())
                    .strokePattern(bounds)
                    .strokeWidth(fillAlpha)
                    .zIndex(radiusOffset)
            )
            CircleNode(circle, onMapReady)
        },
        update = {
            set(onMapReady) { this.onCircleClick = it }
            set(position) { this.circle.center = it }
            set(enabled) { this.circle.isClickable = it }
            set(markerTitle) { this.circle.fillColor = it.toArgb() }
            set(markerAlpha) { this.circle.radius = it }
            set(minZoom) { this.circle.strokeColor = it.toArgb() }
            set(bounds) { this.circle.strokePattern = it }
            set(fillAlpha) { this.circle.strokeWidth = it }
            set<Any?>(null) { this.circle.tag = it }
            set(triggerAtShutdown) { this.circle.isVisible = it }
            set(radiusOffset) { this.circle.zIndex = it }
        }
    )
}


@Composable
fun ModeSelectionScreen(
    modifier: Modifier,
    userFriendlyValue: String,
    currentValue: ButtonConfigEntry.ClickPattern,
    onSelect: (ButtonConfigEntry.ClickPattern) -> Unit,
    onNext: () -> Unit
) {
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RowSpacer()

        HeadlineWithSubtitle(
            stringResource(2131821536),
            subtitle = stringResource(2131820637)
        )

        ColumnHalfSpacer()

        StyledText(stringResource(2131822396, userFriendlyValue))

        ColumnHalfSpacer()

        ColumnWeightSpacer()

        val context = LocalContext.current

        // Labels come from bridgewizard_mode_array indexed by ClickPattern ordinal, so the array
        // must follow enum order and hold an entry for each offered ordinal; a shorter array
        // throws ArrayIndexOutOfBoundsException, and reordering the enum mislabels the options.
        ValueSelector(
            label = stringResource(2131822390),
            options = listOf(ButtonConfigEntry.ClickPattern.Single, ButtonConfigEntry.ClickPattern.Double),
            value = currentValue,
            modifier = Modifier.fillMaxWidth(),
            normalize = { option ->
                context.resources.getStringArray(R.array.bridgewizard_mode_array)[(option as ButtonConfigEntry.ClickPattern).ordinal].pascalCase()
            },
            onValueChanged = onSelect
        )

        RowSpacer()

        TextButton(
            stringResource(2131820838),
            onClick = onNext,
        )

        RowSpacer()
    }
}

@Composable
fun ButtonAssignmentScreen(
    viewModel: ButtonConfigViewModel
    ) {
    // Each uiState emission recomposes the content with the new button name and pattern.
    val state = viewModel.uiState.collectAsState()

    ButtonAssignmentContent(
        state = state.value,
        onClickPattern = viewModel::onButtonAssignmentChanged,
        onProceed = viewModel::onProceedClicked
    )
}

@Composable
fun ButtonAssignmentContent(
    state: ButtonAssignmentState,
    onClickPattern: (ButtonConfigEntry.ClickPattern) -> Unit,
    onProceed: () -> Unit) {

    AuthScreens(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {}
    ) {
        ModeSelectionScreen(
            modifier = Modifier.fillMaxWidth(),
            userFriendlyValue = state.buttonName,
            currentValue = state.clickPattern,
            onSelect = onClickPattern,
            onNext = onProceed
        )
    }
}
