/*
 * Draws one of seven pieces of UI chosen by type, reading the Composer from o2 and, where a branch
 * uses them, the changed flags from o3 and a per-call value from o1: a visibility flag, a wizard
 * step, a search phase, a page index or an expanded flag. Types 3 and 4 choose a screen function
 * from o1 and store view-model callbacks in remembered slots, so recomposition reuses the same
 * references until the view model instance changes. Every startReplaceGroup is matched by an
 * endReplaceGroup on the same path, and type 2 opens a reusable layout node that it closes with
 * endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lock.logs

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.compose.ComposableLambdaCalls
import chart.CommonUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography

import androidx.compose.runtime.MutableState
import app.camera.ui.CameraSearchScreens
import app.camera.ui.ManualCameraScreens
import app.camera3.CameraInfo
import app.camera3.CameraModel
import app.camera3.AccessoryUiState
import app.camera3.CameraSearchViewModel
import app.camera3.CameraSelectCallback
import app.camera3.CameraWizardActionCallback
import app.camera3.CameraWizardManualViewModel
import app.camera3.AppLifecycle
import app.camera3.AppStateRepository
import app.ralsarix.ui.MultiActionLambda
import app.fingerprint2.ToggleAction
import app.ui.common.ExpandIconContent
import ui.theme.Dimensions
import ui.theme.TextStyles
import ui.theme.ThemeLocals
import app.ui4.AppText
import app.ui4.TitledItem
import com.bravenex.ralsarix.screen.access.contacts.InitialsAvatar
import java.util.Locale
import kotlin.reflect.KFunction

/**
 * Composable screen lambdas; [type] selects the content, [arg] is the captured value.
 */
class ScreenLambda(val type: Int, val arg: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts o1, o2 and o3 to fixed types and casts arg to the type its content needs.
     * A ScreenLambda built with a type that does not match its arg therefore fails with
     * ClassCastException on first call. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Types 0 to 5 each have their own branch, and any other value, negative ones included,
        // draws the expand toggle in the else branch.
        return when (type) {
            // arg must be a LogSection. The header composable is called with 0 as its changed
            // value, so none of the caller's flags reach it.
            0 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // 0x81 is 129, so the test holds only when bit 7 of changed is set and bit 0 is
                // clear, as with 128 or 130. composer.skipping must also be true before skipToGroupEnd() replaces the
                // drawing.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { components.SectionHeader(text = (arg as LogSection).title) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }
            // This uses the same skip test as type 0, and arg must be the String given to
            // InitialsAvatar.
            1 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { InitialsAvatar(arg as String) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }
            // Type 2 builds a Box-style layout node by hand, not through a Box call, and o1
            // decides whether the title text is placed inside it.
            2 -> {
                val visible = o1 as Boolean
                val composer = o2 as Composer
                val modifier = Modifier
                // The lambda is called at once: the box fills the full width and takes its height
                // from the large value of the current Dimensions.
                val boxModifier = { m: Modifier, h: Dp -> m.height(h) }(
                    modifier.fillMaxWidth(1.0f),
                    (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).large,
                )
                // The content is aligned to the top start, and minimum constraints are not passed
                // on to the children.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The compound key and the composition-local map are read before
                // startReusableNode, so they describe the caller's position and not the new
                // node's.
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // On first composition, inserting is true and a new node is created; on
                // recomposition, useNode reuses the node already in the slot table.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, the resolved locals and the modifier are written through
                // Updater, which applies a value only when it differs from the one stored for the
                // node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is stored and applied only on insert or when it differs
                // from the remembered one, so an unchanged key costs no node update.
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val boxScope = BoxScopeInstance
                composer.startReplaceGroup(-572239795)
                // The title is drawn only while visible is true. The startReplaceGroup call above and the endReplaceGroup()
                // below run in both cases, so they stay paired either way.
                if (visible) {
                    // Inside the box scope, align centers the title both horizontally and
                    // vertically.
                    val titleModifier = with(boxScope) { modifier.align(Alignment.Center) }
                    // Uppercasing with Locale.ROOT gives the same letters whatever locale the
                    // device uses.
                    val title = (arg as TitledItem).title.uppercase(Locale.ROOT)
                    val style = TextStyles.label(composer.consume(LocalTypography) as Typography)
                    val fontSize = 16.sp
                    val lineHeight = 12.sp
                    val fontWeight = FontWeight.Bold
                    AppText.text(
                        title, titleModifier, (composer.consume(LocalColorScheme) as ColorScheme).onSurface, fontSize, lineHeight, fontWeight,
                        0L, TextAlign.Center, 0L, 2, style, 1, composer, 1600512, 24960, 2976,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }
            // arg is cast below, before the step is checked, so a wrong arg fails even on the path
            // that would throw for an unknown step.
            3 -> {
                val step = o1 as AppStateRepository
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // AppLifecycle (no lookup yet) shows the entry form and a CameraInfo shows the found-camera
                // view. Any other AppStateRepository reaches the throw below.
                val isForm = step is AppLifecycle
                val empty = Composer.Empty
                val viewModel = arg as CameraWizardManualViewModel
                if (isForm) {
                    // Each startReplaceGroup here is closed by an endReplaceGroup() in the same branch. Each startReplaceGroup(5004770)
                    // closes right after its callback, and the outer startReplaceGroup closes after entryForm. A
                    // new call must keep that pairing.
                    composer.startReplaceGroup(1954977371)
                    // Reading .value during composition subscribes this content to didText, so
                    // editing the text recomposes it. The same holds for securityCode below.
                    val did = (viewModel.didText as MutableState<*>).value as String
                    composer.startReplaceGroup(5004770)
                    val didChanged = composer.changedInstance(viewModel)
                    var onDid = composer.rememberedValue()
                    // Each of the six callbacks below is rebuilt and stored with updateRememberedValue only when
                    // changedInstance(viewModel) is true or rememberedValue() returned the empty marker. Otherwise the value
                    // from rememberedValue() is reused, so a new view model replaces all six references
                    // together.
                    if (didChanged || onDid === empty) {
                        // The bound reference keeps viewModel as its receiver, which is why
                        // changedInstance(viewModel) is the only key each slot needs.
                        val reference = viewModel::setDid
                        composer.updateRememberedValue(reference)
                        onDid = reference
                    }
                    val onDidChanged = onDid as KFunction<*>
                    composer.endReplaceGroup()
                    val didCallback = onDidChanged as Function1<Any?, Any?>
                    val securityCode = (viewModel.securityCode as MutableState<*>).value as String
                    composer.startReplaceGroup(5004770)
                    val codeChanged = composer.changedInstance(viewModel)
                    var onCode = composer.rememberedValue()
                    if (codeChanged || onCode === empty) {
                        val reference = viewModel::onSecurityCodeChanged
                        composer.updateRememberedValue(reference)
                        onCode = reference
                    }
                    val onSecurityCodeChanged = onCode as KFunction<*>
                    composer.endReplaceGroup()
                    val codeCallback = onSecurityCodeChanged as Function1<Any?, Any?>
                    composer.startReplaceGroup(5004770)
                    val addChanged = composer.changedInstance(viewModel)
                    var onAdd = composer.rememberedValue()
                    if (addChanged || onAdd === empty) {
                        val reference = viewModel::onAddCameraClicked
                        composer.updateRememberedValue(reference)
                        onAdd = reference
                    }
                    val onAddCameraClicked = onAdd as KFunction<*>
                    composer.endReplaceGroup()
                    val addCallback = onAddCameraClicked as Function0<Any?>
                    composer.startReplaceGroup(5004770)
                    val forgotChanged = composer.changedInstance(viewModel)
                    var onForgot = composer.rememberedValue()
                    if (forgotChanged || onForgot === empty) {
                        val reference = viewModel::onForgotSecurityCodeClicked
                        composer.updateRememberedValue(reference)
                        onForgot = reference
                    }
                    val onForgotSecurityCodeClicked = onForgot as KFunction<*>
                    composer.endReplaceGroup()
                    val forgotCallback = onForgotSecurityCodeClicked as Function0<Any?>
                    composer.startReplaceGroup(5004770)
                    val searchChanged = composer.changedInstance(viewModel)
                    var onSearch = composer.rememberedValue()
                    if (searchChanged || onSearch === empty) {
                        onSearch = viewModel::onSearchAgainClicked
                        composer.updateRememberedValue(onSearch)
                    }
                    val onSearchAgainClicked = onSearch as KFunction<*>
                    composer.endReplaceGroup()
                    val searchCallback = onSearchAgainClicked as Function0<Any?>
                    composer.startReplaceGroup(5004770)
                    val qrChanged = composer.changedInstance(viewModel)
                    var onQr = composer.rememberedValue()
                    if (qrChanged || onQr === empty) {
                        onQr = viewModel::onQrScanClicked
                        composer.updateRememberedValue(onQr)
                    }
                    val onQrScanClicked = onQr as KFunction<*>
                    composer.endReplaceGroup()
                    // entryForm receives the two current texts followed by the six remembered
                    // callbacks in this fixed order, and 0 as its changed value.
                    ManualCameraScreens.entryForm(
                        did, didCallback, securityCode, codeCallback, addCallback, forgotCallback, searchCallback,
                        onQrScanClicked as Function0<Any?>, composer, 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    if (step !is CameraInfo) {
                        throw CommonUtils.noWhenBranchError(1032892754, composer, false)
                    }
                    // The outer group keeps the found-camera slots apart from the entry form's
                    // slots, because the two branches use different group keys.
                    composer.startReplaceGroup(1955643964)
                    composer.startReplaceGroup(-1633490746)
                    // changedInstance(viewModel) is evaluated every time, but changedInstance(step) runs only when the first
                    // mask test passes. The final or keeps the view model result in either case.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    // Bits 4..6 of the changed flags tell whether the target state may have changed
                    val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(step) ||
                        (changed and 0x30) == 32) or viewModelChanged
                    // With changed = 0x20, (0x20 and 0x30) is 32, so invalid is true without
                    // calling changedInstance(step). With 0x00, 0x30 xor 0 is 48, which is above 32, so changedInstance(step)
                    // decides. With 0x10, 0x20 is not above 32 and 16 is not 32, so only
                    // viewModelChanged can make it true.
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === empty) {
                        // The callback captures both viewModel and step, so unlike the form
                        // callbacks it must also be rebuilt when the step changes, which is what
                        // the changed mask checks.
                        onSelect = MultiActionLambda(16, viewModel, step)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectCallback = onSelect as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The name and model come from the CameraInfo step, while firstName is read
                    // straight from the view model.
                    ManualCameraScreens.cameraFound(step.cameraName, step.model, viewModel.firstName, selectCallback, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            4 -> {
                // Only phase.ordinal is used, so reordering the AccessoryUiState constants would
                // swap the searching and result views.
                val phase = o1 as AccessoryUiState
                val composer = o2 as Composer
                val ordinal = phase.ordinal
                val empty = Composer.Empty
                val viewModel = arg as CameraSearchViewModel
                // The state object is taken once here, and each branch reads its value itself,
                // which subscribes that branch to changes in the discovered list.
                val camerasState = viewModel.discoveredCameras
                // Ordinal 0 shows the searching view and ordinal 1 the result list. Any further
                // AccessoryUiState constant reaches the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CommonUtils.noWhenBranchError(-1654011997, composer, false)
                    }
                    // The two phases use different outer group keys, so the
                    // CameraWizardActionCallback built with 1 here never reuses a slot filled with
                    // the one built with 0 for the searching view.
                    composer.startReplaceGroup(265643762)
                    val cameras = (camerasState as MutableState<*>).value as List<*>
                    composer.startReplaceGroup(5004770)
                    val manualChanged = composer.changedInstance(viewModel)
                    var onManual = composer.rememberedValue()
                    if (manualChanged || onManual === empty) {
                        val reference = viewModel::onAddManuallyClicked
                        composer.updateRememberedValue(reference)
                        onManual = reference
                    }
                    val onAddManuallyClicked = onManual as KFunction<*>
                    composer.endReplaceGroup()
                    val manualCallback = onAddManuallyClicked as Function0<Any?>
                    composer.startReplaceGroup(5004770)
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = CameraWizardActionCallback(viewModel, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    val actionCallback = onAction as Function0<Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val selectChanged = composer.changedInstance(viewModel)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = CameraSelectCallback(viewModel, 1)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectCallback = onSelect as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // resultList receives the current list, then the add-manually, action and
                    // select callbacks.
                    CameraSearchScreens.resultList(cameras, manualCallback, actionCallback, selectCallback, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // In this branch the action callback is remembered before the list is read, so
                    // the slot order differs from the result branch, and each ordering must stay
                    // fixed within its group.
                    composer.startReplaceGroup(265304622)
                    composer.startReplaceGroup(5004770)
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = CameraWizardActionCallback(viewModel, 0)
                        composer.updateRememberedValue(onAction)
                    }
                    val actionCallback = onAction as Function0<Any?>
                    composer.endReplaceGroup()
                    val cameras = (camerasState as MutableState<*>).value as List<*>
                    composer.startReplaceGroup(5004770)
                    val manualChanged = composer.changedInstance(viewModel)
                    var onManual = composer.rememberedValue()
                    if (manualChanged || onManual === empty) {
                        val reference = viewModel::onAddManuallyClicked
                        composer.updateRememberedValue(reference)
                        onManual = reference
                    }
                    val onAddManuallyClicked = onManual as KFunction<*>
                    composer.endReplaceGroup()
                    // searching takes the action callback first, then the list, then the
                    // add-manually reference.
                    CameraSearchScreens.searching(actionCallback, cameras, onAddManuallyClicked as Function0<Any?>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            5 -> {
                // arg must be a List of CameraModel, and a page outside 0 until its size throws
                // IndexOutOfBoundsException from the list lookup.
                val page = (o1 as Number).toInt()
                val composer = o2 as Composer
                // The image is drawn in a 144 dp square with null passed as the third argument,
                // and the trailing 48 and 4 are passed through unchanged.
                CameraSearchScreens.cameraImage(
                    ((arg as List<*>)[page] as CameraModel).image,
                    Modifier.size(144.dp), null, composer, 48, 4,
                )
                Unit
            }
            else -> {
                val expanded = o1 as Boolean
                val composer = o2 as Composer
                // Only the end padding is set, from the medium dimension, while start, top and
                // bottom are 0 dp. The final 11 is accepted by the lambda but never used.
                val modifier = { m: Modifier, s: Float, t: Float, e: Dp, b: Float, _: Int -> m.padding(start = s.dp, top = t.dp, end = e, bottom = b.dp) }(
                    Modifier, 0.0f, 0.0f,
                    (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).medium, 0.0f, 11,
                )
                // The click handler has its own group and slot, so it survives recompositions in
                // which expanded flips.
                composer.startReplaceGroup(5004770)
                var onClick = composer.rememberedValue()
                // Unlike the other branches, this callback is built only when rememberedValue() holds the empty
                // marker, with no check on arg. The ToggleAction therefore keeps the arg seen on
                // the first call.
                if (onClick === Composer.Empty) {
                    // arg must be a MutableState, which the ToggleAction built with 2 holds as its
                    // target.
                    onClick = ToggleAction(arg as androidx.compose.runtime.MutableState<*>, 2)
                    composer.updateRememberedValue(onClick)
                }
                val onToggle = onClick as Function0<Any?>
                composer.endReplaceGroup()
                // The icon content is rebuilt on every call with the current expanded value, so
                // the icon follows the flag while the click handler remains the first one stored.
                app.ui4.ContentCalls.iconButton(
                    onToggle as () -> Unit, modifier, false, null, null,
                    ComposableLambdaCalls.rememberComposableLambda(1489154211, ExpandIconContent(2, expanded), composer), composer, 1572870, 60,
                )
                Unit
            }
        }
    }
}
