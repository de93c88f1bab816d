package app.ui4

import androidx.compose.runtime.Composer
import components.Widgets

/*
 * The title bars in the form TitleContentLambda calls them: the bar of [data] (its title shown once
 * the content scrolls) with every other parameter at its default, run in the caller's [composer].
 */

fun TopAppBarOverlay(data: TitledItem, composer: Composer, changed: Int) =
    Widgets.show(composer) { TopAppBarOverlay(data) }

fun TopAppBarWithContent(data: TitledItem, composer: Composer, changed: Int) =
    Widgets.show(composer) { TopAppBarWithContent(data) }
