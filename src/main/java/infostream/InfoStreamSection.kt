package infostream

import androidx.compose.runtime.Composer
import app.account.ui.InfoStreamItem
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import components.Widgets

/**
 * The home screen's info stream pieces (HomeSections.kt) in the form the merged screen lambdas
 * (app.compose.ScreenContentLambda) call them: the caller's composer and flags last.
 */
object InfoStreamSection {

    /** One info stream entry: [onClick] for its button, [onLongClick] for a long press on its card. */
    @Suppress("UNCHECKED_CAST")
    fun card(dto: InfoStreamDto, onClick: Function0<*>, onLongClick: Function0<*>, composer: Composer, changed: Int) =
        Widgets.show(composer) { InfoStreamItem(dto, onClick as () -> Unit, onLongClick as () -> Unit) }

    /** The row of entries (a placeholder when there are none); [onItemClick] gets the clicked entry. */
    @Suppress("UNCHECKED_CAST")
    fun items(list: List<*>, onItemClick: Function1<*, *>, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            app.account.ui.InfoStreamSection(list as List<InfoStreamDto>, onItemClick as (InfoStreamDto) -> Unit)
        }

    /**
     * Every entry, one card under the other: [onItemClick] gets the entry whose button was
     * clicked, [onLongClick] the entry whose card was long-pressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun list(list: List<*>, onItemClick: Function1<*, *>, onLongClick: Function1<*, *>, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            androidx.compose.foundation.layout.Column {
                for (dto in list as List<InfoStreamDto>) {
                    InfoStreamItem(dto, { (onItemClick as (InfoStreamDto) -> Unit)(dto) }, { (onLongClick as (InfoStreamDto) -> Unit)(dto) })
                }
            }
        }
}
