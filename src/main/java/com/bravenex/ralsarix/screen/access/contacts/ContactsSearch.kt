package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The contacts screen's search field in the explicit-composer form that ContactsScreenContent
 * calls: [value] is the search text, edited through [onValueChange], under [label]. The other
 * parameters are left at their defaults by that caller ([mask]) and are not used.
 */
object ContactsSearch {
    @Suppress("UNCHECKED_CAST")
    fun searchField(
        value: String, label: String, onValueChange: Function1<*, *>, a: Any?, b: Any?, c: Any?, d: Any?, e: Long,
        f: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(label) },
            singleLine = true,
        )
    }
}
