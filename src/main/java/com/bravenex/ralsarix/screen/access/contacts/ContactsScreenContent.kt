/*
 * Draws the contacts screen body into a column: a title, the search field and a box that fills the
 * remaining height. Inside the box, at most one of three centered hints is chosen from uiState
 * (loading, no contacts, no match). The lazy contact list, a top shadow strip, a scrollbar and an
 * initials bubble are then placed over it. The list, scrollbar and bubble are all driven by one
 * LazyListState, and the scrollbar shares one interaction source with the drag state the bubble
 * reads. Each startReusableNode needs its endNode and each startReplaceGroup its endReplaceGroup,
 * so edits must keep these pairs balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import ui.Units
import app.abus.ui.ScreenCalls
import ui.ScrollList
import widgets.ScrollShadow
import app.res.ComposerPainters
import app.res.ComposerStrings
import overlay.OverlayCallback
import com.bravenex.ralsarix.R
import app.contacts.access.ContactFilterState
import app.contacts.access.ScrollComposables
import app.contacts.access.ScrollbarStyle
import androidx.compose.foundation.layout.ColumnScope
import ui.layout.node.ComposeNodeConstants
import ui.layout.node.ComposeNodeSetter
import composeutil.ComposeHelpers
import androidx.compose.ui.platform.LocalDensity
import listing.ListLambdas
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import ui.theme.bottomBarHeight
import app.ui.theme.mutedText
import components.AbusComponents
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import app.lock.compose.PaddingCalls
import app.lock.compose.SizeCalls
import app.lock.compose.align
import app.ui3.LayoutModifierCalls
import app.ui4.LayoutCalls
import app.ui4.LayoutNodeCalls
import layout.BoxPolicies

/**
 * Column content for the contacts screen, callable with a ColumnScope, a Composer and change bits.
 * onContactClick is handed to the search field and onContactsChanged to the list content builder;
 * this class calls neither of them itself.
 */
class ContactsScreenContent(
    private val uiState: ContactFilterState,
    private val onContactClick: Function1<*, *>,
    private val onContactsChanged: Function1<*, *>,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * changed carries change bits from the caller. The bits for scope are filled in first, and
     * together with the low bit they decide whether the whole body may be skipped.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The 0x6 bits of changed are filled from composer.changed(scope) only when the caller left them
        // at 0; for example changed 0 with h true gives 4.
        val changed1 = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Early return needs the 0x13 bits to read exactly 0x12 and composer.skipping to hold; a set
        // 0x1 bit always forces the full body.
        if ((changed1 and 0x13) == 0x12 && composer.skipping) {
            // Keeps what this group emitted on the last pass and returns without reading uiState
            // or the callbacks.
            composer.skipToGroupEnd()
            return
        }

        // Screen title; only the text is set, and the other arguments are null, zero or false.
        AbusComponents.bodyText(
            ComposerStrings.stringResource(R.string.screen_access_contacts_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
            null, null, null, composer, 0, 0, 131070
        )

        // Only the 0xe bits of changed1, those tied to scope, are forwarded to each smallColumnSpacer.
        val scopeChanged = changed1 and 0xe
        // Spacer between the title and the search field.
        AbusComponents.smallColumnSpacer(scope, composer, scopeChanged)

        // The field shows uiState.searchText under the select label; onContactClick is the
        // callback given here, and the remaining arguments stay null or zero.
        ContactsSearch.searchField(
            uiState.searchText,
            ComposerStrings.stringResource(R.string.label_contacts_select_label, composer),
            onContactClick,
            null,
            null,
            null,
            null,
            0L,
            null,
            composer,
            0,
            4088
        )

        // Spacer between the search field and the box below.
        AbusComponents.smallColumnSpacer(scope, composer, scopeChanged)

        val modifier = Modifier

        // Box holding the status hints and the contact list
        val boxModifier = LayoutModifierCalls.weight(scope, SizeCalls.fillMaxWidth(modifier, 1.0f), 1.0f, true)
        // boxModifier gives weight 1 with fill true, so the box takes the height the column has
        // left; this policy starts children that are not aligned otherwise at the top-start
        // corner.
        val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
        // The key hash and the composition locals are read before the node opens, then written
        // into it by the setters below.
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = LayoutCalls.materialize(boxModifier, composer)
        val factory = ComposeNodeConstants.constructor
        // Opens the box node; it stays open across the hint, the list and the overlays and is
        // closed by composer.endNode() at the end.
        composer.startReusableNode()
        // When inserting, this slot is new and the node is created with factory; on recomposition
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        // The measure policy, the locals and, after the key hash, the materialized modifier are
        // written to the open node.
        ComposeNodeSetter.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeConstants.setLocals
        ComposeNodeSetter.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is written on insert, and after that only when the remembered value differs
        // from the current one.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        ComposeNodeSetter.set(composer, boxMaterialized, setModifier)
        // BoxScopeInstance supplies align for the overlays, and ColumnScopeInstance is the
        // receiver for the spacer in each hint column.
        val boxScope = BoxScopeInstance
        val columnScope = ColumnScopeInstance
        val centerHorizontally = Alignment.CenterHorizontally

        // The first true branch wins, so order matters: with isLoading true and an empty
        // originalList, only the searching hint appears. If filterContacts() is empty while
        // originalList is not, for example three contacts and a search text none of them match,
        // the not-found hint shows.
        when {
            uiState.isLoading -> {
                // Each branch opens its own replace group with a distinct key, so switching hints
                // replaces the group's content instead of reusing another branch's slots.
                composer.startReplaceGroup(989625760)
                // Full-width column with one padding value of 60; all three hint branches build
                // the same modifier.
                val columnModifier = PaddingCalls.padding(
                    SizeCalls.fillMaxWidth(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                // Items are stacked from the top and centered horizontally.
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = LayoutCalls.materialize(columnModifier, composer)
                // Nested node inside the box, created with the same factory; the endNode before
                // endReplaceGroup closes it, and the two must stay in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeSetter.set(composer, columnPolicy, setMeasurePolicy)
                ComposeNodeSetter.set(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeNodeSetter.set(composer, columnMaterialized, setModifier)
                // Searching illustration, drawn above the hint text.
                ScreenCalls.Image(
                    ComposerPainters.painterResource(R.drawable.il_search_zoom, 0, composer), null, null, null, null, 0.0f, null, composer,
                    48, 124
                )
                // Spacer between the illustration and the hint text.
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                // Centered hint text in the theme's mutedText color; the color's packed value is
                // passed as a Long.
                AbusComponents.bodyText(
                    ComposerStrings.stringResource(R.string.screen_contacts_searching_hint, composer), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            // Reached only when not loading and the full list is empty; this branch shows text
            // only, with no illustration.
            uiState.originalList.isEmpty() -> {
                composer.startReplaceGroup(990316378)
                val columnModifier = PaddingCalls.padding(
                    SizeCalls.fillMaxWidth(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = LayoutCalls.materialize(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeSetter.set(composer, columnPolicy, setMeasurePolicy)
                ComposeNodeSetter.set(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeNodeSetter.set(composer, columnMaterialized, setModifier)
                AbusComponents.bodyText(
                    ComposerStrings.stringResource(R.string.screen_contacts_list_empty_hint, composer), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            // Reached when the full list has entries but filtering leaves none.
            uiState.filterContacts().isEmpty() -> {
                composer.startReplaceGroup(990871619)
                val columnModifier = PaddingCalls.padding(
                    SizeCalls.fillMaxWidth(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = LayoutCalls.materialize(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeSetter.set(composer, columnPolicy, setMeasurePolicy)
                ComposeNodeSetter.set(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeNodeSetter.set(composer, columnMaterialized, setModifier)
                ScreenCalls.Image(
                    ComposerPainters.painterResource(R.drawable.il_search_not_found, 0, composer), null, null, null, null, 0.0f, null,
                    composer, 48, 124
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                AbusComponents.bodyText(
                    ComposerStrings.stringResource(R.string.screen_user_search_not_found, composer), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            else -> {
                // With no hint, an empty group still opens and closes, so every outcome leaves one
                // group at this spot.
                composer.startReplaceGroup(991518372)
                composer.endReplaceGroup()
            }
        }

        // This list state is passed to the list, the scroll adapter and the initials bubble, so
        // all three read the same scroll position.
        val listState = ScreenCalls.rememberLazyListState(0, 3, composer)
        val insets = (@Composable { WindowInsetsHolder.current() } as (Composer, Int) -> WindowInsetsHolder)(composer, 0)
        val density = composer.consume(LocalDensity) as Density
        // The bottom inset of the navigation bars goes through Units.pxToDp so it can be added to
        // bottomBarHeight.
        val bottomInset = Units.pxToDp(insets.navigationBars.insets.bottom, composer)
        val listModifier = SizeCalls.fillMaxSize(modifier, 1.0f)
        // Only the fourth value is non-zero: bottomBarHeight plus that inset, for example 56 + 24
        // = 80. The list content gets that much extra space.
        val contentPadding = PaddingCalls.paddingValues(
            0.0f, 0.0f, 0.0f, (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).bottomBarHeight + bottomInset, 7
        )
        // Remembers the list content builder. It is rebuilt on first composition, or when uiState
        // or onContactsChanged compares as changed.
        composer.startReplaceGroup(-1633490746)
        val uiStateChanged = composer.changed(uiState)
        val onChanged = onContactsChanged
        // or does not short-circuit, so composer.changed also runs for onChanged when uiState
        // already changed. Each call reads its own slot, and skipping one would misalign the slots
        // that follow.
        val contentChanged = uiStateChanged or composer.changed(onChanged)
        var listContent = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (contentChanged || listContent === empty) {
            listContent = ListLambdas(6, uiState, onChanged)
            composer.updateRememberedValue(listContent)
        }
        val listContentBuilder = listContent as (Any?) -> Unit
        composer.endReplaceGroup()

        // The list fills the whole box and, coming after the hint, is placed over it.
        ScrollList.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, listContentBuilder, composer, 6, 504)

        // A full-width strip 16 high at the box's top center, where the shadow is drawn.
        val topModifier = boxScope.align(
            SizeCalls.height(SizeCalls.fillMaxWidth(modifier, 1.0f), 16f),
            Alignment.TopCenter
        )
        // No keys are checked, so the callback is created on first composition and kept after
        // that.
        composer.startReplaceGroup(1849434622)
        var topCallback = composer.rememberedValue()
        if (topCallback === empty) {
            topCallback = OverlayCallback(7)
            composer.updateRememberedValue(topCallback)
        }
        val topCallbackFunction = topCallback as (Any?) -> Unit
        composer.endReplaceGroup()

        ScrollShadow.shadow(topModifier, topCallbackFunction, composer, 48)

        composer.startReplaceGroup(1849434622)
        val rememberedSource = composer.rememberedValue()
        // The same interaction source goes to collectIsDraggedAsState and the scrollbar, and the former's result
        // feeds the index bar.
        val interactionSource = (if (rememberedSource === empty) ComposeHelpers.createInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        composer.endReplaceGroup()
        val isDragged = ScreenCalls.collectIsDraggedAsState(interactionSource, composer)
        // Scroll adapter built on listState; both the scrollbar and the bubble receive it.
        val scrollerState = ScrollComposables.rememberScrollAdapter(listState, composer)
        // The scrollbar style is read from the composition local ScrollComposables.sharedStateKey,
        // and the bubble gets the same style.
        val scrollerStyle = composer.consume(ScrollComposables.sharedStateKey) as ScrollbarStyle
        // Full-height strip at the box's center-end edge, then padded by horizontalPadding.
        val scrollerModifier = SizeCalls.fillMaxHeight(boxScope.align(modifier, Alignment.CenterEnd), 1.0f)
        val horizontalPadding = 8f
        // The scrollbar gets the same interaction source whose drag state is collected into
        // isDragged.
        ScrollComposables.ScrollContentDefault(
            scrollerState,
            PaddingCalls.padding(scrollerModifier, horizontalPadding, 0.0f, 2),
            scrollerStyle,
            interactionSource,
            composer,
            24576
        )

        // Upper-case initials of the shown contacts, recomputed when the filtered list changes
        val filtered = uiState.filterContacts()
        composer.startReplaceGroup(5004770)
        // composer.changed compares with the stored value by equality, so a new list equal to the
        // last one keeps the cached initials.
        val filteredChanged = composer.changed(filtered)
        var rememberedInitials = composer.rememberedValue()
        if (filteredChanged || rememberedInitials === empty) {
            // Each initials string is upper-cased, for example "jd" becomes "JD".
            rememberedInitials = uiState.filterContacts().map { it.initials.uppercase() }
            composer.updateRememberedValue(rememberedInitials)
        }
        val initials = rememberedInitials as List<String>
        composer.endReplaceGroup()

        // Bubble at the top-end corner with the same padding. It receives the drag state, the
        // initials, listState, the scroll adapter and the style.
        ContactsOverlay.initialsBubble(
            PaddingCalls.padding(boxScope.align(modifier, Alignment.TopEnd), horizontalPadding, 0.0f, 2),
            isDragged.value as Boolean,
            initials,
            listState,
            scrollerState,
            scrollerStyle,
            composer,
            0
        )
        // Closes the box node; it must pair with the startReusableNode opened before the hints.
        composer.endNode()
    }
}
