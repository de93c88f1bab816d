package state

import app.tutorial.TutorialStep

/** The layout of the mounting tutorial (Screen.MountWintectoTutorial): the step it shows. */
data class TutorialLayoutState(val step: TutorialStep)
