package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/**
 * A page's headline: [title] with [subtitle] below it (the shape of [Widgets.headline]), as Kotlin
 * written Java-style calls it under this name (abus/ui's ProductTutorialContent).
 */
fun TitledItem(
    title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
    alignment: Int, composer: Composer, changed: Int, mask: Int,
) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)
