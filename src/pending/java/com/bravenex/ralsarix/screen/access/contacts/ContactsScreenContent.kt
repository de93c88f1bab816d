package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.material3.ColorScheme
import B1.k_2
import C1.c_2
import G0.m_2
import androidx.compose.runtime.Composer
import app.ui3.I5_2
import app.ui3.N5_2
import app.ui3.e8_2
import app.ui.screens2.F4_2
import app.ui.screens2.I4_2
import app.ui.screens2.P3_2
import app.ui.screens2.R3_2
import callbacks.CallbackLambdas
import com.bravenex.ralsarix.R
import contactlist.ContactsUiState
import contactlist.FastScroller
import contactlist.FastScrollerStyle
import e0.x_2
import ui.layout.node.j_2
import app.lazy.items.A_2
import g1.q0_2
import listing.ListLambdas
import ui.theme.Dimensions
import theme.DimensionsLocal
import theme.TextColors
import widgets.AbusComponents
import app.ralsarix.ui.X_2

/**
 * Contacts screen body: title, search field, then a box with a state hint, the contact list, a top
 * element, a fast scrollbar and an initials index bar.
 */
class ContactsScreenContent(
    private val uiState: ContactsUiState,
    private val onContactClick: Function1<*, *>,
    private val onContactsChanged: Function1<*, *>,
) : (x_2, Composer, Int) -> Unit {

    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // The 0x6 bits of changed are filled from composer.changed(scope) only when the caller left them
        // at 0; for example changed 0 with h true gives 4.
        val changed1 = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Early return needs the 0x13 bits to read exactly 0x12 and composer.skipping to hold; a set
        // 0x1 bit always forces the full body.
        if ((changed1 and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        AbusComponents.abusText(
            R3_2.a(R.string.screen_access_contacts_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
            null, null, null, composer, 0, 0, 131070
        )

        // Only the 0xe bits of changed1, those tied to scope, are forwarded to each sectionGap.
        val scopeChanged = changed1 and 0xe
        AbusComponents.sectionGap(scope, composer, scopeChanged)

        AbusComponents.searchField(
            uiState.selectedTags,
            R3_2.a(R.string.label_contacts_select_label, composer),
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

        AbusComponents.sectionGap(scope, composer, scopeChanged)

        val modifier = m_2.s

        // Box holding the status hints and the contact list
        val boxModifier = x_2.c(scope, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 1.0f)
        val boxPolicy = e0.p_2.d(G0.c_2.s, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = G0.a_2.c(boxModifier, composer)
        val factory = j_2.b
        // Opens the box node; it stays open across the hint, the list and the overlays and is
        // closed by composer.endNode() at the end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = j_2.f
        androidx.compose.runtime.c_2.D(composer, boxPolicy, setMeasurePolicy)
        val setLocals = j_2.e
        androidx.compose.runtime.c_2.D(composer, boxLocals, setLocals)
        val setKeyHash = j_2.g
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            W.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        androidx.compose.runtime.c_2.D(composer, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val columnScope = x_2.a
        val centerHorizontally = G0.c_2.g0

        // Order matters: loading wins over an empty list, and an empty list over an empty filter
        // result, so at most one hint shows.
        when {
            uiState.isLoading -> {
                // Each branch opens its own group with a distinct key; all three hint columns
                // share the 60f top padding and centred layout.
                composer.startReplaceGroup(989625760)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                val columnPolicy = e0.v_2.a(e0.j_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = G0.a_2.c(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnMaterialized, setModifier)
                I4_2.a(
                    P3_2.a(R.drawable.il_search_zoom, 0, composer), null, null, null, null, 0.0f, null, composer,
                    48, 124
                )
                AbusComponents.weightedGap(columnScope, 0.0f, composer, 1)
                AbusComponents.abusText(
                    R3_2.a(R.string.screen_contacts_searching_hint, composer), null,
                    TextColors.secondary(composer.consume(X_2.a) as ColorScheme), 0L, null, 0L, k_2(3), 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                // q(true) closes the column node, q(false) the branch group; dropping either
                // unbalances the box.
                composer.endNode()
                composer.endReplaceGroup()
            }

            uiState.contacts.isEmpty() -> {
                composer.startReplaceGroup(990316378)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                val columnPolicy = e0.v_2.a(e0.j_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = G0.a_2.c(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnMaterialized, setModifier)
                AbusComponents.abusText(
                    R3_2.a(R.string.screen_contacts_list_empty_hint, composer), null,
                    TextColors.secondary(composer.consume(X_2.a) as ColorScheme), 0L, null, 0L, k_2(3), 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            // Reached only with contacts present, so an empty result here means the search matched
            // nothing.
            uiState.filteredContacts().isEmpty() -> {
                composer.startReplaceGroup(990871619)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                )
                val columnPolicy = e0.v_2.a(e0.j_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = G0.a_2.c(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnMaterialized, setModifier)
                I4_2.a(
                    P3_2.a(R.drawable.il_search_not_found, 0, composer), null, null, null, null, 0.0f, null,
                    composer, 48, 124
                )
                AbusComponents.weightedGap(columnScope, 0.0f, composer, 1)
                AbusComponents.abusText(
                    R3_2.a(R.string.screen_user_search_not_found, composer), null,
                    TextColors.secondary(composer.consume(X_2.a) as ColorScheme), 0L, null, 0L, k_2(3), 0L, 0, false, 0, null,
                    null, null, composer, 0, 0, 130554
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            else -> {
                // With visible results no hint is shown, but the group is still opened and closed
                // to keep the branches balanced.
                composer.startReplaceGroup(991518372)
                composer.endReplaceGroup()
            }
        }

        // The list is emitted in every state, after the hint, inside the same box.
        val listState = A_2.a(0, 3, composer)
        val insets = e0.b_2.e(composer)
        val density = composer.consume(q0_2.h) as c_2
        val bottomInset = I5_2.c(insets.e.e().d, composer)
        val listModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        // Bottom padding clears both the bottom bar and the system inset, e.g. bottomBarHeight 56
        // plus inset 24 gives 80.
        val contentPadding = androidx.compose.foundation.layout.a_2.c(
            0.0f, 0.0f, 0.0f, (composer.consume(DimensionsLocal.LocalDimensions) as Dimensions).bottomBarHeight + bottomInset, 7
        )
        composer.startReplaceGroup(-1633490746)
        val uiStateChanged = composer.changed(uiState)
        val onChanged = onContactsChanged
        val contentChanged = uiStateChanged or composer.changed(onChanged)
        var listContent = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // List content is rebuilt when uiState or onContactsChanged changes; otherwise the stored
        // builder is reused.
        if (contentChanged || listContent === empty) {
            listContent = ListLambdas(6, uiState, onChanged)
            composer.updateRememberedValue(listContent)
        }
        val listContentBuilder = listContent as Function1<*, *>
        composer.endReplaceGroup()

        e8_2.a(listModifier, listState, contentPadding, null, null, null, false, null, listContentBuilder, composer, 6, 504)

        val topModifier = boxScope.a(
            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f),
            G0.c_2.U
        )
        composer.startReplaceGroup(1849434622)
        var topCallback = composer.rememberedValue()
        // No inputs are checked here, so the callback is created once and kept.
        if (topCallback === empty) {
            topCallback = CallbackLambdas(3)
            composer.updateRememberedValue(topCallback)
        }
        val topCallbackFunction = topCallback as Function1<*, *>
        composer.endReplaceGroup()

        F4_2.a(topModifier, topCallbackFunction, composer, 48)

        composer.startReplaceGroup(1849434622)
        val rememberedSource = composer.rememberedValue()
        // The same interaction source goes to N5_2.a and the scrollbar, and the former's result
        // feeds the index bar.
        val interactionSource = (if (rememberedSource === empty) W.a_2.f(composer) else rememberedSource) as c0.m_2
        composer.endReplaceGroup()
        val isDragged = N5_2.a(interactionSource, composer)
        val scrollerState = FastScroller.rememberState(listState, composer)
        val scrollerStyle = composer.consume(FastScroller.LocalStyle) as FastScrollerStyle
        val scrollerModifier = androidx.compose.foundation.layout.d_2.b(boxScope.a(modifier, G0.c_2.Y), 1.0f)
        // The same 8f horizontal padding is applied to both the scrollbar and the index bar.
        val horizontalPadding = 8f
        FastScroller.scrollbar(
            scrollerState,
            androidx.compose.foundation.layout.a_2.o(scrollerModifier, horizontalPadding, 0.0f, 2),
            scrollerStyle,
            interactionSource,
            composer,
            24576
        )

        // Upper-case initials of the shown contacts, recomputed when the filtered list changes
        val filtered = uiState.filteredContacts()
        composer.startReplaceGroup(5004770)
        val filteredChanged = composer.changed(filtered)
        var rememberedInitials = composer.rememberedValue()
        if (filteredChanged || rememberedInitials === empty) {
            // One upper-cased entry per filtered contact, in filteredContacts order.
            rememberedInitials = uiState.filteredContacts().map { it.getInitials().uppercase() }
            composer.updateRememberedValue(rememberedInitials)
        }
        val initials = rememberedInitials as List<*>
        composer.endReplaceGroup()

        // The index bar shares listState and scrollerState with the list and scrollbar.
        InitialsIndex.indexBar(
            androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, G0.c_2.V), horizontalPadding, 0.0f, 2),
            isDragged.getValue() as Boolean,
            initials,
            listState,
            scrollerState,
            scrollerStyle,
            composer,
            0
        )
        // Closes the box opened before the when.
        composer.endNode()
    }
}
