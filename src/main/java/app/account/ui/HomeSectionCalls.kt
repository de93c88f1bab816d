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

    /** The account's bridges ([ObteLioList]), as the home page's bridge section (SectionContentLambda 0) calls it. */
    fun ObteLioList(items: List<com.bravenex.ralsarix.core.dto.ObteLioDto>, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
        (@Composable { app.account.ui.ObteLioList(items) { onClick(it) } } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The pending invitations ([InvitationList]), as the invitation section (SectionContentLambda 1) calls it. */
    fun InvitationList(items: List<com.bravenex.ralsarix.core.dto.EmailInvitation>, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
        (@Composable { app.account.ui.InvitationList(items) { onClick(it) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
