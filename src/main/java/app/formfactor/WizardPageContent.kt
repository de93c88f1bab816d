/*
 * Renders one of three wizard-style Compose screens from a single function object, the branch
 * fixed by the mode each constructor sets. Each constructor loads the untyped fields differently,
 * and invoke casts them back only in the matching branch, so a constructor and its branch must
 * agree on what each field holds. Mode 0 turns a ScreenState step into resources and flags for a
 * scrolling status screen whose button can give way to a Lottie animation. Mode 1 hosts a tutorial
 * pager under a title bar, and mode 2 is a naming form whose input validity gates its button.
 * Every branch emits layout nodes directly, so each startReusableNode needs its endNode and each
 * startReplaceGroup its endReplaceGroup, strictly nested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.formfactor

import app.ui4.ModifierCalls
import app.ui4.ThresholdScrollState
import app.ui4.DefaultTitleVisibilityThreshold
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.airbnb.lottie.compose.LottieAnimatable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import app.ui4.ColumnScopeCalls
import app.compose.ComposableLambdaCalls
import app.res.ComposerStrings
import app.ui4.LayoutNodeCalls
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui4.ColorSchemeCalls
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.size

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bridge.wizard.CloudLinked
import app.lambdas.ProgressLambda
import app.tutorial.CoroutineLauncher
import app.tutorial.TutorialPagerContent
import app.ui3.StyledTexts
import app.ui4.ButtonCalls
import app.ui4.TitledItem
import app.ui4.TopAppBarCalls
import app.validation.InputValidator
import androidx.compose.ui.graphics.Color
import app.ui4.InsetPaddingCalls
import com.airbnb.lottie.compose.rememberLottieAnimatable
import app.ui.screens2.LottieView
import app.ui.screens2.LottieCompositionLoader
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialScreenForms
import com.airbnb.lottie.LottieComposition
import app.ui4.RowScopeCalls
import app.ui4.ScrollCalls
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui4.MaterialCalls
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * Implements (Composer, Int) -> Unit, so an instance can be called like a composable lambda body.
 * The composer and change flags go straight to invoke, which holds all three layouts.
 */
class WizardPageContent : (Composer, Int) -> Unit {
    /**
     * Selects the branch of invoke. The ScreenState constructor sets 0, the tutorial-page
     * constructor sets 1 and the BridgeWizardScenario constructor sets 2. Any other value falls
     * into the same else branch as 2.
     */
    @JvmField
    val mode: Int

    /**
     * These five fields change meaning with mode, listed here for modes 0, 1 and 2. state holds
     * the ScreenState, the List of TutorialPage or the BridgeWizardScenario. text holds the title
     * String, the button-visibility State or the input String. extra holds onCancel, the
     * PagerState or the CloudLinked status. item holds the device callback, the top-bar State or
     * the name. callback holds onContinue, the per-page ScrollState list or onInputChange.
     */
    @JvmField
    val state: Any?

    @JvmField
    val text: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val item: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val onAction: () -> Unit

    /**
     * Sets up the bridge naming form (mode 2). input is the field's current text and onInputChange
     * becomes the field's change handler. onAction is the primary button's click.
     */
    constructor(
        scenario: BridgeWizardScenario,
        input: String,
        status: CloudLinked,
        name: String,
        onInputChange: (String) -> Unit,
        onAction: () -> Unit,
    ) {
        mode = 2
        state = scenario
        text = input
        extra = status
        item = name
        callback = onInputChange
        this.onAction = onAction
    }

    /**
     * Sets up the step screen (mode 0). title is shown as the header's second text. onContinue,
     * onCancel, device and onAction are not called here; they are passed into
     * ContinueClickHandler, and onAction also goes to the bottom action bar.
     */
    constructor(
        state: ScreenState,
        onAction: () -> Unit,
        title: String,
        onContinue: (String) -> Unit,
        onCancel: () -> Unit,
        device: () -> Unit,
    ) {
        mode = 0
        this.state = state
        this.onAction = onAction
        text = title
        callback = onContinue
        extra = onCancel
        item = device
    }

    /**
     * Sets up the tutorial pager (mode 1). pages must be non-empty because invoke reads its last
     * entry. topBarState must hold a ScrollState and buttonVisible a Boolean, to match the casts
     * in invoke. pageItems is read there as the list of per-page ScrollStates.
     */
    constructor(
        pages: List<TutorialPage>,
        pagerState: PagerState,
        topBarState: State<*>,
        buttonVisible: State<*>,
        onAction: () -> Unit,
        pageItems: List<*>,
    ) {
        mode = 1
        state = pages
        extra = pagerState
        item = topBarState
        text = buttonVisible
        this.onAction = onAction
        callback = pageItems
    }

    /**
     * Dispatches on mode; each branch first tests whether this call may be skipped, then builds
     * its node tree in one pass. On each recomposition along the same path, the composer must meet
     * the same sequence of groups and remembered slots. The keyed replace groups around every
     * conditional part keep that sequence aligned when a condition flips.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips the whole body when the low two change bits equal 0b10 and the composer
                // reports it may skip, so the previously emitted nodes are left as they are. The
                // same test opens each branch.
                if ((changed and 0b0011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val colorSchemeLocal = ColorSchemeCalls.LocalColors
                    // The chain is fillMaxSize, then background, then status bar padding. The
                    // background colour from LocalColors therefore also fills the area under the
                    // status bar, while the content starts below it.
                    val rootModifier = app.ui3.LayoutModifierCalls.statusBarsPadding(
                        ModifierCalls.background(
                            fillModifier,
                            (composer.consume(colorSchemeLocal) as ColorScheme).background,
                            RectangleShape
                        )
                    )
                    val topStart = Alignment.TopStart
                    val rootPolicy = LayoutNodeCalls.boxPolicy(topStart, false)
                    val rootHash = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootMaterialized = composer.materialize(rootModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // Opens the root box node: a fresh ComposeUiNode on first composition, the
                    // existing one otherwise. The policy, composition locals, key hash and
                    // modifier are then written to whichever node is current. This node stays open
                    // until the last endNode of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rootPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rootLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the hash stored in the
                    // slot table differs, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        composer.updateRememberedValue(rootHash); composer.apply(rootHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rootMaterialized, setModifier)

                    // state must be a ScreenState here. Its step drives every resource id and flag
                    // below.
                    val screenState = state as ScreenState
                    val step = screenState.step
                    val imageRes: Int
                    val buttonLabelRes: Int
                    val showBottomBar: Boolean
                    val showActions: Boolean
                    val showButton: Boolean
                    val buttonEnabled: Boolean
                    val statusRes: Int
                    val titleRes: Int
                    val bodyRes: Int
                    val showProgress: Boolean
                    // Per-step image, texts and which controls are shown.
                    if (step is InitialStep) {
                        // InitialStep shows no bottom bar and no progress indicator; its button is
                        // shown and enabled.
                        imageRes = 2131231320
                        buttonLabelRes = 2131821158
                        showBottomBar = false
                        showActions = true
                        showButton = true
                        buttonEnabled = true
                        statusRes = 2131823884
                        titleRes = 2131823885
                        bodyRes = 2131823883
                        showProgress = false
                    } else if (step is ReadyStep) {
                        // ReadyStep and NotReadyStep set identical resources and flags except
                        // buttonEnabled. Both show the same texts and image, and the button is
                        // enabled only for ReadyStep.
                        showActions = true
                        showButton = true
                        buttonEnabled = true
                        showBottomBar = true
                        statusRes = 2131821748
                        buttonLabelRes = 2131823889
                        bodyRes = 2131823886
                        imageRes = 2131230950
                        titleRes = 2131823477
                        showProgress = false
                    } else if (step is NotReadyStep) {
                        buttonEnabled = false
                        showActions = true
                        showButton = true
                        showBottomBar = true
                        statusRes = 2131821748
                        buttonLabelRes = 2131823889
                        bodyRes = 2131823886
                        imageRes = 2131230950
                        titleRes = 2131823477
                        showProgress = false
                    } else if (step is WaitingStep) {
                        // WaitingStep is the only step with showActions false, so neither the
                        // button nor the animation appears. The progress indicator and the bottom
                        // bar are shown.
                        imageRes = 2131231426
                        statusRes = 2131823888
                        showActions = false
                        showButton = false
                        buttonEnabled = false
                        showBottomBar = true
                        buttonLabelRes = 2131823868
                        bodyRes = 2131823887
                        titleRes = 2131823477
                        showProgress = true
                    } else if (step is ProcessingStep) {
                        // ProcessingStep shows the progress indicator and a disabled button,
                        // without the bottom bar.
                        imageRes = 2131231388
                        statusRes = 2131823882
                        buttonEnabled = false
                        showBottomBar = false
                        showActions = true
                        showButton = true
                        buttonLabelRes = 2131823868
                        bodyRes = 2131823881
                        titleRes = 2131823477
                        showProgress = true
                    } else {
                        // Any step type other than the six checked here throws
                        // NoWhenBranchMatchedException, so a new step type needs its own branch
                        // before it can be shown.
                        if (step !is FinishedStep) {
                            throw NoWhenBranchMatchedException()
                        }
                        statusRes = 2131823872
                        showBottomBar = false
                        showActions = true
                        showButton = true
                        buttonEnabled = true
                        buttonLabelRes = 2131823868
                        bodyRes = 2131823881
                        imageRes = 2131230950
                        titleRes = 2131823477
                        showProgress = false
                    }

                    // The column scrolls vertically with a remembered scroll position. Navigation
                    // bar padding is applied after the scroll modifier, so it forms part of the
                    // scrolled content.
                    val columnModifier = ModifierCalls.navigationBarsPadding(
                        ScrollCalls.verticalScrollable(modifier.fillMaxSize(1.0f), ScrollCalls.rememberScrollPosition(composer), true)
                    )
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    // Opens the column inside the root box. It stays open until the endNode after
                    // the actions section, so the illustration, card, texts and button all scroll
                    // together.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val columnScope = ColumnScopeCalls.instance
                    // The step's illustration comes first in the column, drawn from imageRes.
                    StepIllustration.render(imageRes, 6, composer)

                    // The card box spans the full width minus the theme's horizontal padding, with
                    // a surfaceVariant background in a 6 dp rounded shape. The final padding call
                    // wraps the whole chain.
                    val cardModifier = InsetPaddingCalls.padding(
                        ModifierCalls.background(
                            InsetPaddingCalls.horizontalPadding(
                                modifier.fillMaxSize(1.0f),
                                (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding,
                                0.0f,
                                2
                            ),
                            (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant,
                            RoundedCornerShape(6f.dp)
                        ),
                        23
                    )
                    val cardPolicy = LayoutNodeCalls.boxPolicy(topStart, false)
                    val cardHash = composer.compoundKeyHash
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = composer.materialize(cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        composer.updateRememberedValue(cardHash); composer.apply(cardHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)

                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    // The status row centres its children horizontally and vertically inside the
                    // card box.
                    val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Center, centerVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val rowScope = RowScopeCalls.instance
                    // Groups the optional progress indicator and its 8-unit spacer. Toggling
                    // showProgress then only inserts or removes this group and leaves the status
                    // text's slots in place.
                    composer.startReplaceGroup(-321460684)
                    if (showProgress) {
                        progressIndicator(
                            modifier.size(24f.dp),
                            0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62
                        )
                        ButtonCalls.horizontalSpace(rowScope, 8f, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Draws the status text from statusRes in SemiBold, with a fixed colour rather
                    // than one from the colour scheme.
                    MaterialCalls.Text(
                        ComposerStrings.stringResource(statusRes, composer), null, Color(4282335039L), 0L, FontWeight.SemiBold, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196992, 0, 131034
                    )
                    // Closes the row, then the card box; the calls that follow go back into the
                    // column.
                    composer.endNode()
                    composer.endNode()

                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    // The header takes the title resource as its first text and this instance's
                    // text field, the constructor's title, as its second.
                    ButtonCalls.header(
                        ComposerStrings.stringResource(titleRes, composer), null, text as String?, null, null, null, 0, composer, 0, 122
                    )
                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    ButtonCalls.bodyText(
                        ComposerStrings.stringResource(bodyRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                        null, composer, 0, 0, 131070
                    )
                    ButtonCalls.sectionSpace(columnScope, composer, 6)
                    ButtonCalls.flexibleSpace(columnScope, 0.0f, composer, 1)

                    // Creates a coroutine scope tied to this composition once, while the slot
                    // still holds Composer.Empty, and reuses it afterwards. The scope is handed to
                    // ContinueClickHandler.
                    var scopeValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (scopeValue === empty) {
                        scopeValue = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    // Covers the whole action area. With showActions false it emits nothing,
                    // leaving only the surrounding spacers.
                    composer.startReplaceGroup(-1179143573)
                    if (showActions) {
                        composer.startReplaceGroup(1849434622)
                        // This remembered flag starts false on first composition, so the button
                        // path renders until the flag is set. It is given to ContinueClickHandler
                        // together with the animatable and the composition.
                        var playingValue = composer.rememberedValue()
                        if (playingValue === empty) {
                            playingValue = mutableStateOf(false)
                            composer.updateRememberedValue(playingValue)
                        }
                        val playing = playingValue as androidx.compose.runtime.MutableState<*>
                        composer.endReplaceGroup()
                        // The Lottie composition and the animatable are remembered before the
                        // branch on playing. Both therefore exist whichever side is shown, and
                        // both can be handed to the click handler.
                        val compositionResult = LottieCompositionLoader.rememberComposition(LottieCompositionSpec.RawRes(2131755026), composer)
                        val animatable = (@Composable { rememberLottieAnimatable() } as (Composer, Int) -> LottieAnimatable)(composer, 0)
                        // While the flag is set, the animation replaces the button.
                        if (playing.getValue() as Boolean) {
                            composer.startReplaceGroup(2101458728)
                            val composition = compositionResult.getValue() as LottieComposition?
                            composer.startReplaceGroup(5004770)
                            // The progress function is rebuilt only when the animatable instance
                            // changes; otherwise the remembered one is reused, so LottieView
                            // receives a stable lambda.
                            val animatableChanged = composer.changed(animatable)
                            var progressValue = composer.rememberedValue()
                            if (animatableChanged || progressValue === empty) {
                                progressValue = ProgressLambda(animatable, 10)
                                composer.updateRememberedValue(progressValue)
                            }
                            val progress = progressValue as () -> Float
                            composer.endReplaceGroup()
                            LottieView.show(
                                composition, progress, modifier.fillMaxWidth(1.0f),
                                false, false, false, false, null, false, null, null, null, false, false, null,
                                null, false, composer, 384, 0, 131064
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2101823257)
                            if (showButton) {
                                val buttonLabel = ComposerStrings.stringResource(buttonLabelRes, composer)
                                composer.startReplaceGroup(-1224400529)
                                // Uses or rather than || so every changed and changedInstance call
                                // runs on each composition. Each call reads a slot, and
                                // short-circuiting would skip slots and shift the ones after it.
                                // Any true result rebuilds the handler.
                                val invalid = composer.changed(screenState) or composer.changedInstance(scope) or
                                    composer.changed(animatable) or composer.changed(compositionResult)
                                val onContinue = callback as (String) -> Unit
                                val invalidWithContinue = invalid or composer.changedInstance(onContinue)
                                val onCancel = extra as () -> Unit
                                val invalidWithCancel = invalidWithContinue or composer.changed(onCancel) or
                                    composer.changed(onAction)
                                val device = item as () -> Unit
                                val invalidWithDevice = invalidWithCancel or composer.changed(device)
                                var clickValue = composer.rememberedValue()
                                // A new ContinueClickHandler is created on first composition, or
                                // when the step state, scope, animatable, composition or any of
                                // the four callbacks changes. Otherwise the remembered handler
                                // keeps serving the button.
                                if (invalidWithDevice || clickValue === empty) {
                                    val handler = ContinueClickHandler(
                                        screenState, scope, onAction, device, animatable, onContinue, onCancel,
                                        playing, compositionResult
                                    )
                                    composer.updateRememberedValue(handler)
                                    clickValue = handler
                                }
                                val onClick = clickValue as () -> Unit
                                composer.endReplaceGroup()
                                // enabled comes from buttonEnabled, so NotReadyStep and
                                // ProcessingStep show the button in its disabled form.
                                ButtonCalls.primaryButton(
                                    buttonLabel, null, buttonEnabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250
                                )
                            }
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    // Closes the scrolling column. The bottom bar that follows is placed in the
                    // root box, not in the column, so it does not scroll with the content.
                    composer.endNode()
                    composer.startReplaceGroup(-757050369)
                    if (showBottomBar) {
                        TopAppBarCalls.actionBar(null, null, null, onAction, null, 0L, composer, 0, 55)
                    }
                    composer.endReplaceGroup()
                    // Closes the root box opened at the start of this branch.
                    composer.endNode()
                }
            }
            // The tutorial branch builds a column holding the title bar, a weighted box with the
            // pager and an overlay button, and the bottom controls.
            1 -> {
                if ((changed and 0b0011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The background is the fixed ColorPalette.screenBackground rather than a
                    // colour-scheme value as in mode 0. Status bar padding follows it, as in mode
                    // 0.
                    val columnModifier = app.ui3.LayoutModifierCalls.statusBarsPadding(
                        ModifierCalls.background(
                            modifier.fillMaxSize(1.0f),
                            ColorPalette.screenBackground,
                            RectangleShape
                        )
                    )
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    val pages = state as List<*>
                    // pages.last() throws on an empty list, so this branch needs at least one
                    // page. The last page's headline is passed to the bottom controls.
                    val lastHeadline = (pages.last() as TutorialPage).headline.resolve(composer)
                    val pagerState = extra as PagerState
                    // topBarState's value is read during composition, so this branch recomposes
                    // when that value changes.
                    val topBarState = item as State<*>
                    // The title follows the current pager page. pagerState.currentPage must be a valid
                    // index into pages.
                    TopAppBarCalls.topAppBar(
                        ThresholdScrollState(
                            (pages.get(pagerState.currentPage) as TutorialPage).title.resolve(composer),
                            topBarState.getValue() as ScrollState,
                            DefaultTitleVisibilityThreshold
                        ),
                        null, null, null, 0L, composer, 0, 62
                    )

                    val pagerWidth = modifier.fillMaxWidth(1.0f)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the box all the column height left after the
                    // title bar and the bottom controls. The pager therefore takes the middle, and
                    // the controls stay below it.
                    val boxModifier = pagerWidth.then(LayoutWeightElement(1.0f, true))
                    val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash); composer.apply(boxHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                    val pagerModifier = modifier.fillMaxSize(1.0f)
                    val pageAlignment = Alignment.Top
                    // Wraps the page content as a composable lambda under a fixed key.
                    // TutorialPagerContent receives the pages, the pager state and the per-page
                    // scroll states read from callback.
                    val pageContent = ComposableLambdaCalls.composableLambda(
                        1865392956,
                        TutorialPagerContent(pages as List<TutorialPage>, pagerState, callback as List<ScrollState>, 1),
                        composer
                    )
                    // The pager fills the box and aligns its pages to the top.
                    horizontalPager(
                        pagerState, pagerModifier, null, null, 0.0f, pageAlignment, null, false, null, null, null,
                        pageContent, composer, 1572912, 24576, 16316
                    )

                    // Same create-once coroutine scope pattern as in mode 0; here only the overlay
                    // action uses it.
                    var scopeValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (scopeValue === empty) {
                        scopeValue = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val buttonVisibleState = text as State<*>
                    val buttonVisible = buttonVisibleState.getValue() as Boolean
                    // The overlay is aligned to the bottom centre of the pager box, so it sits on
                    // top of the pager.
                    val overlayModifier = with(boxScope) { modifier.align(Alignment.BottomCenter) }
                    composer.startReplaceGroup(-1633490746)
                    // The overlay action is rebuilt only when the scope instance changes. It
                    // captures topBarState itself, not its current value.
                    val scopeChanged = composer.changedInstance(scope)
                    var overlayValue = composer.rememberedValue()
                    if (scopeChanged || overlayValue === empty) {
                        overlayValue = CoroutineLauncher(scope, topBarState, 1)
                        composer.updateRememberedValue(overlayValue)
                    }
                    val overlayAction = overlayValue as () -> Unit
                    composer.endReplaceGroup()
                    // The overlay receives the visibility value read at the start of this pass.
                    TutorialScreenForms.overlayButton(0, overlayModifier, composer, overlayAction, buttonVisible)
                    // Closes the pager box, so the bottom controls are placed in the column below
                    // it.
                    composer.endNode()
                    // Reads the same visibility State again for the bottom controls, together with
                    // the last headline, the pager state and onAction.
                    TutorialScreenForms.bottomControls(
                        buttonVisibleState.getValue() as Boolean, lastHeadline, pagerState, onAction, composer, 0
                    )
                    // Closes the outer column.
                    composer.endNode()
                }
            }
            else -> {
                // The bridge naming form; every mode other than 0 and 1 lands here.
                if ((changed and 0b0011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // PairNewBridge shows the editable name field and gates the button on it.
                    // Every other scenario shows a single body text and an always-enabled button.
                    val isNewPairing = state is BridgeWizardScenario.PairNewBridge
                    // imePadding on the column keeps its content clear of the on-screen keyboard
                    // while the field is being edited.
                    val columnModifier = app.ui3.LayoutModifierCalls.imePadding(Modifier.fillMaxSize(1.0f))
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    // In this mode the header uses two fixed string resources rather than the text
                    // field.
                    ButtonCalls.header(
                        ComposerStrings.stringResource(2131821858, composer), null, ComposerStrings.stringResource(2131822149, composer), null, null, null, 0,
                        composer, 0, 122
                    )
                    ButtonCalls.sectionSpace(columnScope, composer, 6)
                    composer.startReplaceGroup(5004770)
                    // text holds the current input here. The PairNewBridge path below dereferences
                    // it with !!, so that scenario expects a non-null input.
                    val input = text as String?
                    val inputChanged = composer.changed(input)
                    var validValue = composer.rememberedValue()
                    if (inputChanged || validValue === Composer.Empty) {
                        // Cached per input value and recomputed only when changed reports a new
                        // input. Valid means InputValidator accepts the input and isBlank rejects
                        // it.
                        validValue = InputValidator.isValid(input) && !input!!.isBlank()
                        composer.updateRememberedValue(validValue)
                    }
                    val inputValid = validValue as Boolean
                    composer.endReplaceGroup()
                    val defaultBodyRes = 2131822190
                    // name fills the single format argument of whichever body text is shown.
                    val name = item as String?
                    if (isNewPairing) {
                        composer.startReplaceGroup(-486066255)
                        // For PairNewBridge, the body resource depends on the CloudLinked status:
                        // isLinked picks one resource, otherwise the default shared with the other
                        // scenarios is used.
                        ButtonCalls.bodyText(
                            ComposerStrings.format(
                                if ((extra as CloudLinked).isLinked) 2131822167 else defaultBodyRes,
                                arrayOf<Any?>(name),
                                composer
                            ),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070
                        )
                        ButtonCalls.verticalSpace(columnScope, 4f, composer, 0)
                        ButtonCalls.bodyText(
                            ComposerStrings.stringResource(2131824310, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                            null, null, composer, 0, 0, 131070
                        )
                        ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                        val fieldLabel = ComposerStrings.stringResource(2131821021, composer)
                        // Worked case: for input "Hall", if InputValidator accepts it, isError is
                        // false and the button below is enabled. If the validator rejects it,
                        // isError is true even though the annotated supporting text is shown,
                        // because that text choice depends only on isBlank.
                        val isError = !inputValid
                        val supportingText: CharSequence
                        // This uses the same isBlank check as the validity. Whenever it is true
                        // the field is in error and shows this text. Otherwise it shows the
                        // annotated text.
                        if (input!!.isBlank()) {
                            composer.startReplaceGroup(-485260875)
                            supportingText = ComposerStrings.stringResource(2131821086, composer)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-485151414)
                            supportingText = StyledTexts.annotatedStringResource(2131821087, composer)
                            composer.endReplaceGroup()
                        }
                        // callback, holding onInputChange, is passed as the field's change
                        // handler, and the field's value is the input this instance holds.
                        ButtonCalls.inputField(
                            input, fieldLabel, callback as (String) -> Unit, null, null, false, false, null, null,
                            isError, supportingText, null, null, null, false, null, 0, composer, 0, 0, 1045496
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-484998305)
                        // Other scenarios format the default body resource with name and show no
                        // input field.
                        ButtonCalls.bodyText(
                            ComposerStrings.format(2131822190, arrayOf<Any?>(name), composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, null, null, null, composer, 0, 0, 131070
                        )
                        composer.endReplaceGroup()
                    }
                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    ButtonCalls.flexibleSpace(columnScope, 0.0f, composer, 1)
                    val buttonLabel = ComposerStrings.stringResource(2131820838, composer)
                    // The button is gated on input validity only for PairNewBridge.
                    val buttonEnabled = if (isNewPairing) inputValid else true
                    // A click runs onAction directly, with no remembered wrapper as in mode 0.
                    ButtonCalls.primaryButton(
                        buttonLabel, null, buttonEnabled, null, 0L, 0L, 0L, 0L, onAction, composer, 0, 250
                    )
                    ButtonCalls.verticalSpace(columnScope, 0.0f, composer, 1)
                    // Closes the only node this branch opens; the header, texts, field and button
                    // are all its children.
                    composer.endNode()
                }
            }
        }
    }
}
