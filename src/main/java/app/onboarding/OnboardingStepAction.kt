package app.onboarding

/**
 * The onboarding's step actions (the intro's continue, step 0, and the skips of the Bluetooth, 1,
 * and location, 2, steps) under the name their callers use: the first commit's
 * [OnboardingStatusCheck], whose mode is the step.
 */
typealias OnboardingStepAction = OnboardingStatusCheck
