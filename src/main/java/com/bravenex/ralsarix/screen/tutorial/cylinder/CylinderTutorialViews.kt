package com.bravenex.ralsarix.screen.tutorial.cylinder

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import components.Widgets

/** The cylinder tutorial's pager pieces. */
object CylinderTutorialViews {
    /** Where the pager stands: page [pageNumber] (from 1) of [pageCount]. */
    fun page(pageNumber: Int, pageCount: Int, modifier: Modifier, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Text("$pageNumber / $pageCount", modifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
        }
}
