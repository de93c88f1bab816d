/*
 * Renders one home section chosen by mode and reads items as the element type that mode expects.
 * Mode 0 lays tiles out in a two-column grid under a rich-text heading. Modes 1 and 2 hand the
 * list to HomeSections.LockList and HomeSections.CameraRow. Modes 3 and 4 list script and repair
 * cards under a heading, and any other value shows one row per CollectionEntry. Each item gets a
 * remembered click handler that passes the item to onItemClick. The grid and the card lists build
 * their own padded column nodes, while the heading and the 24 dp gap above them go into the
 * caller's column p1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abus.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import components.RepairCard
import components.ScriptCard
import components.TileCard
import components.richStringResource
import content.EntryContent
import entries.CollectionEntry
import components.EntryRow
import app.res.ComposerStrings.stringResource
import lambdas.rememberContentLambda
import models.Repair
import models.Script
import app.account.ui.HomeSections
import ui.theme.LocalContentPadding
import widgets.AppRichText
import widgets.AppText
import app.ui4.ColumnSpacer
import widgets.RowFiller

/**
 * items is untyped, and each mode reads it as its own element type, so the caller must pass a list
 * that matches mode.
 */
class SectionContent(
    val mode: Int,
    val items: List<Any>,
    val onItemClick: (Any) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nested checks dispatch on mode, and any value outside 0 to 4 falls through to the
        // CollectionEntry rows. Modes 1, 2 and the default never read p1, so they test only bits 0
        // and 4 of changed. Modes 0, 3 and 4 pass p1 to ColumnSpacer, so they merge p1's own flags
        // in first.
        val i0 = mode
        if (i0 != 0) {
            if (i0 != 1) {
                if (i0 != 2) {
                    if (i0 != 3) {
                        if (i0 != 4) {
                            if ((changed and 0x11) == 16 && composer.skipping) {
                                composer.skipToGroupEnd()
                            } else {
                                // The cast to List is unchecked. Each element is cast as the loop
                                // reads it, so an element that is not a CollectionEntry throws
                                // ClassCastException at that point.
                                for (entry in items as List<CollectionEntry>) {
                                    val title = entry.title
                                    // Every item opens a group with the same key, so groups are
                                    // matched by position. After a reorder, the entry at a
                                    // position differs, changed reports it, and the lambda is
                                    // rebuilt.
                                    composer.startReplaceGroup(-1633490746)
                                    // Uses or rather than || so both changed calls always run.
                                    // Each call consumes a slot, and skipping one would misalign
                                    // the remembered value read next.
                                    val invalid = composer.changed(onItemClick) or composer.changed(entry)
                                    var onClick = composer.rememberedValue()
                                    // Rebuilds the lambda only when onItemClick or the entry has
                                    // changed, or when nothing is stored yet (Composer.Empty).
                                    // Otherwise the row keeps receiving the same instance across
                                    // recompositions.
                                    if (invalid || onClick === Composer.Empty) {
                                        onClick = { onItemClick(entry) }
                                        composer.updateRememberedValue(onClick)
                                    }
                                    composer.endReplaceGroup()
                                    val entryModifier = Modifier.clickable(onClick = onClick as () -> Unit)
                                    val trailing = rememberContentLambda(-178727888, EntryContent(19, entry), composer)
                                    EntryRow.show(
                                        title,
                                        entry.subtitle,
                                        entry.icon,
                                        entryModifier,
                                        trailing,
                                        composer,
                                        24576,
                                        0
                                    )
                                }
                            }
                        } else {
                            // Uses the same p1-aware skip test as modes 0 and 3. For example,
                            // changed = 16 with an unchanged p1 becomes 18 and may skip, while a
                            // changed p1 gives 20 and the body runs.
                            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
                            if ((dirty and 0x13) == 18 && composer.skipping) {
                                composer.skipToGroupEnd()
                            } else {
                                // The heading and the 24 dp gap are emitted before the column node
                                // opens, so they land in the caller's column p1 rather than among
                                // the cards.
                                AppText(
                                    stringResource(2131822448, composer),
                                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                    composer, 0, 0, 131070
                                )
                                ColumnSpacer(p1, 24.dp, composer, 0)
                                val contentPadding = composer.consume(LocalContentPadding)
                                // A null LocalContentPadding falls back to PaddingValues(), which
                                // means no padding.
                                val columnModifier = Modifier.fillMaxSize(1.0f).padding(contentPadding ?: PaddingValues())
                                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                                val keyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap
                                val materialized = composer.materialize(columnModifier)
                                val factory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                                // Wraps the loop in its own replace group, so a change in the
                                // number of repairs rewrites only this group inside the column
                                // node.
                                composer.startReplaceGroup(1737821491)
                                // Each element is cast as the loop reads it, so items must hold
                                // only Repair values in mode 4.
                                for (repair in items as List<Repair>) {
                                    composer.startReplaceGroup(-1633490746)
                                    val invalid = composer.changed(onItemClick) or composer.changed(repair)
                                    var onClick = composer.rememberedValue()
                                    if (invalid || onClick === Composer.Empty) {
                                        onClick = { onItemClick(repair) }
                                        composer.updateRememberedValue(onClick)
                                    }
                                    composer.endReplaceGroup()
                                    // The remembered handler is attached through clickable, so
                                    // tapping a card passes that repair to onItemClick.
                                    RepairCard(repair, Modifier.clickable(onClick = onClick as () -> Unit), composer, 0)
                                }
                                composer.endReplaceGroup()
                                composer.endNode()
                            }
                        }
                    } else {
                        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
                        if ((dirty and 0x13) == 18 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            AppText(
                                stringResource(2131822410, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                composer, 0, 0, 131070
                            )
                            ColumnSpacer(p1, 24.dp, composer, 0)
                            val contentPadding = composer.consume(LocalContentPadding)
                            val columnModifier = Modifier.fillMaxSize(1.0f).padding(contentPadding ?: PaddingValues())
                            val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = composer.materialize(columnModifier)
                            val factory = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                            composer.startReplaceGroup(932945297)
                            // items must hold only Script values in mode 3. Each card's handler is
                            // remembered per position, exactly as for repairs.
                            for (script in items as List<Script>) {
                                composer.startReplaceGroup(-1633490746)
                                val invalid = composer.changed(onItemClick) or composer.changed(script)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = { onItemClick(script) }
                                    composer.updateRememberedValue(onClick)
                                }
                                composer.endReplaceGroup()
                                ScriptCard(script, Modifier.clickable(onClick = onClick as () -> Unit), composer, 0)
                            }
                            composer.endReplaceGroup()
                            composer.endNode()
                        }
                    }
                } else if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Modes 2 and 1 pass items and onItemClick to HomeSections unchanged, so no
                    // element cast happens in this method for them.
                    HomeSections.CameraRow(items, onItemClick, composer, 0)
                }
            } else if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                HomeSections.LockList(items, onItemClick, composer, 0)
            }
        } else {
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The grid's heading is rich text, unlike the plain AppText headings of modes 3
                // and 4.
                AppRichText(
                    richStringResource(2131822182, composer),
                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 0, 131070
                )
                ColumnSpacer(p1, 24.dp, composer, 0)
                val contentPadding = composer.consume(LocalContentPadding)
                // With IntrinsicSize.Min, the column takes its minimum intrinsic height instead of
                // filling the available height, and the weighted rows then share that height.
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                    .height(IntrinsicSize.Min)
                    .padding(contentPadding ?: PaddingValues())
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(53366106)
                // Tiles are laid out in rows of two; a row with an odd count gets a filler.
                for (row in items.chunked(2)) {
                    // weight(1f) in the column scope gives every row an equal share of the
                    // column's height.
                    val rowModifier = with(ColumnScopeInstance) { Modifier.weight(1.0f) }
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(7.dp), Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1849619935)
                    // Each row holds one or two tiles from chunked(2). Elements are cast to Tile
                    // as they are read, so items must hold only Tile values in mode 0.
                    for (tile in row as List<Tile>) {
                        val iconRes = tile.iconRes
                        // weight(1f) in the row scope gives each tile an equal share of the row's
                        // width.
                        val tileModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onItemClick) or composer.changed(tile)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = { onItemClick(tile) }
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        TileCard(iconRes, tile.label, tileModifier.clickable(onClick = onClick as () -> Unit), composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The filler sits in its own replace group, so it can appear or disappear
                    // without shifting the row's other slots.
                    composer.startReplaceGroup(-1849606374)
                    // chunked(2) leaves a one-tile row only at the end of an odd-length list. For
                    // example, 5 tiles give rows of 2, 2 and 1, and only the third row gets
                    // RowFiller. An empty list produces no rows.
                    if (row.size % 2 != 0) {
                        RowFiller(composer)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // Closes the tile column opened before the loop; each row node was already closed
                // inside the loop.
                composer.endNode()
            }
        }
    }
}
