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

    /** The locks of the home screen ([LockList]) with the row and menu taps, as ComposeContentLambda 5 calls it. */
    @JvmStatic
    fun LockList(items: List<*>, onClick: Function1<*, *>, onMenuClick: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.account.ui.LockList(items as List<LockItemData>, onClick as (LockItemData) -> Unit, onMenuClick as (LockItemData) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The locks of a home section with one tap action (app/abus/ui's SectionContent mode 1): the menu tap does the same. */
    fun LockList(items: List<Any>, onClick: (Any) -> Unit, composer: Composer, changed: Int) =
        LockList(items, onClick, onClick, composer, changed)

    /** One collection entry's card ([CollectionEntry]), as ComposeContentLambda 3 calls it. */
    @JvmStatic
    fun CollectionEntry(model: com.bravenex.ralsarix.core.database.entity.CollectionEntity, onClick: Function1<*, *>, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.account.ui.CollectionEntry(model, onClick as (com.bravenex.ralsarix.core.database.entity.CollectionEntity) -> Unit, modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** One info stream card ([InfoStreamItem]), as ComposeContentLambda 4 calls it. */
    @JvmStatic
    fun InfoStreamItem(dto: com.bravenex.ralsarix.core.dto.InfoStreamDto, onClick: Function0<*>, onLongClick: Function0<*>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.account.ui.InfoStreamItem(dto, onClick as () -> Unit, onLongClick as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
