/*
 * Holds the tutorial pages in a data class whose default is a fixed list of seven TutorialPage
 * entries, built in display order. Each entry has two integer ids and an image graphic, and four
 * of the images pass two extra true flags.
 */
package app.onboarding2

import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

data class TutorialState(
    val pages: List<TutorialPage> = buildList {
        add(
            TutorialPage(2131822624, 2131821769, TutorialGraphic.Image(2131230898)),
        )
        add(
            TutorialPage(2131822544, 2131820720, TutorialGraphic.Image(2131230901, true, true)),
        )
        add(
            TutorialPage(2131822578, 2131822577, TutorialGraphic.Image(2131230905)),
        )
        add(
            TutorialPage(2131822611, 2131822610, TutorialGraphic.Image(2131230910, true, true)),
        )
        add(
            TutorialPage(2131822545, 2131820739, TutorialGraphic.Image(2131230914, true, true)),
        )
        add(
            TutorialPage(2131822600, 2131822599, TutorialGraphic.Image(2131230918, true, true)),
        )
        add(
            TutorialPage(2131822621, 2131822620, TutorialGraphic.Image(2131230922)),
        )
    }
) {

    // Prints as State(...) followed by the page list, instead of the class name.
    override fun toString(): String {
        return "State(pages=$pages)"
    }

}
