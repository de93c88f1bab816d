package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.OnboardingScreensKt

/**
 * The onboarding pages under the names the animated onboarding content (app.lock.ui's
 * AnimatedScreenContent, kind 2) calls them by, one per OnboardingState up to Support. Each page
 * stands in OnboardingScreensKt, which draws it in a surface frame with its OnboardingScreenContent
 * (or, for the terms page, the consent content): a primary action and a skip action.
 */

/**
 * The link handler of the terms page: opens a (title, link) pair in a custom tab. It is
 * [DialogLauncher]'s launch type 0, built from the view model and the context.
 */
typealias OnboardingResultHandler = DialogLauncher

/** Terms (step 0): the consent checkbox, whose links go to [onLinkClick], and continue. */
@Composable
fun IntroOnboardingScreen(onContinue: () -> Unit, onLinkClick: OnboardingResultHandler) =
    OnboardingScreensKt.RetryButtonRow(onContinue, onLinkClick, currentComposer, 0)

/** Key (step 1): the Bluetooth permission page (its text depends on API level 31). */
@Composable
fun PermissionOnboardingScreen(onAllow: () -> Unit, onSkip: () -> Unit) =
    OnboardingScreensKt.NextButtonRow(onAllow, onSkip, currentComposer, 0)

/** Location (step 2): the location permission page. */
@Composable
fun AccessOnboardingScreen(onAllow: () -> Unit, onSkip: () -> Unit) =
    OnboardingScreensKt.BackButtonRow(onAllow, onSkip, currentComposer, 0)

/** Push (step 3): the notification permission page. */
@Composable
fun SetupOnboardingScreen(onAllow: () -> Unit, onSkip: () -> Unit) =
    OnboardingScreensKt.DoneButtonRow(onAllow, onSkip, currentComposer, 0)

/** Support (step 4): the app metrics page. */
@Composable
fun SupportOnboardingScreen(onAgree: () -> Unit, onSkip: () -> Unit) =
    OnboardingScreensKt.SkipButtonRow(onAgree, onSkip, currentComposer, 0)
