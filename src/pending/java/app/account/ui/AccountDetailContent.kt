/*
 * Draws an account detail screen: a header image that shifts with scrolling, under a scrolling
 * column whose top 270 dp is a see-through header and whose remainder is an opaque body of
 * sections. The caller owns `scrollState`, which both the column's scrolling and the image's
 * parallax read. The caller also owns `recordsOffset`, which this code fills with the records
 * section's position. The body shows the first info stream in an animated card, then one section
 * for each non-empty list, an empty-state block, an add button and a settings section. Every click
 * is passed straight to the matching callback.
 */
package app.account.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import com.bravenex.ralsarix.dto.URLAccountImage
import components.AppText
import components.AppTextButton
import components.AppTopBar
import components.EditableItemList
import components.InfoStreamCard
import components.ItemList
import components.SettingsList
import components.VerticalSpacer
import kotlinx.coroutines.CoroutineScope
import modifiers.parallaxScroll
import app.ui4.ColorSchemeCalls as AppColors
import theme.LocalDimensions
import widgets.EmptyState
import widgets.Section
import java.util.Locale

/**
 * Keeps no state of its own besides the info-stream bookkeeping in the body. Whether each section
 * appears depends only on whether the lists passed in, or the ones in `state`, are empty.
 */
@Composable
fun AccountDetailContent(
    scrollState: ScrollState,
    state: AccountDetailState,
    titleRes: Int,
    onBackClick: () -> Unit,
    subtitle: String?,
    documents: List<Any>,
    cards: List<Any>,
    attachments: List<Any>,
    onAddClick: () -> Unit,
    onCardClick: () -> Unit,
    scope: CoroutineScope,
    onInfoStreamClick: (InfoStreamDto) -> Unit,
    onInfoStreamDismiss: () -> Unit,
    onDocumentClick: (Any) -> Unit,
    onEntryClick: (Any) -> Unit,
    onEditCardClick: (Any) -> Unit,
    onDeleteCardClick: (Any) -> Unit,
    recordsOffset: MutableState<Int>,
    onRecordClick: (Any) -> Unit,
    onSettingChange: (Any) -> Unit,
    onSettingsClick: () -> Unit
) {
    // The image is declared before the Column, so the Column is drawn over it and the image shows
    // only where the header leaves it uncovered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        val density = LocalDensity.current
        val statusBars = WindowInsets.statusBars
        // The status bar height in dp is added to the image height because the image has no status
        // bar padding while the Column does. With a 24 dp status bar, the image is 294 dp tall.
        // Its bottom then lines up with the bottom of the 270 dp header that starts below the bar.
        val statusBarHeight by remember {
            derivedStateOf { with(density) { statusBars.getTop(density).toDp() } }
        }
        val context = LocalContext.current
        // A placeholder resource is shown while the request loads.
        val requestBuilder = ImageRequest.Builder(context)
        requestBuilder.data(state.image.modelForPainter)
        requestBuilder.placeholder(2131231051)
        val image = state.image
        // Only for `URLAccountImage` is the disk cache key set to the model itself and disk
        // caching switched on explicitly. Other image kinds keep the builder's defaults.
        if (image is URLAccountImage) {
            requestBuilder.diskCacheKey(image.modelForPainter)
            requestBuilder.diskCachePolicy(CachePolicy.ENABLED)
        }
        val imageRequest = requestBuilder.build()
        // The scroll offset is passed as a lambda, so its current value is read whenever the
        // modifier calls it, not captured once here. `Crop` fills the full width and height and
        // clips whatever overflows.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .parallaxScroll(scrollOffsetProvider = { scrollState.value })
                .fillMaxWidth()
                .height(statusBarHeight + 270.dp),
            contentScale = ContentScale.Crop
        )
        // The status bar padding comes before `verticalScroll`, so the scrolling viewport starts
        // below the bar. The navigation bar padding comes after it, so it pads the scrolled
        // content and adds its gap at the end of the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(scrollState, true)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is fixed at 270 dp and has no background, so the image shows through it.
            // Changing this height without changing the image height breaks their alignment.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(270.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppTopBar(
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {}
                )
                VerticalSpacer(48.dp)
                // Uppercasing with `Locale.ROOT` keeps the text the same regardless of the device
                // locale.
                AppText(
                    text = stringResource(titleRes).uppercase(Locale.ROOT),
                    color = AppColors.headerText,
                    style = MaterialTheme.typography.headlineSmall.copy(fontSize = 24.sp)
                )
                Column(
                    modifier = Modifier.padding(horizontal = LocalDimensions.current.screenPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null subtitle still produces an empty Text, so the spacer and accent bar
                    // below keep their place. Long subtitles are cut after two lines with an
                    // ellipsis.
                    Text(
                        text = subtitle?.uppercase(Locale.ROOT) ?: "",
                        color = AppColors.headerText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.displayMedium
                    )
                    VerticalSpacer(16.dp)
                    Box(
                        modifier = Modifier
                            .size(100.dp, 2.dp)
                            .background(AppColors.accent, RectangleShape)
                    )
                }
            }
            VerticalSpacer()
            // This body column has an opaque background, so it hides the image as it scrolls up
            // past the header.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the first info stream is ever shown. The value is recomputed when the list
                // passed as the key changes.
                val infoStream = remember(state.infoStreams) { state.infoStreams.firstOrNull() }
                // The flag survives recreation and has no key. When a different stream becomes the
                // first one, it inherits the current expanded flag.
                val expanded = rememberSaveable { mutableStateOf(false) }
                // Keeps the last shown info stream so the exit animation still has content.
                val lastInfoStream = remember { Ref<InfoStreamDto>() }
                // Writing to a `Ref` does not trigger recomposition. A null stream leaves the
                // previous value in place, and a non-null one replaces it.
                lastInfoStream.value = infoStream ?: lastInfoStream.value
                AnimatedVisibility(
                    visible = infoStream != null,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn() + expandVertically(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    // If no stream has ever been shown, the Ref is still null and nothing is
                    // drawn.
                    lastInfoStream.value?.let { shownInfoStream ->
                        InfoStreamCard(
                            infoStream = shownInfoStream,
                            state = state,
                            expanded = expanded,
                            scope = scope,
                            onClick = onInfoStreamClick,
                            onDismiss = onInfoStreamDismiss
                        )
                    }
                }
                // Documents and attachments (further down) share `onDocumentClick`, so that
                // callback receives items from both lists.
                if (documents.isNotEmpty()) {
                    Section(title = stringResource(2131821500), count = documents.size) {
                        ItemList(items = documents, onItemClick = onDocumentClick)
                    }
                }
                if (state.entries.isNotEmpty()) {
                    Section(title = stringResource(2131820751), count = state.entries.size) {
                        ItemList(items = state.entries, onItemClick = onEntryClick)
                    }
                }
                // Cards offer edit and delete actions instead of an item click.
                if (cards.isNotEmpty()) {
                    Section(title = stringResource(2131820941), count = cards.size) {
                        EditableItemList(
                            items = cards,
                            onEditClick = onEditCardClick,
                            onDeleteClick = onDeleteCardClick
                        )
                    }
                }
                if (attachments.isNotEmpty()) {
                    Section(title = stringResource(2131821518), count = attachments.size) {
                        ItemList(items = attachments, onItemClick = onDocumentClick)
                    }
                }
                // Cards and records are not part of this check. With only cards present, both the
                // cards section and the empty state appear.
                if (documents.isEmpty() && attachments.isEmpty() && state.entries.isEmpty()) {
                    EmptyState(2131231518, stringResource(2131821056), stringResource(2131821054))
                    VerticalSpacer()
                }
                if (state.records.isNotEmpty()) {
                    // On each layout pass, this writes the section's y position in pixels,
                    // relative to the body column, into the caller's state. When records is empty,
                    // the section is not composed and the last written value stays.
                    Section(
                        title = stringResource(2131821338),
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            recordsOffset.value = coordinates.positionInParent().y.toInt()
                        },
                        count = state.records.size
                    ) {
                        ItemList(items = state.records, onItemClick = onRecordClick)
                    }
                }
                // The add button is shown whatever the lists contain.
                AppTextButton(text = stringResource(2131820758), onClick = onAddClick)
                VerticalSpacer()
                // The settings section appears if attachments or settings is non-empty. With
                // attachments but no settings, `SettingsList` receives an empty list.
                val showSettings = remember(state.settings, attachments) {
                    attachments.isNotEmpty() || state.settings.isNotEmpty()
                }
                if (showSettings) {
                    Section(title = stringResource(2131820966)) {
                        SettingsList(
                            settings = state.settings,
                            onSettingChange = onSettingChange,
                            onSettingsClick = onSettingsClick
                        )
                    }
                }
            }
        }
    }
}
