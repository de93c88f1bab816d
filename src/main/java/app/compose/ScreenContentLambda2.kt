/*
 * Draws one of twenty-two screen fragments from a single two-argument function that is called with
 * a Compose composer and a changed-flags value; selector picks the fragment and content supplies
 * the data it draws from. Each branch first decides whether the earlier output can be kept.
 * Otherwise it casts content, builds callbacks that are stored in the composer's slots and reused
 * while their key is unchanged, and passes them to a shared composable. Branches 13, 14, 15 and 17
 * instead emit a layout node themselves through startReusableNode, createNode or useNode, the
 * Updater setters and endNode. Because selector and content are fixed at construction, one
 * instance always draws the same fragment for the same data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.access.FoundResult
import app.access.SearchResult
import app.addaccessory.AccessoryWithFingerprints
import app.addaccessory.AccessoryWithPin
import app.backstack.ScreenDestinations
import app.bridge.wifi.NetworkState
import app.bridge.network.NetworkStateContent
import app.bridge.reboot.RebootContent
import app.bridge.wizard.BridgeWizardAction
import app.bridge.wizard.WelcomeState
import app.bridge.wizard.WizardActionLambda
import app.camera.link.CameraLinkScreens
import app.camera.link.LinkCameraViewModel
import app.camera.link.LinkableLock
import app.camera3.CameraWizardManualViewModel
import app.dispatch.DispatchFunction
import app.geofence2.GeofenceColors
import app.geofence2.GeofenceViewModel
import app.geofence2.GeofenceViewState
import app.lock.ui.LockActionsLauncher
import app.lock.ui.LockViewModel
import app.lock.ui.ViewFactoryLambda
import app.lock.ui4.LockSettingsAction
import app.lock.ui4.LockSettingsViewModel
import app.lockaccess.AccessAction
import lockaccess.AccessUserState
import app.lockconfig.ConfigConstants
import app.productui.ProductResources
import app.registration.StringResolver
import app.ui4.ColorSchemeCalls as AppColors
import app.ui.common.ContentCards
import app.ui.common.ErrorSections
import app.ui.common.MapCircles
import app.res.ComposerStrings as StringResources
import app.ui.components.AnnotatedStrings
import app.ui4.Buttons
import app.ui.components.LockActions
import app.ui3.UnlockDialogs
import app.ui.theme.Spacing
import app.ui4.CommonComposables
import app.ui4.TopAppBars
import app.recalibrate.CalibrationStarted
import app.recalibrate.DeviceViewState
import app.recalibrate.UsernameSuccess
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootState
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.ralsarix.ui.view.picker.TimePicker
import com.bravenex.xlockprotocol.dto.XLProduct
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import app.ralsarix.ui.SwitchLambda
import androidx.compose.material3.Typography
import app.ui4.ProgressIndicatorCalls
import androidx.compose.material3.SnackbarHostState
import material.TextCalls

// Merged composable lambdas; selector picks which screen part is drawn for the captured content.
class ScreenContentLambda2(@JvmField val selector: Int, @JvmField val content: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts content to the one type it expects, and each cast sits inside the else
     * path. A selector paired with the wrong content type fails with ClassCastException only when
     * that branch draws, not when it takes the composer.skipToGroupEnd() path. Selectors 0 to 20 have their own
     * branch; any other value, negative or above 20, falls to the last branch. The result is
     * always unit.
     */
    override fun invoke(composerUntyped: Any?, changedUntyped: Any?): Any? {
        // Each branch chains its modifiers off this empty Modifier companion, so no
        // caller-supplied modifier is applied unless a branch takes one from content, as branch 13
        // does.
        val modifier = androidx.compose.ui.Modifier
        // Composer.Empty is the marker that rememberedValue() returns when nothing has been stored
        // at the current slot. It is compared by identity (===) so that a stored value equal to it
        // by content is not mistaken for an empty slot.
        val empty = Composer.Empty
        // Every path, including each skip path, ends by returning this one value.
        val unit = Unit
        // The composer is the only runtime dependency; a caller passing anything else fails here,
        // before any branch runs.
        val composer = composerUntyped as Composer
        // Only the low two bits of changedUntyped are kept, e.g. 6 gives 2 and 5 gives 1. Each
        // branch skips drawing only when this value is 2 and composer.skipping also returns true.
        val flags = (changedUntyped as Number).toInt() and 3
        // The selector is read on every call, but it never changes for an instance, so the same
        // branch runs on every recomposition of this lambda.
        when (selector) {
            0 -> {
                // Both conditions are needed: flags of 2 alone does not skip if the composer is
                // not skipping, and a skipping composer with flags 0, 1 or 3 still redraws.
                if (flags == 2 && composer.skipping) {
                    // Skipping leaves the earlier output and the remembered callbacks of this
                    // group as they were; nothing in the else path runs, including the cast of
                    // content.
                    composer.skipToGroupEnd()
                } else {
                    // Opens the slot group that holds the first remembered callback for this
                    // screen.
                    composer.startReplaceGroup(5004770)
                    val screen = content as ScreenComposables
                    // changedInstance records screen at this slot and reports whether it is a
                    // different instance from the one recorded on the previous pass.
                    val screenChanged = composer.changedInstance(screen)
                    // A new FirstAction is built only when composer.changedInstance(screen) returns true or the
                    // value read back is the `empty` marker. Otherwise the instance returned by
                    // composer.rememberedValue() is reused, so the callback identity stays the same across
                    // passes for the same screen.
                    var firstRemembered = composer.rememberedValue()
                    // Each composer.startReplaceGroup(...) in this file is closed by composer.endReplaceGroup() before the
                    // next one opens or the composable is called. Adding a step inside a pair
                    // keeps it within that pair.
                    if (screenChanged || firstRemembered === empty) {
                        // FirstAction is built with the screen and 0, so it is distinct from the
                        // second callback, which uses 1.
                        firstRemembered = FirstAction(screen, 0)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    // The stored value is cast back to a no-argument callback; a value of another
                    // type at this slot would fail here.
                    val firstAction = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // This second group reuses the same key as the first. The composer tells the
                    // two sibling groups apart by their order, so swapping or removing one shifts
                    // which stored callback the other reads.
                    composer.startReplaceGroup(5004770)
                    // The first check consumed its own slot, so this group records screen again
                    // and needs its own comparison.
                    val screenChangedAgain = composer.changedInstance(screen)
                    var secondRemembered = composer.rememberedValue()
                    if (screenChangedAgain || secondRemembered === empty) {
                        secondRemembered = FirstAction(screen, 1)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // Both remembered callbacks go to ScreenContent with 0 as its changed flags.
                    screen.ScreenContent(firstAction, secondAction, composer, 0)
                }
            }

            1 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    // Same two-callback pattern as branch 0, keyed on the lock view model instead
                    // of the screen.
                    val viewModel = content as LockViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var firstRemembered = composer.rememberedValue()
                    if (viewModelChanged || firstRemembered === empty) {
                        // LockActionsLauncher gets index 0 here and 1 below, giving two separate
                        // callbacks from one view model.
                        firstRemembered = LockActionsLauncher(viewModel, 0)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val viewModelChangedAgain = composer.changedInstance(viewModel)
                    var secondRemembered = composer.rememberedValue()
                    if (viewModelChangedAgain || secondRemembered === empty) {
                        secondRemembered = LockActionsLauncher(viewModel, 1)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // LockActions receives the two callbacks in the order they were remembered.
                    LockActions.LockActions(firstAction, secondAction, composer, 0)
                }
            }

            2 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The snackbar content composable comes from ScreenDestinations.content, not
                    // from the captured content, which here is the host state.
                    val snackbar = ScreenDestinations.content
                    // content is cast to SnackbarHostState only at this call, so a wrong type
                    // fails only when this branch draws.
                    material.SnackbarHosts.host(content as SnackbarHostState, androidx.compose.ui.Modifier, snackbar, composer, 390, 2)
                }
            }

            3 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A fraction of 1.0f makes the embedded view span the full available width.
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(5004770)
                    val picker = content as TimePicker
                    val pickerChanged = composer.changedInstance(picker)
                    var factoryRemembered = composer.rememberedValue()
                    // The factory is rebuilt only when a different TimePicker instance arrives, so
                    // AndroidView keeps one factory across passes for the same picker.
                    if (pickerChanged || factoryRemembered === empty) {
                        factoryRemembered = ViewFactoryLambda(1, picker)
                        composer.updateRememberedValue(factoryRemembered)
                    }
                    // The remembered ViewFactoryLambda is used as AndroidView's factory, which
                    // receives a Context and returns the View to embed.
                    val viewFactory = factoryRemembered as (android.content.Context) -> android.view.View
                    // The group is closed before AndroidView is called, so the embedded view's own
                    // groups sit outside this one.
                    composer.endReplaceGroup()
                    (@androidx.compose.runtime.Composable { androidx.compose.ui.viewinterop.AndroidView(viewFactory, fillWidth) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }

            4 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The product name and the surrounding formatted text are resolved on every
                    // pass; nothing in this branch is remembered.
                    TextCalls.Text(
                        AnnotatedStrings.annotatedStringResource(
                            2131821248,
                            arrayOf<Any?>(StringResources.string(ProductResources.productNameRes(content as XLProduct), composer)),
                            composer
                        ),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142
                    )
                }
            }

            5 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Context is read from the composition locals on each pass and later keys
                    // the label formatter.
                    val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                    val viewModel = content as LockSettingsViewModel
                    // The stored delay is in milliseconds and the slider works in seconds, so e.g.
                    // 30000 becomes 30.
                    val delaySeconds = viewModel.state.value.lockDto.lockAndGoDelayMs / 1000
                    // The allowed range comes from ConfigConstants.durationRange and is passed
                    // unchanged to the slider state.
                    val range = ConfigConstants.durationRange
                    composer.startReplaceGroup(5004770)
                    val contextChanged = composer.changedInstance(context)
                    var changeRemembered = composer.rememberedValue()
                    // The formatter depends only on the Context, so it is rebuilt when a new
                    // Context instance appears.
                    if (contextChanged || changeRemembered === empty) {
                        // StringResolver is built with the context and 5, and is later passed to
                        // the slider as its value-to-label function.
                        changeRemembered = StringResolver(context, 5)
                        composer.updateRememberedValue(changeRemembered)
                    }
                    val onValueChange = changeRemembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The slider state receives 1, the range, the current delay in seconds and the
                    // formatter, which is cast from (Any?) -> Unit to (Int) -> String; a formatter
                    // that is not such a function fails on that cast.
                    val sliderState = (@androidx.compose.runtime.Composable { app.ui3.rememberSliderState(1, range, delaySeconds, onValueChange as (Int) -> String) } as (Composer, Int) -> app.lock.ui3.SliderState)(composer, 384)
                    // The title, message and confirm text are resolved anew on every pass.
                    val title = StringResources.string(2131821003, composer)
                    val message = StringResources.string(2131820968, composer)
                    val confirmText = StringResources.string(2131822341, composer)
                    // The connection flag is read from a separate read of the view model's current
                    // state value, not from the one used for the delay.
                    val connectedOrBridgeControlled = viewModel.state.value.lockDto.isConnectedOrBridgeControlled()
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var confirmRemembered = composer.rememberedValue()
                    if (viewModelChanged || confirmRemembered === empty) {
                        // DispatchFunction(9, viewModel) becomes the confirm callback; it is
                        // stored as (Any?) -> Unit and cast to (Int) -> Unit when passed to the
                        // dialog.
                        confirmRemembered = DispatchFunction(9, viewModel)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onConfirm = confirmRemembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val viewModelChangedAgain = composer.changedInstance(viewModel)
                    var dismissRemembered = composer.rememberedValue()
                    if (viewModelChangedAgain || dismissRemembered === empty) {
                        // LockSettingsAction(viewModel, 0) becomes the dismiss callback,
                        // remembered in its own group keyed on the same view model.
                        dismissRemembered = LockSettingsAction(viewModel, 0)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as () -> Unit
                    composer.endReplaceGroup()
                    (@androidx.compose.runtime.Composable { app.ui3.ConfirmDialog(
                        sliderState, title, message, confirmText, 2131231435, connectedOrBridgeControlled, onConfirm as (Int) -> Unit, onDismiss) } as (Composer, Int) -> Unit)(composer, 0
                    )
                }
            }

            6 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The conditional first app bar sits inside its own group, so when uiState
                    // moves to or from CalibrationStarted the composer inserts or removes only
                    // this group's content.
                    composer.startReplaceGroup(-344839648)
                    val userState = content as DeviceViewState
                    // The state is compared with CalibrationStarted using ==, so only a state
                    // equal to that value shows the default bar.
                    if (userState.uiState == CalibrationStarted) {
                        TopAppBars.TopAppBarDefault(modifier.statusBarsPadding(), null, null, null, 0L, composer, 0, 62)
                    }
                    composer.endReplaceGroup()
                    // This check is independent of the one above: a state equal to
                    // CalibrationStarted that is not a UsernameSuccess draws both bars, and a
                    // UsernameSuccess draws only what the first check allows.
                    if (userState.uiState !is UsernameSuccess) {
                        TopAppBars.TopAppBarWithContent(modifier.statusBarsPadding(), null, null, null, null, 0L, composer, 0, 62)
                    }
                }
            }

            7 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same spacing value serves both as the gap length in the dot pattern and
                    // as the stroke width passed after the pattern.
                    val spacing = Spacing.spacingDp(3, composer)
                    // One circle is drawn per entry of otherGeofences; an empty list draws nothing
                    // in this branch.
                    for (entity in (content as GeofenceViewState).otherGeofences) {
                        // Each entry's latitude and longitude become the circle centre; its radius
                        // is passed through unchanged.
                        val center = LatLng(entity.latitude, entity.longitude)
                        val radius = entity.radius
                        // All of these circles use the outer fill and stroke colours and a dotted
                        // outline of a Dot followed by a Gap.
                        MapCircles.GeofenceCircle(
                            center, false, GeofenceColors.outerCircleFill, radius, GeofenceColors.outerCircleStroke,
                            listOf<PatternItem>(Dot(), Gap(spacing)), spacing, false, 0.0f, null, composer,
                            25008, 1920
                        )
                    }
                }
            }

            8 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val viewModel = content as GeofenceViewModel
                    // composer.changed compares by equals rather than by identity as
                    // changedInstance does, so a different but equal view model keeps the existing
                    // callback.
                    val viewModelChanged = composer.changed(viewModel)
                    var actionRemembered = composer.rememberedValue()
                    if (viewModelChanged || actionRemembered === empty) {
                        // DispatchingAction(27, viewModel) is the click callback for the content
                        // card.
                        actionRemembered = DispatchingAction(27, viewModel)
                        composer.updateRememberedValue(actionRemembered)
                    }
                    val onClick = actionRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // The card receives only the remembered callback and 0 as its changed flags.
                    ContentCards.ShowContentCard(onClick, composer, 0)
                }
            }

            9 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((content as SearchResult?) !is FoundResult) {
                    TopAppBars.TopAppBarWithContent(modifier.statusBarsPadding(), null, null, null, null, 0L, composer, 0, 62)
                }
            }

            10 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The pin text comes straight from the accessory's mapping with no formatting.
                    TextCalls.Text(
                        (content as AccessoryWithPin).mapping.pin, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            11 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The number of fingerprint mappings is turned into text and inserted into the
                    // string, e.g. three mappings give "3".
                    TextCalls.Text(
                        StringResources.stringWithArgs(
                            2131821125,
                            arrayOf<Any?>((content as AccessoryWithFingerprints).mappings.size.toString()),
                            composer
                        ),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            12 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null code is shown as an empty string, so Text always receives a non-null
                    // value.
                    TextCalls.Text(
                        (content as AccessUserState).lanlavelCode ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            13 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is resolved before the node is built and serves as the content
                    // description.
                    val label = StringResources.string(2131823762, composer)
                    // The pair must hold a Modifier as first and a ComposableLambda as second;
                    // each is cast where it is used.
                    val host = content as Pair<*, *>
                    val startPadding = 16f
                    val endPadding = 16f
                    // Start and end padding of 16 dp each are added to the caller's modifier from
                    // the pair; top and bottom are left unchanged.
                    val padded = (host.first as androidx.compose.ui.Modifier).padding(start = startPadding.dp, end = endPadding.dp)
                    // The semantics lambda is keyed on the label by equals, so the same text keeps
                    // the same lambda across passes.
                    val labelChanged = composer.changed(label)
                    var semanticsRemembered = composer.rememberedValue()
                    if (labelChanged || semanticsRemembered === empty) {
                        // The lambda sets the label as the node's content description.
                        semanticsRemembered = { receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver -> receiver.contentDescription = label }
                        composer.updateRememberedValue(semanticsRemembered)
                    }
                    // Padding is applied before the semantics modifier, so the description is
                    // attached to the padded area.
                    val boxModifier = padded.then(modifier.semantics(false, semanticsRemembered as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit))
                    // The box measure policy aligns children at the top start; the boolean is
                    // passed through as given.
                    val measurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, true)
                    // compoundKey and localMap are captured before composer.startReusableNode() is called.
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against the current composition before the node is
                    // started, so composed modifiers see this position's locals.
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A node is built from `constructor` only when composer.inserting is true; otherwise
                    // composer.useNode() runs instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and resolved locals are set on every pass; the Updater
                    // applies each one to the node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    // The compound key is written only when composer.inserting is true or the value read
                    // back differs from compoundKey.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey)
                    }
                    // The modifier is set only after the compound key has been handled, then the
                    // host content is drawn inside the node.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (host.second as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                    // Closes what composer.startReusableNode() opened above, after the host content has been
                    // drawn inside it.
                    composer.endNode()
                }
            }

            14 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box fills the maximum available size, and the image below fills the box.
                    val fillSize = modifier.fillMaxSize(1.0f)
                    // Same box policy as branch 13 but with false as its second argument.
                    val measurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillSize)
                    val constructor = ComposeUiNode.Constructor
                    // Node setup follows the same order as branch 13: capture key and locals,
                    // start the node, create or reuse it, then set policy, locals, key and
                    // modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val imageModifier = modifier.fillMaxSize(1.0f)
                    composer.startReplaceGroup(1849434622)
                    var specRemembered = composer.rememberedValue()
                    // This value has no key other than the empty marker, so SwitchLambda(6) is
                    // built once and kept for as long as this slot exists.
                    if (specRemembered === empty) {
                        specRemembered = SwitchLambda(6)
                        composer.updateRememberedValue(specRemembered)
                    }
                    // The remembered value is used as the transition spec for AnimatedContent.
                    val transitionSpec = specRemembered as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The content drawn for each network state comes from
                    // NetworkStateContent.image.
                    val image = NetworkStateContent.image
                    // The network state in content is passed as the target value, with "Image" as
                    // the label.
                    app.ui4.AnimatedContentCalls.AnimatedContent(content as NetworkState, imageModifier, transitionSpec, null, "Image", null, image, composer, 1597872, 40)
                    // Closes the box node after the animated content has been drawn inside it.
                    composer.endNode()
                }
            }

            15 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same box node layout as branch 14; only the target value and transition spec
                    // differ.
                    val fillSize = modifier.fillMaxSize(1.0f)
                    val measurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillSize)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Only screenState is taken from the reboot state; it is read once per pass
                    // and passed as the target value.
                    val screenState = (content as BridgeRebootState).screenState
                    val imageModifier = modifier.fillMaxSize(1.0f)
                    composer.startReplaceGroup(1849434622)
                    var specRemembered = composer.rememberedValue()
                    if (specRemembered === empty) {
                        // SwitchLambda(13) is remembered once under the same rule as in branch 14.
                        specRemembered = SwitchLambda(13)
                        composer.updateRememberedValue(specRemembered)
                    }
                    val transitionSpec = specRemembered as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The reboot image composable comes from RebootContent.image.
                    app.ui4.AnimatedContentCalls.AnimatedContent(screenState, imageModifier, transitionSpec, null, "Image", null, RebootContent.image, composer, 1597872, 40)
                    composer.endNode()
                }
            }

            16 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be a map entry whose value is a BasicBridgeDto; its name is
                    // inserted into the title.
                    val title = StringResources.stringWithArgs(
                        2131821698,
                        arrayOf<Any?>(((content as Map.Entry<*, *>).value as BasicBridgeDto).name),
                        composer
                    )
                    // The text colour is the primary colour of the color scheme read from the
                    // composition local.
                    val color = (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).primary
                    // Text uses the full width and the bodyMedium style of the current Typography,
                    // with 48 as its changed flags.
                    TextCalls.Text(
                        title, modifier.fillMaxWidth(1.0f), color, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(app.ui4.TypographyCalls.key) as Typography).bodyMedium, composer, 48, 0, 65528
                    )
                }
            }

            17 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillSize = modifier.fillMaxSize(1.0f)
                    // A column policy stacks children from the top and aligns them at the start,
                    // unlike the box policies above.
                    val measurePolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillSize)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The column scope instance is passed to every spacer and used for the
                    // indicator's alignment.
                    val rowScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    // The column content in order: spacer, headline, half spacer, welcome text
                    // with the name from WelcomeState, a 24 spacer, a weight spacer, the progress
                    // indicator and a final spacer.
                    CommonComposables.RowSpacer(rowScope, 0.0f, composer, 1)
                    CommonComposables.Headline(
                        StringResources.string(2131822189, composer), null, StringResources.string(2131822149, composer),
                        null, null, null, 0, composer, 0, 122
                    )
                    CommonComposables.HalfSpacer(rowScope, composer, 6)
                    CommonComposables.StyledText(
                        StringResources.stringWithArgs(2131822188, arrayOf<Any?>((content as WelcomeState).name), composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070
                    )
                    // The 24f passed here is the only non-zero spacer size in this column.
                    CommonComposables.RowSpacer(rowScope, 24f, composer, 0)
                    CommonComposables.WeightSpacer(rowScope, 0.0f, composer, 1)
                    // The indicator is 40 dp square and centred horizontally through the column
                    // scope's align.
                    ProgressIndicatorCalls.CircularProgressIndicator(
                        with(rowScope) { modifier.size(40f.dp).align(androidx.compose.ui.Alignment.CenterHorizontally) }, 0L, 0.0f, 0L, 0, 0.0f,
                        composer, 0, 62
                    )
                    CommonComposables.RowSpacer(rowScope, 0.0f, composer, 1)
                    // Closes the column node after all of its children have been emitted.
                    composer.endNode()
                }
            }

            18 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    // The done callback depends only on the wizard view model instance.
                    val viewModel = content as BridgeWizardViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var actionRemembered = composer.rememberedValue()
                    if (viewModelChanged || actionRemembered === empty) {
                        // BridgeWizardAction(viewModel, 2) is the callback passed to DoneButton.
                        actionRemembered = BridgeWizardAction(viewModel, 2)
                        composer.updateRememberedValue(actionRemembered)
                    }
                    val onDone = actionRemembered as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.DoneButton(onDone, composer, 0)
                }
            }

            19 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // linkedWithLock may be null when the lock has no linked camera.
                    val linkedCamera = (content as LinkableLock).linkedWithLock
                    // Without a linked camera, or with a null camera name, the message receives an
                    // empty string.
                    val cameraName = linkedCamera?.cameraName ?: ""
                    // The text is drawn in the accent colour of the current app color scheme.
                    TextCalls.Text(
                        StringResources.stringWithArgs(2131821461, arrayOf<Any?>(cameraName), composer), null, AppColors.accentColor(AppColors.current(composer)),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }

            20 -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    // The click callback depends only on the link view model instance.
                    val viewModel = content as LinkCameraViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var actionRemembered = composer.rememberedValue()
                    if (viewModelChanged || actionRemembered === empty) {
                        // AccessAction(22, viewModel) is passed as the screen's click callback.
                        actionRemembered = AccessAction(22, viewModel)
                        composer.updateRememberedValue(actionRemembered)
                    }
                    val onClick = actionRemembered as () -> Unit
                    composer.endReplaceGroup()
                    CameraLinkScreens.CameraLinkScreen(onClick, composer, 0)
                }
            }

            else -> {
                if (flags == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any selector not matched above, negative or above 20, reaches this branch
                    // and expects a CameraWizardManualViewModel.
                    val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                    // This group uses its own key, distinct from the 5004770 groups that have a
                    // single input.
                    composer.startReplaceGroup(-1633490746)
                    val viewModel = content as CameraWizardManualViewModel
                    // `or` evaluates both composer.j calls on every pass, whereas `||` would skip
                    // composer.changedInstance(context) whenever the view model check already returned true.
                    // Both callbacks below are keyed this way, so the first one is rebuilt when
                    // either the view model or the context changes.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
                    var firstRemembered = composer.rememberedValue()
                    if (inputsChanged || firstRemembered === empty) {
                        // WizardActionLambda(11, ...) captures both the view model and the
                        // context, so it must be rebuilt when either one changes.
                        firstRemembered = WizardActionLambda(11, viewModel, context)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var secondRemembered = composer.rememberedValue()
                    if (viewModelChanged || secondRemembered === empty) {
                        // The second callback captures only the view model, so it is keyed on that
                        // alone.
                        secondRemembered = AccessAction(26, viewModel)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // ErrorSection receives the wizard callback first and the access callback
                    // second.
                    ErrorSections.ErrorSection(firstAction, secondAction, composer, 0)
                }
            }
        }
        // Returned after any branch, drawn or skipped.
        return unit
    }
}
