package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/** The overlays of the contacts list (app/abus/ui ScreenContent index 9) in explicit-composer form. */
object ContactsOverlay {

    /**
     * While the scrollbar is [dragged], a bubble at [modifier] with the initials of the first user
     * in view ([initials] holds them in list order); nothing otherwise.
     */
    fun initialsBubble(
        modifier: Modifier, dragged: Boolean, initials: List<String>, listState: LazyListState, scrollbarState: Any?,
        settings: Any?, composer: Composer, changed: Int,
    ) = Widgets.show(composer) {
        val text = initials.getOrNull(listState.firstVisibleItemIndex)
        if (dragged && text != null) {
            Box(
                modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape).padding(4.dp),
                contentAlignment = Alignment.Center,
            ) { Text(text, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onPrimaryContainer) }
        }
    }
}
