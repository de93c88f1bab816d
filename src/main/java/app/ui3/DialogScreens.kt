/*
 * Shows app-level overlays from Compose state. showDialogs reads a series of nullable request
 * values from a UiStateHolder and opens a matching dialog for each one that is non-null. Its
 * dismiss and confirm callbacks are kept in the composer's remembered slots and are rebuilt only
 * when the request, the context or the holder changes. showInfoCard draws a clickable card row
 * whose message can carry one highlighted span, and showStatusBanner places a snackbar host inside
 * a full-size box. showBackStack animates the current back-stack entry, running the transition
 * backward when the stack has shrunk. Each of the four functions wraps its work in a restart group
 * and registers a restart lambda that carries the same arguments, and every start and end call
 * must run in the same order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DialogScreens")
package app.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import android.widget.NumberPicker
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.bravenex.ralsarix.dialog.util.DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dialog.util.TextResolver
import com.bravenex.ralsarix.manager.AlertRequest
import com.bravenex.ralsarix.manager.BannerHost
import com.bravenex.ralsarix.manager.ConfirmRequest
import com.bravenex.ralsarix.manager.DateRequest
import com.bravenex.ralsarix.manager.ErrorRequest
import com.bravenex.ralsarix.manager.ListRequest
import com.bravenex.ralsarix.manager.MessageRequest
import com.bravenex.ralsarix.manager.ProgressRequest
import com.bravenex.ralsarix.manager.SheetRequest
import com.bravenex.ralsarix.manager.TimeRequest
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.ui.view.picker.TimePicker
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Locale
import androidx.compose.runtime.Composer

/**
 * Runs in a fixed order through eight requests: alert, message, sheet, list, date, confirm,
 * progress, error and time. Each request is read from a MutableState on the holder, so reading
 * .value during composition makes this function recompose when a request is set or cleared. Every
 * non-null request adds its own dialog, so several dialogs can be shown at once.
 */
fun showDialogs(state: UiStateHolder, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-2379017)
    // The low bits describe the holder: 4 means composer.changed saw a different holder and 2
    // means it is the same one, while or-ing in changed keeps the caller's bits. Every later check
    // of (dirty and 0xe) == 4 uses this to rebuild the remembered callbacks that capture the
    // holder.
    val dirty = changed or (if (composer.changed(state)) 4 else 2)
    // Skipped only when the holder is unchanged and composer.skipping allows it.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The context is read once and captured by the actions that need it, and
        // changedInstance(context) in the slot checks below rebuilds those actions when a
        // different context object arrives.
        val context = composer.consume(LocalContext) as Context
        val alert = (state.alertState as androidx.compose.runtime.MutableState<*>).value as AlertRequest?
        composer.startReplaceGroup(2008738759)
        // rememberedValue returns this sentinel for a slot that has never been filled, and every
        // slot check below compares against it by identity.
        val empty = Composer.Empty
        if (alert != null) {
            composer.startReplaceGroup(1849434622)
            // This dismiss callback captures nothing from scope, so it is created the first time
            // the slot is empty and then reused on every later pass.
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = callbacks.SharedCallback(2)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            // The message is resolved on every pass through asString with the composer, rather
            // than being cached in a slot.
            val alertMessage = alert.message.asString(composer)
            composer.startReplaceGroup(2008743775)
            // The title is optional, and when it is null, messageDialog receives null in place of
            // title text.
            val alertTitle: Text? = alert.title
            val alertTitleText = alertTitle?.asString(composer)
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            // The confirm action is rebuilt if the alert no longer equals the old one, if the
            // context is a different instance, or if the holder changed. For example, with an
            // equal alert, the same context and holder bits of 2, all three tests are false and
            // the old lambda is kept.
            val confirmChanged = composer.changed(alert) or composer.changedInstance(context) or ((dirty and 0xe) == 4)
            var confirmSlot = composer.rememberedValue()
            if (confirmChanged || confirmSlot === empty) {
                confirmSlot = handlers.ContextAction(alert, context, state, 5)
                composer.updateRememberedValue(confirmSlot)
            }
            val onConfirm = confirmSlot as () -> Unit
            composer.endReplaceGroup()
            widgets.DialogWidgets.messageDialog(onDismiss, alertMessage, alertTitleText, onConfirm, composer, 6, 0)
        }
        composer.endReplaceGroup()
        // A message request gets no remembered callback, and only its text is resolved and handed
        // to infoMessage.
        val messageRequest = (state.messageState as androidx.compose.runtime.MutableState<*>).value as MessageRequest?
        composer.startReplaceGroup(2008751183)
        if (messageRequest != null) {
            widgets.DialogWidgets.infoMessage(0, 2, null, composer, TextResolver.resolve(messageRequest.text, composer))
        }
        composer.endReplaceGroup()
        val sheet = (state.sheetState as androidx.compose.runtime.MutableState<*>).value as SheetRequest?
        composer.startReplaceGroup(2008757787)
        if (sheet != null) {
            composer.startReplaceGroup(1849434622)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = callbacks.SharedCallback(2)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            val sheetMessage = sheet.message.asString(composer)
            // Button labels are Text.Resources values, resolved through TextResolver with the
            // composer rather than through asString.
            val confirmLabel: Text.Resources = sheet.confirmButton.label
            val confirmText = TextResolver.resolve(confirmLabel, composer)
            composer.startReplaceGroup(-1746271574)
            val sheetOrContextChanged = composer.changed(sheet) or composer.changedInstance(context)
            // The holder bits are computed once and reused by the confirm, dismiss and extra
            // button slots.
            val holderBits = dirty and 0xe
            val confirmChanged = sheetOrContextChanged or (holderBits == 4)
            var confirmSlot = composer.rememberedValue()
            if (confirmChanged || confirmSlot === empty) {
                // The confirm and dismiss buttons build the same action class from the same sheet,
                // context and holder, and only the trailing argument differs (0 for confirm, 1 for
                // dismiss).
                confirmSlot = dialogs.SheetButtonAction(sheet, context, state, 0)
                composer.updateRememberedValue(confirmSlot)
            }
            val confirmButton = buttons.ButtonFactory.create(composer, false, confirmText, confirmSlot as () -> Unit)
            val dismissLabel: Text.Resources = sheet.dismissButton.label
            val dismissText = TextResolver.resolve(dismissLabel, composer)
            composer.startReplaceGroup(-1746271574)
            val dismissChanged = (holderBits == 4) or (composer.changed(sheet) or composer.changedInstance(context))
            var dismissButtonSlot = composer.rememberedValue()
            if (dismissChanged || dismissButtonSlot === empty) {
                dismissButtonSlot = dialogs.SheetButtonAction(sheet, context, state, 1)
                composer.updateRememberedValue(dismissButtonSlot)
            }
            val dismissButton = buttons.ButtonFactory.createAndGroup(2008781994, composer, dismissText, dismissButtonSlot as () -> Unit, false)
            // The extra button is optional, and when it is null, buttonDialog gets null and no
            // remembered slot is read for it.
            val extra: DialogButton? = sheet.extraButton
            val extraButton = if (extra == null) {
                null
            } else {
                val extraLabel: Text.Resources = extra.label
                val extraText = TextResolver.resolve(extraLabel, composer)
                composer.startReplaceGroup(-1746271574)
                // Unlike the other two buttons, this one compares the extra button by instance, so
                // an equal but newly created DialogButton still rebuilds its action.
                val extraChanged = (holderBits == 4) or (composer.changedInstance(extra) or composer.changedInstance(context))
                var extraSlot = composer.rememberedValue()
                if (extraChanged || extraSlot === empty) {
                    extraSlot = handlers.ContextAction(extra, context, state, 4)
                    composer.updateRememberedValue(extraSlot)
                }
                buttons.ButtonFactory.create(composer, false, extraText, extraSlot as () -> Unit)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(2008791871)
            val sheetTitle: Text? = sheet.title
            val sheetTitleText = sheetTitle?.asString(composer)
            composer.endReplaceGroup()
            widgets.DialogWidgets.buttonDialog(onDismiss, sheetMessage, confirmButton, dismissButton, extraButton, sheetTitleText, composer, 6, 0)
        }
        composer.endReplaceGroup()
        // The list content lambda is remembered under its own key and captures the request, the
        // holder and the context.
        val listRequest = (state.listState as androidx.compose.runtime.MutableState<*>).value as ListRequest?
        composer.startReplaceGroup(2008795550)
        if (listRequest != null) {
            composer.startReplaceGroup(1849434622)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = callbacks.SharedCallback(2)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            widgets.ContentDialogs.show(onDismiss, composables.LambdaMemory.remember(-877132552, dialogs.ListContent(listRequest, state, context), composer), composer, 54)
        }
        composer.endReplaceGroup()
        // The date request is read from the holder's errorState field.
        val dateRequest = (state.errorState as androidx.compose.runtime.MutableState<*>).value as DateRequest?
        composer.startReplaceGroup(2008829442)
        if (dateRequest != null) {
            // The limits built from the request are passed to the picker state as its selectable
            // dates.
            val selectableDates = dialogs.DateLimits(dateRequest)
            val tonalElevation = material.DatePickerMetrics.tonalElevation
            val yearRange = material.DatePickerConfig.yearRange
            composer.startReplaceGroup(2088426481)
            val locale: Locale = (composer.consume(LocalConfiguration) as Configuration).locales.get(0)
            composer.endReplaceGroup()
            val inputs = arrayOfNulls<Any>(0)
            val selectedDate = dateRequest.selectedDateMillis
            // The picker state uses selectedDateMillis both as the initial selection and as the
            // initially displayed month, with the configured year range, and it starts in Picker
            // mode.
            val datePickerState = (@androidx.compose.runtime.Composable { androidx.compose.material3.rememberDatePickerState(selectedDate, selectedDate, yearRange, androidx.compose.material3.DisplayMode.Picker, selectableDates) } as (Composer, Int) -> androidx.compose.material3.DatePickerState)(composer, 0)
            composer.startReplaceGroup(5004770)
            // The dismiss action captures only the holder, so a change in the holder is the only
            // reason to rebuild it.
            val holderChanged = (dirty and 0xe) == 4
            var dismissSlot = composer.rememberedValue()
            if (holderChanged || dismissSlot === empty) {
                dismissSlot = dialogs.DismissAction(state, 0)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            // The confirm content gets the live picker state together with the request and the
            // holder.
            val confirmButton = composables.LambdaMemory.remember(-1566850064, dialogs.ConfirmContent(datePickerState, dateRequest, state, 0), composer)
            val dismissButton = composables.LambdaMemory.remember(-1148961362, app.navigation.destinations.LockScreenContent(state, 0), composer)
            val datePickerDefaults = material.DatePickerConfig
            // The dialog body is DialogContent built around the same picker state that the confirm
            // content reads.
            material.DatePickerDialogs.show(onDismiss, confirmButton, null, dismissButton, null, 0.0f, material.DatePickerConfig.colors(composer), null,
                    composables.LambdaMemory.remember(1516137593, com.bravenex.ralsarix.manager.DialogContent(0, datePickerState), composer), composer, 100666416)
        }
        composer.endReplaceGroup()
        // The confirm request is read from the holder's snackbarState field.
        val confirmRequest = (state.snackbarState as androidx.compose.runtime.MutableState<*>).value as ConfirmRequest?
        composer.startReplaceGroup(2008890760)
        if (confirmRequest != null) {
            composer.startReplaceGroup(-1633490746)
            // The clear action captures both the request and the holder, so it is rebuilt when
            // either of them changes.
            val requestChanged = composer.changed(confirmRequest) or ((dirty and 0xe) == 4)
            var dismissSlot = composer.rememberedValue()
            if (requestChanged || dismissSlot === empty) {
                dismissSlot = dismissers.ClearAction(12, confirmRequest, state)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            widgets.ContentDialogs.show(onDismiss, composables.LambdaMemory.remember(1551126070, com.bravenex.ralsarix.manager.DialogContent(1, confirmRequest), composer), composer, 48)
        }
        composer.endReplaceGroup()
        // A progress request shares the holder-independent dismiss callback, and its content
        // captures the request and the holder.
        val progressRequest = (state.progressState as androidx.compose.runtime.MutableState<*>).value as ProgressRequest?
        composer.startReplaceGroup(2008904834)
        if (progressRequest != null) {
            composer.startReplaceGroup(1849434622)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = callbacks.SharedCallback(2)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            widgets.ContentDialogs.show(onDismiss, composables.LambdaMemory.remember(617771733, progress.ProgressContent(1, progressRequest, state), composer), composer, 54)
        }
        composer.endReplaceGroup()
        // The error request is read from the holder's loadingState field.
        val errorRequest = (state.loadingState as androidx.compose.runtime.MutableState<*>).value as ErrorRequest?
        composer.startReplaceGroup(2008933684)
        if (errorRequest != null) {
            composer.startReplaceGroup(-1633490746)
            // The rebuild rule is the same as for the confirm request: the request no longer
            // equals the old one, or the holder changed.
            val requestChanged = composer.changed(errorRequest) or ((dirty and 0xe) == 4)
            var dismissSlot = composer.rememberedValue()
            if (requestChanged || dismissSlot === empty) {
                dismissSlot = dismissers.ClearAction(13, errorRequest, state)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            // These three request fields are passed positionally to DialogProperties.
            // dismissOnBack goes first and dismissOnOutside second, so swapping them would swap
            // how a back press and a tap outside the dialog behave.
            val dismissOnOutside = errorRequest.dismissOnOutside
            val widthFraction = errorRequest.widthFraction
            val dismissOnBack = errorRequest.dismissOnBack
            widgets.OptionDialogs.show(onDismiss, androidx.compose.ui.window.DialogProperties(dismissOnBack, dismissOnOutside, widthFraction),
                    composables.LambdaMemory.remember(-69404585, com.bravenex.ralsarix.manager.DialogContent(2, errorRequest), composer), composer, 384, 0)
        }
        composer.endReplaceGroup()
        // The time request is read from the holder's confirmState field.
        val timeRequest = (state.confirmState as androidx.compose.runtime.MutableState<*>).value as TimeRequest?
        if (timeRequest != null) {
            composer.startReplaceGroup(1849434622)
            var pickerSlot = composer.rememberedValue()
            // The TimePicker view is built only when its slot is empty, so a later TimeRequest
            // with other values does not reset a picker that already exists.
            if (pickerSlot === empty) {
                val newPicker = TimePicker(context, null)
                pickerSlot = newPicker
                newPicker.setHour(timeRequest.hour)
                // The spinner holds a quarter index rather than a minute, and dividing truncates.
                // For example, minute 37 gives 37 / 15 = 2, which shows "30", and minute 14 gives
                // 0, which shows "00".
                newPicker.setMinute(timeRequest.minute / 15)
                // The 12- or 24-hour display is read from system settings once, when the picker is
                // created.
                newPicker.setIs24HourView(DateFormat.is24HourFormat(context))
                // The minute spinner only offers quarter-hour steps.
                val minuteSpinner: NumberPicker = newPicker.getDelegate().minuteSpinner
                minuteSpinner.setMinValue(0)
                minuteSpinner.setMaxValue(3)
                val labels = ArrayList<String>()
                // The loop produces "00", "15", "30" and "45", four labels that match the spinner
                // range 0 to 3 set just above.
                for (quarter in 0 until 60 step 15) {
                    labels.add(String.format("%02d", quarter))
                }
                minuteSpinner.setDisplayedValues(labels.toTypedArray())
                composer.updateRememberedValue(pickerSlot)
            }
            val picker = pickerSlot as TimePicker
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val holderChanged = (dirty and 0xe) == 4
            var dismissSlot = composer.rememberedValue()
            if (holderChanged || dismissSlot === empty) {
                dismissSlot = dialogs.DismissAction(state, 1)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.endReplaceGroup()
            // The confirm content, the dismiss content and the view content all share the one
            // remembered picker instance.
            widgets.DialogWidgets.pickerDialog(onDismiss, composables.LambdaMemory.remember(-712112347, dialogs.ConfirmContent(timeRequest, picker, state, 1), composer), null,
                    composables.LambdaMemory.remember(686841255, app.navigation.destinations.LockScreenContent(state, 1), composer), null,
                    composables.LambdaMemory.remember(637788010, adapters.ViewContent(3, picker), composer), composer, 1575984, 52)
        }
    }
    // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise, the
    // registered lambda reruns this function alone with the same holder and the caller's original
    // changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(handlers.StateRestart(state, changed, 5))
    }
}

/**
 * Draws a full-width card row with a minimum height of 70 dp, a shadow and a rounded surface
 * background. Tapping the card calls onClick. From left to right, the row holds a coloured strip,
 * an icon, a weighted column with the title and message, and a 36 dp icon that calls onIconClick.
 */
fun showInfoCard(title: String, message: String, highlight: String, onClick: () -> Unit, onIconClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1641447247)
    var dirty: Int
    // Each parameter owns two bits of changed. When the caller left those bits at zero, the
    // composer compares the value itself: the higher bit means it changed and the lower bit means
    // it is the same. For message, that gives 32 or 16 within mask 0x30.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(highlight)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onIconClick)) 16384 else 8192)
    }
    // The skip path is taken only when every one of the five parameters carries its unchanged
    // value and composer.skipping agrees. Mask 0x2493 against 9362 = 2 + 16 + 128 + 1024 + 8192 checks
    // title, message, highlight, onClick and onIconClick. Adding a parameter means widening both
    // numbers.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val root = ui.EmptyModifier
        val fullWidth = root.fillMaxWidth(1.0f)
        val dimensionsLocal = ui.theme.ThemeLocals.dimensions
        // Horizontal and vertical padding come from the theme Dimensions, read through the same
        // composition local.
        val padded = fullWidth.padding(
                (composer.consume(dimensionsLocal) as ui.theme.Dimensions).horizontal, (composer.consume(dimensionsLocal) as ui.theme.Dimensions).vertical).heightIn(min = 70f.dp)
        val cornerRadius = 5f
        // The shadow, with elevation 8, and the background use the same 5-unit rounded shape, so
        // their corners line up.
        val background = Shadows.shadow(padded, 8f, shapes.RoundedShapes.rounded(cornerRadius), 0L, 0L, 28).background(
                (composer.consume(material.Palettes.localPalette) as ui.theme.ColorPalette).surface, shapes.RoundedShapes.rounded(cornerRadius))
        val intrinsicSize = androidx.compose.foundation.layout.IntrinsicSize.Min
        // Setting the height to IntrinsicSize.Min bounds the row by its content, which lets the
        // fillMaxHeight strip below stretch to exactly the card's height. The card is clipped
        // after clickable, using the same rounded shape.
        val clickableCard = Clipping.clip(background.height(intrinsicSize).clickable(onClick = onClick as () -> Unit), shapes.RoundedShapes.rounded(cornerRadius))
        val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
        // The row's measure policy, key hash, locals and materialized modifier are collected
        // before its node starts, and startReusableNode is then followed by either node creation
        // or reuse.
        val rowPolicy = app.ui4.LayoutNodeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalCenter, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = app.ui4.LayoutCalls.materialize(clickableCard, composer)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // A new layout node is created only while inserting, and otherwise the existing one is
        // reused. Its measure policy, locals, key hash and modifier are then set in that order,
        // and endNode closes it further down.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        app.ui4.LayoutNodeCalls.update(composer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        app.ui4.LayoutNodeCalls.update(composer, rowLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the stored value.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        app.ui4.LayoutNodeCalls.update(composer, rowModifier, setModifier)
        val rowScope = layouts.RowScopeImpl
        // The strip is 10 dp wide and fills the row's height.
        layouts.Boxes.box(root.fillMaxHeight(
                1.0f).width(10f.dp).background(graphics.Graphics.color(4278353663L), graphics.Graphics.rectangle), composer, 6)
        spacing.Spacers.spacer(rowScope, 0.0f, composer, 1)
        widgets.Images.image(widgets.Painters.painter(2131231176, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
        spacing.Spacers.spacer(rowScope, 0.0f, composer, 1)
        // weight(1f) gives the column all the width left over after the strip, the spacers and
        // both icons.
        val columnModifier = with(rowScope) { root.weight(1.0f) }.padding(vertical = 12f.dp)
        val columnPolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = app.ui4.LayoutCalls.materialize(columnModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        app.ui4.LayoutNodeCalls.update(composer, columnPolicy, setMeasurePolicy)
        app.ui4.LayoutNodeCalls.update(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(composer, columnMaterialized, setModifier)
        val titleWeight = typography.FontWeights.emphasis
        val textColor = app.ralsarix.ui.AppColors.text
        // Only the title's own change bits from dirty are passed on to the text call.
        material.Texts.text(title, null, textColor, TextUnits.sp(16), titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                (dirty and 0xe) or 0x30c00, 0, 131026)
        // Highlight the first case-insensitive occurrence of the highlight text in the message.
        val builder = StringBuilder(16)
        ArrayList<Any?>()
        val ranges = ArrayList<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>()
        ArrayList<Any?>()
        builder.append(message)
        // The span runs from start to start plus the highlight length. For example, message "Alpha
        // beta" with highlight "BETA" gives start 6 and end 10. When the text is not found, start
        // is -1 and no range is added. An empty highlight matches at 0 and adds a zero-length
        // range.
        val start = message.indexOf(highlight, ignoreCase = true)
        val end = highlight.length + start
        if (start != -1) {
            val highlightStyle = androidx.compose.ui.text.SpanStyle(androidx.compose.ui.graphics.Color(app.ralsarix.ui.AppColors.accent.toULong())
                    )
            ranges.add(androidx.compose.ui.text.AnnotatedString.Range(highlightStyle, start, end))
        }
        val text = builder.toString()
        // The ranges are copied into a list sized exactly to them before the AnimatedString-free
        // AnnotatedString is built.
        val spans = ArrayList<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>(ranges.size)
        val size = ranges.size
        for (index in 0 until size) {
            spans.add(ranges[index])
        }
        material.Texts.styledText(androidx.compose.ui.text.AnnotatedString(text, spans), null, textColor, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                composer, 3072, 0, 262130)
        // This endNode closes the column node, and the one after the trailing icon closes the row.
        composer.endNode()
        spacing.Spacers.spacer(rowScope, 0.0f, composer, 1)
        // The trailing icon is 36 dp, aligned to the top of the row, scaled with fit, and has its
        // own clickable that calls onIconClick.
        widgets.Images.image(widgets.Painters.painter(2131231132, 0, composer), null,
                with(rowScope) { root.size(36f.dp).align(ui.Alignments.top) }.clickable(
                        onClick = onIconClick as () -> Unit), null, scaling.ContentScales.fit, 0.0f, null, composer, 24624, 104)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries all five parameters and the original changed bits, so a
        // recomposition of this scope alone gets the same inputs.
        scope.updateScope(dialogs.InfoCardRestart(title, message, highlight, onClick, onIconClick, changed, 0))
    }
}

/**
 * Lays out a full-size box aligned to TopStart and places a snackbar host in it, aligned to the
 * bottom center. The host is driven by the banner's hostState, and each snackbar is drawn by
 * remembered DialogContent that captures the banner.
 */
fun showStatusBanner(banner: BannerHost, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1039136759)
    // The skip test here is inlined: the banner host must be unchanged and composer.skipping must allow
    // it.
    if ((((if (composer.changedInstance(banner)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val root = ui.EmptyModifier
        val fillModifier = root.fillMaxSize(1.0f)
        val boxPolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = app.ui4.LayoutCalls.materialize(fillModifier, composer)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The box node is set up in the same order as the card rows: measure policy, locals, key
        // hash (only on insertion or when it differs), and then the modifier.
        app.ui4.LayoutNodeCalls.update(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        app.ui4.LayoutNodeCalls.update(composer, locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        // The host modifier starts from bottom-center alignment within the box, and
        // layouts.InsetPaddings.systemBars is then applied to it.
        val hostModifier = layouts.InsetPaddings.systemBars(with(androidx.compose.foundation.layout.BoxScopeInstance) { root.align(ui.Alignments.bottomCenter) })
        val snackbar = composables.LambdaMemory.remember(-993542570, com.bravenex.ralsarix.manager.DialogContent(3, banner), composer)
        material.SnackbarHosts.host(banner.hostState, hostModifier, snackbar, composer, 384, 0)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(handlers.StateRestart(banner, changed, 4))
    }
}

/**
 * Shows the entry held in state.current through AnimatedContent and installs a back handler that
 * is enabled only while the depth is greater than 1. It remembers the previous entry count so the
 * transition can run backward when the stack shrinks.
 */
fun showBackStack(state: navstate.BackStackState, onBackRequest: () -> Unit, modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-175075090)
    var dirty: Int
    // Four parameters give four two-bit fields, and the skip test requires each of them to carry
    // its unchanged value: 2 + 16 + 128 + 1024 = 1170 under mask 0x493.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val depth = ((state.depth as androidx.compose.runtime.State<*>).value as Number).toInt()
        var forward = true
        // At depth 1 the back handler is disabled, so a back press is not handled here.
        val canGoBack = depth > 1
        composer.startReplaceGroup(5004770)
        // The forwarding action is rebuilt only when the onBackRequest field of dirty shows that
        // it changed.
        val onBackChanged = (dirty and 0x70) == 32
        var backSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (onBackChanged || backSlot === empty) {
            backSlot = adapters.ForwardingAction(16, onBackRequest)
            composer.updateRememberedValue(backSlot)
        }
        val onBack = backSlot as () -> Unit
        composer.endReplaceGroup()
        BackHandlers.handle(canGoBack, onBack, composer, 0, 0)
        composer.startReplaceGroup(1849434622)
        // The holder is remembered once and keeps the entry count from the previous composition.
        // Writing to it does not trigger a recomposition by itself.
        var holderSlot = composer.rememberedValue()
        if (holderSlot === empty) {
            holderSlot = uinode.ValueHolder()
            composer.updateRememberedValue(holderSlot)
        }
        val sizeHolder = holderSlot as uinode.ValueHolder
        composer.endReplaceGroup()
        // Animate forward unless the stack shrank since the last composition.
        val previousSize = sizeHolder.value as Int?
        if ((previousSize ?: 0) > state.entries().size) {
            forward = false
        }
        // The new count must be stored after the comparison above, or the next pass would compare
        // against the wrong value.
        sizeHolder.value = state.entries().size
        val current = (state.current as androidx.compose.runtime.State<*>).value
        composer.startReplaceGroup(5004770)
        // The transition spec is rebuilt only when the direction flips between passes.
        val forwardChanged = composer.changed(forward)
        var transitionSlot = composer.rememberedValue()
        if (forwardChanged || transitionSlot === empty) {
            transitionSlot = transitions.StackTransition(17, forward)
            composer.updateRememberedValue(transitionSlot)
        }
        val transitionSpec = transitionSlot as Function1<Any?, Any?>
        composer.endReplaceGroup()
        // The shifts move the modifier's change bits (0x380) to the second-parameter field of
        // AnimatedContent (0x70), and the content's bits (0x1c00) to its seventh-parameter field
        // (0x380000).
        app.ui4.AnimatedContentCalls.AnimatedContent(current, modifier, transitionSpec, null, "SimpleBackStack", null, content, composer,
                ((dirty shr 3) and 0x70) or 0x6000 or ((dirty shl 9) and 0x380000), 40)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda reruns this function with the same state, callback, modifier, content
        // and original changed bits.
        scope.updateScope(restarts.ScopedRestart(state, onBackRequest, modifier, content, changed, 14))
    }
}
