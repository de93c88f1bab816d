package app.lock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens2.ShareAccessScreens

/**
 * The share access screen's sections in the form app/screen/accessory's ScreenContentDispatcher
 * calls them (the caller's composer and flags last).
 */
object ShareAccess {
    /** ShareAccessScreens.fingerprintsSection: the fingerprints to share, [onClick] to choose them. */
    fun fingerprintsSection(fingerprints: List<*>, onClick: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { ShareAccessScreens.fingerprintsSection(fingerprints, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}
