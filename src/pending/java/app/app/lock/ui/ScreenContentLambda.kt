package app.lock.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.dto.Interest
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.XLProduct
import androidx.compose.ui.res.PainterResources_androidKt
import common.StringResources
import design.AbusComponents
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import kotlin.reflect.KFunction
import app.ralsarix.ui.D2
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import app.ralsarix.ui.W1
import androidx.compose.material3
import androidx.compose.material3.RippleKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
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
     * Builds case 23 (the download card). The file goes into first and the click handler into
     * second, the reverse of the parameter order here. downloadCardContent casts them in that
     * order.
     */
    constructor(onClick: () -> Unit, file: downloads.DownloadFile) : this(23, file, onClick)

    private fun securityLevelContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Worked case: for changed = 16, bits 1 and 2 are clear, so 4 or 2 is added depending on
        // composer.h(scope). 16 or 2 = 18 and 18 and 0x13 = 18, so the body may be skipped when
        // composer.C() is true. 16 or 4 = 20 gives 16, so the body runs.
        if ((((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
            composer.S()
        } else {
            composer.Z(1849434622)
            var remembered = composer.M()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if (remembered === empty) {
                // All enum entries are listed once and cached, so the options appear in
                // declaration order.
                remembered = FingerprintSecurityLevel.entries.toList()
                composer.k0(remembered)
            }
            val levels = remembered as List<FingerprintSecurityLevel>
            composer.q(false)
            composer.Z(-741230266)
            for (level in levels) {
                // The level that matches the fingerprint's stored security level is marked
                // selected. Exactly one option is selected when the stored value is one of the
                // entries.
                val isSelected = level == (first as fingerprint.FingerprintSettingsState).fingerprint.securityLevel
                composer.Z(-1633490746)
                val levelChanged = composer.f(level.ordinal)
                val onSelect = second as (Any?) -> Any?
                val invalid = levelChanged or composer.h(onSelect)
                var rememberedSelect = composer.M()
                if (invalid || rememberedSelect === empty) {
                    rememberedSelect = actions.CapturedAction(22, level, onSelect)
                    composer.k0(rememberedSelect)
                }
                val onClick = rememberedSelect as () -> Unit
                composer.q(false)
                components.SecurityLevelOption.option(level, isSelected, onClick, composer, 0)
            }
            composer.q(false)
            AbusComponents.spacer(scope, 24f, composer, 0)
            AbusComponents.infoHint(
                StringResources.stringResource(2131822420, composer),
                androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.ui.Modifier.Companion.$$INSTANCE, (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding, 0.0f, 2
                ),
                2131231162, null, null, composer, 0, 116
            )
        }
        return Unit
    }

    private fun lockUsersContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
            composer.S()
        } else {
            AbusComponents.bodyText(
                StringResources.stringResource(2131822679, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 0, 131070
            )
            val spacing = 24f
            AbusComponents.spacer(scope, spacing, composer, 0)
            val hint = StringResources.stringResource(2131821331, composer)
            val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
            AbusComponents.infoHint(
                hint,
                androidx.compose.foundation.layout.PaddingKt.padding(
                    modifier, (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding, 0.0f, 2
                ),
                null, null, null, composer, 0, 124
            )
            AbusComponents.spacer(scope, spacing, composer, 0)
            val state = first as lists.LockUsersState
            // While loading, only the indicator is drawn and the user list is not read.
            if (state.isLoading) {
                composer.Z(753030012)
                W1.a(scope.a(modifier, androidx.compose.ui.Alignment.Companion.CenterHorizontally), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
                composer.q(false)
            } else {
                composer.Z(753161793)
                for (user in state.users as List<com.bravenex.xlockprotocol.dto.XLUserEntry>) {
                    // The user's id is passed alongside the row key, and the q(false) at the end
                    // of the loop body pairs with it.
                    composer.W(-1707450376, user.id)
                    val number = user.number
                    val subtitle: String
                    // A user number of 0 gets its own string. Any other number is formatted into
                    // the second string.
                    if (number.toInt() == 0) {
                        subtitle = O0.s_2.j(composer, -1391276602, 2131821989, composer, false)
                    } else {
                        composer.Z(-1391172876)
                        subtitle = StringResources.formattedStringResource(2131821995, arrayOf<Any?>(number), composer)
                        composer.q(false)
                    }
                    val title = components.UserLabels.userLabel(user, composer)
                    // Rows are disabled while the state is busy, or when the lock is neither
                    // connected nor bridge controlled.
                    val enabled = !state.isBusy && state.lock.isConnectedOrBridgeControlled
                    composer.Z(-1633490746)
                    val onUserClick = second as (Any?) -> Any?
                    val invalid = composer.h(onUserClick) or composer.h(user)
                    var remembered = composer.M()
                    if (invalid || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        remembered = lists.ListAction(1, onUserClick, user)
                        composer.k0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    AbusComponents.listItem(title, subtitle, null, null, null, null, null, enabled, onClick, composer, 0, 124)
                    composer.q(false)
                }
                composer.q(false)
            }
        }
        return Unit
    }

    private fun scrollLetterContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val boxModifier = androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 64f)
        val primary = (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).a
        val topStart = app.ui.screens2.O3_2.a(50)
        val topEnd = app.ui.screens2.O3_2.a(50)
        val bottomEnd = app.ui.screens2.O3_2.a(0)
        // Three corners use 50 and the bottom end uses 0, so one corner stays square.
        val bottomStart = app.ui.screens2.O3_2.a(50)
        val background = androidx.compose.foundation.BackgroundKt.background(
            boxModifier, primary, androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
        )
        val measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(background, composer)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.d0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.O || composer.M() != compositeKeyHash) {
            W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        composer.Z(1849434622)
        var remembered = composer.M()
        if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
            val listState = second as androidx.compose.foundation.lazy.LazyListState
            val items = first as List<*>
            // The label state is built once from the items and the list state, and neither is
            // checked again after that. New values in first or second do not replace it.
            remembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(lists.ListAction(3, items, listState))
            composer.k0(remembered)
        }
        val label = remembered as androidx.compose.runtime.State
        composer.q(false)
        val value = label.value as String
        val fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(30)
        val fontWeight = androidx.compose.ui.text.font.FontWeight.a0
        TextKt.Text(
            value, null, theme.AbusColors.indicatorText, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
            null, composer, 199680, 0, 131026
        )
        composer.q(true)
        return Unit
    }

    private fun animatedHintContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
        val padding = first as androidx.compose.foundation.layout.PaddingValues?
        val hintModifier = androidx.compose.foundation.layout.PaddingKt.padding(
            if (padding != null) androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding) else modifier,
            0.0f, 0.0f, 0.0f, 16f, 7
        )
        AbusComponents.infoHint(second as String, hintModifier, null, null, null, composer, 0, 124)
        return Unit
    }

    private fun expandableSectionContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val section = first as settings.SectionState
        val expanded = section.expanded
        val header = settings.SectionLambdas.header
        val content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1424782072, lambdas.ContentLambda(21, section), composer)
        // Expansion comes from the section state, and second handles the toggle.
        AbusComponents.expandableSection(
            expanded, second as (Any?) -> Any?, null, false, null, header, content, composer, 1769472, 28
        )
        return Unit
    }

    private fun cardRowContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Skip test for the two-argument bodies: changed = 16 gives 16 and may skip when
        // composer.C() holds. changed = 17 or 0 fails the test, and the body runs.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
            val fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f)
            val padding = 24f
            val padded = androidx.compose.foundation.layout.PaddingKt.padding(fullWidth, padding, padding)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(padded, composer)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            if (composer.O || composer.M() != compositeKeyHash) {
                W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater.set(composer, materialized, setModifier)
            val row = androidx.compose.foundation.layout.RowScopeInstance.align
            (first as (Any?, Any?) -> Any?).invoke(composer, 0)
            AbusComponents.rowSpacer(row, padding, composer, 0)
            val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.Updater.set(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater.set(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.M() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater.set(composer, columnModifier, setModifier)
            (second as (Any?, Any?) -> Any?).invoke(composer, 0)
            // Two q(true) calls close the inner column and then the outer row, in reverse order of
            // opening.
            composer.q(true)
            composer.q(true)
        }
        return Unit
    }

    private fun imageStateContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as n3.y_2
        val composer = composerArg as androidx.compose.runtime.Composer
        var changed = (changedArg as Number).toInt()
        // This body tests bits 1 to 3 (0xe) instead of bits 1 and 2, and then masks with 0x5b. For
        // example, 0 becomes 2 when composer.h(scope) is false, and 2 and 0x5b = 2 is not 18, so
        // the body runs.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.h(scope)) 4 else 2)
        }
        if ((changed and 0x5b) == 18 && composer.C()) {
            composer.S()
        } else {
            // The current image state picks the branch. Loading uses the optional first lambda.
            // The e_2 state uses the composable held in second. The g_2 and d_2 states, and
            // loading without a lambda, draw the default through coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent.
            val value = (scope.b.j0 as androidx.compose.runtime.ParcelableSnapshotMutableState).value as coil.compose.AsyncImagePainter.State
            val isLoading = value is coil.compose.AsyncImagePainter.State.Loading
            var drawDefault = 0
            var fallback = 1
            if (isLoading) {
                composer.a0(1739512213)
                // A null first leaves fallback at 1, so loading still draws the default image
                // instead of nothing.
                val loading = first as ((Any?, Any?, Any?, Any?) -> Any?)?
                if (loading != null) {
                    loading(scope, value, composer, changed and 0xe or 0x40)
                    fallback = 0
                }
                composer.q(false)
                drawDefault = fallback
            } else if (value is coil.compose.AsyncImagePainter.State.Success) {
                composer.a0(1739605461)
                composer.q(false)
                drawDefault = fallback
            } else if (value is coil.compose.AsyncImagePainter.State.Error) {
                composer.a0(1739696601)
                (second as androidx.compose.runtime.internal.ComposableLambdaImpl).g(scope, value, composer, changed and 0xe or 0x40)
                composer.q(false)
            } else {
                // Any state outside the four handled types throws. The q(false) just before it
                // keeps this path's a0/q calls paired like the other branches.
                if (value !is coil.compose.AsyncImagePainter.State.Empty) {
                    composer.a0(-82435959)
                    composer.q(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.a0(1739782316)
                composer.q(false)
                drawDefault = fallback
            }
            if (drawDefault != 0) {
                coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
            }
        }
        return Unit
    }

    private fun animatedSwitchContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        AbusComponents.switchRow(
            StringResources.stringResource(2131821227, composer),
            (first as notifications.NotificationSettingsState).enabled,
            second as (Any?) -> Any?, null, false, null, null, composer, 0, 120
        )
        return Unit
    }

    private fun keylessNotificationContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
            composer.S()
        } else {
            AbusComponents.headline(
                StringResources.stringResource(2131821163, composer), null,
                StringResources.stringResource(2131821661, composer), null, null, null, 0, composer, 0, 122
            )
            AbusComponents.spacer(scope, 0.0f, composer, 1)
            AbusComponents.bodyText(
                StringResources.stringResource(2131824094, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 0, 131070
            )
            val label = StringResources.stringResource(2131824084, composer)
            // Checked follows notificationsEnabled in the state held in second. The change
            // callback is the view model's onKeylessNotificationChecked.
            val checked = ((second as androidx.compose.runtime.MutableState).value as keyless.KeylessSettingsState).notificationsEnabled
            composer.Z(5004770)
            val viewModel = first as keyless.KeylessSettingsViewModel
            val viewModelChanged = composer.h(viewModel)
            var remembered = composer.M()
            // The method reference is rebuilt only when the view model instance changes.
            if (viewModelChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                val reference = viewModel::onKeylessNotificationChecked
                composer.k0(reference)
                remembered = reference
            }
            val function = remembered as KFunction<*>
            composer.q(false)
            AbusComponents.switchRow(label, checked, function as (Boolean) -> Unit, null, false, null, null, composer, 0, 120)
        }
        return Unit
    }

    private fun reportCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
            val cardModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                    androidx.compose.foundation.layout.SizeKt.heightIn(modifier, 104f, 0.0f, 2), 1.0f
                ), 24f, 12f
            )
            val boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(cardModifier, composer)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            if (composer.O || composer.M() != compositeKeyHash) {
                W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater.set(composer, materialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.BoxScopeInstance.align.a(modifier, androidx.compose.ui.Alignment.Companion.CenterStart)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.Updater.set(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater.set(composer, rowLocalMap, setLocalMap)
            if (composer.O || composer.M() != rowKeyHash) {
                W.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater.set(composer, rowMaterialized, setModifier)
            composer.Z(1849434622)
            var remembered = composer.M()
            if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                val style = FormatStyle.SHORT
                val formatter = DateTimeFormatter.ofLocalizedDateTime(style, style)
                // The date is formatted in the device's default zone with the SHORT date and time
                // style. No input is checked before the cached value is reused, so it is built
                // from the ReportDto only when the slot holds the empty marker.
                remembered = formatter.format(
                    LocalDateTime.ofInstant((first as ReportDto).createdTimestamp, ZoneId.systemDefault())
                )
                composer.k0(remembered)
            }
            val createdAt = remembered as String
            composer.q(false)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            val textModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding, 0.0f, 11
            )
            val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(textModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.Updater.set(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater.set(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.M() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater.set(composer, columnMaterialized, setModifier)
            val typographyLocal = TypographyKt.LocalTypography
            val titleStyle = (composer.l(typographyLocal) as Typography).h
            TextKt.Text(
                second as String, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                48, 0, 65532
            )
            TextKt.Text(
                createdAt, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.l(typographyLocal) as Typography).k, composer, 48, 0, 65532
            )
            composer.q(true)
            IconKt.Icon(
                PainterResources_androidKt.painterResource(2131231079, 0, composer), null, modifier,
                (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).w, composer, 432, 0
            )
            // The closes run in this order: the text column first, then the row, then the card
            // box.
            composer.q(true)
            composer.q(true)
        }
        return Unit
    }

    private fun downloadCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
            val cardModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                    androidx.compose.foundation.layout.SizeKt.heightIn(modifier, 104f, 0.0f, 2), 1.0f
                ), 24f, 12f
            )
            val boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(cardModifier, composer)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            if (composer.O || composer.M() != compositeKeyHash) {
                W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater.set(composer, materialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.BoxScopeInstance.align.a(modifier, androidx.compose.ui.Alignment.Companion.CenterStart)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.Updater.set(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater.set(composer, rowLocalMap, setLocalMap)
            if (composer.O || composer.M() != rowKeyHash) {
                W.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater.set(composer, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            val textModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding, 0.0f, 11
            )
            val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(textModifier, composer)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.Updater.set(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater.set(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.M() != columnKeyHash) {
                W.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater.set(composer, columnMaterialized, setModifier)
            val column = androidx.compose.foundation.layout.ColumnScopeInstance.align
            val formatArgs = arrayOfNulls<Any>(1)
            val file = first as downloads.DownloadFile
            TextKt.Text(
                file.name, modifier, 0L, 0L, androidx.compose.ui.text.font.FontWeight.a0, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                196656, 0, 131036
            )
            AbusComponents.spacer(column, 6f, composer, 0)
            formatArgs[0] = file.sizeMb
            // String.format without a Locale uses the default format locale, so the decimal
            // separator can differ. For example, sizeMb 12.345 gives "12.3", shown as "<label> -
            // 12.3 MB".
            val size = String.format("%.1f", *Arrays.copyOf(formatArgs, 1))
            TextKt.Text(
                file.label + " - " + size + " MB", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.l(TypographyKt.LocalTypography) as Typography).o, composer, 48, 0, 65532
            )
            composer.q(true)
            IconKt.Icon(
                PainterResources_androidKt.painterResource(2131231129, 0, composer), null,
                components.ModifierExtensions.clickableModifier(modifier, second as () -> Unit),
                (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).q, composer, 48, 0
            )
            composer.q(true)
            composer.q(true)
        }
        return Unit
    }

    private fun selectedOptionsContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        composer.Z(5004770)
        val options = first as List<downloads.DownloadOption>
        val optionsChanged = composer.h(options)
        var remembered = composer.M()
        if (optionsChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
            val names = options.map { it.name }
            val joined = names.joinToString(transform = formatters.TextTransform(23) as (Any?) -> CharSequence)
            // An empty options list joins to "", and blank names can also join to a blank string.
            // Both become null so that the fallback string below is shown.
            remembered = if (joined.isBlank()) null else joined
            composer.k0(remembered)
        }
        val summary = remembered as String?
        composer.q(false)
        val title = StringResources.stringResource(2131824117, composer)
        composer.Z(-849418748)
        // The fallback string applies only when the joined summary was null.
        val subtitle = summary ?: StringResources.stringResource(2131821216, composer)
        composer.q(false)
        AbusComponents.listItem(
            title, subtitle, null, null, null, design.ItemStyle(11, 0L, theme.AbusColors.secondaryText), null,
            false, second as () -> Unit, composer, 0, 220
        )
        return Unit
    }

    private fun saveNameContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val horizontalAlignment = androidx.compose.ui.Alignment.Companion.Start
        val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(fullWidth, composer)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.d0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.Updater.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.O || composer.M() != compositeKeyHash) {
            W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val column = androidx.compose.foundation.layout.ColumnScopeInstance.align
        AbusComponents.spacer(column, 0.0f, composer, 1)
        val buttonText = StringResources.stringResource(2131820865, composer)
        val state = first as profile.EditNameState
        val name = state.name
        AbusComponents.primaryButton(
            buttonText, null,
            access.NameValidation.isValid(name) && !name.isBlank() && !state.isSaving && state.entity.name != name,
            null, 0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 250
        )
        AbusComponents.spacer(column, 0.0f, composer, 1)
        composer.q(true)
        return Unit
    }

    private fun tutorialPageContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
            composer.S()
        } else {
            val page = first as TutorialPage
            com.bravenex.ralsarix.screen.tutorial.TutorialPageViews.page(
                page, true, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1702491864, tutorial.TutorialLambda(page, 1), composer), composer, 1572912, 60
            )
            AbusComponents.flexibleSpacer(scope, 0.0f, composer, 1)
            AbusComponents.screenButton(
                StringResources.stringResource(2131820714, composer), null, false,
                androidx.compose.foundation.layout.PaddingKt.PaddingValues(
                    2, (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding
                ),
                0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 246
            )
        }
        return Unit
    }

    private fun cylinderPageContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val pageScope = receiver as androidx.compose.foundation.layout.BoxScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if (composer.h(pageScope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
            composer.S()
        } else {
            com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderTutorialViews.page(
                (second as androidx.compose.runtime.MutableIntState).j() + 1,
                (first as kotlin.collections.builders.ListBuilder).b(),
                pageScope.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f), androidx.compose.ui.Alignment.Companion.BottomCenter), composer, 0
            )
        }
        return Unit
    }

    private fun topBarContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.S()
        } else if ((first as setup.SetupStep) is setup.QuarterStep) {
            composer.Z(479389735)
            design.AbusTopBar.topBar(null, null, null, null, null, 0L, composer, 0, 63)
            composer.q(false)
        } else {
            composer.Z(479470304)
            design.AbusTopBar.topBar(
                androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.Modifier.Companion.$$INSTANCE), setup.SetupSingletons.navigationIcon, null, second as () -> Unit, null, 0L,
                composer, 48, 52
            )
            composer.q(false)
        }
        return Unit
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val dto = first as LockDto
                LockStatusViews.banner(
                    (dto as SmartXDto).isConnected, dto.isAlarming, dto.xlUser.serial,
                    dto.fusedLockState, second as () -> Unit, composer, 6
                )
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val request = first as com.bravenex.ralsarix.manager.SheetRequest
                    val options = request.options
                    // Confirm and dismiss are separate cached actions (flags 0 and 1). Both are
                    // rebuilt when the manager or the request changes.
                    composer.Z(-1633490746)
                    val manager = second as com.bravenex.ralsarix.manager.RequestManager
                    val invalid = composer.h(manager) or composer.h(request)
                    var remembered = composer.M()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (invalid || remembered === empty) {
                        remembered = lambdas.ManagerAction(manager, request, 0)
                        composer.k0(remembered)
                    }
                    val onConfirm = remembered as () -> Unit
                    composer.q(false)
                    composer.Z(-1633490746)
                    val invalidDismiss = composer.h(manager) or composer.h(request)
                    var rememberedDismiss = composer.M()
                    if (invalidDismiss || rememberedDismiss === empty) {
                        rememberedDismiss = lambdas.ManagerAction(manager, request, 1)
                        composer.k0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.q(false)
                    components.SelectionSheet.sheetContent(options, request.title, onConfirm, onDismiss, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val defaults = D2.a
                    val thumbSize = app.ui3.Y0_2.c(8f, 44f)
                    val thumbModifier = b9.b7_2.e(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1f, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape, 0L, 0L, 28)
                    val colors = second as SliderColors
                    defaults.a(first as androidx.compose.foundation.interaction.MutableInteractionSource, thumbModifier, colors, false, thumbSize, composer, 221190, 8)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val xlProduct: XLProduct = (second as products.ProductState).lock.xlProduct
                    products.ProductViews.productHeader(first as products.ProductInfo, xlProduct, null, composer, 0)
                }
                return Unit
            }
            4 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val imageRes: Int = 2131231476
                    val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
                    coil.compose.SingletonAsyncImageKt.AsyncImage(
                        imageRes, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f),
                        y6.u_2.f(2131231476, 0, composer), null, null, composer, 432, 0, 65520
                    )
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.headline(
                        StringResources.stringResource(2131821117, composer), null, first as String, null, null, null,
                        0, composer, 0, 122
                    )
                    AbusComponents.fillSpacer(scope, composer, dirty and 0xe)
                    composer.Z(-1264090785)
                    // An empty fingerprint list draws no rows. The spacer and the info hint still
                    // follow.
                    val iterator = (second as app.fingerprint.FingerprintListState).fingerprints.iterator()
                    while (iterator.hasNext()) {
                        components.FingerprintRows.fingerprintRow(
                            3504, composer, (iterator.next() as FingerprintEntity).name, null, null, false
                        )
                    }
                    composer.q(false)
                    AbusComponents.spacer(scope, 24f, composer, 0)
                    AbusComponents.infoHint(
                        StringResources.stringResource(2131821245, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(
                            modifier, (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding,
                            0.0f, 2
                        ),
                        2131231162, null, null, composer, 0, 116
                    )
                }
                return Unit
            }
            5 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    androidx.compose.foundation.ImageKt.Image(
                        PainterResources_androidKt.painterResource(2131231407, 0, composer), null,
                        scope.a(androidx.compose.ui.Modifier.Companion.$$INSTANCE, androidx.compose.ui.Alignment.Companion.CenterHorizontally), null, null, 0.0f, null, composer, 48, 120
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
                    composer.Z(1849434622)
                    var remembered = composer.M()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (remembered === empty) {
                        // The consent box always starts unchecked, and this state has no key. The
                        // continue button below is enabled only while it is checked.
                        remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(false)
                        composer.k0(remembered)
                    }
                    val checkedState = remembered as androidx.compose.runtime.MutableState
                    composer.q(false)
                    val checked = checkedState.value as Boolean
                    composer.Z(5004770)
                    var rememberedSetter = composer.M()
                    if (rememberedSetter === empty) {
                        rememberedSetter = statelambdas.StateSetter(checkedState, 2)
                        composer.k0(rememberedSetter)
                    }
                    val onCheckedChange = rememberedSetter as (Any?) -> Any?
                    composer.q(false)
                    common.ConsentCheckbox.checkbox(checked, onCheckedChange, first as (Any?, Any?) -> Any?, composer, 48)
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.flexibleSpacer(scope, 0.0f, composer, 1)
                    // The button reads checkedState directly, so it follows the checkbox state.
                    AbusComponents.screenButton(
                        StringResources.stringResource(2131820769, composer), null, checkedState.value as Boolean,
                        null, 0L, 0L, 0L, 0L, second as () -> Unit, composer, 0, 250
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
                val fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f)
                val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.Color>(2)
                val startColor = androidx.compose.ui.graphics.Color.Transparent
                gradientColors[0] = androidx.compose.ui.graphics.Color(startColor)
                val endColor = androidx.compose.ui.graphics.Color.Black
                gradientColors[1] = androidx.compose.ui.graphics.Color(endColor)
                val background = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                        androidx.compose.foundation.BackgroundKt.background$default(fullWidth, ob.a_2.r(listOf(*gradientColors)), null, 6)
                    ),
                    0.0f, 0.0f, 0.0f, (composer.l(ThemeLocals.localDimensions) as Dimensions).verticalPadding, 7
                )
                val boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(background, composer)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.Updater.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.O || composer.M() != compositeKeyHash) {
                    W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                val aligned = androidx.compose.foundation.layout.BoxScopeInstance.align.a(modifier, androidx.compose.ui.Alignment.Companion.Center)
                val indication = RippleKt.ripple(0.0f, 6, 0L)
                composer.Z(-1633490746)
                val coroutineScope = first as kotlinx.coroutines.CoroutineScope
                // The scroll action is rebuilt when the coroutine scope or the list state changes.
                val scopeChanged = composer.j(coroutineScope)
                val listState = second as androidx.compose.foundation.ScrollState
                val invalid = scopeChanged or composer.h(listState)
                var remembered = composer.M()
                if (invalid || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                    remembered = scrolling.ScrollAction(coroutineScope, listState, 0)
                    composer.k0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.q(false)
                design.ScrollButton.icon(
                    androidx.compose.foundation.ClickableKt.clickable(aligned, null, indication, false, null, onClick, 28), composer, 0
                )
                composer.q(true)
                return Unit
            }
            7 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScopeInstance
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val state = first as onboarding.InterestsState
                    val interests = state.interests
                    composer.Z(5004770)
                    val interestsChanged = composer.h(interests)
                    var remembered = composer.M()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (interestsChanged || remembered === empty) {
                        // The working selection starts as a copy of state.interests and is rebuilt
                        // only when that collection changes. Taps change the copy, and onSave
                        // receives it through the save action.
                        val current = (state.interests as Collection<Interest>).toTypedArray()
                        val elements = Arrays.copyOf(current, current.size)
                        val list = androidx.compose.runtime.snapshots.SnapshotStateList<Interest>()
                        remembered = list
                        list.addAll(elements.toList())
                        composer.k0(remembered)
                    }
                    val selected = remembered as androidx.compose.runtime.snapshots.SnapshotStateList<Interest>
                    var rememberedEntries = A.e_2.g(1849434622, composer, false)
                    if (rememberedEntries === empty) {
                        rememberedEntries = Interest.entries.toTypedArray()
                        composer.k0(rememberedEntries)
                    }
                    val allInterests = rememberedEntries as Array<Interest>
                    composer.q(false)
                    composer.Z(880774158)
                    var index = 0
                    for (interest in allInterests) {
                        val nextIndex = index + 1
                        val contains = selected.contains(interest)
                        val rowModifier = androidx.compose.foundation.layout.SizeKt.heightIn(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f), 68f, 0.0f, 2
                        )
                        composer.Z(-1633490746)
                        // The toggle action for each row is rebuilt when the selection list or
                        // this interest's ordinal changes.
                        val invalid = composer.h(selected) or composer.f(interest.ordinal)
                        var rememberedToggle = composer.M()
                        if (invalid || rememberedToggle === empty) {
                            rememberedToggle = actions.CapturedAction(6, selected, interest)
                            composer.k0(rememberedToggle)
                        }
                        val onToggle = rememberedToggle as () -> Unit
                        composer.q(false)
                        val clickableRow = androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.ClickableKt.clickable(rowModifier, false, null, onToggle, 7),
                            (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding, 0.0f, 2
                        )
                        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                        val rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                        val compositeKeyHash = composer.P
                        val localMap = composer.n()
                        val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(clickableRow, composer)
                        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                        composer.d0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.n0()
                        }
                        androidx.compose.runtime.Updater.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                        androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                        if (composer.O || composer.M() != compositeKeyHash) {
                            W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                        val name = interest.name
                        val textColor: Long
                        if (contains) {
                            composer.Z(237179073)
                            textColor = (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).o
                        } else {
                            composer.Z(237180489)
                            textColor = theme.ColorExtensions.inactiveColor(composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme)
                        }
                        composer.q(false)
                        if (!(1.0f > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        TextKt.Text(
                            name, LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, androidx.compose.ui.text.style.TextAlign(5), 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 130552
                        )
                        composer.Z(237184030)
                        if (contains) {
                            IconKt.Icon(
                                PainterResources_androidKt.painterResource(2131230927, 0, composer), null, null, 0L, composer,
                                48, 12
                            )
                        }
                        composer.q(false)
                        composer.q(true)
                        composer.Z(880810759)
                        // Dividers go only between rows. With 3 interests, dividers follow rows 0
                        // and 1 but not row 2.
                        if (index != allInterests.size - 1) {
                            AbusComponents.divider(null, null, composer, 0, 3)
                        }
                        composer.q(false)
                        index = nextIndex
                    }
                    composer.q(false)
                    AbusComponents.spacer(scope, 0.0f, composer, 1)
                    AbusComponents.fillSpacer(scope, composer, dirty and 0xe)
                    val buttonText = StringResources.stringResource(2131820865, composer)
                    composer.Z(-1633490746)
                    val onSave = second as (Any?) -> Any?
                    val invalidSave = composer.h(onSave) or composer.h(selected)
                    var rememberedSave = composer.M()
                    if (invalidSave || rememberedSave === empty) {
                        rememberedSave = actions.CapturedAction(7, onSave, selected)
                        composer.k0(rememberedSave)
                    }
                    val onClick = rememberedSave as () -> Unit
                    composer.q(false)
                    AbusComponents.screenButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f)
                val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                val horizontalAlignment = androidx.compose.ui.Alignment.Companion.Start
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(fullWidth, composer)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.Updater.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                if (composer.O || composer.M() != compositeKeyHash) {
                    W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                val column = androidx.compose.foundation.layout.ColumnScopeInstance.align
                AbusComponents.spacer(column, 0.0f, composer, 1)
                val buttonText = StringResources.stringResource(2131820865, composer)
                val state = first as lockedit.LockEditState
                // Enabled only when the edit state is valid and has changes. Opening the screen
                // without edits leaves the button disabled.
                AbusComponents.primaryButton(
                    buttonText, null, state.isValid() && state.hasChanges(), null, 0L, 0L, 0L, 0L,
                    second as () -> Unit, composer, 0, 250
                )
                AbusComponents.spacer(column, 0.0f, composer, 1)
                composer.q(true)
                return Unit
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
                val verticalPadding = (composer.l(ThemeLocals.localDimensions) as Dimensions).verticalPadding
                val padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0f, verticalPadding, 1)
                val buttonText = StringResources.stringResource(2131820865, composer)
                val state = first as locksettings.LockSettingsState
                // Saving needs all three: the lock is editable, no save is running, and the state
                // validates.
                val enabled = state.isEditable && !state.isSaving && state.isValid()
                composer.Z(5004770)
                val onSave = second as (Any?) -> Any?
                val callbackChanged = composer.h(onSave)
                var remembered = composer.M()
                if (callbackChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                    // The callback is wrapped once per onSave instance, so the button passes a
                    // no-argument action.
                    remembered = callbacks.CallbackAction(2, onSave)
                    composer.k0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.q(false)
                AbusComponents.primaryButton(buttonText, padded, enabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 248)
                return Unit
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else if ((first as locksettings.LockSettingsState).lock.hasFirmwareUpdate) {
                    val icon = PainterResources_androidKt.painterResource(2131231283, 0, composer)
                    val tint = (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).a
                    IconKt.Icon(
                        icon, null, components.ModifierExtensions.clickableModifier(androidx.compose.ui.Modifier.Companion.$$INSTANCE, second as () -> Unit),
                        tint, composer, 48, 0
                    )
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
                    val background = androidx.compose.foundation.BackgroundKt.background(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.graphics.ColorKt.Color(4294441210L), androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape
                    )
                    val dimensionsLocal = ThemeLocals.localDimensions
                    val padded = androidx.compose.foundation.layout.PaddingKt.padding(
                        background, (composer.l(dimensionsLocal) as Dimensions).horizontalPadding, 0.0f, 2
                    )
                    val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(padded, composer)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater.set(composer, materialized, setModifier)
                    val column = androidx.compose.foundation.layout.ColumnScopeInstance.align
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    // A lock that reports no acoustic signal is treated as Active, so the slider
                    // starts at full volume, not at zero.
                    val acousticSignal = (first as acoustic.AcousticSettingsState).lock.acousticSignal
                        ?: AcousticSignal.Active
                    composer.Z(5004770)
                    val signalChanged = composer.f(acousticSignal.ordinal)
                    var remembered = composer.M()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (signalChanged || remembered === empty) {
                        // Volume follows the signal's ordinal: 0 gives 1.0, 1 gives 0.5 and 2
                        // gives 0.0. A fourth enum entry would throw here until it gets a value.
                        // It is rebuilt only when the ordinal changes, so a slider drag is kept
                        // until the lock reports a new signal.
                        val volume = when (acousticSignal.ordinal) {
                            0 -> 1.0f
                            1 -> 0.5f
                            2 -> 0.0f
                            else -> throw NoWhenBranchMatchedException()
                        }
                        remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(volume)
                        composer.k0(remembered)
                    }
                    val volumeState = remembered as androidx.compose.runtime.MutableState
                    composer.q(false)
                    composer.Z(5004770)
                    val signalChangedAgain = composer.f(acousticSignal.ordinal)
                    var rememberedSignal = composer.M()
                    if (signalChangedAgain || rememberedSignal === empty) {
                        rememberedSignal = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(lockedit.StateTransform(volumeState, 11))
                        composer.k0(rememberedSignal)
                    }
                    val selectedSignal = rememberedSignal as androidx.compose.runtime.State
                    composer.q(false)
                    val iconRes: Int
                    val descriptionRes: Int
                    // Icon and description follow the derived selectedSignal, not the raw lock
                    // value. A slider move therefore updates them before the change is committed
                    // through onValueChangeFinished.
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
                    androidx.compose.foundation.ImageKt.Image(
                        PainterResources_androidKt.painterResource(iconRes, 0, composer), null, column.a(modifier, androidx.compose.ui.Alignment.Companion.CenterHorizontally),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    val volume = (volumeState.value as Number).toFloat()
                    composer.Z(5004770)
                    val stateChanged = composer.h(volumeState)
                    var rememberedChange = composer.M()
                    if (stateChanged || rememberedChange === empty) {
                        rememberedChange = statelambdas.StateSetter(volumeState, 8)
                        composer.k0(rememberedChange)
                    }
                    val onValueChange = rememberedChange as (Any?) -> Any?
                    composer.q(false)
                    composer.Z(-1633490746)
                    val stateChangedAgain = composer.h(volumeState)
                    val onSignalSelected = second as (Any?) -> Any?
                    val invalid = stateChangedAgain or composer.h(onSignalSelected)
                    var rememberedFinished = composer.M()
                    if (invalid || rememberedFinished === empty) {
                        rememberedFinished = sliders.SliderCommit(volumeState, onSignalSelected)
                        composer.k0(rememberedFinished)
                    }
                    val onValueChangeFinished = rememberedFinished as () -> Unit
                    composer.q(false)
                    // Every value change during a drag updates volumeState. The selection is
                    // passed to second only when SliderCommit runs on finish.
                    AbusComponents.slider(volume, onValueChange, null, onValueChangeFinished, null, null, false, composer, 0, 236)
                    val colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.LocalColorScheme
                    val activeColor = (composer.l(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a
                    val inactiveColor = theme.ColorExtensions.inactiveColor(composer.l(colorSchemeLocal) as androidx.compose.material3.ColorScheme)
                    val labelsModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f),
                        (composer.l(dimensionsLocal) as Dimensions).horizontalPadding, 0.0f, 2
                    )
                    val rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Companion.Top, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(labelsModifier, composer)
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.Updater.set(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater.set(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.M() != rowKeyHash) {
                        W.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater.set(composer, rowMaterialized, setModifier)
                    val inactiveLabel = StringResources.stringResource(2131821236, composer)
                    val inactiveLabelColor: Long
                    // Only the label that matches the selected signal gets the active color. The
                    // other two use the inactive shade, so exactly one of the three labels stands
                    // out.
                    if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Inactive) {
                        inactiveLabelColor = activeColor
                    } else {
                        inactiveLabelColor = inactiveColor
                    }
                    TextKt.Text(
                        inactiveLabel, null, inactiveLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                    TextKt.Text(
                        StringResources.stringResource(2131821739, composer), null,
                        if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Quiet) activeColor else inactiveColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    TextKt.Text(
                        StringResources.stringResource(2131821507, composer), null,
                        if ((selectedSignal.value as AcousticSignal) == AcousticSignal.Active) activeColor else inactiveColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    // Closes the label row before the description text is added to the column.
                    composer.q(true)
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    TextKt.Text(
                        components.AnnotatedStrings.annotatedStringResource(descriptionRes, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142
                    )
                    AbusComponents.spacer(column, 0.0f, composer, 1)
                    composer.q(true)
                }
                return Unit
            }
            12 -> return securityLevelContent(receiver, composerArg, changedArg)
            13 -> return lockUsersContent(receiver, composerArg, changedArg)
            14 -> return scrollLetterContent(receiver, composerArg, changedArg)
            15 -> return animatedHintContent(receiver, composerArg, changedArg)
            16 -> return expandableSectionContent(receiver, composerArg, changedArg)
            17 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                app.ui.screens2.ShareAccessScreens.shareAccessContent(
                    (first as ShareAccessSession.Data).shareState, second as () -> Unit, composer, 0
                )
                return Unit
            }
            18 -> return cardRowContent(receiver, composerArg, changedArg)
            19 -> return imageStateContent(receiver, composerArg, changedArg)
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
                val pageScope = receiver as androidx.compose.foundation.layout.BoxScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.h(pageScope)) 4 else 2) else changed) and 0x13) == 18) && composer.C()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.ui.Modifier.Companion.$$INSTANCE
                    val aligned = androidx.compose.foundation.layout.PaddingKt.padding(
                        pageScope.a(modifier, androidx.compose.ui.Alignment.Companion.BottomEnd),
                        (composer.l(ThemeLocals.localDimensions) as Dimensions).horizontalPadding
                    )
                    val shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape
                    // The card uses the same shape for its elevation and its outline.
                    val card = androidx.compose.ui.draw.ClipKt.clip(b9.b7_2.e(aligned, 8f, shape, 0L, 0L, 28), shape)
                    val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(card, composer)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.Updater.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.O || composer.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    composer.Z(5004770)
                    // The close action is rebuilt whenever the state held in second changes.
                    val closeState = second as androidx.compose.runtime.MutableState
                    val stateChanged = composer.h(closeState)
                    var remembered = composer.M()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (stateChanged || remembered === empty) {
                        remembered = s0.z0_2(closeState, 14)
                        composer.k0(remembered)
                    }
                    val onClose = remembered as () -> Unit
                    composer.q(false)
                    androidx.compose.IconButtonKt.IconButton(
                        onClose,
                        androidx.compose.foundation.BackgroundKt.background(modifier, theme.AbusColors.iconButtonBackground, androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape),
                        false, null, null, setup.SetupSingletons.closeIcon, composer, 1572864, 60
                    )
                    composer.q(true)
                    val step = first as setup.SetupStep
                    val progress: Float
                    // Steps that count as finished (CompleteStep, FinalStep, ResultStep, EndStep)
                    // show a full bar at 1.0. The others map fixed fractions: QuarterStep 0.25,
                    // HalfStep 0.5, ThreeQuarterStep 0.75, InitialStep 0.0. Any other step throws,
                    // so a new SetupStep must be added to one of these lists.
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
                            if (step != setup.InitialStep) {
                                throw NoWhenBranchMatchedException()
                            }
                            progress = 0.0f
                        }
                    } else {
                        progress = 1.0f
                    }
                    // The bar reads the animated value through a cached provider, which is rebuilt
                    // when the animated state object changes.
                    val animatedProgress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(progress, null, composer, 3072, 22)
                    composer.Z(5004770)
                    val progressChanged = composer.h(animatedProgress)
                    var rememberedProgress = composer.M()
                    if (progressChanged || rememberedProgress === empty) {
                        rememberedProgress = lockedit.StateProvider(animatedProgress, 6)
                        composer.k0(rememberedProgress)
                    }
                    val progressProvider = rememberedProgress as () -> Any?
                    composer.q(false)
                    design.AbusProgressBar.progressBar(
                        progressProvider,
                        pageScope.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.Alignment.Companion.BottomCenter),
                        (composer.l(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as androidx.compose.material3.ColorScheme).w, 0L, 0, composer, 0, 24
                    )
                }
                return Unit
            }
        }
    }
}
