package cydania

/**
 * The pages of the cylinder mounting tutorial under the name its view model and UiStateMapper use:
 * the same steps as TutorialPage2 (one back stack holds them all).
 */
typealias TutorialPage = TutorialPage2
