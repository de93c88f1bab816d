package state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The page a tutorial shows, held as Compose state; it starts on [initial] (MountLoxerisTutorialViewModel). */
class TutorialPageState<T>(initial: T) {
    var page: T by mutableStateOf(initial)
}
