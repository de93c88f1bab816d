package app.onboarding2;

import app.ui3.N7_2;

import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

/**
 * The seven pages are added in the order shown. Each image uses one of two constructor forms, and
 * every page passes the same final argument, 120.
 */
public abstract class TutorialPages {
    public static final fd.b_2 PAGES;

    static {
        fd.b_2 buffer = N7_2.d();
        buffer.add(new TutorialPage(2131822624, 2131821769, new TutorialGraphic.Image(2131230898, 2), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822544, 2131820720, new TutorialGraphic.Image(2131230901, true, true), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822578, 2131822577, new TutorialGraphic.Image(2131230905, 2), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822611, 2131822610, new TutorialGraphic.Image(2131230910, true, true), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822545, 2131820739, new TutorialGraphic.Image(2131230914, true, true), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822600, 2131822599, new TutorialGraphic.Image(2131230918, true, true), null, null, null, null, 120));
        buffer.add(new TutorialPage(2131822621, 2131822620, new TutorialGraphic.Image(2131230922, 2), null, null, null, null, 120));
        // PAGES is assigned only after all seven adds have run.
        PAGES = N7_2.c(buffer);
    }
}
