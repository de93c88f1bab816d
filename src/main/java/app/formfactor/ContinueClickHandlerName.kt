package app.formfactor

/**
 * The form factor wizard's primary button action ([ActionDispatcher]: the step decides whether it
 * starts the animation, runs the detect or the settings callback, or does nothing) under the name
 * the step screen (WizardPageContent, mode 0) builds it by, with the same nine arguments in the
 * same order.
 */
typealias ContinueClickHandler = ActionDispatcher
