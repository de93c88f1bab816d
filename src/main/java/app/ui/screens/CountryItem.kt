package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.Country
import components.Widgets
import ui.theme.LocalInsets

/**
 * One row of the country list, in the caller's [composer]: the country's name across the full
 * width; a tap calls [onSelect] with the [country].
 */
fun CountryItem(country: Country, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        Text(
            country.name,
            Modifier
                .fillMaxWidth()
                .clickable { onSelect(country) }
                .padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
