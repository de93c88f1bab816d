/*
 * Renders one of three composable bodies, chosen by kind: a lock status column, a numbered pairing
 * step inside a scrolling column, or a bridge wizard step. Each public constructor fixes kind and
 * stores its own arguments in subject and detail. invoke casts them back to the types that kind
 * expects. invoke receives a receiver scope, a target value, a Composer and change flags, and the
 * target picks which branch inside the kind is drawn. Each branch sits in its own replace group
 * with a distinct key, so a new target replaces the previous content instead of reusing its slots.
 * Kinds 1 and 2 throw when the target matches none of their branches.
 */
package app.lock.ui2

import animation.AnimatedScope
import animation.AnimationHelpers
import androidx.compose.runtime.W0_2
import app.bridge.wizard.BridgeConfiguring
import app.bridge.wizard.BridgeConnected
import app.bridge.wizard.BridgeDone
import app.bridge.wizard.BridgeError
import app.bridge.wizard.BridgeFailed
import app.bridge.wizard.BridgeFinishing
import app.bridge.wizard.BridgeFound
import app.bridge.wizard.BridgeProgress
import app.bridge.wizard.BridgeSearching
import app.bridge.wizard.BridgeTimeout
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardState
import callbacks.Action
import callbacks.Callback1
import callbacks.Callback4
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardSetup
import com.bravenex.xlock.dto.LockState
import common.AnnotatedTexts
import common.BridgeWizardSteps
import components.Images
import app.res.ComposerPainters as PainterResources
import components.Scrolling
import app.res.ComposerStrings as StringResources
import components.WizardStepViews
import errors.BranchErrors
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.LayoutHelpers
import app.lock.ui3.LockMessages
import app.lock.ui3.LockStatusPanel
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierMaterializer
import node.NodeOps
import painting.ImagePainter
import pairing.PairingSession
import pairing.PairingStep
import results.NoResult
import scroll.ScrollPosition
import shapes.Shapes
import app.ui4.ColorSchemeCalls as AppColors
import theme.Spacing
import theme.SpacingLocals
import widgets.TopBars
import widgets.Widgets

// kind 0: lock state content, kind 1: pairing step content, kind 2: bridge wizard step content
class BridgeWizardContent2 private constructor(
    val kind: Int,
    val subject: Any?,
    val detail: Any?,
    val onPrimary: Action,
    val onSecondary: Action,
) : Callback4 {

    /**
     * Kind 1: subject holds the MutableState that receives the scroll position, and detail holds
     * the session whose device name titles the ordinal 0 screen.
     */
    constructor(scrollHolder: androidx.compose.runtime.MutableState<Any?>, session: PairingSession, onPrimary: Action, onSecondary: Action) :
        this(1, scrollHolder, session, onPrimary, onSecondary)

    /**
     * Kind 0: subject is the lock state handed to the status panel. detail is the name used as the
     * only format argument of the message shown when target is false.
     */
    constructor(state: LockState, onPrimary: Action, onSecondary: Action, name: String) :
        this(0, state, name, onPrimary, onSecondary)

    /**
     * Kind 2: subject holds the setup whose scenario, details and options feed the configuring
     * step, and detail is the callback passed to that step. The primary constructor is private, so
     * these three constructors are the only way to build the class, and each branch's casts of
     * subject and detail match what its constructor stored.
     */
    constructor(onPrimary: Action, onSecondary: Action, setup: BridgeWizardSetup, onChange: Callback1) :
        this(2, setup, onChange, onPrimary, onSecondary)

    /**
     * The receiver is cast to AnimatedScope in every kind. Only kind 1 reads the change flags,
     * which it forwards to stepIndicator.
     */
    override fun invoke(receiver: Any?, target: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val animatedScope = receiver as AnimatedScope
                val visible = target as Boolean
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                val base = BaseModifier.instance
                val fullWidth = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                val centered = Alignments.centerHorizontally
                // The column is arranged from the top and centred horizontally, and it fills the
                // available width.
                val policy = ColumnPolicies.column(Arrangements.top, centered, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(fullWidth, composer)
                val factory = NodeOps.nodeFactory
                // Emits the column's layout node by hand. A new node is created while the composer
                // is inserting; otherwise the existing one is reused. The measure policy,
                // composition locals, key hash and modifier are then written into it, and endNode
                // below must pair with this call.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, policy, NodeOps.measurePolicySetter)
                ui.layout.node.ComposeNodeSetter.set(composer, locals, NodeOps.localsSetter)
                val keyHashSetter = NodeOps.keyHashSetter
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current compound key hash, so an unchanged node is not updated
                // again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    AnimationHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, materialized, NodeOps.modifierSetter)
                val column = ColumnScopeImpl.instance
                // A true target shows the lock status panel between two 40-unit spacers. A false
                // target shows a message with a 72-unit spacer below it. The two groups have
                // different keys, so flipping target swaps their slots.
                if (visible) {
                    composer.startReplaceGroup(2022867399)
                    val gap = 40f
                    Widgets.verticalSpace(column, gap, composer, 0)
                    LockStatusPanel.content(base, subject as LockState, onPrimary, onSecondary, composer, 6, 0)
                    Widgets.verticalSpace(column, gap, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2023187908)
                    Widgets.verticalSpace(column, 0.0f, composer, 1)
                    // The message text comes from a resource formatted with detail, the name
                    // passed to the kind 0 constructor.
                    LockMessages.message(AnnotatedTexts.fromResourceWithArgs(2131821309, arrayOf<Any?>(detail as String), composer), 2131231202, null, null, composer, 0, 12)
                    Widgets.verticalSpace(column, 72f, composer, 0)
                    composer.endReplaceGroup()
                }
                // Closes the node opened by startReusableNode; both branches of target reach this
                // line.
                composer.endNode()
                return NoResult.instance
            }
            1 -> {
                val animatedScope = receiver as AnimatedScope
                val step = target as PairingStep
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // The scroll position is remembered in this composition and written into the
                // shared holder on each run. Any code holding that MutableState therefore sees the
                // same position that drives this column's vertical scrolling.
                val scrollPosition: ScrollPosition = Scrolling.rememberScrollPosition(composer)
                (subject as androidx.compose.runtime.MutableState<Any?>).setValue(scrollPosition)
                val base = BaseModifier.instance
                // The modifier is built from the inside out: fill width, a background in the
                // screen colour with a rectangle shape, top insets padding, vertical scroll with
                // the remembered position, then insets padding.
                val contentModifier = LayoutHelpers.insetsPadding(Scrolling.scrollVertically(LayoutHelpers.topInsetsPadding(app.lock.compose.ModifierCalls.background(app.lock.compose.SizeCalls.fillMaxWidth(base,
                        1.0f), AppColors.screenBackground, Shapes.rectangle)), scrollPosition, true))
                val policy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(contentModifier, composer)
                val factory = NodeOps.nodeFactory
                // Node emission follows the same pattern as kind 0, but with a start-aligned
                // column and the scrolling modifier built above.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ui.layout.node.ComposeNodeSetter.set(composer, policy, NodeOps.measurePolicySetter)
                ui.layout.node.ComposeNodeSetter.set(composer, locals, NodeOps.localsSetter)
                val keyHashSetter = NodeOps.keyHashSetter
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    AnimationHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                ui.layout.node.ComposeNodeSetter.set(composer, materialized, NodeOps.modifierSetter)
                val column = ColumnScopeImpl.instance
                // The nested checks route ordinal 0 to the screen titled with the session's device
                // name, ordinals 1, 2 and 3 to numbered steps with a step indicator, and ordinal 4
                // to the last screen with two buttons. Any other ordinal reaches the throw.
                val ordinal = step.ordinal
                val onContinue = onPrimary
                if (ordinal != 0) {
                    // stepNumber is used only by ordinals 1 to 4. It fills the first of two format
                    // arguments, and the second is the literal "3". For a step whose number is 2,
                    // the arguments are ("2", "3").
                    val stepNumber = step.number
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Reached only for ordinals above 4, because ordinals 0 to 4
                                    // are all handled by the checks above.
                                    throw BranchErrors.unmatched(452780392, composer, false)
                                }
                                // Ordinal 4 has no top bar or step indicator. It draws a centred
                                // image after a large spacing gap, then the numbered title,
                                // annotated body text, a hint row, and primary and secondary
                                // buttons. It is the only pairing branch that wires onSecondary.
                                composer.startReplaceGroup(1157267004)
                                val spacingLocal: W0_2 = SpacingLocals.localSpacing
                                // The gap comes from the composition-local Spacing. The same local
                                // is consumed again below for the hint row's horizontal padding.
                                Widgets.verticalSpace(column, (composer.consume(spacingLocal) as Spacing).large, composer, 0)
                                val painter: ImagePainter = PainterResources.painter(2131231278, 0, composer)
                                val centered = Alignments.centerHorizontally
                                Images.image(painter, null, column.align(base, centered), null, null, 0.0f, null, composer, 48, 120)
                                Widgets.verticalSpace(column, 0.0f, composer, 1)
                                Widgets.verticalSpace(column, 0.0f, composer, 1)
                                Widgets.titleBlock(StringResources.string(2131821045, composer), null,
                                        StringResources.stringWithArgs(2131821851, arrayOf<Any?>(stepNumber.toString(), "3"), composer), null, null,
                                        null, 0, composer, 0, 122)
                                Widgets.sectionSpacer(column, composer, 6)
                                val textModifier = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                                Widgets.annotatedBodyText(AnnotatedTexts.fromResource(2131821050, composer), textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, null,
                                        null, null, composer, 48, 131068)
                                Widgets.verticalSpace(column, 24f, composer, 0)
                                Widgets.hintRow(StringResources.string(2131821280, composer),
                                        app.lock.compose.PaddingCalls.padding(base, (composer.consume(spacingLocal) as Spacing).medium, 0.0f, 2),
                                        2131231162, null, null, composer, 0, 116)
                                Widgets.verticalSpace(column, 32f, composer, 0)
                                Widgets.fillSpacer(column, 0.0f, composer, 1)
                                Widgets.primaryButton(StringResources.string(2131820801, composer), null, false, null, 0L, 0L, 0L, 0L, onContinue, composer, 0,
                                        254)
                                Widgets.verticalSpace(column, 16f, composer, 0)
                                // The secondary button is centred in the column through
                                // column.align, while the primary button keeps its default
                                // modifier.
                                Widgets.secondaryButton(StringResources.string(2131820863, composer), column.align(base, centered), false, 0L, 0L, 0L, 0L, onSecondary, composer, 0,
                                        124)
                                Widgets.verticalSpace(column, 56f, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                // Ordinal 3 follows the layout of ordinals 1 and 2, but it has no
                                // hint row and ends with the shared continueButton instead of a
                                // labelled primaryButton.
                                composer.startReplaceGroup(1155941444)
                                TopBars.topBar(null, null, null, null, 0L, composer, 0, 63)
                                WizardStepViews.headerImage(2131231310, 0, composer)
                                // Shifting the flags right by three moves the bits that describe
                                // target into the first-parameter position, and the 0xe mask keeps
                                // only those three bits. stepIndicator is thus told whether step
                                // changed.
                                WizardStepViews.stepIndicator(step, composer, (changed shr 3) and 0xe)
                                Widgets.verticalSpace(column, 0.0f, composer, 1)
                                Widgets.titleBlock(StringResources.string(2131820925, composer), null,
                                        StringResources.stringWithArgs(2131821851, arrayOf<Any?>(stepNumber.toString(), "3"), composer), null, null,
                                        null, 0, composer, 0, 122)
                                Widgets.sectionSpacer(column, composer, 6)
                                val textModifier = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                                Widgets.bodyText(StringResources.string(2131820926, composer), textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                        null, null, null, composer, 48, 0, 131068)
                                Widgets.verticalSpace(column, 32f, composer, 0)
                                Widgets.fillSpacer(column, 0.0f, composer, 1)
                                WizardStepViews.continueButton(onContinue, composer, 6)
                                Widgets.verticalSpace(column, 56f, composer, 0)
                                composer.endReplaceGroup()
                            }
                        } else {
                            // Ordinal 2 shows plain body text with no hint row, then a primary
                            // button with its own label that invokes onPrimary.
                            composer.startReplaceGroup(1154496317)
                            TopBars.topBar(null, null, null, null, 0L, composer, 0, 63)
                            WizardStepViews.headerImage(2131231310, 0, composer)
                            WizardStepViews.stepIndicator(step, composer, (changed shr 3) and 0xe)
                            Widgets.verticalSpace(column, 0.0f, composer, 1)
                            Widgets.titleBlock(StringResources.string(2131820923, composer), null,
                                    StringResources.stringWithArgs(2131821851, arrayOf<Any?>(stepNumber.toString(), "3"), composer), null, null,
                                    null, 0, composer, 0, 122)
                            Widgets.sectionSpacer(column, composer, 6)
                            val textModifier = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                            Widgets.bodyText(StringResources.string(2131822516, composer), textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                                    null, null, composer, 48, 0, 131068)
                            Widgets.verticalSpace(column, 32f, composer, 0)
                            Widgets.fillSpacer(column, 0.0f, composer, 1)
                            Widgets.primaryButton(StringResources.string(2131820891, composer), null, false, null, 0L, 0L, 0L, 0L, onContinue, composer, 0, 254)
                            Widgets.verticalSpace(column, 56f, composer, 0)
                            composer.endReplaceGroup()
                        }
                    } else {
                        // The format arguments are written into a preallocated array here, giving
                        // the same step-of-three pair that the other numbered steps build inline.
                        val formatArgs = arrayOfNulls<Any>(2)
                        composer.startReplaceGroup(1152666480)
                        TopBars.topBar(null, null, null, null, 0L, composer, 0, 63)
                        WizardStepViews.headerImage(2131231309, 0, composer)
                        WizardStepViews.stepIndicator(step, composer, (changed shr 3) and 0xe)
                        Widgets.verticalSpace(column, 0.0f, composer, 1)
                        val title = StringResources.string(2131820673, composer)
                        formatArgs[0] = stepNumber.toString()
                        formatArgs[1] = "3"
                        Widgets.titleBlock(title, null, StringResources.stringWithArgs(2131821851, formatArgs, composer), null, null, null, 0, composer, 0, 122)
                        Widgets.sectionSpacer(column, composer, 6)
                        val textModifier = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                        // Ordinal 1 is the only numbered step that uses annotated body text
                        // followed by a hint row.
                        Widgets.annotatedBodyText(AnnotatedTexts.fromResource(2131822518, composer), textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                                composer, 48, 131068)
                        Widgets.verticalSpace(column, 24f, composer, 0)
                        Widgets.hintRow(StringResources.string(2131821246, composer),
                                app.lock.compose.PaddingCalls.padding(base, (composer.consume(SpacingLocals.localSpacing) as Spacing).medium, 0.0f, 2),
                                2131231162, null, null, composer, 0, 116)
                        Widgets.verticalSpace(column, 32f, composer, 0)
                        Widgets.fillSpacer(column, 0.0f, composer, 1)
                        Widgets.primaryButton(StringResources.string(2131820970, composer), null, false, null, 0L, 0L, 0L, 0L, onContinue, composer, 0, 254)
                        Widgets.verticalSpace(column, 56f, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Ordinal 0 uses a closable top bar and no step indicator. Its subtitle is the
                    // device name from the session stored in detail, not a step count.
                    composer.startReplaceGroup(1151149960)
                    TopBars.closableTopBar(null, null, null, null, null, 0L, composer, 0, 63)
                    WizardStepViews.headerImage(2131231311, 0, composer)
                    Widgets.verticalSpace(column, 0.0f, composer, 1)
                    Widgets.titleBlock(StringResources.string(2131821048, composer), null, (detail as PairingSession).device.name, null, null, null, 0, composer, 0,
                            122)
                    Widgets.sectionSpacer(column, composer, 6)
                    val textModifier = app.lock.compose.SizeCalls.fillMaxWidth(base, 1.0f)
                    Widgets.bodyText(StringResources.string(2131821049, composer), textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
                            null, composer, 48, 0, 131068)
                    Widgets.verticalSpace(column, 24f, composer, 0)
                    Widgets.annotatedHintRow(AnnotatedTexts.fromResource(2131822520, composer),
                            app.lock.compose.PaddingCalls.padding(base, (composer.consume(SpacingLocals.localSpacing) as Spacing).medium, 0.0f, 2),
                            null, 2131231162, null, null, composer, 0, 116)
                    Widgets.verticalSpace(column, 32f, composer, 0)
                    Widgets.fillSpacer(column, 0.0f, composer, 1)
                    Widgets.primaryButton(StringResources.string(2131820890, composer), null, false, null, 0L, 0L, 0L, 0L, onContinue, composer, 0, 254)
                    Widgets.verticalSpace(column, 56f, composer, 0)
                    composer.endReplaceGroup()
                }
                // Closes the column node after whichever ordinal branch ran. The throw above
                // leaves before this line.
                composer.endNode()
                return NoResult.instance
            }
            else -> {
                val animatedScope = receiver as AnimatedScope
                val wizardState = target as BridgeWizardState
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // Kind 2 emits no layout node of its own; each wizard state is drawn by its own
                // BridgeWizardSteps function inside a group keyed per state. Searching and
                // Finishing are compared by equality with their instance, and every other state is
                // matched by type.
                val isConnected = wizardState is BridgeConnected
                val onNext = onPrimary
                if (isConnected) {
                    composer.startReplaceGroup(-1134340431)
                    BridgeWizardSteps.connectedStep(onNext, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState == BridgeSearching.instance) {
                    composer.startReplaceGroup(-1134219066)
                    BridgeWizardSteps.searchingStep(0, composer)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeFound) {
                    composer.startReplaceGroup(-1134113914)
                    val found = wizardState
                    val onBack = onSecondary
                    // Found is the only wizard state that receives onSecondary, passed as the back
                    // action next to onPrimary.
                    BridgeWizardSteps.foundStep(found.device, found.status, found.details, onPrimary, onBack, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeConfiguring) {
                    composer.startReplaceGroup(-1133796288)
                    val configuring = wizardState
                    // The configuring step combines the live state with the setup held in subject
                    // and the callback held in detail. Both were stored by the kind 2 constructor.
                    val setup = subject as BridgeWizardSetup
                    val scenario: BridgeWizardScenario = setup.scenario
                    val onNextStep = onPrimary
                    BridgeWizardSteps.configuringStep(configuring, scenario, setup.details, setup.options, detail as Callback1, onNextStep, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeProgress) {
                    composer.startReplaceGroup(-1133597857)
                    // Progress and Error hand the state object itself to their step, so the step
                    // can read its fields.
                    BridgeWizardSteps.progressStep(wizardState, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeError) {
                    composer.startReplaceGroup(-1133493046)
                    BridgeWizardSteps.errorStep(wizardState, onNext, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeTimeout) {
                    composer.startReplaceGroup(-1133367434)
                    BridgeWizardSteps.timeoutStep(onNext, composer, 0)
                    composer.endReplaceGroup()
                } else if (wizardState == BridgeFinishing.instance) {
                    composer.startReplaceGroup(-1133255989)
                    BridgeWizardSteps.finishingStep(0, composer)
                    composer.endReplaceGroup()
                } else if (wizardState is BridgeDone) {
                    composer.startReplaceGroup(-1133159703)
                    BridgeWizardSteps.doneStep(0, composer)
                    composer.endReplaceGroup()
                } else {
                    // A state that matches none of the listed cases throws before any group is
                    // opened. BridgeFailed draws the failed step, which is wired to onNext.
                    if (wizardState !is BridgeFailed) {
                        throw BranchErrors.unmatched(-175139736, composer, false)
                    }
                    composer.startReplaceGroup(-1133059790)
                    BridgeWizardSteps.failedStep(onNext, composer, 0)
                    composer.endReplaceGroup()
                }
                // No endNode here, because this kind never started a node.
                return NoResult.instance
            }
        }
    }
}
