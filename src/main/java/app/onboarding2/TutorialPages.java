/*
 * Defines a fixed sequence of seven tutorial pages as a list built once at class load. Each
 * TutorialPage takes two int ids, an image graphic with its own int and two boolean flags, two
 * null arguments, and two Text.Resources values. Those last two values are the same on every page:
 * a title string and a next label.
 */
package app.onboarding2;

import kotlin.collections.CollectionsKt;
import com.bravenex.ralsarix.dialog.util.Text;

import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public abstract class TutorialPages {
    public static final java.util.List PAGES;

    static {
        // Insertion order into the Kotlin list builder sets each page's index in PAGES.
        java.util.List buffer = CollectionsKt.createListBuilder();
        buffer.add(new TutorialPage(2131822624, 2131821769, new TutorialGraphic.Image(2131230898, false, false), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        // Pages two, four, five and six pass true for both image flags; the others pass false for
        // both.
        buffer.add(new TutorialPage(2131822544, 2131820720, new TutorialGraphic.Image(2131230901, true, true), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        buffer.add(new TutorialPage(2131822578, 2131822577, new TutorialGraphic.Image(2131230905, false, false), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        buffer.add(new TutorialPage(2131822611, 2131822610, new TutorialGraphic.Image(2131230910, true, true), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        buffer.add(new TutorialPage(2131822545, 2131820739, new TutorialGraphic.Image(2131230914, true, true), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        buffer.add(new TutorialPage(2131822600, 2131822599, new TutorialGraphic.Image(2131230918, true, true), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        buffer.add(new TutorialPage(2131822621, 2131822620, new TutorialGraphic.Image(2131230922, false, false), null, null, new Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title), new Text.Resources(com.bravenex.common_ui.R.string.next)));
        // build finishes the builder and returns a read-only List, so PAGES cannot be altered
        // through the List API.
        PAGES = CollectionsKt.build(buffer);
    }
}
