package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The top bars of TopAppBarKt.kt under the names that Kotlin code written Java-style calls through
 * `TopAppBarKt.` (the file facade, which Kotlin can't name: those files import this object as
 * TopAppBarKt). The caller's [Composer] and flags come last; `mask` marks the parameters left at
 * their defaults, as in ExplicitComposerCalls.kt.
 */
object TopAppBarCalls {

    @Suppress("UNCHECKED_CAST")
    private fun action(f: Function0<*>?) = f as (() -> Unit)?

    /** The bar with the back button ([onBack], or the system back when null). */
    fun NavigationIcon(
        modifier: androidx.compose.ui.Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?,
        contentPadding: PaddingValues?, contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarWithNavigation(modifier, title, actions, onBack, contentPadding, contentColor, composer, changed, mask)

    /** The same bar with its content colour given as a [androidx.compose.ui.graphics.Color] (ContentLambda 19's accent). */
    fun NavigationIcon(
        modifier: androidx.compose.ui.Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?,
        contentPadding: PaddingValues?, contentColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, mask: Int,
    ) = NavigationIcon(modifier, title, actions, onBack, contentPadding, contentColor.value.toLong(), composer, changed, mask)

    fun actionBar(
        modifier: androidx.compose.ui.Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?,
        contentPadding: PaddingValues?, contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarWithNavigation(modifier, title, actions, onBack, contentPadding, contentColor, composer, changed, mask)

    fun TopAppBarWithNavigation(
        modifier: androidx.compose.ui.Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?,
        contentPadding: PaddingValues?, contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarWithNavigation(modifier, title, actions, onBack, contentPadding, contentColor, composer, changed, mask)

    /** The bar whose title is the back button. */
    fun TopAppBarDefault(
        modifier: androidx.compose.ui.Modifier?, actions: Any?, navigationIcon: Any?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarDefault(modifier, actions, navigationIcon, contentPadding, contentColor, composer, changed, mask)

    /** The bar whose title follows the scroll state of [item]; [actions] is the bar's navigation slot. */
    fun TopAppBarWithContent(
        item: TitledItem, modifier: androidx.compose.ui.Modifier?, actions: Any?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarWithContent(
        item, modifier, actions?.let { slot -> @Composable { components.Widgets.slot(Unit, slot) } },
        contentPadding, contentColor, composer, changed, mask,
    )

    fun topAppBar(
        item: TitledItem, modifier: androidx.compose.ui.Modifier?, actions: Any?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = TopAppBarWithContent(item, modifier, actions, contentPadding, contentColor, composer, changed, mask)

    /** The back button (the turned arrow and its label), running [onClick]. */
    fun NavigationAction(onClick: Function0<*>?, composer: Composer, changed: Int) =
        components.Widgets.show(composer) { BackButtonTitle(null, action(onClick)) }

    fun LabeledNavigationAction(text: String?, onClick: Function0<*>?, composer: Composer, changed: Int) =
        components.Widgets.show(composer) { BackButtonTitle(text, action(onClick)) }
}
