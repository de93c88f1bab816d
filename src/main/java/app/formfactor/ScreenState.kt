package app.formfactor

/*
 * ScreenState is the form factor screen's state class (State.kt: its screenState step and the
 * aborting flag), which the Java wizard classes (ActionDispatcher, FormFactorEffect) read.
 */

/** The step that the step screen (WizardPageContent) draws for this state. */
val ScreenState.step: WizardStep get() = screenState.step
