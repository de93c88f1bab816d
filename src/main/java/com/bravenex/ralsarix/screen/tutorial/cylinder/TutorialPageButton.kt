package com.bravenex.ralsarix.screen.tutorial.cylinder

import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/** A tutorial page with its own button text, in the form the cylinder measuring pages name it (button). */
fun TutorialPage(title: Text, text: Text, graphic: TutorialGraphic, button: Text.Resources): TutorialPage =
    TutorialPage.invoke(title, text, graphic, buttonText = button)
