package app.backstack

/**
 * The pages of the cylinder measuring tutorial, under the name CylinderTutorialScreen takes them by:
 * the tutorial steps its view model pushes, the current one last.
 */
typealias BackStackState = app.navigation.BackStackState<app.onboarding2.TutorialStep>
