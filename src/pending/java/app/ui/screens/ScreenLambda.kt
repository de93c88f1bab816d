package app.ui.screens

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2
import app.abus.ui2.LockState2
import app.abus.ui2.ProductAnimation
import app.calibration.AutoLockState
import app.compose.animation.KeyHashUpdater
import app.compose.animation.VisibilityScope
import app.compose.layout.Arrangements
import app.compose.layout.ColumnContentScope
import app.compose.layout.ColumnLayout
import ui.layout.node.ComposeNodeConstants
import app.compose.ui.Alignments
import app.compose.ui.EmptyModifier
import app.compose.ui.ModifierMaterializer
import app.keyless.KeylessState
import app.lock.ui4.LockSettingsState
import lockaccess.LockAccessScreens
import app.ui.screens2.StringResources
import app.ui3.AnimatedContentBox
import app.ui3.ProductCard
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
 * One Function3 that draws one of seven column bodies, picked by kind. Each branch casts payload,
 * callback and the three arguments to its own types, so a kind paired with the wrong payload or
 * callback type fails with ClassCastException when invoked, not when built.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val enabled: Boolean
    @JvmField val onClick: Function0<Unit>
    @JvmField val callback: Function<*>
    /**
     * Always kind 1. The payload must be a LockState2, and the callback becomes the link action
     * shown while enabled is false.
     */
    constructor(payload: LockState2, onClick: Function0<Unit>, enabled: Boolean, callback: Function0<Unit>) {
        kind = 1
        this.payload = payload
        this.onClick = onClick
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * The caller picks kind. Here the callback is a one-argument function: 4 expects
     * Function1<Float, Unit> and 5 expects Function1<Any?, Unit>.
     */
    constructor(payload: Any?, callback: Function1<*, Unit>, enabled: Boolean, onClick: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.enabled = enabled
        this.onClick = onClick
    }

    /**
     * Always kind 0. The callback takes the new checkbox value.
     */
    constructor(payload: XLProduct, enabled: Boolean, callback: Function1<Boolean, Unit>, onClick: Function0<Unit>) {
        kind = 0
        this.payload = payload
        this.enabled = enabled
        this.callback = callback
        this.onClick = onClick
    }

    /**
     * The caller picks kind for the two-action screens (2, 3 and the default branch). onClick
     * drives the first headline and callback the second.
     */
    constructor(payload: Any?, enabled: Boolean, onClick: Function0<Unit>, callback: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.enabled = enabled
        this.onClick = onClick
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val enabled = this.enabled
        val modifier = EmptyModifier.INSTANCE
        val onClick = this.onClick
        val payload = this.payload
        val callback = this.callback
        val unit = Unit
        // Any kind other than 0 through 5 falls into the schedule branch, so an unknown kind is
        // not rejected. It only fails if payload is not a ScheduleDto.
        when (kind) {
            0 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                // If neither bit 2 nor bit 4 is set, the caller gave no answer about scope, so one
                // is worked out here. Bit 4 is set when composer.h(scope) is true, otherwise bit
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                // The drawing is skipped only when bits 16 and 2 are set and bit 1 is clear, and
                // composer.C() agrees. For example, changed = 18 passes the mask test, while 19 or
                // 22 do not.
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    ProductAnimation(payload as XLProduct, composer, 0)
                    RowSpacer(scope, 0.0f, composer, 1)
                    HeadlineWithSubtitle(StringResources.load(2131821171, composer), null, StringResources.load(2131821221, composer), null, null, null, 0, composer, 0, 122)
                    // Only the two scope bits (mask 0xe) are passed on, not the whole changed
                    // value.
                    ColumnHalfSpacer(scope, composer, changed and 0xe)
                    StyledText(StringResources.load(2131821172, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
                    RowSpacer(scope, 0.0f, composer, 1)
                    // The checkbox state is this.enabled, and the callback receives the new
                    // Boolean. Toggling does not change this.enabled here; a new ScreenLambda must
                    // carry it.
                    CheckboxItem(StringResources.load(2131821171, composer), this.enabled, callback as Function1<Boolean, Unit>, null, false, null, null, composer, 0, 120)
                    RowSpacer(scope, 0.0f, composer, 1)
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    TextButton(StringResources.load(2131821158, composer), null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                return unit
            }
            1 -> {
                val animatedVisibility = p1 as VisibilityScope
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val fillModifier = d_2.e(modifier, 1.0f)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = ModifierMaterializer.materialize(fillModifier, composer)
                val nodeConstructor = ComposeNodeConstants.nodeConstructor
                composer.d0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                // The key hash is written on the O path, or when the stored M() value differs from
                // P.
                if (composer.O || composer.M() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, ComposeNodeConstants.setModifier)
                val title = StringResources.load(2131821171, composer)
                val subtitle: String
                // The subtitle resource depends only on isPermanentService. Each branch keeps its
                // Z(...) call closed by q(false) on the same path.
                if ((payload as LockState2).isPermanentService) {
                    composer.Z(-922102729)
                    subtitle = StringResources.load(2131820652, composer)
                    composer.q(false)
                } else {
                    composer.Z(-921995531)
                    subtitle = StringResources.load(2131821236, composer)
                    composer.q(false)
                }
                ClickableHeadline(title, subtitle, null, null, null, FieldColors(11, 0L, ColorPalette.secondary), null, false, onClick, composer, 0, 220)
                // This Z(...) is closed by the q(false) below whether or not the link is drawn.
                // The q(true) that follows closes the node opened above.
                composer.Z(385910416)
                // The link and padding appear only while enabled is false, and the link runs
                // callback as a no-argument function.
                if (!enabled) {
                    LinkButton(StringResources.load(2131821177, composer), null, null, null, false, 0L, 0L, 0L, 0L, callback as Function0<Unit>, composer, 0, 510)
                    PaddedBox(
                        null,
                        null,
                        composer,
                        0,
                        3
                    )
                }
                composer.q(false)
                composer.q(true)
                return unit
            }
            2 -> {
                val animatedVisibility = p1 as VisibilityScope
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val fillModifier = d_2.c(modifier, 1.0f)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = ModifierMaterializer.materialize(fillModifier, composer)
                val nodeConstructor = ComposeNodeConstants.nodeConstructor
                composer.d0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                if (composer.O || composer.M() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, ComposeNodeConstants.setModifier)
                val state = payload as LockSettingsState
                // slots are counted in quarter hours
                val startTime = LocalTime.ofSecondOfDay((state.lockDto.startSlot * 900).toLong())
                // The end slot uses the same 900-second scale as the start. Slot 34 gives 30600 s,
                // which is 08:30. Slot 96 gives 86400, outside ofSecondOfDay's 0..86399 range, so
                // it throws DateTimeException.
                val endTime = LocalTime.ofSecondOfDay((state.lockDto.endSlot * 900).toLong())
                val startLabel = StringResources.load(2131821841, composer)
                val startText = startTime.format(AppConstants.shortTimeFormatter())
                val enabled2 = this.enabled
                // The start headline runs onClick and the end headline runs callback. Both share
                // the same enabled flag.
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
                    StringResources.load(2131821059, composer),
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
                composer.q(true)
                return unit
            }
            3 -> {
                val animatedVisibility = p1 as VisibilityScope
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val fillModifier = d_2.c(modifier, 1.0f)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = ModifierMaterializer.materialize(fillModifier, composer)
                val nodeConstructor = ComposeNodeConstants.nodeConstructor
                composer.d0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                if (composer.O || composer.M() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, ComposeNodeConstants.setModifier)
                // This branch matches kind 2 except for the payload type. Both need
                // lockDto.startSlot and endSlot in 0..95.
                val state = payload as AutoLockState
                // slots are counted in quarter hours
                val startTime = LocalTime.ofSecondOfDay((state.lockDto.startSlot * 900).toLong())
                val endTime = LocalTime.ofSecondOfDay((state.lockDto.endSlot * 900).toLong())
                val startLabel = StringResources.load(2131821841, composer)
                val startText = startTime.format(AppConstants.shortTimeFormatter())
                val enabled2 = this.enabled
                ClickableHeadline(startLabel, startText, null, null, null, null, null, enabled2, onClick, composer, 0, 124)
                ClickableHeadline(StringResources.load(2131821059, composer), endTime.format(AppConstants.shortTimeFormatter()), null, null, null, null, null, enabled2, callback as Function0<Unit>, composer, 0, 124)
                composer.q(true)
                return unit
            }
            4 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val state = payload as KeylessState
                    val connected = state.lockDto.isConnected
                    // A signal exactly at the threshold counts as strong, because the test is >=.
                    // The same comparison feeds the card below.
                    val signalStrength = state.signalStrengthAverage
                    val threshold = state.userThreshold
                    AnimatedContentBox(scope, connected, signalStrength >= threshold, composer, changed and 0xe)
                    RowSpacer(scope, 0.0f, composer, 1)
                    val lockDto = state.lockDto
                    val serial = lockDto.xlUser.serial
                    // lockDto.xlProduct is read again only when composer.h(serial) reports a
                    // change, or when nothing is stored yet (k_2.a). If the product changes while
                    // the serial stays the same, the stored value is kept.
                    composer.Z(5004770)
                    val serialChanged = composer.h(serial)
                    var remembered = composer.M()
                    if (serialChanged || remembered === k_2.a) {
                        remembered = lockDto.xlProduct
                        composer.k0(remembered)
                    }
                    val product = remembered as XLProduct
                    composer.q(false)
                    ProductCard(
                        product,
                        signalStrength >= threshold,
                        lockDto.isConnected,
                        state.userThreshold,
                        state.signalStrengthAverage,
                        callback as Function1<Float, Unit>, composer, 0
                    )
                    RowSpacer(scope, 40.0f, composer, 0)
                    // The message resource follows enabled; the card does not affect it.
                    StyledText(
                        StringResources.load(if (enabled) 2131821164 else 2131821176, composer),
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
                        StringResources.load(2131820865, composer),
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
                val animatedVisibility = p1 as VisibilityScope
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
                val nodeConstructor = ComposeNodeConstants.nodeConstructor
                composer.d0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                if (composer.O || composer.M() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, ComposeNodeConstants.setModifier)
                // Spacing in this branch uses the shared ColumnContentScope.INSTANCE, not a scope
                // passed in. p1 here is a VisibilityScope.
                val columnScope = ColumnContentScope.INSTANCE
                LockAccessScreens.selectionList(
                    payload as List<Any?>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    0
                )
                composer.Z(1889613449)
                // The apply button is drawn only when enabled. The Z/q(false) pair around it is
                // kept on both paths.
                if (enabled) {
                    RowSpacer(columnScope, 0.0f, composer, 1)
                    val apply = StringResources.load(2131820764, composer)
                    TextActionButton(apply, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                composer.q(false)
                composer.q(true)
                return unit
            }
            else -> {
                val animatedVisibility = p1 as VisibilityScope
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
                val nodeConstructor = ComposeNodeConstants.nodeConstructor
                composer.d0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composer, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                if (composer.O || composer.M() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composer, materializedModifier, ComposeNodeConstants.setModifier)
                val fromLabel = StringResources.load(2131821429, composer)
                val schedule = payload as ScheduleDto
                val localDateFrom = schedule.localDateFrom
                val style = FormatStyle.SHORT
                // Dates follow the default locale's short style. The "from" and "to" labels use
                // the same style.
                val formatter = DateTimeFormatter.ofLocalizedDate(style)
                val fromText = localDateFrom.format(formatter)
                val enabled2 = this.enabled
                ClickableHeadline(fromLabel, fromText, null, null, null, null, null, enabled2, onClick, composer, 0, 124)
                val toLabel = StringResources.load(2131821421, composer)
                val localDateTo = schedule.localDateTo
                val formatter1 = DateTimeFormatter.ofLocalizedDate(style)
                ClickableHeadline(toLabel, localDateTo.format(formatter1), null, null, null, null, null, enabled2, callback as Function0<Unit>, composer, 0, 124)
                composer.q(true)
                return unit
            }
        }
    }
}
