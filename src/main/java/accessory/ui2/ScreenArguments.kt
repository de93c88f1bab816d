package accessory.ui2

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen

/**
 * The screen [S] that a view model's saved state holds (Screen.getArgs; a missing screen throws),
 * turned by [block] into the view model's first state, as ButtonConfigViewModel builds it.
 */
inline fun <reified S : Screen, T> SavedStateHandle.screenArguments(block: (S) -> T): T =
    block(Screen.argument<S>(this))
