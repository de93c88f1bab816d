package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier

/**
 * The pages a multi-page screen (a tutorial, a dialog flow) has shown, the current one last. The
 * screen shows [currentPage]; its view model pushes the next page and pops on back.
 */
class BackStackState<T>(initialPage: T) {
    private val pages = mutableStateListOf(initialPage)

    /** The page on top of the stack. */
    val currentPage: T get() = pages.last()

    /** How many pages are on the stack, as a state that composables observe. */
    val depth: State<Int> = derivedStateOf { pages.size }

    /** The page on top of the stack, as a state that composables observe. */
    val current: State<T> = derivedStateOf { pages.last() }

    /** The pages, the first one first. */
    fun entries(): List<T> = pages

    /** Shows [page] on top of the current one. */
    fun push(page: T) {
        pages.add(page)
    }

    /**
     * Goes back until the page on top is one that [predicate] answers true for, or only the first
     * page is left (the mounting tutorial's back handling: MountLoxerisTutorialViewModel.onBack).
     */
    fun popUntil(predicate: (T) -> Any?) {
        while (pages.size > 1 && predicate(pages.last()) != true) {
            pages.removeAt(pages.lastIndex)
        }
    }

    /** Goes back to the previous page; false (and nothing changes) on the first page. */
    fun pop(): Boolean {
        if (pages.size <= 1) return false
        pages.removeAt(pages.lastIndex)
        return true
    }

    /**
     * Draws [content] for the current page, animated when the page changes. While there is a page
     * to go back to, back presses call [onNavigateBack].
     */
    @Composable
    fun showBackStack(onNavigateBack: () -> Unit, modifier: Modifier = Modifier, content: @Composable T.() -> Unit) {
        BackHandler(enabled = pages.size > 1, onBack = onNavigateBack)
        AnimatedContent(targetState = currentPage, modifier = modifier, label = "BackStack") { page -> page.content() }
    }
}
