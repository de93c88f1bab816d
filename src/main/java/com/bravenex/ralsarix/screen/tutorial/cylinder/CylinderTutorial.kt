/*
 * Builds the ordered list of pages for the extend-cylinder tutorial from the screen's scenario and
 * shows one page at a time, sliding horizontally in the direction of travel. The scenario decides
 * which page groups are joined: extension summary and depth steps, then inside steps, outside
 * steps, a pull-out step and closing safety pages. The page index and dialog flags are kept with
 * rememberSaveable, so they survive recreation, while the page list is rebuilt only when the
 * scenario changes. Back presses, the confirmation dialog and the pager all change the same saved
 * page index.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

import app.auth.reset.NavigationAction
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import buttons.DialogButton
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.invoke
import dialogs.ConfirmationDialog
import holders.ValueHolder
import app.navigation.ScreenNavigator
import app.onboarding2.CardItem
import app.onboarding2.DecrementAction
import ui.theme.ColorPalette
import app.ui4.ProgressBarCalls as ProgressBars
import theme.LocalThemeColors
import app.ui3.DismissibleDialog
import ui.HandleBackPress
import app.bridge.wizard.WizardActionLambda

/**
 * Entry point that turns the navigator into the back and next callbacks, remembered so they are
 * rebuilt only when the navigator or tutorial changes, then hands them to
 * ExtendCylinderTutorialContent.
 */
@Composable
fun ExtendCylinderTutorialScreen(
    tutorial: Screen.ExtendCylinderTutorial,
    navigator: ScreenNavigator,
) {
    val onBack = remember(navigator) { NavigationAction(navigator, 6) }
    val onNext = remember(tutorial, navigator) { WizardActionLambda(3, tutorial, navigator) }
    ExtendCylinderTutorialContent(
        tutorial = tutorial,
        onBack = onBack,
        onNext = onNext,
    )
}

/**
 * Holds the paging state and dialogs, and passes the shared state objects down to
 * TutorialPagerContent for each animated page.
 */
@Composable
fun ExtendCylinderTutorialContent(
    tutorial: Screen.ExtendCylinderTutorial,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    val context = LocalContext.current
    // Total page count, written as a side effect of building the pages below rather than computed
    // here, so it stays 0 until that block has run.
    val pageCount = rememberSaveable { mutableIntStateOf(0) }
    // Rebuilt only when the scenario changes. Page totals per scenario: ExtendInside 5 + 5 + 3 =
    // 13; ExtendInsideOutside 5 + 5 + (1 or 2) + 3 = 14 or 15; ExtendOutside 5 + 1 + (1 or 2) + 3
    // = 10 or 11, where the extra outside page appears only for LongCylinder.
    val pages = remember(tutorial.scenario) {
        when (val scenario = tutorial.scenario) {
            is ExtendCylinderScenario.ExtendInside -> {
                // Null outside extension makes the first page use the inside-only message; the
                // three pages built below match createCommonPages, except that the third title is
                // lockOnlyRecognizedAfterSetup instead of youAreResponsible_mdr.
                createExtensionPages(context, scenario.extensionInsideInMm, null) +
                    createInsidePages(scenario.extensionInsideInMm) +
                    buildList {
                        add(
                            TutorialPage(
                                title = R.string.safetyFirst,
                                text = R.string.safetyFirst_details,
                                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_safety),
                            )
                        )
                        add(
                            TutorialPage(
                                title = R.string.youAreResponsible,
                                text = R.string.youAreResponsible_details,
                                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_avoidance),
                            )
                        )
                        add(
                            TutorialPage(
                                title = R.string.lockOnlyRecognizedAfterSetup,
                                text = R.string.bridge_warning,
                                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_bridge),
                            )
                        )
                    }
            }
            is ExtendCylinderScenario.ExtendInsideOutside -> {
                // Both values are non-null here, so the summary page formats both measurements
                // into one message.
                createExtensionPages(
                    context,
                    scenario.extensionInsideInMm,
                    scenario.extensionOutsideInMm
                ) +
                createInsidePages(scenario.extensionInsideInMm) +
                createOutsidePages(tutorial.cylinderType, scenario.extensionOutsideInMm) +
                createCommonPages()
            }
            is ExtendCylinderScenario.ExtendOutside -> {
                // The inside steps are skipped; a single pull-out page comes between the extension
                // pages and the outside measurement.
                createExtensionPages(context, null, scenario.extensionOutsideInMm) +
                buildList {
                        add(
                            TutorialPage(
                                title = R.string.pullOutCylinder,
                                text = R.string.pullOutCylinder_details,
                                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_pull),
                            )
                        )
                    } +
                    createOutsidePages(tutorial.cylinderType, scenario.extensionOutsideInMm) +
                    createCommonPages()
            }
        }.also { pageCount.intValue = it.size }
    }
    // Index into pages; 0 is the first page and pages.lastIndex is the last.
    val currentPage = rememberSaveable { mutableIntStateOf(0) }
    // Page of the previous composition, used to pick the animation direction
    val previousPage = remember { ValueHolder<Int>() }
    // Read before the holder is overwritten on the next line; swapping these two lines would make
    // the comparison always false. On the first composition the holder is empty and counts as 0,
    // so a restored index of 3 counts as forward.
    val isForward = (previousPage.value ?: 0) < currentPage.intValue
    previousPage.value = currentPage.intValue
    // Passed to the pager; with 13 pages this is true only at index 12.
    val isLastPage = currentPage.intValue == pages.lastIndex
    val isFirstPage = currentPage.intValue == 0
    // The keys include isFirstPage, so the handler is rebuilt when the page moves onto or off
    // index 0.
    val onDecrement =
        remember(isFirstPage, onBack, currentPage) { DecrementAction(isFirstPage, onBack, currentPage, 1) }
    // The system back press goes through the decrement action rather than straight to onBack.
    HandleBackPress(onBack = onDecrement)
    val showDialog = rememberSaveable { mutableStateOf(false) }
    if (showDialog.value) {
        // The dialog closes by clearing its own saved flag.
        DismissibleDialog(onDismiss = { showDialog.value = false })
    }
    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    if (showConfirmDialog.value) {
        val title = stringResource(R.string.extendCylinder_dialog_title)
        val message = stringResource(R.string.extendCylinder_dialog_message)
        val confirmText = stringResource(R.string.confirm)
        // onDismiss does nothing, so only the confirm button clears the flag; an outside tap or
        // back press leaves the dialog open.
        ConfirmationDialog(
            message = message,
            confirmButton = DialogButton(confirmText) {
                showConfirmDialog.value = false
                // Confirming jumps straight to the final page, skipping any steps in between; the
                // forward check above then picks the forward slide.
                currentPage.intValue = pages.lastIndex
            },
            onDismiss = {},
            title = title,
        )
    }
    // During a transition the outgoing slot still receives its old page value, so each slot
    // renders from the page argument and not from currentPage.
    AnimatedContent(
        targetState = currentPage.intValue,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            if (isForward) {
                // Forward, for example from 2 to 3: the new page enters from the right edge
                // (offset of full width) and the old one leaves to the left. The branch below
                // mirrors this for going back.
                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
            } else {
                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
            }
        },
        label = "currentPage"
    ) { page ->
        TutorialPagerContent(
            page = page,
            pages = pages,
            onBack = onBack,
            showConfirmDialog = showConfirmDialog,
            isLastPage = isLastPage,
            onNext = onNext,
            showDialog = showDialog,
            currentPage = currentPage,
            pageCount = pageCount,
        )
    }
}

/**
 * Always returns five pages; only the first depends on the extensions, the other four are fixed
 * resources.
 */
fun createExtensionPages(context: Context, extensionInsideInMm: Int?, extensionOutsideInMm: Int?): List<TutorialPage> {
    // Inside 20 and outside null picks the inside-only string with "20"; both non-null picks the
    // two-argument string; both null throws IllegalArgumentException before any page is built.
    val message = when {
        extensionInsideInMm != null && extensionOutsideInMm != null -> context.getString(
            R.string.ext_both_details_message_1s_2s,
            extensionInsideInMm.toString(),
            extensionOutsideInMm.toString()
        )
        extensionInsideInMm != null -> context.getString(R.string.ext_in_details_message_s, extensionInsideInMm.toString())
        extensionOutsideInMm != null -> context.getString(R.string.ext_out_details_message_s, extensionOutsideInMm.toString())
        else -> throw IllegalArgumentException("extensionInsideInMm and extensionOutsideInMm can't both be null")
    }
    return buildList {
        // The title is built eagerly into a plain string (subtitle, newline, message), so it is
        // resolved with the context passed in rather than at display time.
        add(
            TutorialPage(
                title = Text.String("${context.getString(R.string.onboarding_cylinder_set_up_dialog_subtitle)}\n${message}"),
                text = Text.Resources(R.string.onboarding_cylinder_set_up_dialog_details),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_detailed_measurements)
            )
        )
        add(
            TutorialPage(
                title = R.string.measureDepth,
                text = R.string.measureDepth_details_1r,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_measure),
            )
        )
        add(
            TutorialPage(
                title = R.string.push_tip_in_3_times_a,
                text = R.string.push_tip_in_3_times_a_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_push_tip_a),
            )
        )
        add(
            TutorialPage(
                title = R.string.push_tip_in_3_times_b,
                text = R.string.push_tip_in_3_times_a_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_push_tip_b),
            )
        )
        add(
            TutorialPage(
                title = R.string.push_tip_to_disable_seal,
                text = R.string.push_tip_in_3_times_a_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_push_tip),
            )
        )
    }
}

/**
 * Three closing safety pages, shared by the ExtendInsideOutside and ExtendOutside scenarios.
 */
fun createCommonPages(): List<TutorialPage> =
    buildList {
        add(
            TutorialPage(
                title = R.string.safetyFirst,
                text = R.string.safetyFirst_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_safety)
            )
        )
        add(
            TutorialPage(
                title = R.string.youAreResponsible,
                text = R.string.youAreResponsible_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_avoidance)
            )
        )
        add(
            TutorialPage(
                title = R.string.youAreResponsible_mdr,
                text =  R.string.bridge_warning,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_bridge)
            )
        )
    }

fun createOutsidePages(
    cylinderType: CardItem,
    extensionOutsideInMm: Int,
): List<TutorialPage> =
    buildList {
        // Only LongCylinder gets the reducer page, so the list has two pages for it and one for
        // any other card item.
        if (cylinderType == CardItem.LongCylinder)
            add(TutorialPage(
                title = R.string.insertReducer,
                text = R.string.insertReducer_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_reducer),
            ))
        // The outside measurement in millimetres is passed as a string format argument of the
        // title resource.
        add(
            TutorialPage(
                title = Text.Resources(R.string.measure_with_template_t, extensionOutsideInMm.toString()),
                text = Text.Resources(R.string.insertTipPlaceNotch_2r),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_generic_measurement),
                button = Text.Resources(R.string.showMe),
            )
        )
    }

/**
 * Always five pages; the last four share measureDepth_details as their text, and only the title
 * and graphic change.
 */
fun createInsidePages(extensionInsideInMm: Int): List<TutorialPage> {
    return buildList {
        // Prepare measurement
        add(
            TutorialPage(
                title = R.string.prepareMeasurement,
                text = R.string.prepareMeasurement_details,
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_prepare),
            )
        )

        // Measure depth
        add(
            TutorialPage(
                title = Text.Resources(R.string.measureDepth_t, extensionInsideInMm.toString()),
                text = Text.Resources(R.string.measureDepth_details),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_measure_long_hard),
                button = Text.Resources(R.string.showMe)
            )
        )


        // Position reducer
        add(
            TutorialPage(
                title = Text.Resources(R.string.positionReducerOnTip),
                text = Text.Resources(R.string.measureDepth_details),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_reducer_position),
            )
        )

        // Measure without reducer
        add(
            TutorialPage(
                title = Text.Resources(R.string.measureWithoutReducer),
                text = Text.Resources(R.string.measureDepth_details),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_base_plate),
            )
        )

        // Measure with reducer
        add(
            TutorialPage(
                title = Text.Resources(R.string.measureWithReducer),
                text = Text.Resources(R.string.measureDepth_details),
                graphic = TutorialGraphic.Image(R.drawable.graphic_onboarding_seals),
                button = Text.Resources(R.string.supportCylinders)
            )
        )
    }
}

@Composable
fun TutorialProgressBar(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier,
) {
    // Fraction of pages passed, for example page 6 of 13 gives about 0.46; the last index 12 gives
    // about 0.92, so the bar does not reach 1 while currentPage stays below pageCount. It expects
    // pageCount above zero.
    val animatedProgress = animateFloatAsState(currentPage.toFloat() / pageCount)
    ProgressBars.LinearProgressBar(
        progress = { animatedProgress.value },
        modifier = modifier,
        color = LocalThemeColors.current.accent,
        trackColor = ColorPalette.progressTrack,
    )
}
