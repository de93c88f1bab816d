/*
 * Renders one of many screen fragments from a single Function3 object, whose arity field picks the
 * branch in invoke. Each instance holds a payload and two callback slots typed Any?, and each
 * branch casts them to the concrete types it expects. Every branch reads p1 as its layout scope,
 * p2 as the Composer and p3 as the change flags, and most of them decide whether to skip before
 * emitting anything. Callback wrappers are cached in the composer's slot table through
 * rememberedValue and updateRememberedValue inside replace groups. Some branches build layout
 * nodes by hand with startReusableNode and endNode, and those calls must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.input.pointer.pointerInput

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import actions.CallbackContent
import actions.LaunchAction
import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import app.ralnorix.RalnoRixState
import app.ralnorix.LockUserBridgeAction
import bridgeadmin.InviteAdminTexts
import app.bridge.admin.InviteAdminViaEmailState
import bridgesettings.BridgeSettingsState
import app.ui4.BorderCalls
import widgets.Painters
import androidx.compose.ui.res.stringResource
import cards.CameraCardAction
import cards.CameraStatusMapping
import choices.ChoiceAction
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.dto.URLAccountImage
import com.bravenex.ralsarix.screen.access.share.ShareOptionCard
import common.StaticAction
import components.AbusComponents
import app.ui4.ProgressBars
import components.TopBars
import cylinder.CylinderSettingsState
import drawing.OverlayDrawer
import app.ui4.LayoutNodeCalls
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import editor.EditState
import fingerprints.FingerprintActionClick
import fingerprints.FingerprintActionsState
import focus.ClearFocusAction
import gestures.PressGestureHandler
import infostream.CameraCardState
import infostream.InfoStreamSection
import infostream.InfoStreamState
import infostream.PainterStateSetter
import invitations.InvitationState
import java.util.Locale
import kotlin.math.roundToInt
import labels.SubjectLabels
import launchers.ActivityLauncher
import lockui.InfoContent
import lockui.LockStatusHeader
import lockui.ToggleCallback
import locklist.LockClickAction
import locksettings.Cfa4100SettingsState
import locksettings.RecalibrationFailed
import locksettings.RecalibrationRunning
import locksettings.RecalibrationStart
import locksettings.RecalibrationState
import locksettings.RecalibrationStep
import locksettings.RecalibrationWaiting
import naming.NameState
import notifications.PushEventTypeMapping
import notifications.PushSettingsState
import panels.PanelContent
import profile.AccountImageState
import androidx.compose.material3.Typography
import app.ui4.TypographyLocals
import app.ui4.ProgressIndicatorCalls
import widgets.IconCalls
import material.TextCalls
import sections.SectionContent
import settings.OpenSettingsAction
import share.DismissDialogAction
import share.ShareChoiceState
import share.ShareChoiceTexts
import share.ShareStep
import sync.DismissSyncAction
import system.SystemSettings
import ui.theme.ThemeLocals as Dimens
import ui.theme.Dimensions
import theme.Palette
import theme.TextRoles
import app.ui.theme.mutedText
import toggles.ToggleAction
import validation.EmailValidator
import widgets.AnnotatedResources
import widgets.CameraFrame
import widgets.CameraOverlay
import widgets.EmptyState
import widgets.ExpandableSection
import widgets.FingerprintUserRow
import widgets.UserAccessRow

/**
 * Composable content lambdas shared by several screens; [arity] selects which one [invoke] renders.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val payload: Any?,
    val callbackV: Any?,
    val callbackW: Any?,
    val arity: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * This constructor takes callbackW before callbackV and forwards them in the primary order. A
     * call whose third argument is statically a Function0 resolves here as the more specific
     * overload, so its second and third arguments trade places in the stored fields. Callers must
     * match this order, or later branches will cast the wrong slot.
     */
    constructor(payload: Any?, callbackW: Any?, callbackV: Function0<*>, arity: Int) :
        this(payload, callbackV, callbackW, arity)

    /**
     * Always selects arity 28 (renderObteLioInfo). obteLio becomes payload, the first
     * Function0 becomes callbackV (the navigation row) and the second becomes callbackW (the SSID
     * row).
     */
    constructor(callbackV: Function0<*>, obteLio: ObteLioDto, callbackW: Function0<*>) :
        this(obteLio, callbackV, callbackW, 28)

    /**
     * p1 is the scope (androidx.compose.foundation.layout.ColumnScopeInstance, androidx.compose.animation.AnimatedVisibilityScope, RowScope, androidx.compose.foundation.lazy.grid.LazyGridItemScope or androidx.compose.ui.Modifier, depending on the branch), p2 is the
     * composer and p3 is the Int flags. Every arity returns Unit except 15, which returns the
     * result of pointerInput. An arity outside 0..28, including a negative one, falls into the else
     * branch, so payload must then be a RalnoRixState.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (arity) {
        // Arity 0 shows an icon, then a header whose subtitle is the label resource for the
        // payload's subject type, then a body text and two stacked buttons. payload must be a
        // SheetSubject. callbackV and callbackW must both be () -> Unit and back the first and
        // second button.
        0 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            // If bits 1 and 2 (mask 6) of p3 are both clear, 4 or 2 is OR-ed in depending on
            // composer.changed(columnScope). For example, p3 = 16 becomes 20 when changed is true and 18 when
            // it is false.
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            // 19 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are set
            // and bit 0 is clear. So 18 and 22 (18 or 4) both reach the composer.skipToGroupEnd() path when
            // composer.skipping is true, while 20 always renders.
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                IconCalls.Icon(Painters.painter(2131231136, 0, composer), null, null, androidx.compose.ui.graphics.Color.Unspecified, composer, 3120, 4)
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                // The subject label is looked up only at this point, after the icon and spacer of
                // this pass have already been emitted.
                AbusComponents.screenHeader(
                    (@Composable { stringResource(2131821796) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    (@Composable { stringResource(SubjectLabels.labelRes((payload as SheetSubject).subjectType())) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    null,
                    null,
                    0,
                    composer,
                    0,
                    122,
                )
                // flags and 14 keeps only bits 1 to 3, the part that describes the column scope,
                // and hands it on. After the adjustment above, p3 = 16 becomes 20 and passes 4,
                // while p3 = 18 stays 18 and passes 2.
                AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
                AbusComponents.bodyText(
                    (@Composable { stringResource(2131821660) } as (Composer, Int) -> String)(composer, 0),
                    with(columnScope) { androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Start) },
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
                    composer,
                    0,
                    0,
                    131068,
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                val grantTitle = (@Composable { stringResource(2131820841) } as (Composer, Int) -> String)(composer, 0)
                // Each of the two buttons gets its own replace group. They share the key 5004770
                // but are entered one after the other, so each owns a separate remembered slot and
                // neither reads the other's wrapper.
                composer.startReplaceGroup(5004770)
                // approveCallback must be a () -> Unit. The wrapper below is rebuilt only when
                // composer.changed(approveCallback) is true or composer.rememberedValue() returned Composer.Empty. Otherwise
                // the same instance reaches primaryButton on every pass.
                val approveCallback = callbackV as () -> Unit
                val rememberedApprove = composer.changed(approveCallback)
                var approveLambda = composer.rememberedValue()
                // Composer.Empty is the marker that rememberedValue returns for a slot that holds
                // nothing yet. It is read once here and reused for the deny group below.
                val empty = Composer.Empty
                if (rememberedApprove || approveLambda === empty) {
                    // LockDeviceSelectionRouteLambda receives 0 here and 1 for the deny button,
                    // each time together with the callback it wraps.
                    approveLambda = LockDeviceSelectionRouteLambda(0, approveCallback)
                    composer.updateRememberedValue(approveLambda)
                }
                val grantCallback = approveLambda as () -> Unit
                composer.endReplaceGroup()
                AbusComponents.primaryButton(grantTitle, null, false, null, 0L, 0L, 0L, 0L, grantCallback, composer, 0, 254)
                AbusComponents.columnSpacer(columnScope, 10f, composer, 0)
                val denyTitle = (@Composable { stringResource(2131820773) } as (Composer, Int) -> String)(composer, 0)
                composer.startReplaceGroup(5004770)
                // The deny path reads callbackW. composer.changed compares by equality, while
                // arities 1 and 2 use changedInstance, which compares by identity.
                val denyCallback = callbackW as () -> Unit
                val rememberedDeny = composer.changed(denyCallback)
                var denyLambda = composer.rememberedValue()
                if (rememberedDeny || denyLambda === empty) {
                    denyLambda = LockDeviceSelectionRouteLambda(1, denyCallback)
                    composer.updateRememberedValue(denyLambda)
                }
                val denyCallbackWrapped = denyLambda as () -> Unit
                composer.endReplaceGroup()
                AbusComponents.secondaryButton(denyTitle, null, false, null, 0L, 0L, 0L, 0L, denyCallbackWrapped, composer, 0, 254)
            }
            Unit
        }

        // Arity 1 shows a header, a full-width body text and one primary button. The button runs a
        // LaunchAction built from payload as ActivityLauncher, callbackV as Context and callbackW
        // as a MutableState, so all three slots carry data here rather than plain callbacks.
        1 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AbusComponents.screenHeader(
                    (@Composable { stringResource(2131821704) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    (@Composable { stringResource(2131820700) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    null,
                    null,
                    0,
                    composer,
                    0,
                    122,
                )
                AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
                AbusComponents.bodyText(
                    (@Composable { stringResource(2131821580) } as (Composer, Int) -> String)(composer, 0),
                    androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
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
                    composer,
                    48,
                    0,
                    131068,
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                val openSuccessTitle = (@Composable { stringResource(2131821057) } as (Composer, Int) -> String)(composer, 0)
                composer.startReplaceGroup(-1746271574)
                // payload must be an ActivityLauncher and callbackV a Context. The LaunchAction is
                // rebuilt when composer.changedInstance reports either of them changed. callbackW is not part of
                // that check, so a new callbackW alone reuses the old LaunchAction.
                val payloadState = payload as ActivityLauncher
                // changedInstance compares by identity. An ActivityLauncher or Context that is
                // equal but is a different object still rebuilds the action.
                val invalidatedPayload = composer.changedInstance(payloadState)
                val contextState = callbackV as Context
                val invalidatedContext = composer.changedInstance(contextState)
                var navigateLambda = composer.rememberedValue()
                if (invalidatedPayload || invalidatedContext || navigateLambda === Composer.Empty) {
                    // Only the MutableState interface is checked at run time because the type
                    // argument is erased, so a MutableState holding any type passes this cast.
                    navigateLambda = LaunchAction(payloadState, contextState, callbackW as androidx.compose.runtime.MutableState<Any?>, 3)
                    composer.updateRememberedValue(navigateLambda)
                }
                val navigateCallback = navigateLambda as () -> Unit
                composer.endReplaceGroup()
                // While payload and the Context stay the same instances, the button receives the
                // same LaunchAction object on every pass.
                AbusComponents.primaryButton(openSuccessTitle, null, false, null, 0L, 0L, 0L, 0L, navigateCallback, composer, 0, 254)
            }
            Unit
        }

        // Arity 2 mirrors arity 1, with payload as SystemSettings and an OpenSettingsAction in
        // place of the LaunchAction. As in arity 1, callbackW goes into the action but not into
        // the change check, so only a new SystemSettings or Context instance rebuilds it.
        2 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AbusComponents.screenHeader(
                    (@Composable { stringResource(2131821711) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    (@Composable { stringResource(2131820700) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    null,
                    null,
                    0,
                    composer,
                    0,
                    122,
                )
                AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
                AbusComponents.bodyText(
                    (@Composable { stringResource(2131821468) } as (Composer, Int) -> String)(composer, 0),
                    androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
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
                    composer,
                    48,
                    0,
                    131068,
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                val completeSetupTitle = (@Composable { stringResource(2131820830) } as (Composer, Int) -> String)(composer, 0)
                composer.startReplaceGroup(-1746271574)
                val settingsState = payload as SystemSettings
                val invalidatedPayload = composer.changedInstance(settingsState)
                val contextState = callbackV as Context
                val invalidatedContext = composer.changedInstance(contextState)
                var openNavigationLambda = composer.rememberedValue()
                if (invalidatedPayload || invalidatedContext || openNavigationLambda === Composer.Empty) {
                    openNavigationLambda = OpenSettingsAction(settingsState, contextState, callbackW as androidx.compose.runtime.MutableState<Any?>)
                    composer.updateRememberedValue(openNavigationLambda)
                }
                val callback = openNavigationLambda as () -> Unit
                composer.endReplaceGroup()
                AbusComponents.primaryButton(completeSetupTitle, null, false, null, 0L, 0L, 0L, 0L, callback, composer, 0, 254)
            }
            Unit
        }

        // Arity 3 runs inside an AnimatedVisibility content scope and has no skip check. The flags
        // are converted but discarded, so every call emits the header. payload must be both a
        // LockDto and a SpliceDto, because fields are read through both types.
        3 -> {
            val boxScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val lock = payload as LockDto
            // The SpliceDto cast happens before any field is read. After that, isAlarming and
            // fusedLockState come through LockDto, and the remaining values come through
            // SpliceDto.
            val isConnected = (lock as SpliceDto).isConnected
            val isAlarming = lock.isAlarming
            val splice = lock as SpliceDto
            val serial = splice.xlUser.serial
            val fusedLockState = lock.fusedLockState
            val fusedMonitoringMode = splice.fusedMonitoringMode
            val isSyncing = splice.isSyncing
            val keyless = splice.keyless
            composer.startReplaceGroup(-1633490746)
            val onLockClick = callbackW as Function1<*, *>
            // `or` is used instead of || so that both changed calls run on every pass. Each call
            // records its value in its own slot, and skipping the second when the first is true
            // would shift the slots read later in this group. The wrapper is rebuilt when either
            // the callback or the lock differs by equality.
            val rememberedCallback = composer.changed(onLockClick) or composer.changed(lock)
            var handleLambda = composer.rememberedValue()
            if (rememberedCallback || handleLambda === Composer.Empty) {
                handleLambda = LockClickAction(9, onLockClick, lock)
                composer.updateRememberedValue(handleLambda)
            }
            val handle = handleLambda as () -> Unit
            composer.endReplaceGroup()
            // The lock click goes through the remembered LockClickAction. callbackV is passed
            // straight through on every pass, without a wrapper.
            LockStatusHeader.header(
                isConnected,
                isAlarming,
                serial,
                fusedLockState,
                fusedMonitoringMode,
                isSyncing,
                keyless,
                handle,
                callbackV as () -> Unit,
                composer,
                6,
            )
            Unit
        }

        // Arity 4 forwards payload as an InfoStreamDto and both callbacks to
        // InfoStreamSection.card with no remember step and no skip check. The card therefore
        // receives the callbacks exactly as they are stored in this object.
        4 -> {
            val boxScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val secondCallback = callbackW as () -> Unit
            InfoStreamSection.card(
                payload as InfoStreamDto,
                callbackV as () -> Unit,
                secondCallback,
                composer,
                0,
            )
            Unit
        }

        // Arity 5 renders payload, which must be a List, through InfoStreamSection.list. callbackV
        // and callbackW are passed as one-argument functions, in that order. The column scope is
        // cast but never used.
        5 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            // These branches test mask 17 (bits 0 and 4) against 16 and never OR in scope bits.
            // For example, flags 16 with composer.skipping true skips, while 17 always renders.
            val flags = (p3 as Number).toInt()
            if (flags and 17 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val onUrlClicked = callbackW as Function1<*, *>
                // Both callbacks are forwarded without a remembered wrapper, so a new function
                // object in either slot reaches the list directly.
                InfoStreamSection.list(payload as List<*>, callbackV as Function1<*, *>, onUrlClicked, composer, 0)
            }
            Unit
        }

        // Arity 6 renders the items of an InfoStreamState with callbackW as the per-item handler.
        // It then adds a spacer and a secondary button that runs callbackV.
        6 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val streamState = payload as InfoStreamState
                InfoStreamSection.items(
                    streamState.infoStreamItems,
                    callbackW as Function1<*, *>,
                    composer,
                    0,
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                AbusComponents.secondaryButton(
                    (@Composable { stringResource(2131820759) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    callbackV as () -> Unit,
                    composer,
                    0,
                    254,
                )
            }
            Unit
        }

        // Arity 7 builds a camera card by hand. First comes a clipped box with the image and a
        // status overlay. Then comes a clickable row holding an uppercased title, a status line
        // with an icon and text, and a trailing icon. payload is the one-argument handler used for
        // the row click, callbackV is the CameraCardState, and callbackW is the retry handler.
        7 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fill = androidx.compose.ui.Modifier
                // aspectRatio takes width over height, so a card 360 dp wide is 202.5 dp tall. The
                // Int passed to RoundedCornerShape is a percentage of the shorter side, which
                // gives corners of about 40.5 dp at that size. clip keeps the image inside those
                // corners.
                val contentModifier = fill.fillMaxWidth(1.0f).aspectRatio(1.7777778f).clip(
                    androidx.compose.foundation.shape.RoundedCornerShape(20))
                val centerAlignment = androidx.compose.ui.Alignment.Center
                val boxMeasurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(centerAlignment, false)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // materialize resolves any composed parts of the modifier against this composer
                // before the modifier is stored on the node. Every node this branch builds goes
                // through the same step.
                val modifier = composer.materialize(contentModifier)
                val setterLambda = ComposeUiNode.Constructor
                // Opens the box node that the first endNode below closes, and everything emitted
                // in between becomes its child. createNode runs only while inserting, and later
                // passes reuse the node through useNode, so the Updater calls that follow must run
                // on both paths.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterLambda)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered one. A stable hash therefore costs one slot
                // comparison per pass instead of a node update.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(modifier, setModifier)
                val imageState = callbackV as CameraCardState
                // imageBytes and status are read once here and used by all three image paths and
                // by both status switches below.
                val imageBytes = imageState.imageBytes
                val empty = Composer.Empty
                val status = imageState.status
                // There are three display paths. With no bytes, an empty framed box is drawn. With
                // bytes, they are either decoded locally or handed to coil.compose.AsyncImage, chosen by the
                // Boolean read from LocalInspectionMode.
                if (imageBytes != null) {
                    // Each image path sits in its own replace group with a distinct key. Switching
                    // between the decoded, asynchronous and empty paths therefore discards the
                    // other path's remembered values instead of reading them in the wrong place.
                    composer.startReplaceGroup(311309181)
                    val useDecodedBitmap = composer.consume(androidx.compose.ui.platform.LocalInspectionMode) as Boolean
                    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    if (useDecodedBitmap) {
                        composer.startReplaceGroup(311335469)
                        composer.startReplaceGroup(5004770)
                        val rememberedBytes = composer.changed(imageBytes)
                        var imageBitmap = composer.rememberedValue()
                        // Decoding runs only when composer.changed(imageBytes) reports a change or the
                        // slot holds Composer.Empty, so an unchanged byte array is not decoded again on
                        // recomposition. BitmapFactory.decodeByteArray returns null for bytes it
                        // cannot decode, and that result goes straight into androidx.compose.ui.graphics.AndroidImageBitmap.
                        if (rememberedBytes || imageBitmap === empty) {
                            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            // The bitmap and its painter are remembered separately. A new byte
                            // array produces a new AndroidImageBitmap, and composer.changed on
                            // that bitmap then produces a new BitmapPainter.
                            imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap(bitmap)
                            composer.updateRememberedValue(imageBitmap)
                        }
                        val imageBitmapState = imageBitmap as androidx.compose.ui.graphics.AndroidImageBitmap
                        composer.endReplaceGroup()
                        val imageRequestModifier = CameraFrame.frameModifier(
                            fill.fillMaxSize(1.0f),
                            status,
                            imageBytes,
                        )
                        // The painter is rebuilt only when the bitmap differs by equality. Its
                        // slots sit in group 311335469 together with the image call, not in a
                        // group of their own.
                        val rememberedBitmap = composer.changed(imageBitmapState)
                        var painterFactory = composer.rememberedValue()
                        if (rememberedBitmap || painterFactory === empty) {
                            painterFactory = androidx.compose.ui.graphics.painter.BitmapPainter(imageBitmapState)
                            composer.updateRememberedValue(painterFactory)
                        }
                        app.abus.ui.ScreenCalls.Image(painterFactory as androidx.compose.ui.graphics.painter.Painter, null, imageRequestModifier, centerAlignment, contentScale, 1.0f, null, composer, 24624, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(311933397)
                        composer.startReplaceGroup(1849434622)
                        // The state holder is created once and never replaced. The same
                        // MutableState survives recomposition, and that is the object
                        // PainterStateSetter receives below.
                        var painterState = composer.rememberedValue()
                        if (painterState === empty) {
                            painterState = androidx.compose.runtime.mutableStateOf(null)
                            composer.updateRememberedValue(painterState)
                        }
                        val painterStateRef = painterState as androidx.compose.runtime.MutableState<Any?>
                        composer.endReplaceGroup()
                        val imageRequestModifier = CameraFrame.frameModifier(
                            fill.fillMaxSize(1.0f),
                            status,
                            imageBytes,
                        )
                        // Reading painterStateRef.value during composition subscribes this scope
                        // to it. A later write to that state schedules a recomposition that passes
                        // the new painter as the placeholder. On the first pass the value is null.
                        val painter = painterStateRef.value as androidx.compose.ui.graphics.painter.Painter?
                        composer.startReplaceGroup(5004770)
                        var onSuccess = composer.rememberedValue()
                        // Built only when the slot holds Composer.Empty. It captures painterStateRef once
                        // and is never rebuilt.
                        if (onSuccess === empty) {
                            onSuccess = PainterStateSetter(painterStateRef, 1)
                            composer.updateRememberedValue(onSuccess)
                        }
                        val onSuccessCallback = onSuccess as Function1<*, *>
                        composer.endReplaceGroup()
                        (@Composable { coil.compose.AsyncImage(
                            model = imageBytes,
                            contentDescription = null,
                            modifier = imageRequestModifier,
                            placeholder = painter,
                            onSuccess = onSuccessCallback as ((coil.compose.AsyncImagePainter.State.Success) -> Unit)?,
                            contentScale = contentScale,
                        ) } as (Composer, Int) -> Unit)(
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    // With no bytes, the frame modifier still receives status and the null
                    // imageBytes, so the empty box goes through the same frame call as the image
                    // paths.
                    composer.startReplaceGroup(312645622)
                    (@Composable { androidx.compose.foundation.layout.Box(
                        CameraFrame.frameModifier(fill.fillMaxSize(1.0f), status, imageBytes),
                    ) } as (Composer, Int) -> Unit)(
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                // Branch numbers come from the status-to-branch table, not from the raw ordinal.
                val statusIndex = CameraStatusMapping.indexByOrdinal
                // Values -1, 1 and 2 all show the details overlay from imageState.details, and 3
                // shows the retry overlay. Any other value throws through noWhenBranchError, so
                // every status must map to one of those four numbers.
                when (statusIndex[status.ordinal]) {
                    -1, 1, 2 -> {
                        composer.startReplaceGroup(313053706)
                        CameraOverlay.details(imageState.details, composer, 0)
                        composer.endReplaceGroup()
                    }

                    3 -> {
                        composer.startReplaceGroup(313198228)
                        composer.startReplaceGroup(-1633490746)
                        val onRetry = callbackW as Function1<*, *>
                        // As in arity 3, both changed calls always run. The retry wrapper is
                        // rebuilt when either the handler or the CameraCardState differs.
                        val rememberedCallback = composer.changed(onRetry) or composer.changed(imageState)
                        var retryLambda = composer.rememberedValue()
                        if (rememberedCallback || retryLambda === empty) {
                            // The retry wrapper and the row-click wrapper are both
                            // CameraCardAction instances. They differ in the handler they hold and
                            // in the last argument: 0 here and 1 for the row click.
                            retryLambda = CameraCardAction(onRetry, imageState, 0)
                            composer.updateRememberedValue(retryLambda)
                        }
                        val retryAction = retryLambda as () -> Unit
                        composer.endReplaceGroup()
                        CameraFrame.retryOverlay(retryAction, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> throw chart.CommonUtils.noWhenBranchError(1534114040, composer, false)
                }
                // Closes the box node opened at the top of this branch. The spacer and row that
                // follow are its siblings in the column.
                composer.endNode()
                // scopeMask is computed once and passed to the spacers before and after the row,
                // so both spacers see the same scope bits.
                val scopeMask = flags and 14
                AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                composer.startReplaceGroup(-1633490746)
                // payload is read only here, after the image box, and in this branch it carries a
                // one-argument handler rather than data.
                val onCardClick = payload as Function1<*, *>
                val rememberedCardCallback = composer.changed(onCardClick) or composer.changed(imageState)
                var cardLambda = composer.rememberedValue()
                if (rememberedCardCallback || cardLambda === empty) {
                    cardLambda = CameraCardAction(onCardClick, imageState, 1)
                    composer.updateRememberedValue(cardLambda)
                }
                val cardAction = cardLambda as () -> Unit
                composer.endReplaceGroup()
                // The click is attached to the row's own modifier, so the title, the status line
                // and the trailing icon all sit inside the clickable area. The image box above is
                // outside this modifier.
                val clickModifier = fill.clickable(onClick = cardAction as () -> Unit)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
                // Arrangement.Start with vertical centring is the same pair reused for the status
                // row further down.
                val rowMeasurePolicy = LayoutNodeCalls.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val rowCompositeKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(clickModifier)
                // Opens the outer row node, which the last endNode in this branch closes after the
                // trailing icon. The column and status row opened inside it are closed first, in
                // reverse order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterLambda)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowCompositeKeyHash) {
                    composer.updateRememberedValue(rowCompositeKeyHash); composer.apply(rowCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                // RowScopeInstance provides the RowScope receiver that rowSpacer and weight need
                // inside this hand-built row.
                val rowScope = RowScopeInstance
                AbusComponents.rowSpacer(rowScope, 0.0f, composer, 1)
                // weight(1.0f) gives the text column all the width left after the spacers and the
                // trailing icon have been measured. A long title or status text therefore shares
                // the row with the icon instead of crowding it out.
                val textColumnModifier = with(rowScope) { fill.weight(1.0f) }
                val columnMeasurePolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnCompositeKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(textColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterLambda)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnCompositeKeyHash) {
                    composer.updateRememberedValue(columnCompositeKeyHash); composer.apply(columnCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // Locale.ROOT makes the uppercasing independent of the device language. Under a
                // Turkish locale, for example, "i" would otherwise become a dotted capital I.
                val uppercasedTitle = imageState.title.uppercase(Locale.ROOT)
                val typography = TypographyLocals.LocalTypography
                TextCalls.Text(
                    uppercasedTitle,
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
                    0,
                    null,
                    TextRoles.overline(composer.consume(typography) as Typography),
                    composer,
                    0,
                    0,
                    65534,
                )
                // The status row reuses the outer row's arrangement and alignment but takes the
                // bare Modifier, so it has no click handling of its own.
                val statusRowMeasurePolicy = LayoutNodeCalls.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val statusCompositeKeyHash = composer.compoundKeyHash
                val statusLocalMap = composer.currentCompositionLocalMap
                val statusRowModifier = composer.materialize(fill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterLambda)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(statusRowMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(statusLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != statusCompositeKeyHash) {
                    composer.updateRememberedValue(statusCompositeKeyHash); composer.apply(statusCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(statusRowModifier, setModifier)
                val selectionText: String
                val selectionIconTint: androidx.compose.ui.graphics.Color
                // Uses the same table as above but groups the values differently: -1 and 3 share
                // one text and icon, 1 depends on the stage, and 2 uses ProgressIndicatorCalls.a. Both variables are
                // assigned on every path that does not throw.
                when (statusIndex[status.ordinal]) {
                    -1, 3 -> {
                        composer.startReplaceGroup(-551420681)
                        selectionText = (@Composable { stringResource(2131821312) } as (Composer, Int) -> String)(composer, 0)
                        // Values -1 and 3 tint with onSurfaceVariant, and values 1 and 2 use
                        // primary.
                        selectionIconTint = (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).onSurfaceVariant
                        IconCalls.Icon(
                            Painters.painter(2131231135, 0, composer),
                            null,
                            fill.size(9f.dp),
                            selectionIconTint,
                            composer,
                            432,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(-552353502)
                        // Inside status value 1 the text depends on imageState.stage.ordinal
                        // directly, with no mapping table. Ordinals 0, 1 and 2 pick three
                        // different strings, and any further stage throws. All three stages share
                        // the icon and its primary tint.
                        when (imageState.stage.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(-1126193311)
                                selectionText = (@Composable { stringResource(2131821274) } as (Composer, Int) -> String)(composer, 0)
                                composer.endReplaceGroup()
                            }

                            1 -> {
                                composer.startReplaceGroup(-1126189790)
                                selectionText = (@Composable { stringResource(2131821276) } as (Composer, Int) -> String)(composer, 0)
                                composer.endReplaceGroup()
                            }

                            2 -> {
                                composer.startReplaceGroup(-1126186176)
                                selectionText = (@Composable { stringResource(2131821275) } as (Composer, Int) -> String)(composer, 0)
                                composer.endReplaceGroup()
                            }

                            else -> throw chart.CommonUtils.noWhenBranchError(-1126195601, composer, false)
                        }
                        selectionIconTint = (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).primary
                        IconCalls.Icon(
                            Painters.painter(2131231123, 0, composer),
                            null,
                            fill.size(12f.dp),
                            selectionIconTint,
                            composer,
                            432,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    // Value 2 shows a 12 dp progress indicator instead of an icon, tinted with the
                    // same primary colour as value 1.
                    2 -> {
                        composer.startReplaceGroup(-552858647)
                        selectionText = (@Composable { stringResource(2131820978) } as (Composer, Int) -> String)(composer, 0)
                        selectionIconTint = (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).primary
                        ProgressIndicatorCalls.CircularProgressIndicator(
                            fill.size(12f.dp),
                            selectionIconTint,
                            1f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56,
                        )
                        composer.endReplaceGroup()
                    }

                    else -> throw chart.CommonUtils.noWhenBranchError(-1126214418, composer, false)
                }
                AbusComponents.rowSpacer(rowScope, 4f, composer, 0)
                // selectionIconTint also colours the text, so the status text always matches the
                // icon or indicator beside it.
                TextCalls.Text(
                    selectionText,
                    null,
                    selectionIconTint,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.consume(typography) as Typography).bodyMedium,
                    composer,
                    0,
                    0,
                    65530,
                )
                // The first endNode closes the status row and the second closes the text column.
                // Both must come before the trailing spacer and icon so that those land in the
                // outer row.
                composer.endNode()
                composer.endNode()
                AbusComponents.rowSpacer(rowScope, 0.0f, composer, 1)
                IconCalls.Icon(
                    Painters.painter(2131231079, 0, composer),
                    null,
                    null,
                    androidx.compose.ui.graphics.Color(4292085800L),
                    composer,
                    3120,
                    4,
                )
                AbusComponents.rowSpacer(rowScope, 0.0f, composer, 1)
                composer.endNode()
                // This spacer follows the outer row's endNode, so it is added to the column,
                // mirroring the spacer placed before the row.
                AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            }
            Unit
        }

        // Arity 8 builds a centred column node that fills the base modifier and shows two texts.
        // Both are coloured onSurface, styled titleMedium and bodyMedium respectively. It uses the
        // mask-17 skip test.
        8 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 17 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // payload must be a androidx.compose.ui.Modifier that serves as the base for the column. callbackV is
                // the title text and callbackW the body text, both Strings.
                val contentModifier = (payload as androidx.compose.ui.Modifier).fillMaxSize(1.0f)
                val columnMeasurePolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(contentModifier)
                val setterLambda = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterLambda)
                } else {
                    composer.useNode()
                }
                // The node is set up in the same order as in arity 7: measure policy, composition
                // locals, composite key hash, then modifier.
                Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                val typography = TypographyLocals.LocalTypography
                val titleStyle = (composer.consume(typography) as Typography).titleMedium
                val colors = androidx.compose.material3.LocalColorScheme
                val titleColor = (composer.consume(colors) as androidx.compose.material3.ColorScheme).onSurface
                TextCalls.Text(
                    callbackV as String,
                    null,
                    titleColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                val bodyStyle = (composer.consume(typography) as Typography).bodyMedium
                val bodyColor = (composer.consume(colors) as androidx.compose.material3.ColorScheme).onSurface
                TextCalls.Text(
                    callbackW as String,
                    null,
                    bodyColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                composer.endNode()
            }
            Unit
        }

        // Arities 9 and 11 to 28 delegate to private methods, passing p1, p2 and p3 unchanged and
        // returning whatever the method returns.
        9 -> renderAnimatedTitleSection(p1, p2, p3)
        // Arity 10 shows the toString of a SynchronizationDifferences payload in a body text
        // between a header and two buttons. "Apply" runs callbackV directly, while "Dismiss" goes
        // through a remembered DismissSyncAction.
        10 -> {
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AbusComponents.screenHeader(
                    "Synchronization details",
                    null,
                    (@Composable { stringResource(2131820700) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    null,
                    null,
                    0,
                    composer,
                    6,
                    122,
                )
                // scopeMask is shared by the two small spacers, one after the header and one
                // between the buttons.
                val scopeMask = flags and 14
                AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                // The scroll position from rememberScrollPosition drives horizontalScroll, so a
                // long line of the toString output can be scrolled sideways within the full width.
                AbusComponents.bodyText(
                    (payload as SynchronizationDifferences).toString(),
                    androidx.compose.ui.Modifier.fillMaxWidth(1.0f).horizontalScroll(app.ui4.ScrollCalls.rememberScrollPosition(composer)),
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
                    composer,
                    0,
                    0,
                    131068,
                )
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                AbusComponents.primaryButton(
                    "Apply",
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    callbackV as () -> Unit,
                    composer,
                    6,
                    254,
                )
                AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                composer.startReplaceGroup(5004770)
                // callbackW must be a androidx.activity.OnBackPressedDispatcher, and the DismissSyncAction wrapper is rebuilt only
                // when composer.changedInstance reports it changed.
                val closeCallback = callbackW as androidx.activity.OnBackPressedDispatcher
                val rememberedCloseCallback = composer.changedInstance(closeCallback)
                var closeLambda = composer.rememberedValue()
                if (rememberedCloseCallback || closeLambda === Composer.Empty) {
                    closeLambda = DismissSyncAction(closeCallback, 0)
                    composer.updateRememberedValue(closeLambda)
                }
                val closeCallbackLambda = closeLambda as () -> Unit
                composer.endReplaceGroup()
                AbusComponents.secondaryButton(
                    "Dismiss",
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    closeCallbackLambda,
                    composer,
                    6,
                    254,
                )
            }
            Unit
        }

        11 -> renderLockAndGoDelay(p1, p2, p3)
        12 -> renderLockTypeIcon(p1, p2, p3)
        13 -> renderLedAndCoupledTime(p1, p2, p3)
        14 -> renderHiddenNotice(p1, p2, p3)
        15 -> composedPointerModifier(p1, p2, p3)
        16 -> renderTextButton(p1, p2, p3)
        17 -> renderSwitchInfoIcon(p1, p2, p3)
        18 -> renderTitleAndContent(p1, p2, p3)
        19 -> renderSenderInfo(p1, p2, p3)
        20 -> renderShareAccessToggles(p1, p2, p3)
        21 -> renderAnimatedPanel(p1, p2, p3)
        22 -> renderProgressIndicator(p1, p2, p3)
        23 -> renderPushNotifications(p1, p2, p3)
        24 -> renderAccountImageItem(p1, p2, p3)
        25 -> renderNameField(p1, p2, p3)
        26 -> renderPrimaryAction(p1, p2, p3)
        27 -> renderLockInfo(p1, p2, p3)
        28 -> renderObteLioInfo(p1, p2, p3)
        else -> {
            // The else branch serves every arity without its own arm and renders the access
            // assignment for a RalnoRixState. It shows a header with the lock and bridge names, a
            // section of users with access, an optional section of users without access, and a
            // text button when the bridge DTO reports admin rights. Its skip test is written
            // inverted, so rendering is the first arm and skipToGroupEnd the second.
            val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
            if (flags and 19 != 18 || !composer.skipping) {
                val assignState = payload as RalnoRixState
                // Only lockDto.name and obteLioDto are read for the header. The bridge value is
                // reused further down for the admin check.
                val lockName = assignState.lockDto.name
                val bridge = assignState.obteLioDto
                AbusComponents.screenHeader(
                    lockName,
                    null,
                    bridge.name,
                    null,
                    null,
                    null,
                    0,
                    composer,
                    0,
                    122,
                )
                val scopeMask = flags and 14
                AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                AbusComponents.sectionHeader(
                    null,
                    (@Composable { stringResource(2131822244) } as (Composer, Int) -> String)(composer, 0),
                    null,
                    false,
                    composer,
                    0,
                    13,
                )
                AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                // The loop sits in its own replace group, and each iteration opens groups with
                // fixed keys. Remembered wrappers are therefore matched by position. When the list
                // order changes, a row can meet another user's stored wrapper, and
                // composer.changed(ralnoRix) then rebuilds it.
                composer.startReplaceGroup(-982808642)
                val memoizedCallback = Composer.Empty
                val currentUserId = assignState.accountId
                // userSelectCallback is cast once, before both loops, and both sections share it.
                val userSelectCallback = callbackW as Function1<*, *>
                for (ralnoRix in assignState.withAccess) {
                    // Example: with accountId 7 and users 7 and 9, user 7 gets the resource text
                    // in parentheses after the name and a null callback. User 9 keeps the plain
                    // name and gets a remembered LockUserBridgeAction.
                    val isCurrentUser = ralnoRix.id == currentUserId
                    val userInitials = ralnoRix.initials
                    // The group around displayName keeps the stringResource call, which runs only
                    // for the current user, from shifting the slots that follow.
                    composer.startReplaceGroup(-982803668)
                    val displayName = if (isCurrentUser) {
                        ralnoRix.displayName + " (" + (@Composable { stringResource(2131822020) } as (Composer, Int) -> String)(composer, 0) + ")"
                    } else ralnoRix.displayName
                    composer.endReplaceGroup()
                    val selected = ralnoRix.hasRemoteAccess
                    val levelOnBridge = ralnoRix.levelOnBridge
                    // A user whose levelOnBridge is null counts as having no high privileges.
                    val hasHighPrivileges = levelOnBridge != null && levelOnBridge.hasAdminRights
                    composer.startReplaceGroup(-982790014)
                    // The current user's row receives null as its callback. The outer group still
                    // opens and closes around it, so only the inner group differs between the two
                    // cases.
                    val callback: (() -> Unit)? = if (isCurrentUser) null else {
                        composer.startReplaceGroup(-1633490746)
                        val rememberedCallback = composer.changed(userSelectCallback) or composer.changed(ralnoRix)
                        var selectAccessLambda = composer.rememberedValue()
                        if (rememberedCallback || selectAccessLambda === memoizedCallback) {
                            // The last argument is 0 in this section and 1 in the without-access
                            // section, so the same callbackW yields distinct wrappers for the two
                            // lists.
                            selectAccessLambda = LockUserBridgeAction(userSelectCallback, ralnoRix, 0)
                            composer.updateRememberedValue(selectAccessLambda)
                        }
                        val selectAccess = selectAccessLambda as () -> Unit
                        composer.endReplaceGroup()
                        selectAccess
                    }
                    composer.endReplaceGroup()
                    UserAccessRow.row(
                        userInitials,
                        displayName,
                        selected,
                        hasHighPrivileges,
                        false,
                        false,
                        callback,
                        null,
                        composer,
                        12804096,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-982784019)
                val withoutAccess = assignState.withoutAccess
                // The second header, its spacers and its rows appear only when withoutAccess has
                // entries. An empty list adds nothing, not even the 48 spacer.
                if (!withoutAccess.isEmpty()) {
                    AbusComponents.columnSpacer(columnScope, 48f, composer, 0)
                    AbusComponents.sectionHeader(
                        null,
                        (@Composable { stringResource(2131822245) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        false,
                        composer,
                        0,
                        13,
                    )
                    AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                    for (ralnoRix in withoutAccess) {
                        val isCurrentUser = ralnoRix.id == currentUserId
                        val userInitials = ralnoRix.initials
                        composer.startReplaceGroup(-982771748)
                        val displayName = if (isCurrentUser) {
                            ralnoRix.displayName + " (" + (@Composable { stringResource(2131822020) } as (Composer, Int) -> String)(composer, 0) + ")"
                        } else ralnoRix.displayName
                        composer.endReplaceGroup()
                        // Rows in this section also take their selected flag from hasRemoteAccess,
                        // the same field used in the first section.
                        val selected = ralnoRix.hasRemoteAccess
                        val levelOnBridge = ralnoRix.levelOnBridge
                        val hasHighPrivileges = levelOnBridge != null && levelOnBridge.hasAdminRights
                        composer.startReplaceGroup(-982756950)
                        val callback: (() -> Unit)? = if (isCurrentUser) null else {
                            composer.startReplaceGroup(-1633490746)
                            val rememberedCallback = composer.changed(userSelectCallback) or composer.changed(ralnoRix)
                            var selectAccessLambda = composer.rememberedValue()
                            if (rememberedCallback || selectAccessLambda === memoizedCallback) {
                                selectAccessLambda = LockUserBridgeAction(userSelectCallback, ralnoRix, 1)
                                composer.updateRememberedValue(selectAccessLambda)
                            }
                            val selectAccess = selectAccessLambda as () -> Unit
                            composer.endReplaceGroup()
                            selectAccess
                        }
                        composer.endReplaceGroup()
                        UserAccessRow.row(
                            userInitials,
                            displayName,
                            selected,
                            hasHighPrivileges,
                            false,
                            false,
                            callback,
                            null,
                            composer,
                            12804096,
                        )
                    }
                }
                composer.endReplaceGroup()
                // The section header and text button appear only when bridge.hasAdminRights is
                // true. The button runs callbackV directly, without a remembered wrapper.
                if (bridge.hasAdminRights) {
                    AbusComponents.columnSpacer(columnScope, 48f, composer, 0)
                    AbusComponents.sectionHeader(
                        null,
                        (@Composable { stringResource(2131821917) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        false,
                        composer,
                        0,
                        13,
                    )
                    AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
                    AbusComponents.textButton(
                        (@Composable { stringResource(2131821918) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        false,
                        null,
                        callbackV as () -> Unit,
                        composer,
                        0,
                        14,
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Arity 9 lists fingerprint actions in two sections, primary and secondary. Each row shows the
     * name, initial, access level and mapping count. When both lists are empty, an empty state
     * replaces the sections. Every non-skipped pass ends with a secondary button for callbackV and
     * a hint. callbackW is the row handler, wrapped per action.
     */
    private fun renderAnimatedTitleSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val actionsState = payload as FingerprintActionsState
            // primaryActions and secondaryActions are each fetched once here. The empty check and
            // the later sections reuse these values.
            val noPrimary = actionsState.primaryActions.isEmpty()
            val secondary = actionsState.secondaryActions
            // On the empty-state path there is a 56 spacer followed by EmptyState.show, and no
            // section header or row is emitted.
            if (noPrimary && secondary.isEmpty()) {
                composer.startReplaceGroup(-2040910236)
                AbusComponents.columnSpacer(columnScope, 56f, composer, 0)
                EmptyState.show(2131231518, (@Composable { stringResource(2131821056) } as (Composer, Int) -> String)(composer, 0), null, composer, 384)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2040716424)
                composer.startReplaceGroup(72717328)
                val primary = actionsState.primaryActions
                val primaryEmpty = primary.isEmpty()
                val empty = Composer.Empty
                val onActionClick = callbackW as Function1<*, *>
                if (!primaryEmpty) {
                    // The count covers both lists but is shown only in the primary section. With
                    // primary mapping sizes 2 and 1 and one secondary action with 3, the text
                    // receives 6. If primary is empty, the count is neither computed nor shown,
                    // even when secondary has actions.
                    var primaryMappings = 0
                    for (action in primary) {
                        primaryMappings += action.mappings.size
                    }
                    var secondaryMappings = 0
                    for (action in secondary) {
                        secondaryMappings += action.mappings.size
                    }
                    AbusComponents.bodyText(
                        (@Composable { stringResource(2131821126, *(arrayOf<Any?>(primaryMappings + secondaryMappings) as Array<Any>)) } as (Composer, Int) -> String)(composer, 0),
                        null,
                        (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).mutedText.value.toLong(),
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
                        composer,
                        0,
                        0,
                        131066,
                    )
                    val scopeMask = flags and 14
                    AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                    AbusComponents.sectionHeader(null, (@Composable { stringResource(2131824206) } as (Composer, Int) -> String)(composer, 0), null, false, composer, 0, 13)
                    AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
                    for (action in primary) {
                        val displayName = action.displayName
                        val initial = action.initial
                        val level = action.accessUser.level
                        // mappingCount is the size of this action's own mappings, while the text
                        // above sums the mappings of every action.
                        val mappingCount = action.mappings.size
                        composer.startReplaceGroup(-1633490746)
                        // The wrapper is rebuilt when the handler or the action differs.
                        // FingerprintActionClick gets 0 as its last argument for primary rows and
                        // 1 for secondary rows.
                        val changedAction = composer.changed(onActionClick) or composer.changed(action)
                        var clickLambda = composer.rememberedValue()
                        if (changedAction || clickLambda === empty) {
                            clickLambda = FingerprintActionClick(onActionClick, action, 0)
                            composer.updateRememberedValue(clickLambda)
                        }
                        val onClick = clickLambda as () -> Unit
                        var staticLambda = app.util.HashHelper.rememberedInGroup(1849434622, composer, false)
                        // Created once, only when the slot holds Composer.Empty, so every row shares the
                        // same StaticAction(2) behaviour for its second callback.
                        if (staticLambda === empty) {
                            staticLambda = StaticAction(2)
                            composer.updateRememberedValue(staticLambda)
                        }
                        val secondaryCallback = staticLambda as () -> Unit
                        composer.endReplaceGroup()
                        FingerprintUserRow.row(displayName, initial, level, mappingCount, false, onClick, secondaryCallback, composer, 1597440)
                    }
                }
                composer.endReplaceGroup()
                if (!secondary.isEmpty()) {
                    composer.startReplaceGroup(72750987)
                    // The 48 gap before the secondary header is added only when a primary section
                    // precedes it.
                    if (!primary.isEmpty()) {
                        AbusComponents.columnSpacer(columnScope, 48f, composer, 0)
                    }
                    composer.endReplaceGroup()
                    AbusComponents.sectionHeader(null, (@Composable { stringResource(2131824220) } as (Composer, Int) -> String)(composer, 0), null, false, composer, 0, 13)
                    AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
                    for (action in secondary) {
                        val displayName = action.displayName
                        val initial = action.initial
                        val level = action.accessUser.level
                        val mappingCount = action.mappings.size
                        composer.startReplaceGroup(-1633490746)
                        val changedAction = composer.changed(onActionClick) or composer.changed(action)
                        var clickLambda = composer.rememberedValue()
                        if (changedAction || clickLambda === empty) {
                            clickLambda = FingerprintActionClick(onActionClick, action, 1)
                            composer.updateRememberedValue(clickLambda)
                        }
                        val onClick = clickLambda as () -> Unit
                        var staticLambda = app.util.HashHelper.rememberedInGroup(1849434622, composer, false)
                        if (staticLambda === empty) {
                            staticLambda = StaticAction(2)
                            composer.updateRememberedValue(staticLambda)
                        }
                        val secondaryCallback = staticLambda as () -> Unit
                        composer.endReplaceGroup()
                        FingerprintUserRow.row(displayName, initial, level, mappingCount, false, onClick, secondaryCallback, composer, 1597440)
                    }
                }
                composer.endReplaceGroup()
            }
            // The closing button and hint sit outside the empty and non-empty split, so they
            // appear in both cases.
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.secondaryButton((@Composable { stringResource(2131820660) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, callbackV as () -> Unit, composer, 0, 254)
            AbusComponents.columnSpacer(columnScope, 24f, composer, 0)
            // The hint is padded horizontally with the horizontalPadding read from Dimens.local.
            AbusComponents.hintWithIcon(
                (@Composable { stringResource(2131821281) } as (Composer, Int) -> String)(composer, 0),
                app.ui4.LayoutNodeCalls.horizontalPadding(androidx.compose.ui.Modifier, (composer.consume(Dimens.local) as Dimensions).horizontalPadding.value, 0.0f, 2),
                2131231162,
                null,
                null,
                composer,
                0,
                116,
            )
        }
        return Unit
    }

    /**
     * Arity 11 shows a header with the lock's name, an explanation, a switch for lockAndGo, a
     * hint, and a row for the lock-and-go delay. The switch is enabled by
     * lock.isConnectedOrBridgeControlled. The delay row also requires lockAndGo to be on.
     * callbackV drives the switch and callbackW is the delay row's click handler.
     */
    private fun renderLockAndGoDelay(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = (@Composable { stringResource(2131820805) } as (Composer, Int) -> String)(composer, 0)
            val settingsState = payload as Cfa4100SettingsState
            AbusComponents.screenHeader(title, null, settingsState.lock.name, null, null, null, 0, composer, 0, 122)
            val scopeMask = flags and 14
            AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            AbusComponents.bodyText((@Composable { stringResource(2131822334) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
            val switchTitle = (@Composable { stringResource(2131820805) } as (Composer, Int) -> String)(composer, 0)
            val lock = settingsState.lock
            // lockAndGo feeds both the switch's checked value and the delay row's enabled flag, so
            // turning it off also disables the delay row.
            val lockAndGo = lock.buttonFunctions.lockAndGo
            composer.startReplaceGroup(5004770)
            val onToggle = callbackV as () -> Unit
            val changedToggle = composer.changed(onToggle)
            var toggleLambda = composer.rememberedValue()
            if (changedToggle || toggleLambda === Composer.Empty) {
                // The remembered ToggleCallback is cast to the one-argument function that
                // switchRow takes. It is rebuilt only when callbackV differs by equality.
                toggleLambda = ToggleCallback(3, onToggle)
                composer.updateRememberedValue(toggleLambda)
            }
            val onCheckedChange = toggleLambda as Function1<*, *>
            composer.endReplaceGroup()
            AbusComponents.switchRow(switchTitle, lockAndGo, onCheckedChange, null, lock.isConnectedOrBridgeControlled, null, null, composer, 196608, 72)
            AbusComponents.annotatedHint(
                AnnotatedResources.annotatedString(2131821263, composer),
                app.ui4.LayoutNodeCalls.horizontalPadding(androidx.compose.ui.Modifier, (composer.consume(Dimens.local) as Dimensions).horizontalPadding.value, 0.0f, 2),
                null,
                null,
                null,
                null,
                composer,
                0,
                124,
            )
            AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            AbusComponents.divider(null, null, composer, 0, 3)
            // The delay is shown in seconds through the same format resource that arity 13 uses
            // for the coupled time. For example, 5000 ms shows "5".
            val delaySeconds = lock.lockAndGoDelayMs / 1000
            val delayTitle = (@Composable { stringResource(2131821003) } as (Composer, Int) -> String)(composer, 0)
            val delayArgs = arrayOf<Any?>(delaySeconds.toString())
            AbusComponents.valueRow(
                delayTitle,
                (@Composable { stringResource(2131822463, *(delayArgs as Array<Any>)) } as (Composer, Int) -> String)(composer, 0),
                null,
                null,
                null,
                null,
                null,
                lock.isConnectedOrBridgeControlled && lock.buttonFunctions.lockAndGo,
                callbackW as () -> Unit,
                composer,
                0,
                124,
            )
        }
        return Unit
    }

    /**
     * Arity 12 walks the recalibration steps. payload is the current RecalibrationStep and
     * callbackW is the RecalibrationState. Each step picks an image, a description and, except
     * while waiting, a button title for callbackV. The alternate flag on the state switches the
     * header title and the running, waiting and failed descriptions to a second set of resources.
     */
    private fun renderLockTypeIcon(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val step = payload as RecalibrationStep
            // The start step is matched by equality with RecalibrationStart and the other three by
            // type. A step that is none of the four throws through noWhenBranchError.
            val isStart = step == RecalibrationStart
            val screenState = callbackW as RecalibrationState
            val imageRes: Int
            val description: androidx.compose.ui.text.AnnotatedString
            val actionTitle: String?
            if (isStart) {
                composer.startReplaceGroup(1323661977)
                // The start text is formatted with the lock's serial and the failed text with
                // step.detail. The running and waiting texts take no arguments.
                description = AnnotatedResources.formattedAnnotatedString(2131822297, arrayOf<Any?>(screenState.lock.xlUser.serial), composer)
                actionTitle = (@Composable { stringResource(2131820868) } as (Composer, Int) -> String)(composer, 0)
                composer.endReplaceGroup()
                imageRes = 2131231300
            } else if (step is RecalibrationRunning) {
                composer.startReplaceGroup(1324023654)
                description = AnnotatedResources.annotatedString(if (screenState.alternate) 2131822344 else 2131822336, composer)
                actionTitle = (@Composable { stringResource(2131820970) } as (Composer, Int) -> String)(composer, 0)
                composer.endReplaceGroup()
                imageRes = 2131231346
            } else if (step is RecalibrationWaiting) {
                composer.startReplaceGroup(1324600657)
                description = AnnotatedResources.annotatedString(if (screenState.alternate) 2131822345 else 2131822337, composer)
                composer.endReplaceGroup()
                // Only the waiting step has no action title, so it gets no primary button. It is
                // also the only step that shows the hint and the ProgressIndicatorCalls.a indicator.
                actionTitle = null
                imageRes = 2131231347
            } else {
                if (step !is RecalibrationFailed) {
                    throw chart.CommonUtils.noWhenBranchError(-372943932, composer, false)
                }
                composer.startReplaceGroup(1325124278)
                // step.detail can be read here because the !is check above smart-casts step to
                // RecalibrationFailed.
                description = AnnotatedResources.formattedAnnotatedString(
                    if (screenState.alternate) 2131822346 else 2131822338,
                    arrayOf<Any?>(step.detail),
                    composer,
                )
                actionTitle = (@Composable { stringResource(2131820838) } as (Composer, Int) -> String)(composer, 0)
                composer.endReplaceGroup()
                imageRes = 2131231348
            }
            // The same imageRes feeds both the request and the painterResource argument, so the two
            // always refer to one drawable.
            val requestBuilder = coil.request.ImageRequest.Builder(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
            requestBuilder.data(imageRes)
            requestBuilder.crossfade(true)
            val request = requestBuilder.build()
            val fill = androidx.compose.ui.Modifier
            val imageModifier = fill.fillMaxWidth(1.0f)
            val contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
            (@Composable { coil.compose.AsyncImage(model = request, contentDescription = null, modifier = imageModifier, placeholder = androidx.compose.ui.res.painterResource(imageRes), contentScale = contentScale) } as (Composer, Int) -> Unit)(composer, 0)
            val scopeMask = flags and 14
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.screenHeader(
                (@Composable { stringResource(if (screenState.alternate) 2131821753 else 2131820924) } as (Composer, Int) -> String)(composer, 0),
                null,
                screenState.lock.name,
                null,
                null,
                null,
                0,
                composer,
                0,
                122,
            )
            AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            AbusComponents.annotatedBodyText(
                description,
                fill.fillMaxWidth(1.0f),
                (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).onBackground,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                composer,
                48,
                131064,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            composer.startReplaceGroup(-372850696)
            // isWaiting is computed once and used twice: for the hint above the spacers and for
            // the 40 dp progress indicator at the bottom, which is centred through the column
            // scope.
            val isWaiting = step is RecalibrationWaiting
            if (isWaiting) {
                val hintModifier = fill.fillMaxWidth(1.0f)
                val dimens = Dimens.local
                val paddedHint = hintModifier.padding(
                    (composer.consume(dimens) as Dimensions).horizontalPadding,
                    (composer.consume(dimens) as Dimensions).verticalPadding)
                AbusComponents.hintWithIcon((@Composable { stringResource(2131822335) } as (Composer, Int) -> String)(composer, 0), paddedHint, 2131231162, null, null, composer, 0, 116)
            }
            composer.endReplaceGroup()
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnWeightSpacer(columnScope, 0.0f, composer, 1)
            composer.startReplaceGroup(-372833324)
            // When actionTitle is null, which happens in the waiting step, this replace group
            // still opens and closes empty, so the slots after it keep their positions.
            if (actionTitle != null) {
                AbusComponents.primaryButton(actionTitle, null, false, null, 0L, 0L, 0L, 0L, callbackV as () -> Unit, composer, 0, 254)
            }
            composer.endReplaceGroup()
            if (isWaiting) {
                ProgressIndicatorCalls.CircularProgressIndicator(
                    with(columnScope) { fill.size(androidx.compose.ui.unit.Dp(40f)).align(androidx.compose.ui.Alignment.CenterHorizontally) },
                    0L,
                    0.0f,
                    0L,
                    0,
                    0.0f,
                    composer,
                    0,
                    62,
                )
            }
        }
        return Unit
    }

    /**
     * Arity 13 shows two value rows for a cylinder, LED brightness and coupled time. Both are
     * enabled only while the cylinder is connected or bridge controlled. callbackV and callbackW
     * are their click handlers. It uses the mask-17 skip test and never reads the column scope.
     */
    private fun renderLedAndCoupledTime(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if (flags and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cylinderState = payload as CylinderSettingsState
            // enabled is read once and shared by both rows.
            val enabled = cylinderState.cylinder.isConnectedOrBridgeControlled
            val ledTitle = (@Composable { stringResource(2131821441) } as (Composer, Int) -> String)(composer, 0)
            val cylinder = cylinderState.cylinder
            // The brightness is shown as the level followed by a space and a percent sign, so 80
            // becomes "80 %".
            AbusComponents.valueRow(
                ledTitle,
                "${cylinder.ledBrightnessLevel} %",
                null,
                null,
                null,
                null,
                null,
                enabled,
                callbackV as () -> Unit,
                composer,
                0,
                124,
            )
            // Dividing by 1000.0f keeps the fraction, and roundToInt rounds ties up. For example,
            // 2500 ms shows 3 and 2499 ms shows 2.
            val coupledSeconds = (cylinder.coupledForMs / 1000.0f).roundToInt()
            val coupledTitle = (@Composable { stringResource(2131822497) } as (Composer, Int) -> String)(composer, 0)
            val coupledArgs = arrayOf<Any?>(coupledSeconds.toString())
            AbusComponents.valueRow(
                coupledTitle,
                (@Composable { stringResource(2131822463, *(coupledArgs as Array<Any>)) } as (Composer, Int) -> String)(composer, 0),
                null,
                null,
                null,
                null,
                null,
                enabled,
                callbackW as () -> Unit,
                composer,
                0,
                124,
            )
        }
        return Unit
    }

    /**
     * Arity 14 is a primary button inside an AnimatedVisibility scope. payload is its label and
     * callbackV its click handler. The button is disabled while the EditState in callbackW reports
     * isSaving. There is no skip check.
     */
    private fun renderHiddenNotice(p1: Any?, p2: Any?, p3: Any?): Any {
        val visibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val enabled = !(callbackW as EditState).isSaving
        val onClick = callbackV as () -> Unit
        AbusComponents.primaryButton(payload as String, null, enabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250)
        return Unit
    }

    /**
     * Arity 15. This builds a modifier rather than UI content. p1 is the receiver, which is never
     * used: the chain starts from androidx.compose.ui.Modifier.
     */
    private fun composedPointerModifier(p1: Any?, p2: Any?, p3: Any?): Any {
        val receiver = p1 as androidx.compose.ui.Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(1668997737)
        val interactionState = (@androidx.compose.runtime.Composable { androidx.compose.runtime.rememberUpdatedState(payload as androidx.compose.foundation.interaction.MutableInteractionSource) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0)
        val firstState = (@androidx.compose.runtime.Composable { androidx.compose.runtime.rememberUpdatedState(callbackV as androidx.compose.runtime.MutableState<Any?>) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0)
        val secondState = (@androidx.compose.runtime.Composable { androidx.compose.runtime.rememberUpdatedState(callbackW as androidx.compose.runtime.MutableState<Any?>) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0)
        val fill = androidx.compose.ui.Modifier
        // With Unit as the key, the pointerInput key never changes between passes.
        val key = Unit
        composer.startReplaceGroup(-1746271574)
        // The handler is rebuilt when any of the three values from rememberUpdatedState reports a change, so it
        // always sees the current instances.
        val changed = composer.changed(interactionState) or composer.changed(firstState) or composer.changed(secondState)
        var handlerState = composer.rememberedValue()
        if (changed || handlerState === Composer.Empty) {
            // rememberUpdatedState returns the same State object on every pass and only updates
            // its value. After the first pass the three changed calls therefore normally report
            // false, and the handler persists while reading current values through those State
            // objects.
            handlerState = PressGestureHandler(interactionState, firstState, secondState, 0)
            composer.updateRememberedValue(handlerState)
        }
        val handler = handlerState as PointerInputEventHandler
        composer.endReplaceGroup()
        val result = fill.pointerInput(key, handler)
        // Closes the outer group opened at the start of this method. The handler's group is nested
        // inside it, and the modifier is returned only after both groups are closed.
        composer.endReplaceGroup()
        return result
    }

    /**
     * Arity 16 fills a row with the composable lambda in payload, a weighted text from callbackV,
     * an 8 gap, the composable lambda in callbackW, and finally a 4 gap. Both lambdas receive the
     * row scope and only the scope bits of the flags.
     */
    private fun renderTextButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        var flags = (p3 as Number).toInt()
        // This writes the scope-bit adjustment out in full. It follows the same rule that other
        // branches express with let.
        if (flags and 6 == 0) {
            flags = flags or (if (composer.changed(rowScope)) 4 else 2)
        }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeMask = flags and 14
            (payload as androidx.compose.runtime.internal.ComposableLambda).invoke(rowScope, composer, scopeMask)
            // The weight sits on the text, not on the lambdas, so the text takes the space left
            // between the leading and trailing content.
            val textModifier = with(rowScope) { androidx.compose.ui.Modifier.weight(1.0f) }
            TextCalls.Text(callbackV as String, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            AbusComponents.rowSpacer(rowScope, 8f, composer, 0)
            (callbackW as androidx.compose.runtime.internal.ComposableLambda).invoke(rowScope, composer, scopeMask)
            AbusComponents.rowSpacer(rowScope, 4f, composer, 0)
        }
        return Unit
    }

    /**
     * Arity 17 shows an animated section driven by a Boolean MutableState in payload. Its content
     * is an InfoContent built from the PaddingValues in callbackV and the String in callbackW. A
     * divider follows whether or not the section is visible.
     */
    private fun renderSwitchInfoIcon(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        var flags = (p3 as Number).toInt()
        if (flags and 6 == 0) {
            flags = flags or (if (composer.changed(columnScope)) 4 else 2)
        }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading payload's value here subscribes this scope, so toggling the state recomposes
            // it with the new visibility. The flags combine the scope bits with 0x180180; for
            // example, flags 20 give 0x180184.
            app.abus.ui.ScreenCalls.AnimatedVisibility(
                columnScope,
                (payload as androidx.compose.runtime.MutableState<Any?>).value as Boolean,
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
                null,
                null,
                null,
                app.compose.ComposableLambdaCalls.rememberComposableLambda(-1504139762, InfoContent(15, callbackV as androidx.compose.foundation.layout.PaddingValues, callbackW as String), composer),
                composer,
                (flags and 14) or 0x180180,
                28)
            AbusComponents.divider(null, null, composer, 0, 3)
        }
        return Unit
    }

    /**
     * Arity 18 is a generic header: payload is the title and callbackV the subtitle. The
     * composable lambda in callbackW draws the content below and receives the column scope and the
     * scope bits.
     */
    private fun renderTitleAndContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        var flags = (p3 as Number).toInt()
        if (flags and 6 == 0) {
            flags = flags or (if (composer.changed(columnScope)) 4 else 2)
        }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AbusComponents.screenHeader(payload as String, null, callbackV as String, null, null, null, 0, composer, 0, 122)
            val scopeMask = flags and 14
            AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            (callbackW as androidx.compose.runtime.internal.ComposableLambda).invoke(columnScope, composer, scopeMask)
        }
        return Unit
    }

    /**
     * Arity 19 shows an invitation screen: a logo, a header, a body naming the invitation's
     * sender, a message field bound to the InvitationState, and a primary button. callbackW
     * receives text changes. callbackV runs from the button, which is enabled only while canSend
     * is true.
     */
    private fun renderSenderInfo(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        var flags = (p3 as Number).toInt()
        if (flags and 6 == 0) {
            flags = flags or (if (composer.changed(columnScope)) 4 else 2)
        }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeMask = flags and 14
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            // The 40 dp inset is applied at both start and end, so in a column 360 dp wide the
            // logo gets 280 dp of width.
            val horizontalInset = 40.dp
            val logoModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(
                start = horizontalInset,
                end = horizontalInset)
            app.abus.ui.ScreenCalls.Image(Painters.painter(2131231567, 0, composer), null, logoModifier, null, null, 0.0f, null, composer, 432, 120)
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.screenHeader((@Composable { stringResource(2131824226) } as (Composer, Int) -> String)(composer, 0), null, null, null, null, null, 0, composer, 0, 126)
            AbusComponents.smallColumnSpacer(columnScope, composer, scopeMask)
            // The sender is the only format argument of the body resource.
            val invitationState = payload as InvitationState
            val senderArgs = arrayOf<Any?>(invitationState.invitation.sender)
            AbusComponents.bodyText(
                (@Composable { stringResource(2131824227, *(senderArgs as Array<Any>)) } as (Composer, Int) -> String)(composer, 0),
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
                composer,
                0,
                0,
                131070,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            val messageLabel = (@Composable { stringResource(2131821428) } as (Composer, Int) -> String)(composer, 0)
            // messageError drives two arguments: its presence turns on the error state and its
            // value is passed as the error text. A null error therefore gives neither an error
            // state nor a text.
            val messageError = invitationState.messageError
            val hasError = messageError != null
            val placeholder = (@Composable { stringResource(2131821215) } as (Composer, Int) -> String)(composer, 0)
            AbusComponents.labeledTextField(
                invitationState.message,
                messageLabel,
                callbackW as Function1<*, *>,
                null,
                placeholder,
                false,
                false,
                null,
                hasError,
                messageError,
                null,
                null,
                false,
                0,
                null,
                composer,
                0,
                0,
                64744,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnWeightSpacer(columnScope, 2.0f, composer, 0)
            AbusComponents.primaryButton(
                (@Composable { stringResource(2131820785) } as (Composer, Int) -> String)(composer, 0),
                null,
                invitationState.canSend,
                null,
                0L,
                0L,
                0L,
                0L,
                callbackV as () -> Unit,
                composer,
                0,
                250,
            )
        }
        return Unit
    }

    /**
     * Arity 20 offers two option cards bound to ShareChoiceState.choice. callbackW receives the
     * pick through two ChoiceAction wrappers, and callbackV runs from the primary button.
     */
    private fun renderShareAccessToggles(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = (@Composable { stringResource(2131820628) } as (Composer, Int) -> String)(composer, 0)
            val shareState = payload as ShareChoiceState
            AbusComponents.screenHeader(title, null, shareState.lockName, null, null, null, 0, composer, 0, 122)
            AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
            AbusComponents.bodyText((@Composable { stringResource(2131824228) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            val choice = shareState.choice
            // choice is a nullable Boolean with three states. null selects neither card and
            // disables the button. true selects the first card and false the second, and either
            // non-null value enables the button.
            val acceptSelected = choice == true
            composer.startReplaceGroup(5004770)
            val onChoice = callbackW as Function1<*, *>
            val changedAccept = composer.changed(onChoice)
            var acceptLambda = composer.rememberedValue()
            val empty = Composer.Empty
            if (changedAccept || acceptLambda === empty) {
                acceptLambda = ChoiceAction(9, onChoice)
                composer.updateRememberedValue(acceptLambda)
            }
            val onAccept = acceptLambda as () -> Unit
            composer.endReplaceGroup()
            // ShareChoiceTexts supplies each card's title and text. Only the selected flag and the
            // wrapper differ between the two cards.
            ShareOptionCard.optionCard(acceptSelected, onAccept, ShareChoiceTexts.acceptTitle, ShareChoiceTexts.acceptText, false, composer, 3456, 16)
            AbusComponents.columnSpacer(columnScope, 8f, composer, 0)
            val declineSelected = choice == false
            composer.startReplaceGroup(5004770)
            // Both wrappers are keyed only on onChoice. They differ in the first ChoiceAction
            // argument: 9 for the first card and 10 for the second.
            val changedDecline = composer.changed(onChoice)
            var declineLambda = composer.rememberedValue()
            if (changedDecline || declineLambda === empty) {
                declineLambda = ChoiceAction(10, onChoice)
                composer.updateRememberedValue(declineLambda)
            }
            val onDecline = declineLambda as () -> Unit
            composer.endReplaceGroup()
            ShareOptionCard.optionCard(declineSelected, onDecline, ShareChoiceTexts.declineTitle, ShareChoiceTexts.declineText, false, composer, 3456, 16)
            AbusComponents.columnWeightSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.primaryButton(
                (@Composable { stringResource(2131820824) } as (Composer, Int) -> String)(composer, 0),
                null,
                choice != null,
                null,
                0L,
                0L,
                0L,
                0L,
                callbackV as () -> Unit,
                composer,
                0,
                250,
            )
        }
        return Unit
    }

    /**
     * Arity 28 shows a navigation row that runs callbackV and a value row with the SSID of payload
     * as ObteLioDto. The value row is passed false and callbackW.
     */
    private fun renderObteLioInfo(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AbusComponents.navigationRow(
                (@Composable { stringResource(2131821661) } as (Composer, Int) -> String)(composer, 0),
                null,
                null,
                null,
                false,
                0L,
                0L,
                0L,
                0L,
                callbackV as () -> Unit,
                composer,
                0,
                510,
            )
            AbusComponents.divider(null, null, composer, 0, 3)
            val ssidLabel = (@Composable { stringResource(2131821538) } as (Composer, Int) -> String)(composer, 0)
            val ssid = (payload as ObteLioDto).ssid
            // A null ssid is shown as "-".
            AbusComponents.valueRow(
                ssidLabel,
                ssid ?: "-",
                null,
                null,
                null,
                null,
                null,
                false,
                callbackW as () -> Unit,
                composer,
                0,
                252,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnWeightSpacer(columnScope, 0.0f, composer, 1)
        }
        return Unit
    }

    /**
     * Arity 27 collects an e-mail address for the bridge in payload as InviteAdminViaEmailState.
     * It shows a header, a text field whose changes go to callbackW, a list of steps, and a button
     * for callbackV.
     */
    private fun renderLockInfo(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = (@Composable { stringResource(2131822160) } as (Composer, Int) -> String)(composer, 0)
            val inviteState = payload as InviteAdminViaEmailState
            AbusComponents.screenHeader(
                title,
                null,
                inviteState.bridgeDto.name,
                null,
                null,
                null,
                0,
                composer,
                0,
                122,
            )
            AbusComponents.smallColumnSpacer(columnScope, composer, flags and 14)
            val emailLabel = (@Composable { stringResource(2131821420) } as (Composer, Int) -> String)(composer, 0)
            val emailPattern = EmailValidator.pattern
            val email = inviteState.email
            // A blank address is never flagged as invalid, so an empty field shows no format
            // error. isError is still true when the address was already invited.
            val invalidEmail = !EmailValidator.isValid(email) && !email.isBlank()
            val alreadyInvited = inviteState.isAdminAlreadyInvited
            val isError = invalidEmail || alreadyInvited
            // The error text repeats the invalid check. An invalid non-blank address picks one
            // resource, and every other case, including an already-invited address, picks the
            // other. An address that is both invalid and already invited shows only the format
            // text.
            val errorText = (@Composable { stringResource(
                if (!EmailValidator.isValid(email) && !email.isBlank()) 2131821095 else 2131822854,
                ) } as (Composer, Int) -> String)(composer, 0
            )
            AbusComponents.textField(
                inviteState.email,
                emailLabel,
                callbackW as Function1<*, *>,
                null,
                null,
                false,
                false,
                null,
                null,
                isError,
                errorText,
                null,
                null,
                null,
                false,
                null,
                0,
                composer,
                0,
                0,
                1045496,
            )
            AbusComponents.columnSpacer(columnScope, 24f, composer, 0)
            // InviteAdminTexts.steps fills the option list, which is padded horizontally with the
            // horizontalPadding dimension.
            AbusComponents.optionList(
                InviteAdminTexts.steps,
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(
                    horizontal = (composer.consume(Dimens.local) as Dimensions).horizontalPadding),
                null,
                null,
                null,
                null,
                null,
                0L,
                0L,
                null,
                null,
                composer,
                6,
                0,
                2044,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            AbusComponents.columnWeightSpacer(columnScope, 0.0f, composer, 1)
            // The button requires EmailValidator.isValid(email) and an address that was not
            // already invited. A blank address enables it only if isValid accepts a blank string.
            AbusComponents.primaryButton(
                (@Composable { stringResource(2131820768) } as (Composer, Int) -> String)(composer, 0),
                null,
                EmailValidator.isValid(email) && !alreadyInvited,
                null,
                0L,
                0L,
                0L,
                0L,
                callbackV as () -> Unit,
                composer,
                0,
                250,
            )
        }
        return Unit
    }

    /**
     * Arity 26 shows a value row that runs callbackV, followed by an expandable section whose
     * content is built from callbackW.
     */
    private fun renderPrimaryAction(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val bridgeState = payload as BridgeSettingsState
            // The value text switches between two resources depending on bridgeState.enabled. The
            // row itself is passed false and still receives callbackV.
            val accessSwitchLabel = (@Composable { stringResource(
                if (bridgeState.enabled) 2131824082 else 2131821000,
                ) } as (Composer, Int) -> String)(composer, 0
            )
            AbusComponents.valueRow(
                (@Composable { stringResource(2131821163) } as (Composer, Int) -> String)(composer, 0),
                accessSwitchLabel,
                null,
                null,
                null,
                null,
                null,
                false,
                callbackV as () -> Unit,
                composer,
                0,
                252,
            )
            AbusComponents.columnSpacer(columnScope, 0.0f, composer, 1)
            // The section content is a remembered composable lambda keyed -722253382 that wraps a
            // SectionContent holding callbackW.
            ExpandableSection.section(
                (@Composable { stringResource(2131824101) } as (Composer, Int) -> String)(composer, 0),
                null,
                false,
                app.compose.ComposableLambdaCalls.rememberComposableLambda(-722253382, SectionContent(21, callbackW as () -> Unit), composer),
                composer,
                3072,
                6,
            )
        }
        return Unit
    }

    /**
     * Arity 25 is a name text field inside an AnimatedVisibility scope. payload supplies the
     * NameState name, callbackV receives changes, and callbackW is the FocusManager used by the
     * Done action. There is no skip check.
     */
    private fun renderNameField(p1: Any?, p2: Any?, p3: Any?): Any {
        val visibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(1849434622)
        var keyboardActionsState = composer.rememberedValue()
        // Built only when the slot holds Composer.Empty, with no change check, so the ClearFocusAction
        // keeps the callbackW seen when it was first created.
        if (keyboardActionsState === Composer.Empty) {
            // Only onDone is set on these KeyboardActions.
            keyboardActionsState = androidx.compose.foundation.text.KeyboardActions(onDone = ClearFocusAction(callbackW as androidx.compose.ui.focus.FocusManager, 4))
            composer.updateRememberedValue(keyboardActionsState)
        }
        val keyboardActions = keyboardActionsState as androidx.compose.foundation.text.KeyboardActions
        composer.endReplaceGroup()
        val name = (payload as NameState).name
        val label = (@Composable { stringResource(2131821052) } as (Composer, Int) -> String)(composer, 0)
        // Autocorrect is off and the keyboard shows a Done action, which reaches the remembered
        // ClearFocusAction through keyboardActions.
        val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(autoCorrectEnabled = false, imeAction = androidx.compose.ui.text.input.ImeAction.Done)
        AbusComponents.textField(
            name,
            label,
            callbackV as Function1<*, *>,
            null,
            null,
            false,
            false,
            null,
            null,
            false,
            null,
            null,
            keyboardOptions,
            keyboardActions,
            false,
            null,
            0,
            composer,
            0,
            1769472,
            950264,
        )
        return Unit
    }

    /**
     * Arity 24 draws one grid cell of account images inside a hand-built box. It shows a square
     * rounded tile, extra borders when the cell's image is the selected one, and the image itself.
     * A cell that has an image also gets a small overlay icon at the top end corner.
     */
    private fun renderAccountImageItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if (flags and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillModifier = androidx.compose.ui.Modifier
            val boxMeasurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val contentModifier = composer.materialize(fillModifier)
            val setterLambda = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setterLambda)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            composer.startReplaceGroup(1451508895)
            val squareModifier = fillModifier.aspectRatio(1.0f)
            val colors = androidx.compose.material3.LocalColorScheme
            // The tile background uses primaryContainer with 4 dp rounded corners. The same 4 dp
            // radius shapes the borders and the clip below.
            val outlineColor = (composer.consume(colors) as androidx.compose.material3.ColorScheme).primaryContainer
            val cornerRadius = 4f
            val bordered = squareModifier.background(outlineColor, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
            val imageState = payload as AccountImageState
            val selectedImage = imageState.selectedImage
            val imageUser = imageState.userImage
            // The comparison uses equality, so when selectedImage and userImage are both null the
            // cell counts as selected and gets the borders. Two border calls are chained: the
            // first with 2f and the primary colour, the second with cornerRadius and
            // Palette.highlight.
            val adjustedModifier = if (selectedImage == imageUser) bordered.then(
                BorderCalls.border(
                    BorderCalls.border(
                        fillModifier,
                        2f,
                        (composer.consume(colors) as androidx.compose.material3.ColorScheme).primary,
                        androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp),
                    ),
                    cornerRadius,
                    Palette.highlight,
                    androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp),
                ),
            ) else bordered
            composer.endReplaceGroup()
            val clipModifier = adjustedModifier.clip( androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
            val pickCallback = callbackV as () -> Unit
            // Tapping a cell without an image runs callbackV. Tapping a cell with an image runs
            // callbackW, and that cell's overlay icon below runs callbackV.
            val clickHandler = if (imageUser == null) pickCallback else callbackW as () -> Unit
            var placeholderTint: androidx.compose.ui.graphics.ColorFilter? = null
            // clickable comes after clip, so the touch feedback stays inside the rounded shape.
            val clickableModifier = clipModifier.clickable(onClick = clickHandler as () -> Unit)
            val painterRequestBuilder = coil.request.ImageRequest.Builder(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
            // A user image supplies its own model, and a missing one falls back to a fixed
            // drawable. Only URL images also set field memoryCacheKey and field memoryCachePolicy.
            painterRequestBuilder.data(imageUser?.modelForPainter ?: 2131231249)
            painterRequestBuilder.placeholder(2131231051)
            if (imageUser is URLAccountImage) {
                painterRequestBuilder.memoryCacheKey(imageUser.modelForPainter)
                painterRequestBuilder.memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            }
            val imageRequest = painterRequestBuilder.build()
            // FillBounds and a primary tint apply only to the fallback drawable. A user image is
            // cropped and left untinted because placeholderTint stays null.
            val contentScale = if (imageUser == null) androidx.compose.ui.layout.ContentScale.FillBounds else androidx.compose.ui.layout.ContentScale.Crop
            composer.startReplaceGroup(1451549238)
            if (imageUser == null) {
                val tintColor = (composer.consume(colors) as androidx.compose.material3.ColorScheme).primary
                placeholderTint = androidx.compose.ui.graphics.ColorFilter.tint(tintColor)
            }
            composer.endReplaceGroup()
            (@Composable { coil.compose.AsyncImage(model = imageRequest, contentDescription = null, modifier = clickableModifier, contentScale = contentScale, colorFilter = placeholderTint) } as (Composer, Int) -> Unit)(composer, 0)
            composer.startReplaceGroup(1451554642)
            // The overlay exists only for cells with an image. Cells without one rely on the tile
            // click alone.
            if (imageUser != null) {
                val overlayIcon = Painters.painter(2131231211, 0, composer)
                // The overlay is a 30 dp square pinned to the top end corner. It is shifted 3 dp
                // toward the end edge and 3 dp up, so it overhangs the tile.
                val overlayModifier = with(boxScope) { fillModifier.size(androidx.compose.ui.unit.Dp(30f)).align(androidx.compose.ui.Alignment.TopEnd) }.offset(
                    3.dp,
                    (-3).dp,
                )
                composer.startReplaceGroup(1849434622)
                val rememberedSource = composer.rememberedValue()
                val empty = Composer.Empty
                // The interaction source is remembered once, so the overlay's ripple state
                // survives recomposition.
                val interactionSource = (if (rememberedSource === empty) androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) } else rememberedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.endReplaceGroup()
                val overlayClickModifier = overlayModifier.clickable(
                    interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
                    indication = androidx.compose.material3.ripple() as androidx.compose.foundation.Indication?,
                    onClick = pickCallback as () -> Unit)
                composer.startReplaceGroup(1849434622)
                var drawLambda = composer.rememberedValue()
                if (drawLambda === empty) {
                    // Created once, only when the slot holds Composer.Empty, and reused on every pass.
                    drawLambda = OverlayDrawer(20)
                    composer.updateRememberedValue(drawLambda)
                }
                val onDraw = drawLambda as Function1<*, *>
                composer.endReplaceGroup()
                val overlayDrawModifier = overlayClickModifier.drawBehind( onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
                val overlayColor = androidx.compose.ui.graphics.Color(Palette.highlight.toULong())
                val overlayTint = androidx.compose.ui.graphics.ColorFilter.tint(overlayColor)
                // FixedScale(0.5f) draws the icon at half its size inside the 30 dp box, tinted
                // with Palette.highlight, with the drawBehind layer painted underneath.
                app.abus.ui.ScreenCalls.Image(overlayIcon, null, overlayDrawModifier, null, androidx.compose.ui.layout.FixedScale(0.5f), 0.0f, overlayTint, composer, 24624, 40)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Arity 21 emits a column node with a spacer and an AnimatedContent whose content is a
     * PanelContent holding callbackV. There is no skip check.
     */
    private fun renderAnimatedPanel(p1: Any?, p2: Any?, p3: Any?): Any {
        val visibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val fillModifier = androidx.compose.ui.Modifier
        val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val startAlignment = androidx.compose.ui.Alignment.Start
        val columnMeasurePolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(fillModifier)
        val setterLambda = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterLambda)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)
        AbusComponents.columnSpacer(androidx.compose.foundation.layout.ColumnScopeInstance, 0.0f, composer, 1)
        // The target is true only when payload is null and the list in callbackW is empty. Any
        // non-null payload or any non-empty list gives false, and the content switches when that
        // value flips.
        app.ui4.AnimatedContentCalls.AnimatedContent(
            (payload as String?) == null && (callbackW as List<*>).isEmpty(),
            fillModifier.fillMaxWidth(1.0f),
            null,
            null,
            null,
            null,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(41878694, PanelContent(1, callbackV as () -> Unit), composer),
            composer,
            1572912,
            60)
        composer.endNode()
        return Unit
    }

    /**
     * Arity 22 shows a top bar and a linear progress bar for the ShareStep in payload. callbackV
     * goes to the navigation content. callbackW, a MutableState, goes to a dismiss action that is
     * created once.
     */
    private fun renderProgressIndicator(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if (flags and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The navigation content is a remembered composable lambda holding a CallbackContent
            // with callbackV, and it is passed to topBar together with the dismiss action.
            val navigationContent = app.compose.ComposableLambdaCalls.rememberComposableLambda(-1990622314, CallbackContent(24, callbackV as () -> Unit), composer)
            composer.startReplaceGroup(5004770)
            var dismissLambda = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissLambda === empty) {
                // Built once, only when the slot holds Composer.Empty, so it keeps the callbackW seen at
                // first creation.
                dismissLambda = DismissDialogAction(callbackW as androidx.compose.runtime.MutableState<Any?>, 3)
                composer.updateRememberedValue(dismissLambda)
            }
            val onDismiss = dismissLambda as () -> Unit
            composer.endReplaceGroup()
            TopBars.topBar(null, navigationContent, null, onDismiss, null, 0L, composer, 3120, 53)
            // Four step ordinals map to fractions: 0 gives 0.2, 1 and 2 give 0.314, and 3 gives
            // 0.4. Any later ordinal throws NoWhenBranchMatchedException.
            val progressFraction = when ((payload as ShareStep).ordinal) {
                0 -> 0.2f
                1, 2 -> 0.314f
                3 -> 0.4f
                else -> throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(5004770)
            // The provider lambda is rebuilt only when composer.changed reports a different fraction.
            // Steps 1 and 2 therefore keep the same lambda.
            val changedProgress = composer.changed(progressFraction)
            var progressState = composer.rememberedValue()
            if (changedProgress || progressState === empty) {
                // The lambda captures the fraction of the pass that built it, so it must be
                // rebuilt whenever the fraction changes.
                progressState = { progressFraction }
                composer.updateRememberedValue(progressState)
            }
            val progressLambda = progressState as () -> Float
            composer.endReplaceGroup()
            // The progress bar receives the fraction as a lambda and uses the colour scheme's
            // error colour.
            ProgressBars.linearProgress(
                progressLambda,
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
                (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).error,
                0L,
                0,
                composer,
                48,
                24,
            )
        }
        return Unit
    }

    /**
     * Arity 23 shows a master switch for push notifications followed by one switch per
     * notification in PushSettingsState. callbackV handles the master switch, and callbackW,
     * wrapped per notification, handles the individual switches.
     */
    private fun renderPushNotifications(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt().let { if (it and 6 == 0) it or (if (composer.changed(columnScope)) 4 else 2) else it }
        if (flags and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val accessPush = (@Composable { stringResource(2131821738) } as (Composer, Int) -> String)(composer, 0)
            val settingsState = payload as PushSettingsState
            val pushNotifications = settingsState.notifications
            // The master switch is checked when any notification is enabled. For example, enabled
            // flags false and true give a checked master switch, and an empty list gives an
            // unchecked one.
            val accessPushSwitchOn = pushNotifications.any {
                it.enabled
            }
            val allNotifications = settingsState.notifications
            // allNotifications is read from the same notifications property as pushNotifications.
            // Its emptiness sets showAccessPush, which goes where arity 11 passes its connection
            // check.
            val showAccessPush = !allNotifications.isEmpty()
            AbusComponents.switchRow(
                accessPush,
                accessPushSwitchOn,
                callbackV as Function1<*, *>,
                null,
                showAccessPush,
                null,
                null,
                composer,
                196608,
                72,
            )
            AbusComponents.divider(null, null, composer, 0, 3)
            AbusComponents.columnSpacer(columnScope, 48f, composer, 0)
            AbusComponents.sectionHeader(
                null,
                (@Composable { stringResource(2131821665) } as (Composer, Int) -> String)(composer, 0),
                null,
                false,
                composer,
                0,
                13,
            )
            AbusComponents.columnSpacer(columnScope, 16f, composer, 0)
            // One row is emitted per notification, in list order, each followed by a divider.
            for (notification in allNotifications) {
                val eventType = notification.eventType
                // Branch numbers come from the event-type-to-branch table, not from the raw ordinal.
                val accessEventText = when (if (eventType == null) -1 else PushEventTypeMapping.indexByOrdinal[eventType.ordinal]) {
                    -1 -> {
                        composer.startReplaceGroup(-629365719)
                        composer.endReplaceGroup()
                        // A null eventType, or one the table maps to -1, shows the notification's
                        // own name. The empty group keeps this arm's group structure in line with
                        // the string arms.
                        notification.name
                    }

                    1 -> chart.CommonUtils.composeString(composer, -629392401, 2131820677, composer, false)
                    2 -> chart.CommonUtils.composeString(composer, -629389390, 2131821913, composer, false)
                    3 -> chart.CommonUtils.composeString(composer, -629386354, 2131821677, composer, false)
                    4 -> chart.CommonUtils.composeString(composer, -629383440, 2131821485, composer, false)
                    5 -> chart.CommonUtils.composeString(composer, -629380267, 2131820742, composer, false)
                    6 -> chart.CommonUtils.composeString(composer, -629377012, 2131822207, composer, false)
                    7 -> chart.CommonUtils.composeString(composer, -629372689, 2131822206, composer, false)
                    8 -> chart.CommonUtils.composeString(composer, -629368524, 2131821747, composer, false)
                    else -> throw chart.CommonUtils.noWhenBranchError(-629394128, composer, false)
                }
                // Each row's checked state comes from its own enabled flag. Unlike the master
                // switch, each row is passed false in the position where the master switch gets
                // showAccessPush.
                val eventEnabled = notification.enabled
                composer.startReplaceGroup(-1633490746)
                val onEventToggle = callbackW as Function1<*, *>
                // The wrapper is rebuilt when the handler or the notification differs. Rows are
                // matched by position, so after a reorder a row whose stored notification differs
                // gets a new ToggleAction.
                val rememberedCallback = composer.changed(onEventToggle) or composer.changed(notification)
                var toggleLambda = composer.rememberedValue()
                if (rememberedCallback || toggleLambda === Composer.Empty) {
                    toggleLambda = ToggleAction(21, onEventToggle, notification)
                    composer.updateRememberedValue(toggleLambda)
                }
                val toggleCallback = toggleLambda as Function1<*, *>
                composer.endReplaceGroup()
                AbusComponents.switchRow(
                    accessEventText,
                    eventEnabled,
                    toggleCallback,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    196608,
                    88,
                )
                // A divider follows every row, including the last.
                AbusComponents.divider(null, null, composer, 0, 3)
            }
        }
        return Unit
    }
}
