/*
 * Renders one of two settings screens into a Compose column, picked by kind: kind 0 draws the
 * automatic locking settings of an AutoLockState's lock, and kind 1 draws the weekly schedule
 * editor of a ScheduleState. The two public constructors store their state and callbacks in one
 * shared set of loosely typed fields, so each render path casts those fields back to the types its
 * constructor put in. Both paths only read the state and hand user actions to the stored
 * callbacks. They enable or show controls from connection, bridge, sync, modification and admin
 * flags.
 */
package app.calibration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.abuse.ui.AbusInfoContent
import app.text.capitalizeFirst
import app.lock.ui3.ProductFieldContent
import app.ui.screens.AccessScreenContent
import app.ui.screens.ScreenLambda
import app.res.ComposerStrings as StringResources
import app.ui3.InfoCard
import app.ui4.CheckboxItem
import app.ui4.CheckboxWithInfoIcon
import app.ui4.ClickableHeadline
import app.ui4.ColumnHalfSpacer
import app.ui4.EditableField
import app.ui4.RowSpacer
import app.ui4.ShowMessage
import app.ui4.StyledText
import app.ui4.UppercaseText
import ui.compose.composeString
import ui.compose.noBranchMatched
import ui.theme.ThemeLocals
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.Instant
import java.time.ZoneId
import schedule.ScheduleState
import schedule.ScheduleTimeRangeContent
import schedule.Weekday
import schedule.weekdayGroupRow
import schedule.weekdaySelector
import logging.LogFormatter
import text.concat

/**
 * The primary constructor is private, so kind is always 0 or 1. Field names follow the kind-0
 * roles, while kind 1 keeps other callbacks in the same fields: onToggleChange holds the
 * name-change callback and onProductChange holds an XLProduct.
 */
class AutoLockScreenContent private constructor(
    val state: Any,
    val onEnableChange: Function1<Any?, Unit>,
    val onBridgeChange: () -> Unit,
    val onLatchStateChange: () -> Unit,
    val onLatchHoldingTimeChange: () -> Unit,
    val onScheduleOneChange: () -> Unit,
    val onScheduleTwoChange: () -> Unit,
    val onLevelToggle: Function<Unit>,
    val onToggleChange: Function1<Any?, Unit>,
    val onProductChange: Any,
    val onStartChange: Function<Unit>,
    val onEndChange: Function<Unit>,
    val onDayToggle: Function<Unit>,
    val onTimeChange: () -> Unit,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * In the kind-0 constructor, invoke0 later casts onStartChange, onEndChange, onDayToggle,
     * onLevelToggle and onProductChange to () -> Unit, so these must stay no-argument functions.
     */
    constructor(
        state: AutoLockState,
        onLatchHoldingTimeChange: () -> Unit,
        onLatchStateChange: () -> Unit,
        onScheduleOneChange: () -> Unit,
        onScheduleTwoChange: () -> Unit,
        onToggleChange: Function1<Any?, Unit>,
        onBridgeChange: () -> Unit,
        onTimeChange: () -> Unit,
        onEnableChange: Function1<Any?, Unit>,
        onStartChange: () -> Unit,
        onEndChange: () -> Unit,
        onDayToggle: () -> Unit,
        onLevelToggle: () -> Unit,
        onProductChange: () -> Unit,
    ) : this(
        state,
        onEnableChange,
        onBridgeChange,
        onLatchStateChange,
        onLatchHoldingTimeChange,
        onScheduleOneChange,
        onScheduleTwoChange,
        onLevelToggle,
        onToggleChange,
        onProductChange,
        onStartChange,
        onEndChange,
        onDayToggle,
        onTimeChange,
        0,
    )

    /**
     * In the kind-1 constructor, onStartChange and onEndChange take one argument and onDayToggle
     * and onLevelToggle take two, matching the casts in invoke1. The product is stored in the
     * onProductChange field.
     */
    constructor(
        state: ScheduleState,
        onToggleChange: Function1<Any?, Unit>,
        onLatchHoldingTimeChange: () -> Unit,
        onLatchStateChange: () -> Unit,
        onEnableChange: Function1<Any?, Unit>,
        onStartChange: Function1<Any?, Unit>,
        onEndChange: Function1<Any?, Unit>,
        onDayToggle: Function2<Any?, Any?, Unit>,
        onLevelToggle: Function2<Any?, Any?, Unit>,
        onScheduleOneChange: () -> Unit,
        onScheduleTwoChange: () -> Unit,
        product: XLProduct,
        onBridgeChange: () -> Unit,
        onTimeChange: () -> Unit,
    ) : this(
        state,
        onEnableChange,
        onBridgeChange,
        onLatchStateChange,
        onLatchHoldingTimeChange,
        onScheduleOneChange,
        onScheduleTwoChange,
        onLevelToggle,
        onToggleChange,
        product,
        onStartChange,
        onEndChange,
        onDayToggle,
        onTimeChange,
        1,
    )

    // kind 0 renders the auto-lock settings, any other kind the schedule editor
    override fun invoke(scope: ColumnScope, composer: Composer, value: Int) {
        when (kind) {
            0 -> invoke0(scope, composer, value)
            else -> invoke1(scope, composer, value)
        }
    }

    /**
     * Draws clickable rows whose subtitles come from the lock's doorLatchHoldingTime,
     * doorLatchTorque, drivingSpeed, signal and drivewayConfiguration, plus a key panel checkbox.
     * Below them come the edited locking window and its change prompt, then two cards that only
     * admins see.
     */
    private fun invoke0(scope: ColumnScope, composer: Composer, value: Int) {
        var bitmask = value
        // When the caller passed no change information for the scope (the 2 and 4 bits both
        // clear), the composer is asked: 4 marks the scope changed and 2 marks it unchanged.
        if ((value and 6) == 0) {
            bitmask = bitmask or if (composer.changed(scope)) 4 else 2
        }
        // The value 18 after masking with 19 means the 2 and 16 bits are set and the 1 bit is
        // clear. For example, a value of 16 with an unchanged scope becomes 18, and a skipping
        // composer then keeps the previous output.
        if ((bitmask and 19) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Only the kind-0 constructor gives kind 0, so state is always an AutoLockState here.
        val autoLockState = state as AutoLockState
        val lockDto = autoLockState.lockDto
        val lockDtoIsConnected = lockDto.isConnected
        // Almost every control is enabled by this flag. The admin cards further down use the
        // stricter connected-and-not-syncing flag instead.
        val lockDtoIsConnectedOrBridgeControlled = lockDto.isConnectedOrBridgeControlled
        val lockDtoIsSyncing = lockDto.isSyncing

        // Maps each enum ordinal to a string resource. An ordinal outside 0..2 throws during
        // composition, so a new enum constant needs its own branch.
        val doorLatchTorqueLabel = when (lockDto.doorLatchTorque.ordinal) {
            0 -> composeString(
                composer,
                -910435090,
                2131821191,
                composer,
                false,
            )

            1 -> composeString(
                composer,
                -910432688,
                2131821516,
                composer,
                false,
            )

            2 -> composeString(
                composer,
                -910430323,
                2131821508,
                composer,
                false,
            )

            else -> throw noBranchMatched(-910437226, composer, false)
        }

        // The same mapping for the signal, covering ordinals 0..4. Any other ordinal throws.
        val signalLabel = when (lockDto.signal.ordinal) {
            0 -> composeString(
                composer,
                -910425902,
                2131821032,
                composer,
                false,
            )

            1 -> composeString(
                composer,
                -910423370,
                2131822015,
                composer,
                false,
            )

            2 -> composeString(
                composer,
                -910420749,
                2131822014,
                composer,
                false,
            )

            3 -> composeString(
                composer,
                -910418219,
                2131822013,
                composer,
                false,
            )

            4 -> composeString(
                composer,
                -910415306,
                2131822012,
                composer,
                false,
            )

            else -> throw noBranchMatched(-910427634, composer, false)
        }

        // Ordinals 0 and 1 map to strings, ordinal 2 to an empty subtitle, and anything else
        // throws.
        val drivewayConfigurationLabel = when (lockDto.drivewayConfiguration.ordinal) {
            0 -> composeString(
                composer,
                -910409800,
                2131821496,
                composer,
                false,
            )

            1 -> composeString(
                composer,
                -910406534,
                2131821491,
                composer,
                false,
            )

            2 -> {
                // Ordinal 2 still opens and closes a replaceable group, although it emits nothing
                // and yields "".
                composer.startReplaceableGroup(1842275220)
                composer.endReplaceableGroup()
                ""
            }

            else -> throw noBranchMatched(-910412444, composer, false)
        }

        // Only two driving speed ordinals are handled. A third throws.
        val drivingSpeedLabel = when (lockDto.drivingSpeed.ordinal) {
            0 -> composeString(
                composer,
                -910399442,
                2131820711,
                composer,
                false,
            )

            1 -> composeString(
                composer,
                -910397103,
                2131821513,
                composer,
                false,
            )

            else -> throw noBranchMatched(-910401495, composer, false)
        }

        // The subtitle fills a one-argument string resource with lockDto.doorLatchHoldingTime.
        ClickableHeadline(
            title = StringResources.stringResource(2131821689, composer),
            subtitle = StringResources.stringResourceWithArgs(2131822463, arrayOf<Any?>(lockDto.doorLatchHoldingTime), composer),
            modifier = null,
            color = null,
            icon = null,
            trailingIcon = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            onClick = onLatchHoldingTimeChange,
            composer = composer,
            i = 0,
            i2 = 124,
        )

        ClickableHeadline(
            title = StringResources.stringResource(2131821892, composer),
            subtitle = doorLatchTorqueLabel,
            modifier = null,
            color = null,
            icon = null,
            trailingIcon = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            onClick = onLatchStateChange,
            composer = composer,
            i = 0,
            i2 = 124,
        )

        // In kind 0, the onScheduleOneChange field carries this driving speed row's click handler.
        ClickableHeadline(
            title = StringResources.stringResource(2131821039, composer),
            subtitle = drivingSpeedLabel,
            modifier = null,
            color = null,
            icon = null,
            trailingIcon = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            onClick = onScheduleOneChange,
            composer = composer,
            i = 0,
            i2 = 124,
        )

        // In kind 0, the onScheduleTwoChange field carries this signal row's click handler.
        ClickableHeadline(
            title = StringResources.stringResource(2131821890, composer),
            subtitle = signalLabel,
            modifier = null,
            color = null,
            icon = null,
            trailingIcon = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            onClick = onScheduleTwoChange,
            composer = composer,
            i = 0,
            i2 = 124,
        )

        // The box is checked for every keyPanelConfiguration except Inactive, and toggles go to
        // onToggleChange.
        CheckboxItem(
            title = StringResources.stringResource(2131822299, composer),
            isChecked = lockDto.keyPanelConfiguration != KeyPanelConfiguration.Inactive,
            onCheckedChange = onToggleChange,
            modifier = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            buttonColor = null,
            backgroundBrush = null,
            composer = composer,
            i = 0,
            i2 = 104,
        )

        // Clicks on the driveway row go to onBridgeChange.
        ClickableHeadline(
            title = StringResources.stringResource(2131821488, composer),
            subtitle = drivewayConfigurationLabel,
            modifier = null,
            color = null,
            icon = null,
            trailingIcon = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            onClick = onBridgeChange,
            composer = composer,
            i = 0,
            i2 = 124,
        )

        val height24 = 24.dp
        val height48 = 48.dp

        RowSpacer(scope, height48, composer, 0)

        UppercaseText(
            title = StringResources.stringResource(2131821498, composer),
            modifier = null,
            fontWeight = null,
            ellipsize = false,
            composer = composer,
            i = 0,
            i2 = 13,
        )

        RowSpacer(scope, height24, composer, 0)

        // The checkbox reflects the edited window's isActive, not the window stored on the lock.
        // Changes go to onEnableChange and the info icon calls onTimeChange.
        CheckboxWithInfoIcon(
            label = StringResources.stringResource(2131820712, composer),
            checked = autoLockState.newAutomaticLockingTime.isActive,
            onCheckedChange = onEnableChange,
            modifier = null,
            infoText = null,
            isEnabled = lockDtoIsConnectedOrBridgeControlled,
            backgroundBrush = null,
            onInfoClick = onTimeChange,
            composer = composer,
            i = 0,
            i2 = 208,
        )

        // The start and end content appears only while the edited window is active. ScreenLambda
        // receives onStartChange and onEndChange cast to no-argument callbacks, which the kind-0
        // constructor guarantees.
        AnimatedVisibility(
            scope = scope,
            visible = autoLockState.newAutomaticLockingTime.isActive,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                1814068178,
                true,
                ScreenLambda(
                    autoLockState,
                    lockDtoIsConnectedOrBridgeControlled,
                    onStartChange as () -> Unit,
                    onEndChange as () -> Unit,
                    2,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        // A stored time with both raw values at zero counts as not set
        val filteredTime = lockDto.autoLockTime?.takeIf { !(it.timeToRaw == 0 && it.timeFromRaw == 0) }
        // True when the edited locking time differs from the one stored on the lock
        val hasSelectedDays = run {
            // The edited window counts as changed when it is newly active or when its times differ
            // from the stored window's.
            val isActive = autoLockState.newAutomaticLockingTime.isActive
            if (isActive) {
                // For example, an edited active window of 32..80 against a stored unset 0/0 window
                // gives true at once. Against a stored active 32..72 window it also gives true,
                // because timeToRaw differs.
                if (filteredTime == null || !filteredTime.isActive) true else {
                    // Only the from and to raw values are compared, so a difference in the stored
                    // offset alone does not count.
                    filteredTime.timeToRaw != autoLockState.newAutomaticLockingTime.timeToRaw || filteredTime.timeFromRaw != autoLockState.newAutomaticLockingTime.timeFromRaw
                }
            } else {
                // When the edited window is inactive, it differs only if the lock still holds an
                // active stored window.
                filteredTime != null && filteredTime.isActive
            }
        }

        // AutoLockActionContent gets onDayToggle, which holds a no-argument callback in kind 0,
        // along with the enabled and syncing flags.
        AnimatedVisibility(
            scope = scope,
            visible = hasSelectedDays,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                -487426757,
                true,
                AutoLockActionContent(
                    0,
                    onDayToggle as () -> Unit,
                    lockDtoIsConnectedOrBridgeControlled,
                    lockDtoIsSyncing,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        RowSpacer(
            scope = scope,
            intrinsicSize = height48,
            composer = composer,
            i = 0,
        )

        UppercaseText(
            title = StringResources.stringResource(2131821754, composer),
            modifier = null,
            fontWeight = null,
            ellipsize = false,
            composer = composer,
            i = 0,
            i2 = 13,
        )

        RowSpacer(scope, height24, composer, 0)

        // The lock must be connected itself (bridge control is not enough) and not syncing. This
        // flag enables both admin cards.
        val enabled = lockDtoIsConnected && !lockDtoIsSyncing

        // The admin card sits in its own replaceable group, so the group layout stays the same
        // whether or not the card is emitted.
        composer.startReplaceableGroup(-910272880)
        // The card is shown only when the lock's user level is admin, and its content receives
        // onLevelToggle.
        if (lockDto.xlUser.level.isAdmin) InfoCard(
            StringResources.stringResource(2131822296, composer),
            StringResources.stringResource(2131821753, composer),
            enabled,
            composableLambda(
                composer,
                -1524420238,
                true,
                AccessScreenContent(
                    enabled,
                    autoLockState,
                    onLevelToggle as () -> Unit,
                    1,
                ),
            ),
            composer,
            3072,
            0,
        )
        composer.endReplaceableGroup()

        // Passes the scope's change bits (mask 14) on to the spacer. The AnimatedVisibility calls
        // above do the same.
        ColumnHalfSpacer(scope, composer, bitmask and 14)

        // The second admin card has the same isAdmin check. AbusInfoContent receives
        // onProductChange, which is a no-argument callback for kind 0.
        if (lockDto.xlUser.level.isAdmin) {
            InfoCard(
                StringResources.stringResource(2131821773, composer),
                StringResources.stringResource(2131821772, composer),
                enabled,
                composableLambda(
                    composer,
                    -434224421,
                    true,
                    AbusInfoContent(
                        enabled,
                        onProductChange as () -> Unit,
                        1,
                    ),
                ),
                composer,
                3072,
                0,
            )
        }
    }

    /**
     * Draws the schedule editor: a name field, weekday shortcuts and a day selector, optional time
     * and date ranges, an offline message, and three flag-driven sections at the bottom.
     */
    private fun invoke1(scope: ColumnScope, composer: Composer, value: Int) {
        var bitmask = value
        if ((value and 6) == 0) {
            bitmask = bitmask or if (composer.changed(scope)) 4 else 2
        }
        if ((bitmask and 19) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Only the kind-1 constructor gives a kind other than 0, so state is a ScheduleState here.
        val scheduleState = state as ScheduleState
        val lockDtoIsConnected = scheduleState.isConnected

        val configuration = scheduleState.configuration
        val originalSchedule = scheduleState.originalSchedule
        val showModeSwitch: Boolean
        val showGroupRows: Boolean
        val showAdvancedSettings: Boolean
        val showCustomRows: Boolean
        val showOffsetInfo: Boolean
        val showStartNewLabel: Boolean

        // Each branch must assign all six flags, because the vals have no defaults. For example,
        // ordinal 2 with the lock offline sets every flag to false except showCustomRows.
        when (configuration.ordinal) {
            // Ordinals 0 and 1 allow editing regardless of connection. Advanced settings show when
            // the schedule is modified or has no original.
            0, 1 -> {
                showOffsetInfo = originalSchedule != null
                showModeSwitch = originalSchedule != null
                showGroupRows = scheduleState.isReadyToSave
                showAdvancedSettings = scheduleState.isModified || originalSchedule == null
                showStartNewLabel = true
                showCustomRows = false
            }

            // Ordinal 2 ties everything to the connection. showStartNewLabel copies
            // showOffsetInfo, so the name, days, times and dates are editable only while
            // connected.
            2 -> {
                showModeSwitch = lockDtoIsConnected && originalSchedule != null
                showGroupRows = lockDtoIsConnected && scheduleState.isModified && scheduleState.isReadyToSave
                showAdvancedSettings = lockDtoIsConnected && scheduleState.isModified
                showOffsetInfo = lockDtoIsConnected
                showStartNewLabel = showOffsetInfo
                showCustomRows = !lockDtoIsConnected
            }

            // Ordinal 3 shows only the mode switch and turns all editing off.
            3 -> {
                showModeSwitch = true
                showOffsetInfo = false
                showGroupRows = false
                showStartNewLabel = false
                showAdvancedSettings = false
                showCustomRows = false
            }

            else -> throw NoWhenBranchMatchedException()
        }

        val schedule = scheduleState.scheduleEntity
        // The field label gets a trailing " *" only when an original schedule exists, its name
        // differs from the current one, and the state is marked modified.
        val hasNameChanged = originalSchedule != null && originalSchedule.name != schedule.name && scheduleState.isModified
        val formattedName = schedule.name.capitalizeFirst()
        val startNewSuffix = if (hasNameChanged) " *" else ""

        // showStartNewLabel decides whether the name can be edited. Name changes go to
        // onToggleChange, which holds the name callback in kind 1.
        EditableField(
            name = formattedName,
            label = concat(StringResources.stringResource(2131821423, composer), startNewSuffix),
            onNameChange = onToggleChange,
            modifier = null,
            editableValue = StringResources.stringResource(2131821061, composer),
            isEditable = showStartNewLabel,
            trialing = false,
            textStyle = null,
            descriptionOnTop = null,
            forceOpen = false,
            notifyParentOnKeyboardActiveChange = null,
            description = null,
            descActionLabel = null,
            onTrailingIconDown = null,
            isTypeFieldActive = false,
            errorText = null,
            imeAction = 0,
            composer = composer,
            i = 0,
            i2 = 0,
            i3 = 1048520,
        )

        RowSpacer(scope, 0.dp, composer, 1)

        StyledText(
            text = StringResources.stringResource(2131824185, composer),
            modifier = Modifier.Companion.fillMaxWidth(1f),
            composer = composer,
            i = 48,
            i2 = 0,
            i3 = 131068,
        )

        ColumnHalfSpacer(scope, composer, bitmask and 14)

        // isWeekendSelected is true only for the exact set {5, 6}; any extra day fails the
        // equality. The two shortcuts call onLatchHoldingTimeChange and onLatchStateChange.
        weekdayGroupRow(
            showWeekEditor = showStartNewLabel,
            isWorkdaysSelected = scheduleState.isWeekdaysOnly,
            isWeekendSelected = schedule.weekDays == setOf(5, 6),
            onWorkdaysClick = onLatchHoldingTimeChange,
            onWeekendClick = onLatchStateChange,
            composer = composer,
            i = 0,
        )

        ColumnHalfSpacer(scope, composer, bitmask and 14)

        val weekDays = schedule.weekDays
        // Remembers the seven Weekday items and rebuilds them only when weekDays changes or
        // nothing is stored yet. For example, weekDays {0, 2} gives items 0 and 2 selected and the
        // other five unselected.
        composer.startReplaceableGroup(5004770)
        val weekDaysChanged = composer.changed(weekDays)
        var remembered = composer.rememberedValue()
        if (weekDaysChanged || remembered == Composer.Empty) {
            remembered = (0..6).map { day ->
                Weekday(
                    index = day,
                    isSelected = schedule.weekDays.contains(day),
                )
            }
            composer.updateRememberedValue(remembered)
        }
        val days = remembered as List<Weekday>
        composer.endReplaceableGroup()

        // Day taps go to onEnableChange, which holds a one-argument callback in kind 1.
        weekdaySelector(
            enabled = showStartNewLabel,
            weekdays = days,
            onDayToggle = onEnableChange,
            composer = composer,
            i = 0,
        )

        ColumnHalfSpacer(scope, composer, bitmask and 14)

        RowSpacer(scope, 0.dp, composer, 1)

        // The offset text is built only when the schedule's offset differs from the device's
        // current offset. Integer division keeps whole hours, so 19800 seconds gives 5.
        val startNewSummary = if (schedule.zoneOffset != ZoneId.systemDefault().rules.getOffset(Instant.now())) {
            LogFormatter.format(
                " (UTC +",
                ")",
                schedule.zoneOffset.totalSeconds / 3600,
            )
        } else {
            ""
        }

        // The custom times checkbox reports to onStartChange, which holds a one-argument callback
        // in kind 1, matching the cast.
        CheckboxItem(
            title = StringResources.stringResource(2131824188, composer),
            isChecked = scheduleState.customTimes,
            onCheckedChange = onStartChange as Function1<Any?, Unit>,
            modifier = null,
            isEnabled = showStartNewLabel,
            buttonColor = null,
            backgroundBrush = null,
            composer = composer,
            i = 0,
            i2 = 104,
        )

        // Hour and minute changes in the time range go to onDayToggle and onLevelToggle, which
        // kind 1 fills with two-argument callbacks.
        AnimatedVisibility(
            scope = scope,
            visible = scheduleState.customTimes,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                -486185317,
                true,
                ScheduleTimeRangeContent(
                    state = scheduleState,
                    offsetSummary = startNewSummary,
                    enabled = showStartNewLabel,
                    onStartHourChange = onDayToggle as Function2<Any?, Any?, Unit>,
                    onStartMinuteChange = onLevelToggle as Function2<Any?, Any?, Unit>,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        // The custom date range checkbox reports to onEndChange, which holds a one-argument
        // callback in kind 1.
        CheckboxItem(
            title = StringResources.stringResource(2131824183, composer),
            isChecked = scheduleState.customDateRange,
            onCheckedChange = onEndChange as Function1<Any?, Unit>,
            modifier = null,
            isEnabled = showStartNewLabel,
            buttonColor = null,
            backgroundBrush = null,
            composer = composer,
            i = 0,
            i2 = 104,
        )

        // The date range content gets the schedule entity, the edit flag and the two no-argument
        // schedule callbacks.
        AnimatedVisibility(
            scope = scope,
            visible = scheduleState.customDateRange,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                1810092356,
                true,
                ScreenLambda(
                    schedule,
                    showStartNewLabel,
                    onScheduleOneChange,
                    onScheduleTwoChange,
                    6,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        // The offline message sits in its own replaceable group so the group layout does not
        // depend on whether it is shown. Its side padding is the theme's screen margin from
        // LocalInsets.
        composer.startReplaceableGroup(-744959908)
        if (!lockDtoIsConnected) {
            val insetsLocal = ThemeLocals.LocalInsets
            ShowMessage(
                title = StringResources.stringResource(2131821240, composer),

                modifier = Modifier.Companion.padding(
                    start = composer.consume(insetsLocal).screenMargin,
                    top = 24.dp,
                    end = composer.consume(insetsLocal).screenMargin,
                ),
                icon = 2131231162,
                descriptionStyle = PaddingValues(
                    24.dp,
                    16.dp,
                    24.dp,
                    16.dp,
                ),
                composer = composer,
                i = 24576,
                i2 = 100,
            )
        }
        composer.endReplaceableGroup()

        // This section is visible only for configuration ordinal 2 while offline. It casts
        // onProductChange back to the XLProduct that the kind-1 constructor stored.
        AnimatedVisibility(
            scope = scope,
            visible = showCustomRows,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                -1252743645,
                true,
                ProductFieldContent(
                    onProductChange as XLProduct,
                    1,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        // The advanced section's AbusInfoContent receives showGroupRows and onBridgeChange.
        AnimatedVisibility(
            scope = scope,
            visible = showAdvancedSettings,
            modifier = null,
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                -20612350,
                true,
                AbusInfoContent(
                    showGroupRows,
                    onBridgeChange,
                    6,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 30,
        )

        // The mode switch is centred in the column through ColumnScope.align, and its content gets
        // the scope, showOffsetInfo and onTimeChange.
        AnimatedVisibility(
            scope = scope,
            visible = showModeSwitch,
            modifier = with(scope) { Modifier.Companion.align(Alignment.CenterHorizontally) },
            enter = null,
            exit = null,
            label = null,
            content = composableLambda(
                composer,
                1211518945,
                true,
                AccessScreenContent(
                    scope,
                    showOffsetInfo,
                    onTimeChange,
                    4,
                ),
            ),
            composer = composer,
            i = 1572864 or (bitmask and 14),
            i2 = 28,
        )
    }
}
