/*
 * Supplies column content with two unrelated bodies selected by kind: the geofence constructor
 * (kind 0) renders one GeofenceItem, and the tutorial constructor (kind 1) renders a cylinder
 * measurement tutorial page with its buttons. Both public constructors feed one private
 * constructor whose fields are typed Any, so each branch casts the fields back to what its public
 * constructor accepted. In kind 1 a saveable boolean gates an alert dialog, and the current
 * TutorialStep selects the title string, the input validity and the button set. Step types that no
 * branch handles throw.
 */
package app.geofence2

import android.text.TextUtils
import app.lock.compose.SizeCalls
import app.lock.compose.align
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.lock.ui.ScreenContentLambda
import app.ralsarix.ui.FlagToggler
import app.ui3.AlertDialogContent
import app.ui4.SaveableCalls
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import components.Components
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.keypad.ScreenContent
import app.onboarding2.CannotBeExtendedStep
import app.onboarding2.CorrectLengthStep
import app.onboarding2.CylinderTutorialState
import app.onboarding2.ExtensionNecessaryStep
import app.onboarding2.GeneralMeasurementStep
import app.onboarding2.MeasureInsideStep
import app.onboarding2.MeasureOutsideStep
import app.onboarding2.MutableBooleanFactory
import app.onboarding2.NoMatchStep
import app.onboarding2.SelectCylinderTypeStep
import app.onboarding2.TutorialStep
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import chart.CommonUtils
import app.compose.ComposableLambdaCalls as ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.database.TextUtils2
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3
import androidx.compose.foundation.layout.ColumnScope

/**
 * Field meaning depends on kind. For kind 0, step, input and extra are the view state, the entity
 * and a boolean MutableState, and onPrimary and onSecondary take one argument. For kind 1 they are
 * the step, the tutorial state and the scenario, and onPrimary and onSecondary take none. Mixing
 * them makes the casts in invoke throw.
 */
class GeofenceScreenLambda private constructor(
    private val kind: Int,
    private val step: Any,
    private val input: Any,
    private val extra: Any,
    private val onCancel: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val onStart: Function1<Any?, Unit>,
    private val onEnd: Function1<Any?, Unit>,
    private val onPrimary: Any,
    private val onSecondary: Any
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kind 0. The argument order differs from the field order: onCancel and onConfirm move ahead
     * of the start and end callbacks when forwarded.
     */
    constructor(
        state: GeofenceViewState,
        entity: GeofenceEntity,
        extra: androidx.compose.runtime.MutableState<Any?>,
        onStart: Function1<Any?, Unit>,
        onEnd: Function1<Any?, Unit>,
        onPrimary: Function1<Any?, Unit>,
        onSecondary: Function1<Any?, Unit>,
        onCancel: Function0<Unit>,
        onConfirm: Function0<Unit>
    ) : this(
        0,
        state,
        entity,
        extra,
        onCancel,
        onConfirm,
        onStart,
        onEnd,
        onPrimary,
        onSecondary
    )

    /**
     * Kind 1. onPrimary and onSecondary are Function0 here, which the tutorial branch relies on
     * when it casts them to the next and exit click handlers.
     */
    constructor(
        step: TutorialStep,
        input: CylinderTutorialState,
        extra: MeasureCylinderScenario,
        onCancel: Function0<Unit>,
        onConfirm: Function0<Unit>,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
        onStart: Function1<Any?, Unit>,
        onEnd: Function1<Any?, Unit>
    ) : this(
        1,
        step,
        input,
        extra,
        onCancel,
        onConfirm,
        onStart,
        onEnd,
        onPrimary,
        onSecondary
    )

    override fun invoke(
        scope: ColumnScope,
        composable: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> {
                // GeofenceItem is drawn unless the masked flags equal 16 and skipping returns true; in
                // that case only skipToGroupEnd() runs.
                if (flags and 0x11 != 16 || !composable.skipping) {
                    (@androidx.compose.runtime.Composable { GeofenceItem(
                        step as GeofenceViewState,
                        input as GeofenceEntity,
                        extra as androidx.compose.runtime.MutableState<Boolean>,
                        onStart,
                        onEnd,
                        onPrimary as Function1<Any?, Unit>,
                        onSecondary as Function1<Any?, Unit>,
                        onCancel,
                        onConfirm
                    ) } as (Composer, Int) -> Unit)(
                        composable,
                        0
                    )
                    return
                }
                composable.skipToGroupEnd()
                return
            }
            else -> {
                var flags = flags
                // When bits 1 and 2 are clear, they are filled from changed(scope), giving 4 if true and
                // 2 if not, so the test below always sees one of them set.
                if (flags and 6 == 0) {
                    flags =
                        flags or if (composable.changed(scope)) 4 else 2
                }
                // Example: incoming flags 16 become 18 when changed(scope) is false, which masks
                // to 18 and skips if the composer is skipping. If changed(scope) is true they
                // become 20, which masks to 16 and always runs the body.
                if (flags and 19 == 18 && composable.skipping) {
                    composable.skipToGroupEnd()
                } else {
                    val dimensionPair = arrayOf<Any?>()
                    // Every startReplaceGroup call on this path is matched by a endReplaceGroup() before the next sibling,
                    // including inside the branches.
                    composable.startReplaceGroup(1849434622)
                    var getter = composable.rememberedValue()
                    val obj2 = androidx.compose.runtime.Composer.Empty
                    // The factory is built and stored only when rememberedValue() returns Composer.Empty; later passes
                    // reuse the stored instance.
                    if (getter === obj2) {
                        getter = MutableBooleanFactory(2)
                        composable.updateRememberedValue(getter)
                    }
                    val factory = getter as Function0<*>
                    composable.endReplaceGroup()
                    // rememberSaveable gets the remembered factory as its initializer. Its result
                    // is cast to a MutableState whose value is read as a Boolean below, so any
                    // other value type throws.
                    val state2 =
                        SaveableCalls.rememberSaveable(dimensionPair, null, null, factory, composable, 3072, 6)
                    val state = state2 as androidx.compose.runtime.MutableState<Any?>
                    composable.startReplaceGroup(661564589)
                    // The alert dialog appears only while the saved boolean is true. FlagToggler
                    // is rebuilt whenever changed(state) returns true.
                    if (state.value as Boolean) {
                        composable.startReplaceGroup(5004770)
                        val nVar = composable
                        val flag2 = nVar.changed(state)
                        var current = nVar.rememberedValue()
                        if (flag2 || current === obj2) {
                            // The toggler wraps the same state that gates the dialog and is the
                            // only callback given to AlertDialogContent.
                            current = FlagToggler(state, 13)
                            nVar.updateRememberedValue(current)
                        }
                        val onDone = current as Function0<Unit>
                        composable.endReplaceGroup()
                        (@androidx.compose.runtime.Composable { AlertDialogContent(onDone) } as (Composer, Int) -> Unit)(composable, 0)
                    }
                    composable.endReplaceGroup()
                    // Fixed steps are matched with == against their INSTANCE objects;
                    // ExtensionNecessaryStep, NoMatchStep and CannotBeExtendedStep are matched by
                    // type with is.
                    val currentStep = step as TutorialStep
                    val documentContent = currentStep.page()
                    val isOutsideStep = currentStep == MeasureOutsideStep.INSTANCE
                    val isInsideStep = currentStep == MeasureInsideStep.INSTANCE
                    val state3 = input as CylinderTutorialState
                    // Only MeasureOutsideStep and MeasureInsideStep validate input, each its own
                    // measurement string. The string must pass TextUtils.isDigitsOnly and must not
                    // be flagged by TextUtils2.hasLeadingZero, so "4a" is rejected by the first
                    // check. Every other step counts as valid, and the result only enables the
                    // button of the measuring steps.
                    val isValidInput = if (isOutsideStep) {
                        val measurement = state3.outsideMeasurement
                        TextUtils.isDigitsOnly(measurement) && !TextUtils2.hasLeadingZero(measurement)
                    } else if (currentStep != MeasureInsideStep.INSTANCE) true else {
                        val measurement = state3.insideMeasurement
                        TextUtils.isDigitsOnly(measurement) && !TextUtils2.hasLeadingZero(measurement)
                    }
                    val isBaseState = currentStep == GeneralMeasurementStep.INSTANCE
                    // Each step resolves to one string resource through composeString under its
                    // own group key. The general, select and both measuring steps share one id,
                    // which the Wizard scenario reuses, while the Settings scenario reuses the
                    // correct-length id. A step of any other type throws through
                    // noWhenBranchError, so a new TutorialStep subtype needs a branch here and in
                    // the button selection below.
                    val resolvedTitle = if (isBaseState || currentStep == SelectCylinderTypeStep.INSTANCE || isOutsideStep || isInsideStep) {
                        CommonUtils.composeString(composable, 661593264, 2131820824, composable, false)
                    } else if (currentStep == CorrectLengthStep.INSTANCE) {
                        CommonUtils.composeString(composable, 661596811, 2131821158, composable, false)
                    } else if (currentStep is ExtensionNecessaryStep) {
                        // The scenario choice opens its own replace group, closed before the value
                        // is returned, so its nested composeString calls stay in a group of their
                        // own.
                        composable.startReplaceGroup(-965216266)
                        val scenario = extra as MeasureCylinderScenario
                        val t = if (scenario is MeasureCylinderScenario.Settings) {
                            CommonUtils.composeString(composable, 661603147, 2131821158, composable, false)
                        } else if (scenario is MeasureCylinderScenario.Wizard) {
                            CommonUtils.composeString(composable, 661606640, 2131820824, composable, false)
                        } else {
                            // An extra value that is neither Settings nor Wizard throws here.
                            throw CommonUtils.noWhenBranchError(661600652, composable, false)
                        }
                        composable.endReplaceGroup()
                        t
                    } else if (currentStep is NoMatchStep) {
                        CommonUtils.composeString(composable, 661610944, 2131820777, composable, false)
                    } else if (currentStep is CannotBeExtendedStep) {
                        CommonUtils.composeString(composable, 661615161, 2131820823, composable, false)
                    } else {
                        throw CommonUtils.noWhenBranchError(661585609, composable, false)
                    }
                    // These casts hold only for kind 1, whose constructor takes these callbacks as
                    // Function0.
                    val onNextClick = onPrimary as Function0<Unit>
                    val onExitClick = onSecondary as Function0<Unit>
                    val mod = Modifier
                    val measureScenario = app.lock.compose.SizeCalls.fillMaxWidth(mod, 1.0f)
                    val mutableTitle = resolvedTitle
                    val state4 = state
                    // Both slot lambdas go through rememberLambda under fixed keys. The overlay
                    // captures the step and the dialog state. The page content captures the step,
                    // the tutorial state, the start and end callbacks, the resolved title and the
                    // next and exit handlers.
                    val overlay = ComposableLambdas.rememberLambda(1692886104, ScreenContentLambda(
                        29, currentStep, state4), composable) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxScope.() -> Unit
                    val pageContent = ComposableLambdas.rememberLambda(321239186, ScreenContent(
                        currentStep, state3, onStart, onEnd, mutableTitle, onNextClick, onExitClick), composable) as @androidx.compose.runtime.Composable ColumnScope.() -> Unit
                    (@androidx.compose.runtime.Composable { TutorialPageContent(documentContent, true, measureScenario, null, overlay, pageContent) } as (Composer, Int) -> Unit)(composable, 1769904)
                    // Buttons below the page: the measuring steps get one title button enabled by
                    // isValidInput, and the general, select, correct-length and extension steps
                    // get an always-enabled title button; both call onCancel. NoMatch gets a title
                    // button calling onConfirm, an action button calling onNextClick and a
                    // centered secondary button calling onExitClick, separated by half spacers.
                    // CannotBeExtended adds nothing.
                    if (!isOutsideStep && !isInsideStep) {
                        if (isBaseState || currentStep == SelectCylinderTypeStep.INSTANCE || currentStep == CorrectLengthStep.INSTANCE || currentStep is ExtensionNecessaryStep) {
                            composable.startReplaceGroup(-957628985)
                            ColumnWeightSpacer(scope, 0.0f, composable, 1)
                            val mod2: Function0<Unit> = onCancel
                            TextButton(mutableTitle, null, false, null, 0L, 0L, 0L, 0L, mod2, composable, 0, 254)
                            composable.endReplaceGroup()
                        } else if (currentStep is NoMatchStep) {
                            composable.startReplaceGroup(-957300819)
                            // Keeps bits 1 to 3 of the change mask for the two spacer calls; e.g.
                            // 22 becomes 6.
                            val flags = flags and 14
                            ColumnWeightSpacer(scope, 0.0f, composable, 1)
                            val mutableTitle3 = resolvedTitle
                            TextButton(mutableTitle3, null, false, null, 0L, 0L, 0L, 0L, onConfirm, composable, 0, 254)
                            ColumnHalfSpacer(scope, composable, flags)
                            TextActionButton(StringResources.getString(2131820823, composable), null, false, null, 0L, 0L, 0L, 0L, onNextClick, composable, 0, 254)
                            ColumnHalfSpacer(scope, composable, flags)
                            Components.SecondaryButton(StringResources.getString(2131820773, composable), scope.align(mod, Alignment.CenterHorizontally), false, null, 0L, 0L, 0L, 0L, onExitClick, composable, 0, 124)
                            composable.endReplaceGroup()
                        } else if (currentStep is CannotBeExtendedStep) {
                            composable.startReplaceGroup(-956381018)
                            // An empty group is kept, so this step still occupies a group of its
                            // own among the branches.
                            composable.endReplaceGroup()
                        } else {
                            // Any step type not handled above throws here.
                            throw CommonUtils.noWhenBranchError(661824736, composable, false)
                        }
                    } else {
                        composable.startReplaceGroup(-958181963)
                        val mutableTitle2 = resolvedTitle
                        ColumnWeightSpacer(scope, 0.0f, composable, 1)
                        TextButton(mutableTitle2, null, isValidInput, null, 0L, 0L, 0L, 0L, onCancel, composable, 0, 250)
                        composable.endReplaceGroup()
                    }
                }
                return
            }
        }
    }
}
