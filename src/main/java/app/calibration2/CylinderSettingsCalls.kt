package app.calibration2

import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/**
 * The one-page tutorial shown after handsfree is switched on (CylinderSettingsViewModel), in the
 * form it builds it: title and text resources (handsfree_changed_title/_text), the button's
 * resource, and the lock's name as the line over the headline (the page's overline).
 */
internal fun TutorialPage(title: Int, text: Int, graphic: TutorialGraphic, buttonText: Int, subHeadline: Text): TutorialPage =
    TutorialPage.invoke(title, text, graphic, footnote = subHeadline, buttonText = Text.Resources(buttonText))
