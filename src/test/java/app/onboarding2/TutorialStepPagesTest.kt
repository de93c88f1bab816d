/*
 * Turns tutorial steps into pages and checks the mapping: title to headline, description to body,
 * plus the graphic and empty info of a numbered step and the tutorial title resource as
 * NoMatchStep's overline.
 */
package app.onboarding2

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialStepPagesTest {

    @Test
    fun stepsBecomeTutorialPages() {
        val numbered = LockTheDoorStep.INSTANCE.page()
        assertEquals(LockTheDoorStep.INSTANCE.title(), numbered.headline)
        assertEquals(LockTheDoorStep.INSTANCE.description(), numbered.body)
        assertEquals(TutorialGraphic.Image(2131231375), numbered.graphic)
        assertNull(numbered.info)

        val body = Text.Resources(R.string.debug_no_message)
        // NoMatchStep's body comes from its constructor, so the page must hand back that same
        // Text.
        val page = NoMatchStep(body).page()
        assertEquals(body, page.body)
        assertEquals(NoMatchStep(body).title(), page.headline)
        assertEquals(Text.Resources(R.string.tutorial_title), page.overline)
    }
}
