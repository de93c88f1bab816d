package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import camera.CameraListItem

/** The home sections in the form the section lambda (app/abus/ui's SectionContent) calls them: the caller's composer and flags last. */
object HomeSections {
    /** The home screen's camera row ([CameraList]): each camera, a tap hands it to [onClick]. */
    fun CameraRow(items: List<Any>, onClick: (Any) -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { CameraList(items as List<CameraListItem>, onClick) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
