package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets
import components.Widgets.isDefault

/** [TutorialPageContent] in the form Kotlin code written Java-style calls it. */
object TutorialPageViews {
    /**
     * The tutorial [page] with [content] (a composable lambda built Java-style) under its texts;
     * [mask] bits 2-4 leave the modifier, subtitle and overlay at their defaults.
     */
    fun page(
        page: TutorialPage, isActive: Boolean, modifier: Modifier?, subtitle: String?, overlay: (@Composable BoxScope.() -> Unit)?,
        content: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        TutorialPageContent(
            page, isActive,
            if (isDefault(mask, 2)) Modifier else modifier ?: Modifier,
            if (isDefault(mask, 3)) null else subtitle,
            if (isDefault(mask, 4)) null else overlay,
        ) { Widgets.slot(this, content) }
    }
}
