/*
 * Draws one of seven screen sections, picked by kind, as the body of a three-argument composable
 * lambda that receives a scope, the Composer and a changed-bits int. The payload, enabled flag,
 * onClick and callback are fixed at construction. invoke casts payload and callback to the types
 * the chosen kind needs, so a constructor call must pair each kind with matching argument types.
 * Kinds 0 and 4 draw into the given column scope and may skip when the bits show nothing changed.
 * Every other kind opens its own column layout node, fills it and closes it with endNode(). All
 * branches return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import androidx.compose.ui.layout.MeasurePolicy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import app.abus.ui2.LockState2
import app.abus.ui2.ProductComposables.ProductAnimation
import app.calibration.AutoLockState
import androidx.compose.runtime.Updater
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.keyless.KeylessState
import app.lock.ui4.LockSettingsState
import app.ui.screens.ScreenLambdaCalls as LockAccessScreens
import androidx.compose.ui.res.stringResource
import app.ui.screens.ScreenLambdaCalls.AnimatedContentBox
import app.ui.screens.ScreenLambdaCalls.ProductCard
import app.util.AppConstants
import app.ui4.CheckboxItem
import app.ui4.ClickableHeadline
import ui.theme.ColorPalette
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.FieldColors
import app.ui4.HeadlineWithSubtitle
import app.ui4.LinkButton
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Payload types by kind: 0 XLProduct, 1 LockState2, 2 AutoLockState, 3 LockSettingsState, 4
 * KeylessState, 5 a List, and any other value ScheduleDto. A mismatch throws ClassCastException
 * when invoked.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read once per invoke to pick the branch. Values 0 to 5 have their own branch, and anything
     * else falls to the schedule date branch.
     */
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val enabled: Boolean
    /**
     * The primary action of each branch. It is the bottom button in kinds 0 and 4, the headline
     * tap in kind 1, the start headline in kinds 2, 3 and the default branch, and the apply button
     * in kind 5.
     */
    @JvmField val onClick: Function0<Unit>
    /**
     * Typed loosely so one field serves every kind, and each branch casts it: Function1<Boolean,
     * Unit> in kind 0, Function1<Float, Unit> in kind 4, Function1<Any?, Unit> in kind 5 and
     * Function0<Unit> elsewhere. A Function1 with other parameter types still passes the cast,
     * since generic arguments are erased.
     */
    @JvmField val callback: Function<*>
    /**
     * Fixes kind to 1, so payload is the LockState2 read for the subtitle. callback is the
     * Function0 behind the link shown when enabled is false.
     */
    constructor(payload: LockState2, onClick: Function0<Unit>, enabled: Boolean, callback: Function0<Unit>) {
        kind = 1
        this.payload = payload
        this.onClick = onClick
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * Takes kind from the caller with a one-argument callback, which suits kinds 0, 4 and 5, the
     * ones that cast callback to a Function1.
     */
    constructor(payload: Any?, callback: Function1<*, Unit>, enabled: Boolean, onClick: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.enabled = enabled
        this.onClick = onClick
    }

    /**
     * Fixes kind to 0: payload is the XLProduct given to ProductAnimation, and callback is passed
     * to CheckboxItem next to enabled.
     */
    constructor(payload: XLProduct, enabled: Boolean, callback: Function1<Boolean, Unit>, onClick: Function0<Unit>) {
        kind = 0
        this.payload = payload
        this.enabled = enabled
        this.callback = callback
        this.onClick = onClick
    }

    /**
     * Takes kind from the caller with a no-argument callback. This matches the kinds that cast
     * callback to Function0<Unit>: 1, 2, 3 and any kind above 5 or below 0.
     */
    constructor(payload: Any?, enabled: Boolean, onClick: Function0<Unit>, callback: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.enabled = enabled
        this.onClick = onClick
        this.callback = callback
    }

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the changed bits; only kinds 0 and 4 use
     * the bits, while the others just cast p3. Each node branch must reach endNode() after
     * startReusableNode(), and each startReplaceGroup must meet its endReplaceGroup on every path,
     * or the groups become unbalanced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Fields are copied to locals once. Branches mix these locals with direct this.enabled
        // reads, which hold the same value since enabled is a val.
        val enabled = this.enabled
        val modifier = Modifier
        val onClick = this.onClick
        val payload = this.payload
        val callback = this.callback
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If neither bit 2 nor bit 4 is set, the caller gave no answer about scope, so one
                // is worked out here. Bit 4 is set when composer.changed(scope) is true, otherwise bit
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The drawing is skipped only when bits 16 and 2 are set and bit 1 is clear, and
                // composer.skipping agrees. For example, changed = 18 passes the mask test, while 19 or
                // 22 do not.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    // Keeps this group's previous output without re-running any child.
                    composer.skipToGroupEnd()
                } else {
                    // Draw order is product animation, headline with subtitle, half spacer, body
                    // text, checkbox, then a weight spacer and the button that calls onClick, with
                    // row spacers in between.
                    ProductAnimation(payload as XLProduct, composer, 0)
                    RowSpacer(scope, 0.0f, composer, 1)
                    HeadlineWithSubtitle((@Composable { stringResource(2131821171) } as (Composer, Int) -> String)(composer, 0), null, (@Composable { stringResource(2131821221) } as (Composer, Int) -> String)(composer, 0), null, null, null, 0, composer, 0, 122)
                    // changed and 0xe keeps only the scope bits 2, 4 and 8, so changed = 22 passes
                    // 6 on.
                    ColumnHalfSpacer(scope, composer, changed and 0xe)
                    StyledText((@Composable { stringResource(2131821172) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
                    RowSpacer(scope, 0.0f, composer, 1)
                    // The checkbox shows this.enabled and receives callback cast to
                    // Function1<Boolean, Unit>. Its label uses the same string resource as the
                    // headline above.
                    CheckboxItem((@Composable { stringResource(2131821171) } as (Composer, Int) -> String)(composer, 0), this.enabled, callback as Function1<Boolean, Unit>, null, false, null, null, composer, 0, 120)
                    RowSpacer(scope, 0.0f, composer, 1)
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    TextButton((@Composable { stringResource(2131821158) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                return unit
            }
            1 -> {
                // Builds a full-width column node by hand. Measure policy, composition locals, key
                // hash and modifier are set on the node before any child is emitted.
                val animatedVisibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // fillMaxWidth(1.0f) spans the full available width, while kinds 2 and 3 use
                // fillMaxSize(1.0f) instead.
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // materialize resolves composed modifiers against this composer before the result
                // is set on the node.
                val materializedModifier = composer.materialize(fillModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                // When this content is being inserted, as on its first composition, a new node is
                // created. Otherwise the existing node is reused through useNode().
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on the inserting path, or when the stored rememberedValue() value differs from
                // compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // The title uses the same string resource as kind 0's headline and checkbox label.
                val title = (@Composable { stringResource(2131821171) } as (Composer, Int) -> String)(composer, 0)
                val subtitle: String
                // The subtitle resource depends only on isPermanentService. Each branch keeps its
                // startReplaceGroup(...) call closed by endReplaceGroup() on the same path.
                if ((payload as LockState2).isPermanentService) {
                    composer.startReplaceGroup(-922102729)
                    subtitle = (@Composable { stringResource(2131820652) } as (Composer, Int) -> String)(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-921995531)
                    subtitle = (@Composable { stringResource(2131821236) } as (Composer, Int) -> String)(composer, 0)
                    composer.endReplaceGroup()
                }
                // Tapping the headline calls onClick. FieldColors receives the palette's secondary
                // color value converted to a Long.
                ClickableHeadline(title, subtitle, null, null, null, FieldColors(11, 0L, ColorPalette.secondary.value.toLong()), null, false, onClick, composer, 0, 220)
                // This startReplaceGroup(...) is closed by the endReplaceGroup() below whether or not the link is drawn.
                // The endNode() that follows closes the node opened above.
                composer.startReplaceGroup(385910416)
                // The link and the padded box are emitted only when enabled is false, and the link
                // calls callback as a Function0.
                if (!enabled) {
                    LinkButton((@Composable { stringResource(2131821177) } as (Composer, Int) -> String)(composer, 0), null, null, null, false, 0L, 0L, 0L, 0L, callback as Function0<Unit>, composer, 0, 510)
                    PaddedBox(
                        null,
                        null,
                        composer,
                        0,
                        3
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                return unit
            }
            2 -> {
                // Same node setup as kind 1 but filling the whole size. The two children are the
                // start and end time headlines read from AutoLockState.
                val animatedVisibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fillModifier = modifier.fillMaxSize(1.0f)
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(fillModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val state = payload as AutoLockState
                // slots are counted in quarter hours
                val startTime = LocalTime.ofSecondOfDay((state.newAutomaticLockingTime.timeFromRaw * 900).toLong())
                val endTime = LocalTime.ofSecondOfDay((state.newAutomaticLockingTime.timeToRaw * 900).toLong())
                val startLabel = (@Composable { stringResource(2131821841) } as (Composer, Int) -> String)(composer, 0)
                val startText = startTime.format(AppConstants.shortTimeFormatter())
                val enabled2 = this.enabled
                // The start headline calls onClick and the end headline calls callback. Both get
                // this.enabled in the same argument position.
                ClickableHeadline(
                    startLabel,
                    startText,
                    null,
                    null,
                    null,
                    null,
                    null,
                    enabled2,
                    onClick,
                    composer,
                    0,
                    124
                )
                ClickableHeadline(
                    (@Composable { stringResource(2131821059) } as (Composer, Int) -> String)(composer, 0),
                    endTime.format(AppConstants.shortTimeFormatter()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    enabled2,
                    callback as Function0<Unit>,
                    composer,
                    0,
                    124
                )
                // endNode() pairs with the startReusableNode() at the top of this branch, so a
                // return placed between them would leave the node open.
                composer.endNode()
                return unit
            }
            3 -> {
                val animatedVisibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fillModifier = modifier.fillMaxSize(1.0f)
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(fillModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // This branch matches kind 2 except for the payload type. Both need
                // newAutomaticLockingTime.timeFromRaw and timeToRaw in 0..95.
                val state = payload as LockSettingsState
                // slots are counted in quarter hours
                val startTime = LocalTime.ofSecondOfDay((state.newAutomaticLockingTime.timeFromRaw * 900).toLong())
                val endTime = LocalTime.ofSecondOfDay((state.newAutomaticLockingTime.timeToRaw * 900).toLong())
                val startLabel = (@Composable { stringResource(2131821841) } as (Composer, Int) -> String)(composer, 0)
                val startText = startTime.format(AppConstants.shortTimeFormatter())
                val enabled2 = this.enabled
                ClickableHeadline(startLabel, startText, null, null, null, null, null, enabled2, onClick, composer, 0, 124)
                ClickableHeadline((@Composable { stringResource(2131821059) } as (Composer, Int) -> String)(composer, 0), endTime.format(AppConstants.shortTimeFormatter()), null, null, null, null, null, enabled2, callback as Function0<Unit>, composer, 0, 124)
                composer.endNode()
                return unit
            }
            4 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both the animated box and ProductCard get signalStrength >= threshold. For
                    // example, an average of 12 against a threshold of 10 gives true, while 8
                    // gives false.
                    val state = payload as KeylessState
                    val connected = state.lockDto.isConnected
                    val signalStrength = state.signalStrengthAverage
                    val threshold = state.userThreshold
                    AnimatedContentBox(scope, connected, signalStrength >= threshold, composer, changed and 0xe)
                    RowSpacer(scope, 0.0f, composer, 1)
                    val lockDto = state.lockDto
                    val serial = lockDto.xlUser.serial
                    // lockDto.xlProduct is read again only when composer.changed(serial) reports a
                    // change, or when nothing is stored yet (Composer.Empty). If the product changes while
                    // the serial stays the same, the stored value is kept.
                    composer.startReplaceGroup(5004770)
                    // changed(serial) also stores serial for the next comparison, so it runs on
                    // every pass through this group, before rememberedValue().
                    val serialChanged = composer.changed(serial)
                    var remembered = composer.rememberedValue()
                    if (serialChanged || remembered === Composer.Empty) {
                        remembered = lockDto.xlProduct
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast relies on the stored value having been written only from
                    // lockDto.xlProduct inside this group.
                    val product = remembered as XLProduct
                    composer.endReplaceGroup()
                    // ProductCard reads connection and signal values from state again rather than
                    // from the locals above, and gets callback cast to Function1<Float, Unit>.
                    ProductCard(
                        product,
                        signalStrength >= threshold,
                        lockDto.isConnected,
                        state.userThreshold,
                        state.signalStrengthAverage,
                        callback as Function1<Float, Unit>, composer, 0
                    )
                    RowSpacer(scope, 40.0f, composer, 0)
                    // The text shown depends on enabled, with one string resource when true and
                    // another when false.
                    StyledText(
                        (@Composable { stringResource(if (enabled) 2131821164 else 2131821176) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer, 0, 0, 131070
                    )
                    RowSpacer(scope, 0.0f, composer, 1)
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    TextButton(
                        (@Composable { stringResource(2131820865) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onClick, composer, 0, 254
                    )
                }
                return unit
            }
            5 -> {
                // Unlike kinds 1 to 3, no fill modifier is applied: the column node gets the plain
                // Modifier.
                val animatedVisibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // Spacing in this branch uses the shared ColumnScopeInstance.INSTANCE, not a scope
                // passed in. p1 here is a AnimatedVisibilityScope.
                val columnScope = ColumnScopeInstance
                // selectionList gets the payload list and callback as a Function1<Any?, Unit>. Any
                // element type passes the cast, since List generics are erased.
                LockAccessScreens.selectionList(
                    payload as List<Any?>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    0
                )
                composer.startReplaceGroup(1889613449)
                // The apply button is drawn only when enabled. The startReplaceGroup/endReplaceGroup() pair around it is
                // kept on both paths.
                if (enabled) {
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    val apply = (@Composable { stringResource(2131820764) } as (Composer, Int) -> String)(composer, 0)
                    TextActionButton(apply, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                composer.endReplaceGroup()
                composer.endNode()
                return unit
            }
            else -> {
                // Reached for any kind other than 0 to 5, for example 6 or -1. It shows a
                // schedule's from and to dates, each as a tappable headline.
                val animatedVisibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val measurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val fromLabel = (@Composable { stringResource(2131821429) } as (Composer, Int) -> String)(composer, 0)
                val schedule = payload as ScheduleDto
                val localDateFrom = schedule.localDateFrom
                val style = FormatStyle.SHORT
                // The SHORT localized style follows the JVM default locale, so the same date
                // prints differently across locales.
                val formatter = DateTimeFormatter.ofLocalizedDate(style)
                val fromText = localDateFrom.format(formatter)
                val enabled2 = this.enabled
                // The from headline calls onClick and the to headline calls callback as a
                // Function0. Both receive this.enabled.
                ClickableHeadline(fromLabel, fromText, null, null, null, null, null, enabled2, onClick, composer, 0, 124)
                val toLabel = (@Composable { stringResource(2131821421) } as (Composer, Int) -> String)(composer, 0)
                val localDateTo = schedule.localDateTo
                val formatter1 = DateTimeFormatter.ofLocalizedDate(style)
                ClickableHeadline(toLabel, localDateTo.format(formatter1), null, null, null, null, null, enabled2, callback as Function0<Unit>, composer, 0, 124)
                composer.endNode()
                return unit
            }
        }
    }
}
