package app.ui3

import app.onboarding2.NumberedStep
import app.onboarding2.TutorialStep
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/**
 * Builds the tutorial page of a cylinder tutorial step: the step's description is the body, its
 * title the headline, its graphic the page's graphic and its note (if any) the info line.
 */
object PageFactory {
    @JvmStatic
    fun createPage(step: TutorialStep): TutorialPage =
        TutorialPage(body = step.description(), headline = step.title(), graphic = step.graphic(), info = step.note())
}

/** The same for the numbered steps, which have no note. */
object NumberedPageFactory {
    @JvmStatic
    fun createPage(step: NumberedStep): TutorialPage =
        TutorialPage(body = step.description(), headline = step.title(), graphic = step.graphic())
}
