/*
 * Composable ColumnScope body that emits up to three blocks, each behind its own flag. When
 * expanded, one layout node holds an AccessoryRow per accessory followed by a SharingRow per
 * sharing. When showDetails, two resource strings are emitted with ic.z_2.Y calls around them, and
 * when showNotice, ic.z_2.s gets a third string together with highlighted and icon. Replace groups
 * with fixed keys fence the first two blocks, so toggling a flag keeps later slots aligned.
 */
package app.lock.ui

import app.lock.compose.ModifierCalls
import app.res.ComposerStrings
import com.bravenex.ralsarix.core.database.entity.SharingEntity
import androidx.compose.material3.Typography
import app.ralsarix.ui.M3_2

class CollapsibleSection(
    val expanded: Boolean,
    val showDetails: Boolean, val showNotice: Boolean,
    val highlighted: Boolean,
    val icon: Function0<Unit>,
    val accessories: List<AccessoryItem>,
    val sharings: List<SharingEntity>,
    val onAccessoryClick: Function1<AccessoryItem, Unit>,
    val onSharingClick: Function1<SharingEntity, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // The bits under mask 6 describe scope; when they are zero the composer is asked, and 4
        // (changed) or 2 (same) is set. For example, changed 16 with an unchanged scope gives 18.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skips only when mask 0x13 leaves exactly 18, meaning bits 0x02 and 0x10 set and 0x01
        // clear; with changed 0 and an unchanged scope, flags is 2 and the body runs.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(481705269)
            val companion = androidx.compose.ui.Modifier
            if (expanded) {
                val padding = app.lock.compose.PaddingCalls.padding(
                    app.lock.compose.ModifierCalls.scroll(app.lock.compose.SizeCalls.fillMaxWidth(companion, 1.0f), app.lock.compose.ModifierCalls.rememberScrollState(composer), false),
                    12f,
                    0.0f,
                    2,
                )
                val column = app.lock.compose.LayoutCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = app.ui3.ComposedModifiers.materialize(padding, composer)
                val factory = ui.layout.node.ComposeNodeConstants.Constructor
                // startReusableNode must come before the setters: while inserting, a node is
                // created from factory, and otherwise the node already at this slot is used.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, column, ui.layout.node.ComposeNodeConstants.SetMeasurePolicy)
                ui.layout.node.ComposeNodeSetter.set(composer, locals, ui.layout.node.ComposeNodeConstants.SetCompositionLocals)
                val setHash = ui.layout.node.ComposeNodeConstants.SetCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs
                // from hash.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    app.ui3.KeyHashUpdater.update(hash, composer, hash, setHash)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, modifier, ui.layout.node.ComposeNodeConstants.SetModifier)
                composer.startReplaceGroup(-2119311395)
                // Rows follow list order, with accessories before sharings and each loop in its
                // own group; an empty list adds no rows.
                for (accessory in accessories) {
                    AccessoryRow(accessory, onAccessoryClick, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-2119307401)
                for (sharing in sharings) {
                    SharingRow(sharing, onSharingClick, composer, 0)
                }
                composer.endReplaceGroup()
                // endNode pairs with startReusableNode and is reached only in the expanded branch.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(481723105)
            if (showDetails) {
                // The 24f value is used before the title and after the body, with 8f between them.
                val spacing = 24f
                ic.z_2.Y(scope, spacing, composer, 0)
                val title = app.res.ComposerStrings.stringResource(2131821056, composer)
                val titleModifier = app.lock.compose.SizeCalls.fillMaxWidth(companion, 1.0f)
                val colorScheme = androidx.compose.material3.LocalColorScheme
                ic.z_2.J(
                    title, titleModifier, rc.c_2.a(composer.consume(colorScheme) as androidx.compose.material3.ColorScheme), 0L, null, 0L, B1.k_2(3), 0L, 0,
                    false, 0, null, null, null, composer, 48, 0, 130552,
                )
                ic.z_2.Y(scope, 8f, composer, 0)
                val body = app.res.ComposerStrings.stringResource(2131820664, composer)
                val bodyModifier = app.lock.compose.SizeCalls.fillMaxWidth(companion, 1.0f)
                val bodyColor = rc.c_2.a(composer.consume(colorScheme) as androidx.compose.material3.ColorScheme)
                // The body passes bodyStyle read from the Typography local, while the title passes
                // null in that position.
                val bodyStyle = (composer.consume(M3_2.a) as Typography).l
                ic.z_2.J(
                    body, bodyModifier, bodyColor, 0L, null, 0L, B1.k_2(3), 0L, 0, false, 0, null, bodyStyle, null,
                    composer, 48, 0, 97784,
                )
                ic.z_2.Y(scope, spacing, composer, 0)
            }
            composer.endReplaceGroup()
            if (showNotice) {
                ic.z_2.Y(scope, 0f, composer, 1)
                ic.z_2.s(
                    app.res.ComposerStrings.stringResource(2131820765, composer),
                    null,
                    highlighted,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    icon,
                    composer,
                    0,
                    250,
                )
            }
        }
        return Unit
    }
}
