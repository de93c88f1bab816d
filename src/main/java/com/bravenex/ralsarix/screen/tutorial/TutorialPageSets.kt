/*
 * Defines the fixed page sequences of the app's step-by-step tutorials and the functions that turn
 * them into Screen.GenericTutorialFragment screens. Each TutorialPage pairs a title and text with
 * a still image or a Lottie animation, and may add a hint, optional text, footnote or button text.
 * The val page sets are built once, in declaration order, on the object's first access, so every
 * caller shares the same read-only lists. The fragment functions build their page list anew on
 * each call. fragmentForSerial and lockOverviewFragment choose pages by XLProduct, and every
 * builder, down to the aliases at the end, passes its pages and an optional Screen to
 * createFragment.
 */
package com.bravenex.ralsarix.screen.tutorial

import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * A singleton with no mutable state: no page-set val is reassigned after initialization, so the
 * functions can be called in any order and any number of times. Many title, text and image ids
 * recur across sets, and each set holds its own TutorialPage objects, so changing an id in one set
 * leaves the others unchanged and they must be edited separately.
 */
object TutorialPageSets {

    // region splice lock basic opening tutorials
    val ralsaRixOpening = buildList {
        // Titles and texts in this set are bare resource ids, while keyPairingSteps wraps every id
        // in Text.Resources. Here only the last page's buttonText uses that wrapper.
        add(TutorialPage(
            title = 2131824275,
            text = 2131824274,
            graphic = TutorialGraphic.Image(resId = 2131231050)
        ))
        // buildList keeps the order of the add calls, so a page inserted here shifts every later
        // page by one position.
        add(TutorialPage(
            title = 2131824266,
            text = 2131824267,
            graphic = TutorialGraphic.Image(resId = 2131231046)
        ))
        add(TutorialPage(
            title = 2131824269,
            text = 2131824268,
            graphic = TutorialGraphic.Image(resId = 2131231047)
        ))
        add(TutorialPage(
            title = 2131824273,
            text = 2131821759,
            graphic = TutorialGraphic.Image(resId = 2131231049)
        ))
        // Only the last page carries buttonText. ralsaRixReplacement ends with the same text,
        // image and button, so changing one leaves the two endings different.
        add(TutorialPage(
            title = 2131824270,
            text = 2131824272,
            graphic = TutorialGraphic.Image(resId = 2131231048),
            buttonText = Text.Resources(2131820886)
        ))
    }
    // endregion

    // region splice lock ralsaRixReplacement
    val ralsaRixReplacement = buildList {
        // Same text and image as the first page of ralsaRixOpening, under a different title.
        // This set is ralsaRixOpening without its second and fourth pages, and with a different
        // title on the last page.
        add(TutorialPage(
            title = 2131824276,
            text = 2131824274,
            graphic = TutorialGraphic.Image(resId = 2131231050)
        ))
        // Every argument matches the third page of ralsaRixOpening, but this is a separate
        // TutorialPage instance, so editing it does not change that set.
        add(TutorialPage(
            title = 2131824269,
            text = 2131824268,
            graphic = TutorialGraphic.Image(resId = 2131231047)
        ))
        add(TutorialPage(
            title = 2131824271,
            text = 2131824272,
            graphic = TutorialGraphic.Image(resId = 2131231048),
            buttonText = Text.Resources(2131820886)
        ))
    }
    // endregion

    // region key pairing steps
    val keyPairingSteps = buildList {
        // Every id in this set is wrapped in Text.Resources with no second argument. This first
        // page is the only one in the set with a hint.
        add(TutorialPage(
            title = Text.Resources(2131822267),
            text = Text.Resources(2131822266),
            graphic = TutorialGraphic.Image(resId = 2131230890),
            hint = Text.Resources(2131822268)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822272),
            text = Text.Resources(2131822271),
            graphic = TutorialGraphic.Image(resId = 2131230887)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822275),
            text = Text.Resources(2131822274),
            graphic = TutorialGraphic.Image(resId = 2131230888)
        ))
        // This page and the next one share image 2131231161, so on screen they differ only by
        // title and text.
        add(TutorialPage(
            title = Text.Resources(2131822270),
            text = Text.Resources(2131821448),
            graphic = TutorialGraphic.Image(resId = 2131231161)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822273),
            text = Text.Resources(2131822774),
            graphic = TutorialGraphic.Image(resId = 2131231161)
        ))
        // The set ends without buttonText. The two ralsaRix opening sets are the only ones here
        // that set it, each on its last page.
        add(TutorialPage(
            title = Text.Resources(2131822269),
            text = Text.Resources(2131820930),
            graphic = TutorialGraphic.Image(resId = 2131230886)
        ))
    }
    // endregion

    // region splice lock program via picture tutorials
    val ralsaRixProgram = buildList {
        // fragmentForSerial picks this set for XLProduct.RalsaRix. Its closing page (title
        // 2131822783, text 2131820966) is the same one that ends most of the program sets below.
        add(TutorialPage(
            title = 2131822104,
            text = 2131820980,
            graphic = TutorialGraphic.Image(resId = 2131231448)
        ))
        // Images 2131231448 to 2131231455 follow the first eight pages one by one. Each page holds
        // its image, so a reordered page keeps its own picture.
        add(TutorialPage(
            title = 2131822111,
            text = 2131821677,
            graphic = TutorialGraphic.Image(resId = 2131231449)
        ))
        // Text 2131821166 also sits under title 2131822784 in the 770A, 8078, 7940 and 6500A sets
        // and under title 2131822047 in both SmartX 6000A Lottie sets. Changing the resource
        // itself changes every one of those pages.
        add(TutorialPage(
            title = 2131822106,
            text = 2131821166,
            graphic = TutorialGraphic.Image(resId = 2131231450)
        ))
        add(TutorialPage(
            title = 2131822108,
            text = 2131821734,
            graphic = TutorialGraphic.Image(resId = 2131231451)
        ))
        add(TutorialPage(
            title = 2131822109,
            text = 2131821527,
            graphic = TutorialGraphic.Image(resId = 2131231452)
        ))
        add(TutorialPage(
            title = 2131822103,
            text = 2131820677,
            graphic = TutorialGraphic.Image(resId = 2131231453)
        ))
        add(TutorialPage(
            title = 2131822105,
            text = 2131821133,
            graphic = TutorialGraphic.Image(resId = 2131231454)
        ))
        // The title/text pair 2131820633 / 2131820629 recurs in the cfa3100, smartX6000A,
        // smartX6000AFP, cylinder, everox, fca4100, cfa4100 and lanlaVel sets. Check those sets
        // together when editing it.
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Image(resId = 2131231455)
        ))
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Image(resId = 2131231438)
        ))
    }
    // endregion

    // region smart X via picture tutorials
    val smartX770AProgram = buildList {
        // The 2131822819/2131822818 page opens the 770A, 8078 and 7940 sets and comes second in
        // bordo6500AProgram. Only the product name passed as the second Text.Resources argument
        // tells those sets apart here. A copy for a new model must change every name argument by
        // hand, because nothing derives them from the product.
        add(TutorialPage(
            title = Text.Resources(2131822819, "SmartX 770A"),
            text = Text.Resources(2131822818, "SmartX 770A"),
            graphic = TutorialGraphic.Image(resId = 2131231322)
        ))
        // Text 2131822818 with the name appears on pages 1, 2 and 4 of this set under different
        // titles, so the body text alone does not tell these pages apart.
        add(TutorialPage(
            title = Text.Resources(2131822088),
            text = Text.Resources(2131822818, "SmartX 770A"),
            graphic = TutorialGraphic.Image(resId = 2131230869)
        ))
        // Title 2131822784 takes no name, so this page reads the same in the 770A, 8078, 7940 and
        // 6500A sets. Only its image differs: 2131231321 here, 2131231323, 2131231423 and
        // 2131230836 in the others.
        add(TutorialPage(
            title = 2131822784,
            text = 2131821166,
            graphic = TutorialGraphic.Image(resId = 2131231321)
        ))
        // Title 2131822785 gets the product name. bordo6500AProgram and both SmartX 6000A Lottie
        // sets use the same title id, but the Lottie sets pair it with text 2131821175 instead of
        // 2131822818.
        add(TutorialPage(
            title = Text.Resources(2131822785, "SmartX 770A"),
            text = Text.Resources(2131822818, "SmartX 770A"),
            graphic = TutorialGraphic.Image(resId = 2131230871)
        ))
        // Text 2131822817 appears on exactly one page of each SmartX image set, of
        // bordo6500AProgram and of both 6000A Lottie sets. In every case its title takes no
        // argument.
        add(TutorialPage(
            title = Text.Resources(2131822087),
            text = Text.Resources(2131822817, "SmartX 770A"),
            graphic = TutorialGraphic.Image(resId = 2131230872)
        ))
        // Text 2131821895 appears only here and in smartX8078Program, under title 2131822102
        // there. smartX7940Program and bordo6500AProgram have no page with it.
        add(TutorialPage(
            title = 2131822089,
            text = 2131821895,
            graphic = TutorialGraphic.Image(resId = 2131230873)
        ))
        // This is the shared closing page. The ralsaRix, 770A, 7940 and 6500A sets use image
        // 2131231438 here, while smartX8078Program uses 2131231439.
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Image(resId = 2131231438)
        ))
    }

    /**
     * This set has seven pages like smartX770AProgram, but its own title ids and a different
     * order. The 2131822817 page comes third instead of fifth, the 2131822784 page fifth instead
     * of third, and there is no 2131822785 page.
     */
    val smartX8078Program = buildList {
        add(TutorialPage(
            title = Text.Resources(2131822819, "SmartX 8078"),
            text = Text.Resources(2131822818, "SmartX 8078"),
            graphic = TutorialGraphic.Image(resId = 2131231324)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822099),
            text = Text.Resources(2131822818, "SmartX 8078"),
            graphic = TutorialGraphic.Image(resId = 2131230840)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822098),
            text = Text.Resources(2131822817, "SmartX 8078"),
            graphic = TutorialGraphic.Image(resId = 2131230841)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822100),
            text = Text.Resources(2131822818, "SmartX 8078"),
            graphic = TutorialGraphic.Image(resId = 2131230842)
        ))
        add(TutorialPage(
            title = 2131822784,
            text = 2131821166,
            graphic = TutorialGraphic.Image(resId = 2131231323)
        ))
        add(TutorialPage(
            title = 2131822102,
            text = 2131821895,
            graphic = TutorialGraphic.Image(resId = 2131230844)
        ))
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Image(resId = 2131231439)
        ))
    }

    /**
     * Six pages: four with the product name, then the shared 2131822784 page and the closing page.
     * Like bordo6500AProgram, it has no page with text 2131821895.
     */
    val smartX7940Program = buildList {
        add(TutorialPage(
            title = Text.Resources(2131822819, "SmartX 7940"),
            text = Text.Resources(2131822818, "SmartX 7940"),
            graphic = TutorialGraphic.Image(resId = 2131231419)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822093),
            text = Text.Resources(2131822818, "SmartX 7940"),
            graphic = TutorialGraphic.Image(resId = 2131231420)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822094),
            text = Text.Resources(2131822818, "SmartX 7940"),
            graphic = TutorialGraphic.Image(resId = 2131231421)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822092),
            text = Text.Resources(2131822817, "SmartX 7940"),
            graphic = TutorialGraphic.Image(resId = 2131231422)
        ))
        add(TutorialPage(
            title = 2131822784,
            text = 2131821166,
            graphic = TutorialGraphic.Image(resId = 2131231423)
        ))
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Image(resId = 2131231438)
        ))
    }

    /**
     * Unlike the SmartX image sets, this one opens with a page whose title 2131822082 takes no
     * name while its text 2131822816 does. Text 2131822816 appears nowhere else in the object.
     * fragmentForSerial reaches this set through XLProduct.SmartX6500A.
     */
    val bordo6500AProgram = buildList {
        add(TutorialPage(
            title = Text.Resources(2131822082),
            text = Text.Resources(2131822816, "Bordo 6500A"),
            graphic = TutorialGraphic.Image(resId = 2131230833)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822819, "Bordo 6500A"),
            text = Text.Resources(2131822818, "Bordo 6500A"),
            graphic = TutorialGraphic.Image(resId = 2131230834)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822084),
            text = Text.Resources(2131822818, "Bordo 6500A"),
            graphic = TutorialGraphic.Image(resId = 2131230835)
        ))
        add(TutorialPage(
            title = 2131822784,
            text = 2131821166,
            graphic = TutorialGraphic.Image(resId = 2131230836)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822785, "Bordo 6500A"),
            text = Text.Resources(2131822818, "Bordo 6500A"),
            graphic = TutorialGraphic.Image(resId = 2131230837)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822083),
            text = Text.Resources(2131822817, "Bordo 6500A"),
            graphic = TutorialGraphic.Image(resId = 2131230838)
        ))
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Image(resId = 2131231438)
        ))
    }
    // endregion

    // region bordo 6000A via picture tutorials
    val bordo6000AProgram = buildList {
        // The titles and texts of these eight pages match bordo6000AFProgram page for page. The
        // two sets differ in the name argument on pages 1 and 4, in every image from page 3 on,
        // and in the hints the AF set adds on pages 3 and 8. Text edits belong in both.
        add(TutorialPage(
            title = Text.Resources(2131822146, "Bordo 6000A"),
            text = Text.Resources(2131820733),
            graphic = TutorialGraphic.Image(resId = 2131230899)
        ))
        // Text 2131821769 also opens remoteSetup and fullImageSteps, so a change to that resource
        // shows in those flows as well.
        add(TutorialPage(
            title = 2131822043,
            text = 2131821769,
            graphic = TutorialGraphic.Image(resId = 2131230903)
        ))
        add(TutorialPage(
            title = 2131822036,
            text = 2131820719,
            graphic = TutorialGraphic.Image(resId = 2131230907)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822145, "Bordo 6000A"),
            text = Text.Resources(2131820721),
            graphic = TutorialGraphic.Image(resId = 2131230912)
        ))
        add(TutorialPage(
            title = 2131822038,
            text = 2131820723,
            graphic = TutorialGraphic.Image(resId = 2131230916)
        ))
        add(TutorialPage(
            title = 2131822037,
            text = 2131820724,
            graphic = TutorialGraphic.Image(resId = 2131230920)
        ))
        add(TutorialPage(
            title = 2131822041,
            text = 2131820725,
            graphic = TutorialGraphic.Image(resId = 2131230923)
        ))
        add(TutorialPage(
            title = 2131822040,
            text = 2131820726,
            graphic = TutorialGraphic.Image(resId = 2131230925)
        ))
    }
    // endregion

    // region bordo 6000Af via picture tutorials
    val bordo6000AFProgram = buildList {
        // Passes "Bordo 6000AF" where bordo6000AProgram passes "Bordo 6000A". The text and image
        // 2131230899 are the same in both sets.
        add(TutorialPage(
            title = Text.Resources(2131822146, "Bordo 6000AF"),
            text = Text.Resources(2131820733),
            graphic = TutorialGraphic.Image(resId = 2131230899)
        ))
        add(TutorialPage(
            title = 2131822043,
            text = 2131821769,
            graphic = TutorialGraphic.Image(resId = 2131230903)
        ))
        // This is the first of the two hints this set adds. Here hint takes a bare id, while
        // keyPairingSteps passes a Text.Resources, so TutorialPage accepts both forms for hint as
        // it does for title and text.
        add(TutorialPage(
            title = 2131822036,
            text = 2131820719,
            graphic = TutorialGraphic.Image(resId = 2131230908),
            hint = 2131822055
        ))
        add(TutorialPage(
            title = Text.Resources(2131822145, "Bordo 6000AF"),
            text = Text.Resources(2131820721),
            graphic = TutorialGraphic.Image(resId = 2131230913)
        ))
        add(TutorialPage(
            title = 2131822038,
            text = 2131820723,
            graphic = TutorialGraphic.Image(resId = 2131230917)
        ))
        add(TutorialPage(
            title = 2131822037,
            text = 2131820724,
            graphic = TutorialGraphic.Image(resId = 2131230921)
        ))
        add(TutorialPage(
            title = 2131822041,
            text = 2131820725,
            graphic = TutorialGraphic.Image(resId = 2131230924)
        ))
        // The second added hint, 2131822054, sits on the last page. No page in either Bordo 6000A
        // image set has buttonText.
        add(TutorialPage(
            title = 2131822040,
            text = 2131820726,
            graphic = TutorialGraphic.Image(resId = 2131230926),
            hint = 2131822054
        ))
    }
    // endregion

    // region cfa 3100 via Lottie
    val cfa3100Program = buildList {
        // fragmentForSerial returns this list for XLProduct.Cfa3100. Its last page uses text
        // 2131820737, the same text that ends cylinderProgram, everoxProgram and cfa4100Program
        // under their own titles.
        add(TutorialPage(
            title = 2131822331,
            text = 2131822330,
            graphic = TutorialGraphic.Lottie(resId = 2131755057, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822329,
            text = 2131822328,
            graphic = TutorialGraphic.Lottie(resId = 2131755058, hasLineArt = true)
        ))
        // Text 2131820636 appears on one page each of everox, fca4100, cfa4100 and both SmartX
        // 6000A Lottie sets, each time under its own title.
        add(TutorialPage(
            title = 2131822326,
            text = 2131820636,
            graphic = TutorialGraphic.Lottie(resId = 2131755059, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755060, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822327,
            text = 2131820737,
            graphic = TutorialGraphic.Lottie(resId = 2131755061, hasLineArt = true)
        ))
    }
    // endregion

    // region SmartX 6000A via Lottie
    val smartX6000AProgram = buildList {
        // Twelve Lottie pages. smartX6000AFPProgram has the same skeleton plus one page inserted
        // third. It also reuses animations 2131755153, 2131755158, 2131755161, 2131755162,
        // 2131755164, 2131755155 and 2131755156 from this set. Changing one of those ids here does
        // not reach the AFP set, which builds its own pages.
        add(TutorialPage(
            title = Text.Resources(2131822820, "Bordo 6000A"),
            text = Text.Resources(2131822818, "Bordo 6000A"),
            graphic = TutorialGraphic.Lottie(resId = 2131755153, hasLineArt = true)
        ))
        // Title 2131822051 takes no name while the text does. The AFP set's second page uses the
        // same pairing with animation 2131755169.
        add(TutorialPage(
            title = Text.Resources(2131822051),
            text = Text.Resources(2131822818, "Bordo 6000A"),
            graphic = TutorialGraphic.Lottie(resId = 2131755154, hasLineArt = true)
        ))
        // The AFP set gives its 2131822047 page hint 2131822139. This set gives that page none.
        add(TutorialPage(
            title = 2131822047,
            text = 2131821166,
            graphic = TutorialGraphic.Lottie(resId = 2131755157, hasLineArt = true)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822785, "Bordo 6000A"),
            text = Text.Resources(2131821175),
            graphic = TutorialGraphic.Lottie(resId = 2131755158, hasLineArt = true)
        ))
        // The hint here is wrapped in Text.Resources, while the 2131822045 page below passes a
        // bare id, so both forms occur in this one set.
        add(TutorialPage(
            title = Text.Resources(2131822048),
            text = Text.Resources(2131822817, "Bordo 6000A"),
            graphic = TutorialGraphic.Lottie(resId = 2131755159, hasLineArt = true),
            hint = Text.Resources(2131822049)
        ))
        add(TutorialPage(
            title = 2131822044,
            text = 2131820636,
            graphic = TutorialGraphic.Lottie(resId = 2131755160, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822052,
            text = 2131822030,
            graphic = TutorialGraphic.Lottie(resId = 2131755161, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822050,
            text = 2131822029,
            graphic = TutorialGraphic.Lottie(resId = 2131755162, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822053,
            text = 2131821896,
            graphic = TutorialGraphic.Lottie(resId = 2131755163, hasLineArt = true)
        ))
        // Text 2131820733 is also the first page's text in both Bordo 6000A image sets and in
        // introFragment.
        add(TutorialPage(
            title = 2131822045,
            text = 2131820733,
            graphic = TutorialGraphic.Lottie(resId = 2131755164, hasLineArt = true),
            hint = 2131822046
        ))
        // Here the shared 2131820633 page comes second to last, before the closing page.
        // cfa3100Program places it fourth of five, and fca4100Program ends on it.
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755155, hasLineArt = true)
        ))
        // The same closing title and text as the SmartX image sets, shown as animation 2131755156,
        // which smartX6000AFPProgram also ends on.
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Lottie(resId = 2131755156, hasLineArt = true)
        ))
    }
    // endregion

    // region SmartX 6000AFP via Lottie
    val smartX6000AFPProgram = buildList {
        // Passes "Bordo 6000AF" where smartX6000AProgram passes "Bordo 6000A", over the same
        // animation 2131755153.
        add(TutorialPage(
            title = Text.Resources(2131822820, "Bordo 6000AF"),
            text = Text.Resources(2131822818, "Bordo 6000AF"),
            graphic = TutorialGraphic.Lottie(resId = 2131755153, hasLineArt = true)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822051),
            text = Text.Resources(2131822818, "Bordo 6000AF"),
            graphic = TutorialGraphic.Lottie(resId = 2131755169, hasLineArt = true)
        ))
        // smartX6000AProgram has no page like this one. From here on, the two lists are offset by
        // one position, which gives this set thirteen pages against twelve.
        add(TutorialPage(
            title = 2131822141,
            text = 2131822140,
            graphic = TutorialGraphic.Lottie(resId = 2131755167, hasLineArt = true)
        ))
        // The only difference from smartX6000AProgram's third page, apart from the animation, is
        // hint 2131822139.
        add(TutorialPage(
            title = 2131822047,
            text = 2131821166,
            graphic = TutorialGraphic.Lottie(resId = 2131755165, hasLineArt = true),
            hint = 2131822139
        ))
        add(TutorialPage(
            title = Text.Resources(2131822785, "Bordo 6000AF"),
            text = Text.Resources(2131821175),
            graphic = TutorialGraphic.Lottie(resId = 2131755158, hasLineArt = true)
        ))
        add(TutorialPage(
            title = Text.Resources(2131822048),
            text = Text.Resources(2131822817, "Bordo 6000AF"),
            graphic = TutorialGraphic.Lottie(resId = 2131755168, hasLineArt = true),
            hint = Text.Resources(2131822049)
        ))
        add(TutorialPage(
            title = 2131822044,
            text = 2131820636,
            graphic = TutorialGraphic.Lottie(resId = 2131755166, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822052,
            text = 2131822030,
            graphic = TutorialGraphic.Lottie(resId = 2131755161, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822050,
            text = 2131822029,
            graphic = TutorialGraphic.Lottie(resId = 2131755162, hasLineArt = true)
        ))
        // Title and text match the ninth page of smartX6000AProgram, but the animation here is
        // 2131755170 instead of 2131755163.
        add(TutorialPage(
            title = 2131822053,
            text = 2131821896,
            graphic = TutorialGraphic.Lottie(resId = 2131755170, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822045,
            text = 2131820733,
            graphic = TutorialGraphic.Lottie(resId = 2131755164, hasLineArt = true),
            hint = 2131822046
        ))
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755155, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822783,
            text = 2131820966,
            graphic = TutorialGraphic.Lottie(resId = 2131755156, hasLineArt = true)
        ))
    }
    //endregion

    // region cylinder program via picture
    val cylinderProgram = buildList {
        // Six image pages, every one with fullWidth = true. fragmentForSerial returns the set for
        // XLProduct.Cylinder, and cylinderAdditionalSteps and cylinderSingleStep also set
        // fullWidth on every page.
        add(TutorialPage(
            title = 2131822644,
            text = 2131822651,
            graphic = TutorialGraphic.Image(resId = 2131231445, fullWidth = true)
        ))
        // The only page in this set with optionalText.
        add(TutorialPage(
            title = 2131822641,
            text = 2131822640,
            graphic = TutorialGraphic.Image(resId = 2131231441, fullWidth = true),
            optionalText = 2131822653
        ))
        add(TutorialPage(
            title = 2131822645,
            text = 2131822652,
            graphic = TutorialGraphic.Image(resId = 2131231443, fullWidth = true)
        ))
        add(TutorialPage(
            title = 2131822643,
            text = 2131822648,
            graphic = TutorialGraphic.Image(resId = 2131231440, fullWidth = true)
        ))
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Image(resId = 2131231444, fullWidth = true)
        ))
        add(TutorialPage(
            title = 2131822642,
            text = 2131820737,
            graphic = TutorialGraphic.Image(resId = 2131231442, fullWidth = true)
        ))
    }
    //endregion

    // region everox program via Lottie
    val everoxProgram = buildList {
        // Seven Lottie pages. fragmentForSerial returns them for XLProduct.Everox, and everoxPages
        // returns this same list object, because its getter reads the val directly.
        add(TutorialPage(
            title = 2131822080,
            text = 2131822079,
            graphic = TutorialGraphic.Lottie(resId = 2131755038, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822075,
            text = 2131822074,
            graphic = TutorialGraphic.Lottie(resId = 2131755036, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822071,
            text = 2131821182,
            graphic = TutorialGraphic.Lottie(resId = 2131755034, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822072,
            text = 2131821177,
            graphic = TutorialGraphic.Lottie(resId = 2131755035, hasLineArt = true)
        ))
        // Hint 2131821241 is the same hint cfa4100Program puts on its page with text 2131820636.
        // Both sets attach it to that text.
        add(TutorialPage(
            title = 2131822067,
            text = 2131820636,
            graphic = TutorialGraphic.Lottie(resId = 2131755032, hasLineArt = true),
            hint = 2131821241
        ))
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755037, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822068,
            text = 2131820737,
            graphic = TutorialGraphic.Lottie(resId = 2131755033, hasLineArt = true)
        ))
    }
    //endregion

    // region fca 4100 via picture
    val fca4100Program = listOf(
        TutorialPage(
            title = 2131822736,
            text = 2131822735,
            graphic = TutorialGraphic.Image(resId = 2131231014)
        ),
        TutorialPage(
            title = 2131822733,
            text = 2131822732,
            graphic = TutorialGraphic.Image(resId = 2131231015)
        ),
        TutorialPage(
            title = 2131822734,
            text = 2131822676,
            graphic = TutorialGraphic.Image(resId = 2131231016)
        ),
        TutorialPage(
            title = 2131822729,
            text = 2131820645,
            graphic = TutorialGraphic.Image(resId = 2131231017)
        ),
        TutorialPage(
            title = 2131822731,
            text = 2131822730,
            graphic = TutorialGraphic.Image(resId = 2131231018)
        ),
        TutorialPage(
            title = 2131822728,
            text = 2131820636,
            graphic = TutorialGraphic.Image(resId = 2131231019)
        ),
        TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Image(resId = 2131231020)
        )
    )

    //endregion

    // region cfa 4100 via Lottie
    val cfa4100Program = buildList {
        // Shares an outline with everoxProgram: a page with text 2131820636 carrying hint
        // 2131821241, the shared 2131820633 page in sixth place, and text 2131820737 on the last
        // page.
        add(TutorialPage(
            title = 2131822389,
            text = 2131822388,
            graphic = TutorialGraphic.Lottie(resId = 2131755019, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822387,
            text = 2131822386,
            graphic = TutorialGraphic.Lottie(resId = 2131755017, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822381,
            text = 2131820636,
            graphic = TutorialGraphic.Lottie(resId = 2131755013, hasLineArt = true),
            hint = 2131821241
        ))
        // Text 2131820805 appears on no other page in the object, and this page has its own hint,
        // 2131822384.
        add(TutorialPage(
            title = 2131822383,
            text = 2131820805,
            graphic = TutorialGraphic.Lottie(resId = 2131755015, hasLineArt = true),
            hint = 2131822384
        ))
        add(TutorialPage(
            title = 2131822385,
            text = 2131821511,
            graphic = TutorialGraphic.Lottie(resId = 2131755016, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755018, hasLineArt = true)
        ))
        add(TutorialPage(
            title = 2131822382,
            text = 2131820737,
            graphic = TutorialGraphic.Lottie(resId = 2131755014, hasLineArt = true)
        ))
    }
    //endregion

    // region remote setup steps
    val remoteSetup = buildList {
        // Five image pages. accessoryTutorial passes this very list to createFragment, so edits
        // here change that screen too.
        add(TutorialPage(
            title = 2131822066,
            text = 2131821769,
            graphic = TutorialGraphic.Image(resId = 2131231004)
        ))
        add(TutorialPage(
            title = 2131822065,
            text = 2131820737,
            graphic = TutorialGraphic.Image(resId = 2131231002)
        ))
        add(TutorialPage(
            title = 2131822064,
            text = 2131820731,
            graphic = TutorialGraphic.Image(resId = 2131231003)
        ))
        // This page and the next are the only pages in the set with optionalText.
        add(TutorialPage(
            title = 2131822061,
            text = 2131820729,
            graphic = TutorialGraphic.Image(resId = 2131231000),
            optionalText = 2131822000
        ))
        add(TutorialPage(
            title = 2131822062,
            text = 2131820730,
            graphic = TutorialGraphic.Image(resId = 2131231001),
            optionalText = 2131822063
        ))
    }

    /**
     * Six image pages, each with a distinct title, text and image, and none with a hint, optional
     * text or button text.
     */
    val keyTagSetup = buildList {
        add(TutorialPage(
            title = 2131822070,
            text = 2131821066,
            graphic = TutorialGraphic.Image(resId = 2131231313)
        ))
        add(TutorialPage(
            title = 2131822076,
            text = 2131821688,
            graphic = TutorialGraphic.Image(resId = 2131231318)
        ))
        add(TutorialPage(
            title = 2131822078,
            text = 2131821835,
            graphic = TutorialGraphic.Image(resId = 2131231314)
        ))
        add(TutorialPage(
            title = 2131822069,
            text = 2131820742,
            graphic = TutorialGraphic.Image(resId = 2131231315)
        ))
        add(TutorialPage(
            title = 2131822073,
            text = 2131821537,
            graphic = TutorialGraphic.Image(resId = 2131231316)
        ))
        add(TutorialPage(
            title = 2131822077,
            text = 2131821721,
            graphic = TutorialGraphic.Image(resId = 2131231317)
        ))
    }
    // endregion

    // region device cleanup steps
    val deviceCleanup = buildList {
        // All five pages share text 2131820717 and differ only in title and animation. These
        // Lottie graphics omit hasLineArt and take whatever default TutorialGraphic.Lottie
        // declares. lottieIntroFragment is the only builder that passes false explicitly.
        add(TutorialPage(
            title = 2131822759,
            text = 2131820717,
            graphic = TutorialGraphic.Lottie(resId = 2131755065)
        ))
        add(TutorialPage(
            title = 2131822748,
            text = 2131820717,
            graphic = TutorialGraphic.Lottie(resId = 2131755066)
        ))
        add(TutorialPage(
            title = 2131822746,
            text = 2131820717,
            graphic = TutorialGraphic.Lottie(resId = 2131755067)
        ))
        add(TutorialPage(
            title = 2131822744,
            text = 2131820717,
            graphic = TutorialGraphic.Lottie(resId = 2131755068)
        ))
        add(TutorialPage(
            title = 2131822747,
            text = 2131820717,
            graphic = TutorialGraphic.Lottie(resId = 2131755069)
        ))


    }
    // endregion

    // region key fob setup
    val keyFobSetup = buildList {
        // Three pages with one shared text, 2131822742. Only the title and image change from page
        // to page.
        add(TutorialPage(
            title = 2131822750,
            text = 2131822742,
            graphic = TutorialGraphic.Image(resId = 2131231353)
        ))
        add(TutorialPage(
            title = 2131822749,
            text = 2131822742,
            graphic = TutorialGraphic.Image(resId = 2131231354)
        ))
        add(TutorialPage(
            title = 2131822751,
            text = 2131822742,
            graphic = TutorialGraphic.Image(resId = 2131231355)
        ))
    }
    // endregion

    // region key garage program via Lottie
    val lanlaVelProgram = buildList {
        // Ten Lottie pages. fragmentForSerial returns them for XLProduct.LanlaVel, and
        // lanlaVelPages returns the same list object. Animation ids follow page order except on
        // the fifth page, which uses 2131755091.
        add(TutorialPage(
            title = 2131822772,
            text = 2131822773,
            graphic = TutorialGraphic.Lottie(resId = 2131755081, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822760,
            text = 2131822761,
            graphic = TutorialGraphic.Lottie(resId = 2131755082, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822767,
            text = 2131822770,
            graphic = TutorialGraphic.Lottie(resId = 2131755083, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822766,
            text = 2131822771,
            graphic = TutorialGraphic.Lottie(resId = 2131755084, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822769,
            text = 2131822768,
            graphic = TutorialGraphic.Lottie(resId = 2131755091, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822762,
            text = 2131822763,
            graphic = TutorialGraphic.Lottie(resId = 2131755085, hasLineArt = true)
        ))

        // The shared 2131820633 page is seventh of ten here, and three set-specific pages follow
        // it.
        add(TutorialPage(
            title = 2131820633,
            text = 2131820629,
            graphic = TutorialGraphic.Lottie(resId = 2131755086, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822745,
            text = 2131822764,
            graphic = TutorialGraphic.Lottie(resId = 2131755087, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822765,
            text = 2131820998,
            graphic = TutorialGraphic.Lottie(resId = 2131755088, hasLineArt = true)
        ))

        add(TutorialPage(
            title = 2131822758,
            text = 2131822757,
            graphic = TutorialGraphic.Lottie(resId = 2131755089, hasLineArt = true)
        ))
    }
    // endregion

    val fullImageSteps = buildList {
        // Every page is tinted, and every page except this first one is also fullWidth. Text
        // 2131821769 is shared with remoteSetup and both Bordo 6000A image sets.
        add(TutorialPage(
            title = 2131822622,
            text = 2131821769,
            graphic = TutorialGraphic.Image(resId = 2131230969, tinted = true)
        ))
        add(TutorialPage(
            title = 2131822588,
            text = 2131822587,
            graphic = TutorialGraphic.Image(resId = 2131230970, fullWidth = true, tinted = true)
        ))
        add(TutorialPage(
            title = 2131822612,
            text = 2131821764,
            graphic = TutorialGraphic.Image(resId = 2131230971, fullWidth = true, tinted = true)
        ))
        add(TutorialPage(
            title = 2131822607,
            text = 2131822603,
            graphic = TutorialGraphic.Image(resId = 2131230972, fullWidth = true, tinted = true)
        ))
        add(TutorialPage(
            title = 2131822602,
            text = 2131822601,
            graphic = TutorialGraphic.Image(resId = 2131230973, fullWidth = true, tinted = true)
        ))
    }

    init {
        // This page set is built but never kept
        buildList {
            add(TutorialPage(
                title = 2131822624,
                text = 2131821769,
                graphic = TutorialGraphic.Image(resId = 2131230898, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822544,
                text = 2131820720,
                graphic = TutorialGraphic.Image(resId = 2131230901, fullWidth = true, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822578,
                text = 2131822577,
                graphic = TutorialGraphic.Image(resId = 2131230905, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822611,
                text = 2131822610,
                graphic = TutorialGraphic.Image(resId = 2131230910, fullWidth = true, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822545,
                text = 2131820739,
                graphic = TutorialGraphic.Image(resId = 2131230914, fullWidth = true, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822600,
                text = 2131822599,
                graphic = TutorialGraphic.Image(resId = 2131230918, fullWidth = true, tinted = true)
            ))
            add(TutorialPage(
                title = 2131822621,
                text = 2131822620,
                graphic = TutorialGraphic.Image(resId = 2131230922, tinted = true)
            ))
        }
    }

    /**
     * Three fullWidth pages. The middle one carries hint 2131822520, the only hint among the
     * cylinder sets.
     */
    val cylinderAdditionalSteps = buildList {
        add(TutorialPage(
            title = 2131822646,
            text = 2131821041,
            graphic = TutorialGraphic.Image(resId = 2131230961, fullWidth = true)
        ))
        add(TutorialPage(
            title = 2131822647,
            text = 2131821048,
            graphic = TutorialGraphic.Image(resId = 2131230963, fullWidth = true),
            hint = 2131822520
        ))
        add(TutorialPage(
            title = 2131822650,
            text = 2131821796,
            graphic = TutorialGraphic.Image(resId = 2131230964, fullWidth = true)
        ))
    }

    /**
     * A single-page list, separate from cylinderAdditionalSteps, although both use the same
     * fullWidth image style.
     */
    val cylinderSingleStep = buildList {
        add(TutorialPage(
            title = 2131822649,
            text = 2131821746,
            graphic = TutorialGraphic.Image(resId = 2131230962, fullWidth = true)
        ))
    }

    /**
     * Five image pages with neither fullWidth nor tint. The third and fourth pages share text
     * 2131820717 with every page of deviceCleanup.
     */
    val bordoImageSteps = buildList {
        add(TutorialPage(
            title = 2131822714,
            text = 2131822713,
            graphic = TutorialGraphic.Image(resId = 2131230902)
        ))
        add(TutorialPage(
            title = 2131822711,
            text = 2131822710,
            graphic = TutorialGraphic.Image(resId = 2131230906)
        ))
        add(TutorialPage(
            title = 2131822703,
            text = 2131820717,
            graphic = TutorialGraphic.Image(resId = 2131230911)
        ))
        add(TutorialPage(
            title = 2131822702,
            text = 2131820717,
            graphic = TutorialGraphic.Image(resId = 2131230915)
        ))
        add(TutorialPage(
            title = 2131822705,
            text = 2131822704,
            graphic = TutorialGraphic.Image(resId = 2131230919)
        ))
    }

    // region intro fragment
    fun introFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822304,
                text = 2131820733,
                graphic = TutorialGraphic.Image(resId = 2131230897),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822317,
                text = 2131820995,
                graphic = TutorialGraphic.Image(resId = 2131230900),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822302,
                text = 2131820729,
                graphic = TutorialGraphic.Image(resId = 2131230904),
                optionalText = 2131822006,
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822303,
                text = 2131820732,
                graphic = TutorialGraphic.Image(resId = 2131230909),
                footnote = Text.Resources(2131821221)
            )
        ),
        executeScheduledTrialRun = null
    )
    //endregion

    //region intro fragment lottie
    fun lottieIntroFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822350,
                text = 2131820737,
                graphic = TutorialGraphic.Lottie(resId = 2131755151, hasLineArt = false)
            ),
            TutorialPage(
                title = 2131822378,
                text = 2131820995,
                graphic = TutorialGraphic.Lottie(resId = 2131755152, hasLineArt = false)
            ),
            TutorialPage(
                title = 2131822348,
                text = 2131820722,
                graphic = TutorialGraphic.Lottie(resId = 2131755149, hasLineArt = false),
                optionalText = 2131822006
            ),
            TutorialPage(
                title = 2131822349,
                text = 2131820732,
                graphic = TutorialGraphic.Lottie(resId = 2131755150, hasLineArt = false)
            )
        ),
        executeScheduledTrialRun = null
    )
    //endregion

    // region pairing fragment
    fun pairingFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822230,
                text = 2131822229,
                graphic = TutorialGraphic.Image(resId = 2131230827)
            ),
            TutorialPage(
                title = 2131822218,
                text = 2131820649,
                graphic = TutorialGraphic.Image(resId = 2131230828)
            ),
            TutorialPage(
                title = 2131822219,
                text = 2131820647,
                graphic = TutorialGraphic.Image(resId = 2131230826)
            )
        ),
        executeScheduledTrialRun = null
    )
    //endregion

        // region reset fragment
        fun resetFragment() = createFragment(
            tutorialPages = listOf(
                TutorialPage(
                    title = 2131822232,
                    text = 2131822231,
                    graphic = TutorialGraphic.Image(resId = 2131231039)
                ),
                TutorialPage(
                    title = 2131822220,
                    text = 2131820649,
                    graphic = TutorialGraphic.Image(resId = 2131231040)
                ),
                TutorialPage(
                    title = 2131822219,
                    text = 2131820647,
                    graphic = TutorialGraphic.Image(resId = 2131231038)
                )
            ),
            executeScheduledTrialRun = null
        )
        //endregion

    // region mounting fragment
    fun mountingFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822241,
                text = 2131820984,
                graphic = TutorialGraphic.Image(resId = 2131230846)
            ),
            TutorialPage(
                title = 2131822225,
                text = 2131820977,
                graphic = TutorialGraphic.Image(resId = 2131230847)
            ),
            TutorialPage(
                title = 2131822233,
                text = 2131821506,
                graphic = TutorialGraphic.Image(resId = 2131230851),
                hint = 2131822234
            ),
            TutorialPage(
                title = 2131822235,
                text = 2131822207,
                graphic = TutorialGraphic.Image(resId = 2131230852),
                hint = 2131822236
            ),
            TutorialPage(
                title = 2131822221,
                text = 2131820628,
                graphic = TutorialGraphic.Image(resId = 2131230853)
            ),
            TutorialPage(
                title = 2131822224,
                text = 2131822171,
                graphic = TutorialGraphic.Image(resId = 2131230854)
            ),
            TutorialPage(
                title = 2131822226,
                text = 2131821012,
                graphic = TutorialGraphic.Image(resId = 2131230855)
            ),
            TutorialPage(
                title = 2131822237,
                text = 2131821559,
                graphic = TutorialGraphic.Image(resId = 2131230856)
            ),
            TutorialPage(
                title = 2131822240,
                text = 2131821832,
                graphic = TutorialGraphic.Image(resId = 2131230857)
            ),
            TutorialPage(
                title = 2131822222,
                text = 2131820713,
                graphic = TutorialGraphic.Image(resId = 2131230848),
                hint = 2131822223
            ),
            TutorialPage(
                title = 2131822238,
                text = 2131821750,
                graphic = TutorialGraphic.Image(resId = 2131230849)
            ),
            TutorialPage(
                title = 2131822239,
                text = 2131821100,
                graphic = TutorialGraphic.Image(resId = 2131230850)
            )
        ),
        executeScheduledTrialRun = null
    )
    // endregion

    //region quick start fragment
    fun quickStartFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822443,
                text = 2131821911,
                graphic = TutorialGraphic.Image(resId = 2131231589),
                hint = 2131822444
            ),
            TutorialPage(
                title = 2131822441,
                text = 2131821470,
                graphic = TutorialGraphic.Image(resId = 2131231540),
                hint = 2131822442
            )
        ),
        executeScheduledTrialRun = null
    )
    //endregion

    fun fragmentForSerial(
        serial: String,
        executeScheduledTrialRun: Screen.CylinderTrialRun?
    ): Screen.GenericTutorialFragment = createFragment(
        tutorialPages = when (XLSerial.resolveProduct(serial)) {
            // XLSerial.resolveProduct turns the serial string into an XLProduct. The when tests
            // the listed products in order and passes the matching shared page list, with
            // executeScheduledTrialRun, to createFragment. For example, a serial that resolves to
            // XLProduct.Fca4100 yields a fragment over the seven pages of fca4100Program.
            XLProduct.RalsaRix -> ralsaRixProgram
            XLProduct.SmartX770A -> smartX770AProgram
            // SmartX6500A maps to the set named bordo6500AProgram, the only product that maps to
            // that list.
            XLProduct.SmartX6500A -> bordo6500AProgram
            // SmartX6000A and SmartX6000AFP get separate Lottie sets here, while
            // lockOverviewFragment gives them one shared branch in each of its blocks.
            XLProduct.SmartX6000A -> smartX6000AProgram
            XLProduct.SmartX6000AFP -> smartX6000AFPProgram
            XLProduct.SmartX8078 -> smartX8078Program
            XLProduct.SmartX7940 -> smartX7940Program
            // fca4100Program is the only set mapped here that ends on the shared 2131820633 page
            // with no page after it.
            XLProduct.Fca4100 -> fca4100Program
            XLProduct.Cfa3100 -> cfa3100Program
            XLProduct.LanlaVel -> lanlaVelProgram
            XLProduct.Cylinder -> cylinderProgram
            XLProduct.Everox -> everoxProgram
            // Any other value resolveProduct returns falls through to the else branch and gets
            // smartX770AProgram. Unlike lockOverviewFragment, this when has no branch that throws.
            XLProduct.Cfa4100 -> cfa4100Program
            else -> smartX770AProgram
        },
        executeScheduledTrialRun = executeScheduledTrialRun
    )

    /**
     * The single exit point of every builder in this object. It passes the page list straight to
     * Screen.GenericTutorialFragment without checking it, so an empty list goes through unchanged.
     * The second parameter accepts any Screen, which is why fragmentForSerial's
     * Screen.CylinderTrialRun? argument fits.
     */
    fun createFragment(
        tutorialPages: List<TutorialPage>,
        executeScheduledTrialRun: Screen?
    ): Screen.GenericTutorialFragment = Screen.GenericTutorialFragment(tutorialPages, executeScheduledTrialRun)

    //region battery change
    fun batteryFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131821405,
                text = 2131821404,
                graphic = TutorialGraphic.Image(resId = 2131231302)
            ),
            TutorialPage(
                title = 2131821407,
                text = 2131821406,
                graphic = TutorialGraphic.Image(resId = 2131231303)
            ),
            TutorialPage(
                title = 2131821403,
                text = 2131821402,
                graphic = TutorialGraphic.Image(resId = 2131231304)
            ),
            TutorialPage(
                title = 2131821400,
                text = 2131821399,
                graphic = TutorialGraphic.Image(resId = 2131231305),
                optionalText = 2131821401
            )
        ),
        executeScheduledTrialRun = null
    )
    //endregion

    fun alarmFragment() = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822492,
                text = 2131821911,
                graphic = TutorialGraphic.Image(resId = 2131231590),
                hint = 2131822493
            ),
            TutorialPage(
                title = 2131822490,
                text = 2131821470,
                graphic = TutorialGraphic.Image(resId = 2131231552),
                hint = 2131822491
            )
        ),
        executeScheduledTrialRun = null
    )

    // region long setup fragment
    fun longSetupFragment(executeScheduledTrialRun: Screen?) = createFragment(
        executeScheduledTrialRun = executeScheduledTrialRun,
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822320,
                text = 2131820946,
                graphic = TutorialGraphic.Image(resId = 2131231356),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822315,
                text = 2131821722,
                graphic = TutorialGraphic.Image(resId = 2131231357),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822380,
                text = 2131822379,
                graphic = TutorialGraphic.Image(resId = 2131231361),
                optionalText = 2131821999,
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822312,
                text = 2131821343,
                graphic = TutorialGraphic.Image(resId = 2131231362),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822316,
                text = 2131820995,
                graphic = TutorialGraphic.Image(resId = 2131231363),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822319,
                text = 2131822318,
                graphic = TutorialGraphic.Image(resId = 2131231364),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822309,
                text = 2131822308,
                graphic = TutorialGraphic.Image(resId = 2131231365),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822311,
                text = 2131822310,
                graphic = TutorialGraphic.Image(resId = 2131231366),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822324,
                text = 2131822323,
                graphic = TutorialGraphic.Image(resId = 2131231367),
                footnote = Text.Resources(2131821221),
                optionalText = 2131822325
            ),
            TutorialPage(
                title = 2131822307,
                text = 2131822306,
                graphic = TutorialGraphic.Image(resId = 2131231368),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822305,
                text = 2131820740,
                graphic = TutorialGraphic.Image(resId = 2131231358),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822314,
                text = 2131822313,
                graphic = TutorialGraphic.Image(resId = 2131231359),
                footnote = Text.Resources(2131821221)
            ),
            TutorialPage(
                title = 2131822301,
                text = 2131820994,
                graphic = TutorialGraphic.Image(resId = 2131231360),
                footnote = Text.Resources(2131821221)
            )
        )
    )
    //endregion

    fun lockOverviewFragment(product: XLProduct) = createFragment(
        tutorialPages = listOf(
            TutorialPage(
                title = 2131822813,
                text = 2131822814,
                graphic = TutorialGraphic.Image(resId = 2131231571)
            ),
            TutorialPage(
                title = when {
                    // These four when blocks must list the same products: Everox, SmartX6000A,
                    // SmartX6000AFP, SmartX6500A, SmartX770A, SmartX7940, SmartX8078 and Cylinder.
                    // Any other product, such as RalsaRix or Cfa4100, reaches error(), which
                    // throws IllegalStateException while the page list is being built. The call
                    // therefore fails before any fragment exists. A new lock needs a branch in all
                    // four blocks.
                    product == XLProduct.Everox -> 2131822812
                    // SmartX6000A and SmartX6000AFP share this branch and so get the same title.
                    // The same pairing recurs in the other three blocks, so giving them separate
                    // values means splitting the branch in all four.
                    product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP -> 2131822806
                    product == XLProduct.SmartX6500A -> 2131822807
                    product == XLProduct.SmartX770A -> 2131822808
                    product == XLProduct.SmartX7940 -> 2131822809
                    product == XLProduct.SmartX8078 -> 2131822810
                    product == XLProduct.Cylinder -> 2131822811
                    else -> error("no support for lock $product yet")
                },
                text = 2131822805,
                graphic = TutorialGraphic.Image(resId = when {
                    // Constructor arguments are evaluated in the order written, so this image
                    // block runs only after the title block above. For an unsupported product, the
                    // title's error() throws first and this block is never reached.
                    product == XLProduct.Everox -> 2131231586
                    product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP -> 2131231580
                    product == XLProduct.SmartX6500A -> 2131231581
                    product == XLProduct.SmartX770A -> 2131231582
                    product == XLProduct.SmartX7940 -> 2131231583
                    product == XLProduct.SmartX8078 -> 2131231584
                    product == XLProduct.Cylinder -> 2131231585
                    else -> error("no support for lock $product yet")
                })
            ),
            TutorialPage(
                title = when {
                    // Page three pairs the per-product title and image with the fixed text
                    // 2131822795 and the fixed hint 2131822803. For XLProduct.Cylinder, the two
                    // varying pages get titles 2131822811 and 2131822801 and images 2131231585 and
                    // 2131231578.
                    product == XLProduct.Everox -> 2131822802
                    product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP -> 2131822796
                    product == XLProduct.SmartX6500A -> 2131822797
                    product == XLProduct.SmartX770A -> 2131822798
                    product == XLProduct.SmartX7940 -> 2131822799
                    product == XLProduct.SmartX8078 -> 2131822800
                    product == XLProduct.Cylinder -> 2131822801
                    else -> error("no support for lock $product yet")
                },
                text = 2131822795,
                graphic = TutorialGraphic.Image(resId = when {
                    // The last of the four product blocks. The fourth page that follows uses only
                    // fixed ids and does not depend on the product.
                    product == XLProduct.Everox -> 2131231579
                    product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP -> 2131231573
                    product == XLProduct.SmartX6500A -> 2131231574
                    product == XLProduct.SmartX770A -> 2131231575
                    product == XLProduct.SmartX7940 -> 2131231576
                    product == XLProduct.SmartX8078 -> 2131231577
                    product == XLProduct.Cylinder -> 2131231578
                    else -> error("no support for lock $product yet")
                }),
                hint = 2131822803
            ),
            TutorialPage(
                title = 2131822804,
                text = 2131820737,
                graphic = TutorialGraphic.Image(resId = 2131231572)
            )
        ),
        executeScheduledTrialRun = null
    )

    // The builders under the names their callers use (NavigationAction, ScreenActions,
    // CylinderSettingsViewModel); each goes through createFragment like the ones above.

    /** A tutorial of the given pages, followed by nextScreen (none when null). */
    fun tutorialScreen(pages: List<TutorialPage>, nextScreen: Screen?) = createFragment(pages, nextScreen)

    /** The same as tutorialScreen: the one-page tutorials the settings screens open. */
    fun createGenericTutorial(pages: List<TutorialPage>, nextScreen: Screen?) = createFragment(pages, nextScreen)

    /** The tutorial of a lock's product (lockOverviewFragment's pages), as the accessory details open it. */
    fun productTutorial(product: XLProduct) = lockOverviewFragment(product)

    /** The mounting pages (mountingFragment's), followed by nextScreen. */
    fun mountingTutorial(nextScreen: Screen?) = createFragment(mountingFragment().pages, nextScreen)

    /** The Everox programming pages. */
    val everoxPages: List<TutorialPage> get() = everoxProgram

    /** The LanlaVel programming pages. */
    val lanlaVelPages: List<TutorialPage> get() = lanlaVelProgram

    /** The general tutorial's pages (introFragment's), as the camera settings open it (app.camera.ui.ScreenAction kind 10). */
    val defaultPages: List<TutorialPage> get() = introFragment().pages

    /**
     * The keycard backup tutorial of a finger scanner or keypad (accessory details,
     * AccessoryActionLambda kind 6). No page set of its own stands in the first commit: one page
     * with the keycard backup texts of the details screen.
     */
    fun fingerScannerTutorial() = createFragment(
        listOf(TutorialPage(title = com.bravenex.ralsarix.R.string.keycard_backup_step_1_title, text = com.bravenex.ralsarix.R.string.keycard_backup_step_1_subtitle, graphic = TutorialGraphic.None)),
        null
    )

    /** The same keycard backup tutorial, for a keypad. */
    fun keypadTutorial() = fingerScannerTutorial()

    /**
     * The SmartX remote's tutorial (accessory details, AccessoryActionLambda kind 11): the remote
     * setup pages.
     */
    fun accessoryTutorial() = createFragment(remoteSetup, null)
}
