/*
 * Draws many small Compose screen fragments through one three-argument function object, where
 * caseIndex chooses which fragment runs on each invoke. Each call gets a receiver (a ColumnScope
 * or BoxScope for the cases that need a scope, ignored by the others), the Composer, and a changed
 * bitmask. The data a fragment shows comes from first and second, which each case casts to the
 * types it expects. invoke either runs a short body inline or hands the same three arguments to a
 * private method. Bodies emit layout nodes directly on the Composer, cache callbacks and derived
 * values in composition slots keyed on their inputs, and pair each start group or node call with a
 * matching end call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lock.ui

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposableLambdaCalls
import app.ui4.LayoutNodeCalls
import app.ui4.ModifierCalls
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.layout.LayoutWeightElement
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.dto.Interest
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal as AcousticSignal
import com.bravenex.xlockprotocol.dto.XLProduct
import app.res.ComposerPainters as PainterResources
import app.res.ComposerStrings as StringResources
import components.AbusComponents
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import kotlin.reflect.KFunction
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Typography
import app.ui4.TypographyCalls
import androidx.compose.material3.CircularProgressIndicator
import app.ui4.ContentCalls
import androidx.compose.material3.ripple
import app.ui4.MaterialCalls
import app.ui4.ColorSchemeCalls
import androidx.compose.material3.SliderColors
import ui.theme.Dimensions
import ui.theme.ThemeLocals

// Composable content lambdas that share one class; caseIndex selects the body.
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the download card. caseIndex 23 routes to downloadCardContent, which reads first as
     * the DownloadFile and second as the click callback. The constructor's parameters therefore
     * arrive in the opposite order from how they are stored.
     */
    constructor(onClick: () -> Unit, file: downloads.DownloadFile) : this(23, file, onClick)

    /**
     * Lists every FingerprintSecurityLevel as a selectable option and marks the one that equals
     * the current fingerprint's level, then adds a 24f spacer and an info hint. first must be a
     * FingerprintSettingsState and second a one-argument callback. A wrong type fails with
     * ClassCastException.
     */
    private fun securityLevelContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip test on the changed bits. If bits 1–2 (mask 6) are unset, the scope's own change is
        // added: 4 if it changed, 2 if not. The body is skipped only when the result masked with
        // 0x13 equals 18 and the Composer is skipping. Example: changed 16 with an unchanged scope
        // gives 18, so the body is skipped. Changed 0 gives 2, which is not 18, so the body runs.
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list of levels is built only while the slot still holds Composer.Empty. The slot
            // has no keys, so the same list is reused on every later recomposition of this group.
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                // Copies entries into a list. Option order on screen follows the enum's
                // declaration order.
                remembered = FingerprintSecurityLevel.entries.toList()
                composer.updateRememberedValue(remembered)
            }
            val levels = remembered as List<FingerprintSecurityLevel>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-741230266)
            // Each option runs in its own replace group inside the outer group. The per-level
            // remembered handlers then sit in separate slots, one per loop pass.
            for (level in levels) {
                val isSelected = level == (first as fingerprint.FingerprintSettingsState).fingerprint.securityLevel
                composer.startReplaceGroup(-1633490746)
                // The handler slot is keyed on the level's ordinal and the callback. If either
                // differs from the last composition, a new handler replaces the cached one.
                val levelChanged = composer.changed(level.ordinal)
                val onSelect = second as (Any?) -> Any?
                val invalid = levelChanged or composer.changed(onSelect)
                var rememberedSelect = composer.rememberedValue()
                if (invalid || rememberedSelect === empty) {
                    // The click handler is a CapturedAction built from code 22, the level and the
                    // selection callback. It is created once and reused while both keys stay the
                    // same.
                    rememberedSelect = actions.CapturedAction(22, level, onSelect)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onClick = rememberedSelect as () -> Unit
                composer.endReplaceGroup()
                // Passes the level, the selected flag (true for at most one option, since levels
                // are distinct enum entries) and the cached handler.
                components.SecurityLevelOption.option(level, isSelected, onClick, composer, 0)
            }
            composer.endReplaceGroup()
            // The 24f gap separates the option list from the hint. The hint is padded horizontally
            // by the horizontalPadding read from the theme's dimensions local.
            AbusComponents.spacer(scope, 24f, composer, 0)
            AbusComponents.infoHint(
                StringResources.stringResource(2131822420, composer),
                LayoutNodeCalls.horizontalPadding(
                    Modifier, (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                ),
                2131231162, null, null, composer, 0, 116
            )
        }
        return Unit
    }

    /**
     * Shows fixed text, an info hint, then either a centered progress indicator while loading or
     * one list row per user. first is the LockUsersState and second a callback that takes the
     * user. The same scope skip test as the security level list applies.
     */
    private fun lockUsersContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Same bitmask test as above: skipped only when the masked value equals 18 and the
        // Composer is skipping.
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AbusComponents.bodyText(
                StringResources.stringResource(2131822679, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 0, 131070
            )
            val spacing = 24f
            AbusComponents.spacer(scope, spacing, composer, 0)
            val hint = StringResources.stringResource(2131821331, composer)
            val modifier = Modifier
            AbusComponents.infoHint(
                hint,
                LayoutNodeCalls.horizontalPadding(
                    modifier, (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                ),
                null, null, null, composer, 0, 124
            )
            AbusComponents.spacer(scope, spacing, composer, 0)
            val state = first as lists.LockUsersState
            // Loading and loaded use different replace-group keys. Switching between them discards
            // one subtree and builds the other instead of reusing slots.
            if (state.isLoading) {
                composer.startReplaceGroup(753030012)
                (@Composable { CircularProgressIndicator(with(scope) { modifier.align(Alignment.CenterHorizontally) }) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(753161793)
                for (user in state.users as List<com.bravenex.xlockprotocol.dto.XLUserEntry>) {
                    // A movable group keyed on user.id. If the list is reordered, each row's
                    // remembered click handler moves with its user instead of staying at a list
                    // position. The group is closed by the endReplaceGroup at the end of the loop
                    // body.
                    composer.startMovableGroup(-1707450376, user.id)
                    val number = user.number
                    val subtitle: String
                    // A user number of 0 gets a fixed subtitle. Any other number fills a format
                    // string, so number 3 yields that resource formatted with 3. Each branch has
                    // its own group key.
                    if (number.toInt() == 0) {
                        subtitle = composer.run { startReplaceGroup(-1391276602); StringResources.stringResource(2131821989, composer).also { endReplaceGroup() } }
                    } else {
                        composer.startReplaceGroup(-1391172876)
                        subtitle = StringResources.formattedStringResource(2131821995, arrayOf<Any?>(number), composer)
                        composer.endReplaceGroup()
                    }
                    val title = components.UserLabels.userLabel(user, composer)
                    // Rows are enabled only while nothing is in progress and the lock is connected
                    // or bridge controlled. Either condition failing disables every row.
                    val enabled = !state.isBusy && state.lock.isConnectedOrBridgeControlled
                    composer.startReplaceGroup(-1633490746)
                    val onUserClick = second as (Any?) -> Any?
                    val invalid = composer.changed(onUserClick) or composer.changed(user)
                    // The cached handler is rebuilt when the callback or the user entry compares
                    // unequal to the previous composition's value, or when the slot is still
                    // empty.
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // ListAction with code 1 captures the callback and this row's user.
                        remembered = lists.ListAction(1, onUserClick, user)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The subtitle chosen above and the computed enabled flag feed each row. The
                    // label comes from UserLabels.userLabel.
                    AbusComponents.listItem(title, subtitle, null, null, null, null, null, enabled, onClick, composer, 0, 124)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
        }
        return Unit
    }

    /**
     * Draws a 64dp box in the theme's primary color holding centered, 30sp semibold text. The text
     * comes from a derived state over the list in first and the LazyListState in second. This body
     * has no skip test, so it runs on every call.
     */
    private fun scrollLetterContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Fixes the box at 64dp square. The shaped background below is drawn within these bounds.
        val boxModifier = Modifier.size(64f.dp)
        val primary = composer.consume(ColorSchemeCalls.local).primary
        // CornerSize with an Int is a percentage. Three corners are rounded at 50 percent and only
        // the bottom-end corner is square.
        val topStart = CornerSize(50)
        val topEnd = CornerSize(50)
        val bottomEnd = CornerSize(0)
        val bottomStart = CornerSize(50)
        // Applies the primary color clipped to that shape as the box background. The modifier is
        // materialized below before it is set on the node.
        val background = ModifierCalls.background(
            boxModifier, primary, RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
        )
        // The box policy centers its single text child.
        val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.Center, false)
        // The key hash and the current locals are read before the node starts, so they describe
        // this call site and are set on the node below.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(background)
        val factory = ComposeUiNode.Constructor
        // Node emission: when the Composer is inserting, a new ComposeUiNode is created; otherwise
        // the existing node at this position is reused. Everything emitted before the matching
        // endNode becomes its child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy, locals and modifier are written through Updater sets on the node.
        // The Updater applies them for a new node or when the value differs.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is pushed to the node only on insertion or when it differs from
        // the hash cached in the slot. The cache is updated first, so the next pass compares
        // against the new value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The derived state is created only when the slot is empty, with no keys. The items list
        // and list state captured on first composition stay in use for this slot's lifetime.
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            val listState = second as LazyListState
            val items = first as List<*>
            // derivedStateOf recomputes its value when snapshot state read inside ListAction code
            // 3 changes. This scope then sees the new text through label.value.
            remembered = derivedStateOf(lists.ListAction(3, items, listState))
            composer.updateRememberedValue(remembered)
        }
        val label = remembered as State<*>
        composer.endReplaceGroup()
        // The derived value must be a String, or the cast fails.
        val value = label.value as String
        val fontSize = 30.sp.packedValue
        val fontWeight = FontWeight.SemiBold
        MaterialCalls.Text(
            value, null, theme.AbusColors.indicatorText, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
            null, composer, 199680, 0, 131026
        )
        // Closes the box. The text emitted just above is its only child.
        composer.endNode()
        return Unit
    }

    /**
     * Shows second as an info hint. When first holds PaddingValues they are applied before an
     * extra 16f padding; when first is null, only the 16f padding applies.
     */
    private fun animatedHintContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val modifier: Modifier = Modifier
        // Nullable cast: first may be null but, if present, must be PaddingValues.
        val padding = first as PaddingValues?
        val hintModifier = ModifierCalls.padding(
            if (padding != null) modifier.padding(padding) else modifier,
            0.0f, 0.0f, 0.0f, 16f, 7
        )
        // Passes null for the optional arguments after the modifier; the trailing 124 is forwarded
        // unchanged to infoHint.
        AbusComponents.infoHint(second as String, hintModifier, null, null, null, composer, 0, 124)
        return Unit
    }

    /**
     * Renders an expandable section whose expanded flag comes from the SectionState in first.
     * second is the toggle callback. The header is a shared lambda and the body comes from a
     * remembered composable lambda.
     */
    private fun expandableSectionContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val section = first as settings.SectionState
        val expanded = section.expanded
        val header = settings.SectionLambdas.header
        // The body lambda is remembered under a fixed key and wraps ContentLambda with code 21 and
        // this section.
        val content = ComposableLambdaCalls.rememberComposableLambda(1424782072, lambdas.ContentLambda(21, section), composer)
        // Forwards expanded, the toggle, the shared header and the remembered body, with fixed
        // flag values 1769472 and 28.
        AbusComponents.expandableSection(
            expanded, second as (Any?) -> Any?, null, false, null, header, content, composer, 1769472, 28
        )
        return Unit
    }

    /**
     * Lays out a full-width row padded 24dp on each side and centered vertically. The row holds
     * the composable in first, a 24f spacer, then a column containing the composable in second.
     * Both first and second must be (Composer, Int) functions.
     */
    private fun cardRowContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Two-bit skip test: bit 0 clear and bit 4 set (masked value 16) together with a skipping
        // Composer keeps the previous output. Example: changed 16 skips, changed 17 runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The row fills the full width first, then gets 24dp padding horizontally and
            // vertically, so the content area is 48dp narrower than the parent.
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val padding = 24f
            val padded = fullWidth.padding((padding).dp, (padding).dp)
            val verticalAlignment = Alignment.CenterVertically
            // Row policy with start arrangement and vertical centering, so the leading slot and
            // the column line up on their midlines.
            val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val row = RowScopeInstance
            (first as (Any?, Any?) -> Any?).invoke(composer, 0)
            // The gap reuses the same 24f value as the row padding.
            AbusComponents.rowSpacer(row, padding, composer, 0)
            // A nested node begins here. The row's node stays open until the final endNode, so
            // this column becomes the row's third child.
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            // The column uses the bare Modifier. It takes only the width the row leaves it and
            // adds no padding.
            val columnModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            (second as (Any?, Any?) -> Any?).invoke(composer, 0)
            // The first endNode closes the inner column and the second closes the row. Swapping or
            // dropping either would attach later siblings to the wrong parent.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows a switch row whose checked state is the enabled flag of the NotificationSettingsState
     * in first, with second as the toggle callback. This body has no skip test.
     */
    private fun animatedSwitchContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // The label comes from a fixed string resource. The null and false arguments leave the
        // remaining options at the values the component receives.
        AbusComponents.switchRow(
            StringResources.stringResource(2131821227, composer),
            (first as notifications.NotificationSettingsState).enabled,
            second as (Any?) -> Any?, null, false, null, null, composer, 0, 120
        )
        return Unit
    }

    /**
     * Builds a headline, a spacer, body text and a switch. The switch reflects
     * notificationsEnabled from the KeylessSettingsState held in the MutableState in second.
     * Toggling it calls the view model in first.
     */
    private fun keylessNotificationContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Same scope skip test as the other column bodies.
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AbusComponents.headline(
                StringResources.stringResource(2131821163, composer), null,
                StringResources.stringResource(2131821661, composer), null, null, null, 0, composer, 0, 122
            )
            // A spacer with size 0.0f and flag 1 is passed the scope; the same call pattern recurs
            // across the column bodies.
            AbusComponents.spacer(scope, 0.0f, composer, 1)
            AbusComponents.bodyText(
                StringResources.stringResource(2131824094, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 0, 131070
            )
            val label = StringResources.stringResource(2131824084, composer)
            // Reading value inside composition subscribes this scope to the MutableState. A new
            // state object replaced into it triggers recomposition and an updated switch.
            val checked = ((second as MutableState<*>).value as keyless.KeylessSettingsState).notificationsEnabled
            composer.startReplaceGroup(5004770)
            // The view model is the only key for the cached handler.
            val viewModel = first as keyless.KeylessSettingsViewModel
            val viewModelChanged = composer.changed(viewModel)
            var remembered = composer.rememberedValue()
            if (viewModelChanged || remembered === Composer.Empty) {
                // A bound method reference is created only when the view model instance compares
                // unequal or the slot is empty. Repeated recompositions therefore pass the same
                // callback object to the switch.
                val reference = viewModel::onKeylessNotificationChecked
                composer.updateRememberedValue(reference)
                remembered = reference
            }
            val function = remembered as KFunction<*>
            composer.endReplaceGroup()
            // The reference is cast to a Boolean consumer. The switch's new checked value goes
            // straight to onKeylessNotificationChecked.
            AbusComponents.switchRow(label, checked, function as (Boolean) -> Unit, null, false, null, null, composer, 0, 120)
        }
        return Unit
    }

    /**
     * Draws a report card: a box at least 104dp tall filling the available space, padded 24f and
     * 12f. Inside, a row holds a weighted text column (title from second, creation time from
     * first) followed by an icon tinted with the error color.
     */
    private fun reportCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Same two-bit skip test as cardRowContent.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The minimum height is applied before fillMaxSize and the padding. Content smaller
            // than 104dp still gets a card that tall.
            val cardModifier = ModifierCalls.padding(
                ModifierCalls.fillMaxSize(
                    modifier.heightIn(min = 104f.dp), 1.0f
                ), 24f, 12f
            )
            // The outer box places the row at center start through the BoxScope align below.
            val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(cardModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            // BoxScopeInstance supplies align outside a real box lambda. The modifier only takes
            // effect because the row is emitted inside the box node above.
            val rowModifier = with(BoxScopeInstance) { modifier.align(Alignment.CenterStart) }
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The formatted timestamp is cached with no keys. A different createdTimestamp
            // arriving later at this slot keeps showing the first formatted value.
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                val style = FormatStyle.SHORT
                // SHORT style for both date and time, localized by the formatter's default locale
                // and converted with the device's default time zone when first composed.
                val formatter = DateTimeFormatter.ofLocalizedDateTime(style, style)
                remembered = formatter.format(
                    LocalDateTime.ofInstant((first as ReportDto).createdTimestamp, ZoneId.systemDefault())
                )
                composer.updateRememberedValue(remembered)
            }
            // A String is guaranteed here since only the formatter result is ever stored in this
            // slot.
            val createdAt = remembered as String
            composer.endReplaceGroup()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true lets the text column take all row width left after the
            // icon is measured. The dimensions' horizontalPadding is passed as the third padding
            // value.
            val textModifier = ModifierCalls.padding(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 11
            )
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val typographyLocal = TypographyCalls.key
            val titleStyle = composer.consume(typographyLocal).titleMedium
            // Title and timestamp use the titleMedium and bodyMedium styles from the theme's
            // typography.
            MaterialCalls.Text(
                second as String, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                48, 0, 65532
            )
            MaterialCalls.Text(
                createdAt, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).bodyMedium, composer, 48, 0, 65532
            )
            // Closes the text column. The icon emitted next becomes the row's second child.
            composer.endNode()
            // The icon has no content description, so it is not announced as a separate image.
            MaterialCalls.Icon(
                PainterResources.painterResource(2131231079, 0, composer), null, modifier,
                composer.consume(ColorSchemeCalls.local).error, composer, 432, 0
            )
            // The two endNodes close the row and then the box, in that order.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Draws a download card with the same box–row–column layout as the report card. It shows the
     * file name in semibold and a second line with the file label and size in megabytes. A
     * clickable icon at the end runs the callback in second.
     */
    private fun downloadCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The minimum height and padding values match the report card, so both card kinds line
            // up in a list.
            val cardModifier = ModifierCalls.padding(
                ModifierCalls.fillMaxSize(
                    modifier.heightIn(min = 104f.dp), 1.0f
                ), 24f, 12f
            )
            val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(cardModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val rowModifier = with(BoxScopeInstance) { modifier.align(Alignment.CenterStart) }
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Same weighted column as the report card. The trailing icon keeps its own size and
            // the text takes the rest.
            val textModifier = ModifierCalls.padding(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 11
            )
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val column = ColumnScopeInstance
            val formatArgs = arrayOfNulls<Any>(1)
            // first must be a DownloadFile, as the secondary constructor stores it.
            val file = first as downloads.DownloadFile
            MaterialCalls.Text(
                file.name, modifier, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                196656, 0, 131036
            )
            // A 6f gap between the name and the size line, passed the column scope of the column
            // node opened above.
            AbusComponents.spacer(column, 6f, composer, 0)
            formatArgs[0] = file.sizeMb
            // Formats the size to one decimal place using the default locale. Example: a sizeMb of
            // 12.34 shows as "12.3", so the line reads the label, " - 12.3" and " MB".
            val size = String.format("%.1f", *Arrays.copyOf(formatArgs, 1))
            MaterialCalls.Text(
                file.label + " - " + size + " MB", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(TypographyCalls.key).labelSmall, composer, 48, 0, 65532
            )
            composer.endNode()
            // Only the icon is clickable. Taps on the text area do not run the callback.
            MaterialCalls.Icon(
                PainterResources.painterResource(2131231129, 0, composer), null,
                components.ModifierExtensions.clickableModifier(modifier, second as () -> Unit),
                composer.consume(ColorSchemeCalls.local).onSurface, composer, 48, 0
            )
            // Closes the row and then the outer box.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Shows a list item whose subtitle joins the names of the selected DownloadOptions in first.
     * It falls back to a fixed string when the joined text is blank. second is the click callback.
     */
    private fun selectedOptionsContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // The summary is recomputed only when the options list compares unequal to the previous
        // one, or on first composition.
        composer.startReplaceGroup(5004770)
        val options = first as List<downloads.DownloadOption>
        val optionsChanged = composer.changed(options)
        var remembered = composer.rememberedValue()
        if (optionsChanged || remembered === Composer.Empty) {
            val names = options.map { it.name }
            // joinToString uses its default ", " separator and runs each name through
            // TextTransform code 23. Two options give their two transformed names separated by a
            // comma and a space.
            val joined = names.joinToString(transform = formatters.TextTransform(23) as (Any?) -> CharSequence)
            // An empty list joins to "", which is blank, so null is stored. A null summary makes
            // the fallback string appear below.
            remembered = if (joined.isBlank()) null else joined
            composer.updateRememberedValue(remembered)
        }
        val summary = remembered as String?
        composer.endReplaceGroup()
        val title = StringResources.stringResource(2131824117, composer)
        composer.startReplaceGroup(-849418748)
        // The fallback resource is looked up inside its own group, only when the summary is null.
        val subtitle = summary ?: StringResources.stringResource(2131821216, composer)
        composer.endReplaceGroup()
        // The item style is built from code 11 with the secondary text color.
        AbusComponents.listItem(
            title, subtitle, null, null, null, design.ItemStyle(11, 0L, theme.AbusColors.secondaryText), null,
            false, second as () -> Unit, composer, 0, 220
        )
        return Unit
    }

    /**
     * Renders a full-width column with a primary save button between two spacers. The button is
     * enabled only when the edited name passes NameValidation, is not blank, no save is running,
     * and the name differs from the stored entity's name. Example: an unchanged name keeps the
     * button disabled.
     */
    private fun saveNameContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val fullWidth = Modifier.fillMaxWidth(1.0f)
        val arrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        // The column fills the width. The button's own layout decides its size inside it.
        val materialized = composer.materialize(fullWidth)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val column = ColumnScopeInstance
        // Spacers above and below the button use the same 0.0f size and flag 1, so the button sits
        // between two equal gaps.
        AbusComponents.spacer(column, 0.0f, composer, 1)
        val buttonText = StringResources.stringResource(2131820865, composer)
        val state = first as profile.EditNameState
        val name = state.name
        // All four conditions are re-evaluated on every composition from the EditNameState in
        // first. second is the save callback.
        AbusComponents.primaryButton(
            buttonText, null,
            access.NameValidation.isValid(name) && !name.isBlank() && !state.isSaving && state.entity.name != name,
            null, 0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 250
        )
        AbusComponents.spacer(column, 0.0f, composer, 1)
        composer.endNode()
        return Unit
    }

    /**
     * Shows a tutorial page for the TutorialPage in first, then a flexible spacer, then a screen
     * button that runs second. The flexible spacer pushes the button toward the bottom of the
     * column.
     */
    private fun tutorialPageContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val page = first as TutorialPage
            // The page body is a remembered composable lambda built from TutorialLambda with this
            // page and code 1, under a fixed key.
            com.bravenex.ralsarix.screen.tutorial.TutorialPageViews.page(
                page, true, null, null, null,
                ComposableLambdaCalls.rememberComposableLambda(-1702491864, tutorial.TutorialLambda(page, 1), composer), composer, 1572912, 60
            )
            // The flexible spacer absorbs leftover column height, so the button ends up after any
            // free space.
            AbusComponents.flexibleSpacer(scope, 0.0f, composer, 1)
            AbusComponents.screenButton(
                StringResources.stringResource(2131820714, composer), null, false,
                ModifierCalls.paddingValues(
                    2, (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value
                ),
                0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 246
            )
        }
        return Unit
    }

    /**
     * Shows the cylinder tutorial page indicator at the bottom center of the enclosing box.
     */
    private fun cylinderPageContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val pageScope = receiver as BoxScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(pageScope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The current index in second is zero-based and shown one-based, against the size of
            // the page list in first. Example: index 0 of four pages passes 1 and 4.
            com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderTutorialViews.page(
                (second as MutableIntState).intValue + 1,
                (first as List<*>).size,
                with(pageScope) { Modifier.fillMaxWidth(1.0f).align(Alignment.BottomCenter) }, composer, 0
            )
        }
        return Unit
    }

    /**
     * Chooses the setup top bar. Any QuarterStep gets a bar with all defaults. Every other step
     * gets status bar padding, the shared navigation icon and second as its click callback.
     */
    private fun topBarContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if ((first as setup.SetupStep) is setup.QuarterStep) {
            composer.startReplaceGroup(479389735)
            // Passes nulls and zero with default mask 63, so every optional part of the bar falls
            // back to its default.
            design.AbusTopBar.topBar(null, null, null, null, null, 0L, composer, 0, 63)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(479470304)
            // Each branch has its own group key, so switching steps replaces the bar rather than
            // updating it in place.
            design.AbusTopBar.topBar(
                Modifier.statusBarsPadding(), setup.SetupSingletons.navigationIcon, null, second as () -> Unit, null, 0L,
                composer, 48, 52
            )
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Short bodies run inline and the rest go to the private methods with
     * the same arguments. Any index without its own branch falls through to the setup progress
     * overlay at the end. The return value is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            // Shows the lock status banner. first must be a SmartXDto despite the LockDto cast;
            // connection, alarm, serial and fused state are read from it, and second handles the
            // banner's click.
            0 -> {
                val composer = composerArg as Composer
                val dto = first as LockDto
                // The fields are read fresh on each call; this branch has no skip test and no
                // remembered values.
                LockStatusViews.banner(
                    (dto as SmartXDto).isConnected, dto.isAlarming, dto.xlUser.serial,
                    dto.fusedLockState, second as () -> Unit, composer, 6
                )
                return Unit
            }
            // Shows the selection sheet for the SheetRequest in first, with confirm and dismiss
            // handlers bound to the RequestManager in second.
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val request = first as com.bravenex.ralsarix.manager.SheetRequest
                    val options = request.options
                    composer.startReplaceGroup(-1633490746)
                    val manager = second as com.bravenex.ralsarix.manager.RequestManager
                    // Both handlers are keyed on the manager and the request. A new request
                    // rebuilds them, so they never act on a stale request.
                    val invalid = composer.changed(manager) or composer.changed(request)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || remembered === empty) {
                        // ManagerAction with action code 0 is the confirm handler, built from the
                        // manager and the request.
                        remembered = lambdas.ManagerAction(manager, request, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val invalidDismiss = composer.changed(manager) or composer.changed(request)
                    var rememberedDismiss = composer.rememberedValue()
                    if (invalidDismiss || rememberedDismiss === empty) {
                        // The same constructor with code 1 gives the dismiss handler. It lives in
                        // a separate group so each handler has its own slot.
                        rememberedDismiss = lambdas.ManagerAction(manager, request, 1)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.endReplaceGroup()
                    // The sheet shows the request's options and title.
                    components.SelectionSheet.sheetContent(options, request.title, onConfirm, onDismiss, composer, 0)
                }
                return Unit
            }
            // Draws a slider thumb 8dp wide and 44dp tall with a 1dp circular shadow. The
            // interaction source in first and the SliderColors in second feed
            // SliderDefaults.Thumb.
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val defaults = SliderDefaults
                    val thumbSize = DpSize(8.dp, 44.dp)
                    val thumbModifier = Modifier.shadow((1f).dp, CircleShape)
                    // second must be SliderColors. A mismatch fails with ClassCastException before
                    // any thumb is drawn.
                    val colors = second as SliderColors
                    (@Composable { defaults.Thumb(first as MutableInteractionSource, thumbModifier, colors, thumbSize = thumbSize) } as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
            // Shows the product header for the ProductInfo in first. The XLProduct comes from the
            // lock inside the ProductState in second.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads xlProduct each time the body runs. It is not cached in a slot.
                    val xlProduct: XLProduct = (second as products.ProductState).lock.xlProduct
                    products.ProductViews.productHeader(first as products.ProductInfo, xlProduct, null, composer, 0)
                }
                return Unit
            }
            // Builds the fingerprint overview: a full-width image, a headline with first as its
            // third argument, one row per fingerprint entity name in second's list, then a 24f
            // spacer and an info hint.
            4 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // dirty keeps the scope bits computed here. Bits 1–2 (mask 0xe) are later
                // forwarded to fillSpacer so it can skip on the same scope.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same resource id is passed both as the image model and as the painter.
                    val imageRes: Int = 2131231476
                    val modifier = Modifier
                    ContentCalls.asyncImage(
                        imageRes, modifier.fillMaxWidth(1.0f),
                        PainterResources.painterResource(2131231476, 0, composer), null, null, composer, 432, 0, 65520
                    )
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.headline(
                        StringResources.stringResource(2131821117, composer), null, first as String, null, null, null,
                        0, composer, 0, 122
                    )
                    // Passes only the scope's change bits, not the whole mask.
                    AbusComponents.fillSpacer(scope, composer, dirty and 0xe)
                    composer.startReplaceGroup(-1264090785)
                    // Iterates the current fingerprints each composition. Rows are not keyed, so
                    // they are matched to slots by position.
                    val iterator = (second as app.fingerprint.FingerprintListState).fingerprints.iterator()
                    while (iterator.hasNext()) {
                        components.FingerprintRows.fingerprintRow(
                            3504, composer, (iterator.next() as FingerprintEntity).name, null, null, false
                        )
                    }
                    composer.endReplaceGroup()
                    // The 24f gap and padded hint match the security level list's footer.
                    AbusComponents.spacer(scope, 24f, composer, 0)
                    AbusComponents.infoHint(
                        StringResources.stringResource(2131821245, composer),
                        LayoutNodeCalls.horizontalPadding(
                            modifier, (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value,
                            0.0f, 2
                        ),
                        2131231162, null, null, composer, 0, 116
                    )
                }
                return Unit
            }
            // Builds a consent screen: image, headline, fill spacer, body text, a checkbox kept in
            // local state, and a screen button that runs second. The button is enabled only while
            // the box is checked.
            5 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The image is centered horizontally through the received ColumnScope.
                    ContentCalls.image(
                        PainterResources.painterResource(2131231407, 0, composer), null,
                        with(scope) { Modifier.align(Alignment.CenterHorizontally) }, null, null, 0.0f, null, composer, 48, 120
                    )
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.headline(
                        StringResources.stringResource(2131824164, composer), null,
                        StringResources.stringResource(2131820700, composer), null, null, null, 0, composer, 0, 122
                    )
                    AbusComponents.fillSpacer(scope, composer, dirty and 0xe)
                    AbusComponents.bodyText(
                        StringResources.stringResource(2131824165, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, null, null, null, composer, 0, 0, 131070
                    )
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    // The checked flag starts as false and is remembered without keys, so it
                    // survives recomposition but resets when this group leaves the composition.
                    composer.startReplaceGroup(1849434622)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        remembered = mutableStateOf(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val checkedState = remembered as MutableState<*>
                    composer.endReplaceGroup()
                    val checked = checkedState.value as Boolean
                    composer.startReplaceGroup(5004770)
                    var rememberedSetter = composer.rememberedValue()
                    // The setter is created once (StateSetter code 2 on the checked state) and
                    // never rebuilt, since the state object it wraps never changes.
                    if (rememberedSetter === empty) {
                        rememberedSetter = statelambdas.StateSetter(checkedState, 2)
                        composer.updateRememberedValue(rememberedSetter)
                    }
                    val onCheckedChange = rememberedSetter as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // first is passed to the checkbox as a two-argument composable function.
                    common.ConsentCheckbox.checkbox(checked, onCheckedChange, first as (Any?, Any?) -> Any?, composer, 48)
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.flexibleSpacer(scope, 0.0f, composer, 1)
                    // Reads the state's value again here, which also makes this scope recompose
                    // when the box is toggled.
                    AbusComponents.screenButton(
                        StringResources.stringResource(2131820769, composer), null, checkedState.value as Boolean,
                        null, 0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 250
                    )
                }
                return Unit
            }
            // Draws a full-width strip with a vertical gradient, padded for the navigation bar and
            // by the theme's vertical padding at the bottom. A centered scroll button sits inside,
            // and a tap uses the CoroutineScope in first and the ScrollState in second.
            6 -> {
                val composer = composerArg as Composer
                val modifier = Modifier
                val fullWidth = modifier.fillMaxWidth(1.0f)
                // Two stops, transparent at the top to black at the bottom. requireNoNulls
                // succeeds because both slots are filled before the list is built.
                val gradientColors = arrayOfNulls<Color>(2)
                val startColor = Color.Transparent
                gradientColors[0] = startColor
                val endColor = Color.Black
                gradientColors[1] = endColor
                // The gradient is painted before the navigation bar padding, so it also covers the
                // inset area.
                val background = ModifierCalls.padding(
                    ModifierCalls.navigationBarsPadding(
                        fullWidth.background(Brush.verticalGradient(listOf(*gradientColors).requireNoNulls()))
                    ),
                    0.0f, 0.0f, 0.0f, (composer.consume(ThemeLocals.localDimensions) as Dimensions).verticalPadding.value, 7
                )
                val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(background)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Centers the button in the box via BoxScopeInstance.
                val aligned = with(BoxScopeInstance) { modifier.align(Alignment.Center) }
                // A ripple replaces the default indication. A null interaction source lets
                // clickable create its own.
                val indication = ripple()
                composer.startReplaceGroup(-1633490746)
                val coroutineScope = first as CoroutineScope
                // changedInstance compares by reference, changed by equality. A new scope object
                // or an unequal scroll state rebuilds the handler.
                val scopeChanged = composer.changedInstance(coroutineScope)
                val listState = second as ScrollState
                val invalid = scopeChanged or composer.changed(listState)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // ScrollAction with code 0 captures the scope and scroll state for the click.
                    remembered = scrolling.ScrollAction(coroutineScope, listState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // The icon receives the clickable modifier, so the whole aligned icon area is the
                // tap target.
                design.ScrollButton.icon(
                    aligned.clickable(null, indication, onClick = onClick), composer, 0
                )
                // Closes the gradient box; the icon is its only child.
                composer.endNode()
                return Unit
            }
            // Builds a multi-select list of every Interest with a toggle row each, then a save
            // button. Selections live in a SnapshotStateList seeded from the InterestsState in
            // first. second receives the result through CapturedAction code 7.
            7 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state.interests is both the seed for the selection and the key that resets
                    // it.
                    val state = first as onboarding.InterestsState
                    val interests = state.interests
                    composer.startReplaceGroup(5004770)
                    // When interests compares unequal to the last composition, the list is
                    // re-seeded and any local toggles made since are dropped.
                    val interestsChanged = composer.changed(interests)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The fresh SnapshotStateList is filled from a copy of the current interests.
                    // The toggles do not write back into state.interests.
                    if (interestsChanged || remembered === empty) {
                        val current = (state.interests as Collection<Interest>).toTypedArray()
                        val elements = Arrays.copyOf(current, current.size)
                        val list = SnapshotStateList<Interest>()
                        remembered = list
                        list.addAll(elements.toList())
                        composer.updateRememberedValue(remembered)
                    }
                    val selected = remembered as SnapshotStateList<Interest>
                    // Closes the selection group and opens the entries group in one step. The
                    // entries array is cached with no keys.
                    var rememberedEntries = composer.run { endReplaceGroup(); startReplaceGroup(1849434622); rememberedValue() }
                    if (rememberedEntries === empty) {
                        rememberedEntries = Interest.entries.toTypedArray()
                        composer.updateRememberedValue(rememberedEntries)
                    }
                    val allInterests = rememberedEntries as Array<Interest>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(880774158)
                    var index = 0
                    // index tracks the position only so the last row can skip its divider.
                    for (interest in allInterests) {
                        val nextIndex = index + 1
                        val contains = selected.contains(interest)
                        // Each row is full width with a minimum height of 68f.
                        val rowModifier = ModifierCalls.heightIn(
                            Modifier.fillMaxWidth(1.0f), 68f, 0.0f, 2
                        )
                        composer.startReplaceGroup(-1633490746)
                        // Each row's toggle is keyed on the shared list and its interest's
                        // ordinal, so each handler targets its own interest.
                        val invalid = composer.changed(selected) or composer.changed(interest.ordinal)
                        var rememberedToggle = composer.rememberedValue()
                        if (invalid || rememberedToggle === empty) {
                            rememberedToggle = actions.CapturedAction(6, selected, interest)
                            composer.updateRememberedValue(rememberedToggle)
                        }
                        val onToggle = rememberedToggle as () -> Unit
                        composer.endReplaceGroup()
                        // Padding is applied after clickable, so the padded edge areas are outside
                        // the clickable region.
                        val clickableRow = LayoutNodeCalls.horizontalPadding(
                            rowModifier.clickable(onClick = onToggle),
                            (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                        )
                        val verticalAlignment = Alignment.CenterVertically
                        val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(clickableRow)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        val name = interest.name
                        val textColor: Long
                        // Selected rows use the onBackground color and unselected rows an inactive
                        // color derived from the color scheme. The two branches have separate
                        // groups.
                        if (contains) {
                            composer.startReplaceGroup(237179073)
                            textColor = composer.consume(ColorSchemeCalls.local).onBackground.value.toLong()
                        } else {
                            composer.startReplaceGroup(237180489)
                            textColor = theme.ColorExtensions.inactiveColor(composer.consume(ColorSchemeCalls.local))
                        }
                        composer.endReplaceGroup()
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // The name takes the weighted width, start-aligned. The check icon, when
                        // present, keeps its own size at the end.
                        MaterialCalls.Text(
                            name, LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, TextAlign.Start, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 130552
                        )
                        // The check icon appears only for selected interests, inside a group that
                        // may be empty.
                        composer.startReplaceGroup(237184030)
                        if (contains) {
                            MaterialCalls.Icon(
                                PainterResources.painterResource(2131230927, 0, composer), null, null, 0L, composer,
                                48, 12
                            )
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.startReplaceGroup(880810759)
                        // The divider is skipped only after the final entry. Example: with three
                        // interests, dividers follow indices 0 and 1.
                        if (index != allInterests.size - 1) {
                            AbusComponents.divider(null, null, composer, 0, 3)
                        }
                        composer.endReplaceGroup()
                        index = nextIndex
                    }
                    composer.endReplaceGroup()
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.fillSpacer(scope, composer, dirty and 0xe)
                    val buttonText = StringResources.stringResource(2131820865, composer)
                    composer.startReplaceGroup(-1633490746)
                    val onSave = second as (Any?) -> Any?
                    val invalidSave = composer.changed(onSave) or composer.changed(selected)
                    // Rebuilt when the save callback or the selection list compares unequal, or
                    // when the slot is empty.
                    var rememberedSave = composer.rememberedValue()
                    if (invalidSave || rememberedSave === empty) {
                        // CapturedAction code 7 binds the callback to the live selection list, so
                        // the save sees the latest toggles.
                        rememberedSave = actions.CapturedAction(7, onSave, selected)
                        composer.updateRememberedValue(rememberedSave)
                    }
                    val onClick = rememberedSave as () -> Unit
                    composer.endReplaceGroup()
                    // The button is always given false for its third argument and the cached save
                    // handler.
                    AbusComponents.screenButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                return Unit
            }
            // Renders a full-width column with a save button between two equal spacers. The button
            // is enabled only when the LockEditState in first is valid and has changes. second
            // runs on click.
            8 -> {
                val composer = composerArg as Composer
                val fullWidth = Modifier.fillMaxWidth(1.0f)
                val arrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fullWidth)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val column = ColumnScopeInstance
                AbusComponents.spacer(column, 0.0f, composer, 1)
                val buttonText = StringResources.stringResource(2131820865, composer)
                val state = first as lockedit.LockEditState
                // isValid and hasChanges are both evaluated on each composition. Either being
                // false disables the button.
                AbusComponents.primaryButton(
                    buttonText, null, state.isValid() && state.hasChanges(), null, 0L, 0L, 0L, 0L,
                    second as () -> Unit, composer, 0, 250
                )
                AbusComponents.spacer(column, 0.0f, composer, 1)
                composer.endNode()
                return Unit
            }
            // Shows a save button padded vertically by the theme's vertical padding. It is enabled
            // only when the LockSettingsState in first is editable, not saving and valid. The
            // callback in second is wrapped once per callback instance.
            9 -> {
                val composer = composerArg as Composer
                val modifier = Modifier
                val verticalPadding = (composer.consume(ThemeLocals.localDimensions) as Dimensions).verticalPadding
                val padded = modifier.padding(vertical = verticalPadding)
                val buttonText = StringResources.stringResource(2131820865, composer)
                val state = first as locksettings.LockSettingsState
                // Example: an editable, valid state that is currently saving still disables the
                // button.
                val enabled = state.isEditable && !state.isSaving && state.isValid()
                composer.startReplaceGroup(5004770)
                val onSave = second as (Any?) -> Any?
                val callbackChanged = composer.changed(onSave)
                var remembered = composer.rememberedValue()
                // CallbackAction code 2 wraps the callback. A new or unequal callback replaces the
                // wrapper.
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = callbacks.CallbackAction(2, onSave)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // The padded modifier is passed to the button.
                AbusComponents.primaryButton(buttonText, padded, enabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 248)
                return Unit
            }
            // Shows a primary-tinted clickable icon only when the lock in first reports a firmware
            // update. Otherwise nothing is emitted, and second runs on tap.
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((first as locksettings.LockSettingsState).lock.hasFirmwareUpdate) {
                    val icon = PainterResources.painterResource(2131231283, 0, composer)
                    val tint = composer.consume(ColorSchemeCalls.local).primary
                    MaterialCalls.Icon(
                        icon, null, components.ModifierExtensions.clickableModifier(Modifier, second as () -> Unit),
                        tint, composer, 48, 0
                    )
                }
                return Unit
            }
            // Builds the acoustic signal settings: a fixed-color full-width panel showing an icon
            // for the selected signal and a slider. The slider's local volume maps to a signal,
            // three labels highlight the matching one, and description text follows. Committing
            // the slider reports through second.
            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The background color is a fixed ARGB value, applied as a rectangle across
                    // the full width before the horizontal padding.
                    val background = ModifierCalls.background(
                        modifier.fillMaxWidth(1.0f), Color(4294441210L), RectangleShape
                    )
                    val dimensionsLocal = ThemeLocals.localDimensions
                    val padded = LayoutNodeCalls.horizontalPadding(
                        background, (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding.value, 0.0f, 2
                    )
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val column = ColumnScopeInstance
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    // A lock reporting no signal is treated as Active.
                    val acousticSignal = (first as acoustic.AcousticSettingsState).lock.acousticSignal
                        ?: AcousticSignal.Active
                    // The local volume state is recreated whenever the signal ordinal changes. An
                    // update from the lock resets the slider, discarding any unsaved drag.
                    composer.startReplaceGroup(5004770)
                    val signalChanged = composer.changed(acousticSignal.ordinal)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (signalChanged || remembered === empty) {
                        // Ordinals map to slider values: 0 to 1.0f, 1 to 0.5f, 2 to 0.0f. Example:
                        // ordinal 1 starts the slider at its midpoint.
                        val volume = when (acousticSignal.ordinal) {
                            0 -> 1.0f
                            1 -> 0.5f
                            2 -> 0.0f
                            else -> throw NoWhenBranchMatchedException()
                        }
                        remembered = mutableStateOf(volume)
                        composer.updateRememberedValue(remembered)
                    }
                    val volumeState = remembered as MutableState<*>
                    composer.endReplaceGroup()
                    // The derived signal uses the same key, so it is rebuilt together with the
                    // volume state it reads.
                    composer.startReplaceGroup(5004770)
                    val signalChangedAgain = composer.changed(acousticSignal.ordinal)
                    var rememberedSignal = composer.rememberedValue()
                    if (signalChangedAgain || rememberedSignal === empty) {
                        // StateTransform code 11 reads volumeState. The derived value updates
                        // whenever the slider changes the volume.
                        rememberedSignal = derivedStateOf(lockedit.StateTransform(volumeState, 11))
                        composer.updateRememberedValue(rememberedSignal)
                    }
                    val selectedSignal = rememberedSignal as State<*>
                    composer.endReplaceGroup()
                    val iconRes: Int
                    val descriptionRes: Int
                    // The derived signal's ordinal chooses the icon and description. Any ordinal
                    // other than 0, 1 or 2 throws NoWhenBranchMatchedException.
                    when ((selectedSignal.value as AcousticSignal).ordinal) {
                        0 -> {
                            iconRes = 2131231591
                            descriptionRes = 2131822483
                        }
                        1 -> {
                            iconRes = 2131231593
                            descriptionRes = 2131822484
                        }
                        2 -> {
                            iconRes = 2131231592
                            descriptionRes = 2131822482
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The icon is centered in the column through ColumnScopeInstance's align.
                    ContentCalls.image(
                        PainterResources.painterResource(iconRes, 0, composer), null, with(column) { modifier.align(Alignment.CenterHorizontally) },
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    // Reading the value here subscribes the scope to slider movements.
                    val volume = (volumeState.value as Number).toFloat()
                    composer.startReplaceGroup(5004770)
                    // The change handler writes to the volume state via StateSetter code 8. It is
                    // rebuilt only when the state object changes.
                    val stateChanged = composer.changed(volumeState)
                    var rememberedChange = composer.rememberedValue()
                    if (stateChanged || rememberedChange === empty) {
                        rememberedChange = statelambdas.StateSetter(volumeState, 8)
                        composer.updateRememberedValue(rememberedChange)
                    }
                    val onValueChange = rememberedChange as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // The commit handler is keyed on both the state and the callback in second.
                    composer.startReplaceGroup(-1633490746)
                    val stateChangedAgain = composer.changed(volumeState)
                    val onSignalSelected = second as (Any?) -> Any?
                    val invalid = stateChangedAgain or composer.changed(onSignalSelected)
                    var rememberedFinished = composer.rememberedValue()
                    if (invalid || rememberedFinished === empty) {
                        // SliderCommit receives the volume state and the callback.
                        rememberedFinished = sliders.SliderCommit(volumeState, onSignalSelected)
                        composer.updateRememberedValue(rememberedFinished)
                    }
                    val onValueChangeFinished = rememberedFinished as () -> Unit
                    composer.endReplaceGroup()
                    // Passes the current volume, the live setter and the commit handler; the other
                    // options take the component's defaults under mask 236.
                    AbusComponents.slider(volume, onValueChange, null, onValueChangeFinished, null, null, false, composer, 0, 236)
                    val colorSchemeLocal = ColorSchemeCalls.local
                    val activeColor = composer.consume(colorSchemeLocal).primary.value.toLong()
                    val inactiveColor = theme.ColorExtensions.inactiveColor(composer.consume(colorSchemeLocal))
                    val labelsModifier = LayoutNodeCalls.horizontalPadding(
                        modifier.fillMaxWidth(1.0f),
                        (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding.value, 0.0f, 2
                    )
                    // SpaceBetween spreads the three labels from the start edge to the end edge of
                    // the padded row.
                    val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(labelsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val inactiveLabel = StringResources.stringResource(2131821236, composer)
                    val inactiveLabelColor: Long
                    // Each label takes the active color only when the derived signal equals its
                    // own signal and the inactive color otherwise, so at most one label is
                    // highlighted.
                    if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Inactive) {
                        inactiveLabelColor = activeColor
                    } else {
                        inactiveLabelColor = inactiveColor
                    }
                    MaterialCalls.Text(
                        inactiveLabel, null, inactiveLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                    // The middle label is highlighted for Quiet and the last for Active, following
                    // the same rule.
                    MaterialCalls.Text(
                        StringResources.stringResource(2131821739, composer), null,
                        if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Quiet) activeColor else inactiveColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    MaterialCalls.Text(
                        StringResources.stringResource(2131821507, composer), null,
                        if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Active) activeColor else inactiveColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    // Closes the label row. The remaining spacer and text are children of the
                    // outer column again.
                    composer.endNode()
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    // The description is an annotated string resource chosen along with the icon.
                    ContentCalls.text(
                        app.ui3.StyledTexts.annotatedStringResource(descriptionRes, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142
                    )
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    // Closes the outer panel column opened at the start of this case.
                    composer.endNode()
                }
                return Unit
            }
            12 -> return securityLevelContent(receiver, composerArg, changedArg)
            13 -> return lockUsersContent(receiver, composerArg, changedArg)
            14 -> return scrollLetterContent(receiver, composerArg, changedArg)
            15 -> return animatedHintContent(receiver, composerArg, changedArg)
            16 -> return expandableSectionContent(receiver, composerArg, changedArg)
            // Shows the share access content for the fingerprints in the ShareAccessSession.Data
            // in first, with second as the click callback.
            17 -> {
                val composer = composerArg as Composer
                // Uses the private extensions at the bottom of this file to adapt the session
                // data.
                app.ui.screens2.ShareAccessScreens.shareAccessContent(
                    (first as ShareAccessSession.Data).shareState, second as () -> Unit, composer, 0
                )
                return Unit
            }
            18 -> return cardRowContent(receiver, composerArg, changedArg)
            20 -> return animatedSwitchContent(receiver, composerArg, changedArg)
            21 -> return keylessNotificationContent(receiver, composerArg, changedArg)
            22 -> return reportCardContent(receiver, composerArg, changedArg)
            23 -> return downloadCardContent(receiver, composerArg, changedArg)
            24 -> return selectedOptionsContent(receiver, composerArg, changedArg)
            25 -> return saveNameContent(receiver, composerArg, changedArg)
            26 -> return tutorialPageContent(receiver, composerArg, changedArg)
            27 -> return cylinderPageContent(receiver, composerArg, changedArg)
            28 -> return topBarContent(receiver, composerArg, changedArg)
            else -> {
                // Setup overlay for a BoxScope: a circular close button at the bottom end and an
                // animated progress bar along the bottom edge. second holds the close flag and
                // first the current SetupStep.
                val pageScope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same scope skip test as the column bodies, applied to the box scope.
                if ((((if ((changed and 6) == 0) changed or (if (composer.changed(pageScope)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The column is aligned to the bottom end and padded by the theme's
                    // horizontalPadding.
                    val aligned = ModifierCalls.padding(
                        with(pageScope) { modifier.align(Alignment.BottomEnd) },
                        (composer.consume(ThemeLocals.localDimensions) as Dimensions).horizontalPadding.value
                    )
                    val shape = CircleShape
                    // The shadow is drawn before clipping, so it stays outside the circle while
                    // the content is clipped to it.
                    val card = aligned.shadow((8f).dp, shape).clip(shape)
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(card)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The close handler is rebuilt only when the MutableState in second changes.
                    composer.startReplaceGroup(5004770)
                    val closeState = second as MutableState<*>
                    val stateChanged = composer.changed(closeState)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (stateChanged || remembered === empty) {
                        remembered = setup.CloseAction(closeState as MutableState<Boolean>)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The icon button uses the shared close icon over a fixed background and is
                    // enabled by the false argument's position.
                    ContentCalls.iconButton(
                        onClose,
                        modifier.background(theme.AbusColors.iconButtonBackground, RectangleShape),
                        false, null, null, setup.SetupSingletons.closeIcon, composer, 1572864, 60
                    )
                    // Closes the close-button column. The progress bar below is a direct child of
                    // the page box.
                    composer.endNode()
                    val step = first as setup.SetupStep
                    val progress: Float
                    // Steps that are complete, final, result or end show a full bar, 1.0f.
                    // Quarter, half and three quarter steps map to 0.25f, 0.5f and 0.75f.
                    if (step !is setup.CompleteStep && step != setup.FinalStep
                        && step !is setup.ResultStep && step !is setup.EndStep
                    ) {
                        if (step == setup.QuarterStep) {
                            progress = 0.25f
                        } else if (step == setup.HalfStep) {
                            progress = 0.5f
                        } else if (step == setup.ThreeQuarterStep) {
                            progress = 0.75f
                        } else {
                            // Only InitialStep reaches 0.0f. Any other step not matched above
                            // throws NoWhenBranchMatchedException.
                            if (step != setup.InitialStep) {
                                throw NoWhenBranchMatchedException()
                            }
                            progress = 0.0f
                        }
                    } else {
                        progress = 1.0f
                    }
                    // animateFloatAsState eases toward the new target when the step changes.
                    // Example: moving from a half step to a three-quarter step animates from 0.5
                    // to 0.75.
                    val animatedProgress = (@Composable { animateFloatAsState(progress) } as (Composer, Int) -> State<Float>)(composer, 0)
                    // The provider is keyed on the animated State object. The bar reads its value
                    // lazily through StateProvider code 6.
                    composer.startReplaceGroup(5004770)
                    val progressChanged = composer.changed(animatedProgress)
                    var rememberedProgress = composer.rememberedValue()
                    if (progressChanged || rememberedProgress === empty) {
                        rememberedProgress = lockedit.StateProvider(animatedProgress, 6)
                        composer.updateRememberedValue(rememberedProgress)
                    }
                    val progressProvider = rememberedProgress as () -> Any?
                    composer.endReplaceGroup()
                    // The bar spans the page width at the bottom center and uses the theme's error
                    // color.
                    design.AbusProgressBar.progressBar(
                        progressProvider,
                        with(pageScope) { modifier.fillMaxWidth(1.0f).align(Alignment.BottomCenter) },
                        composer.consume(ColorSchemeCalls.local).error, 0L, 0, composer, 0, 24
                    )
                }
                return Unit
            }
        }
    }
}

/** The share flow's fingerprints, the list case 17 hands to the fingerprints section. */
private val ShareAccessSession.Data.shareState: List<com.bravenex.ralsarix.dto.FingerprintDto>
    get() = bordoFingerprints

/** Case 17's form of ShareAccessScreens.fingerprintsSection, called with an explicit composer. */
private fun app.ui.screens2.ShareAccessScreens.shareAccessContent(
    fingerprints: List<*>, onClick: () -> Unit, composer: Composer, changed: Int,
) = components.Widgets.show(composer) { fingerprintsSection(fingerprints, onClick) }
