/*
 * Draws a small admin or user avatar for the given name, then a column spacer inside a row. The
 * drawing is skipped when nothing changed.
 */
package app.lock.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.ColumnSpacer
import app.lock.ui3.AvatarContent as AvatarItem
import com.bravenex.ralsarix.dto.AvatarType

// Small avatar of a user or admin followed by a spacer
class AvatarLambda(
    private val name: String,
    private val admin: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // Recompose when the row scope changed
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        // dirty adds 4 when the row scope changed, else 2. Flags 16 with the same scope give 18,
        // which masks to 18 and skips while the composer is skipping. A changed scope gives 20,
        // which masks to 16 and redraws.
        if ((dirty and 0x13) != 18 || !composer.skipping) {
            (@Composable { AvatarItem(
                type = if (admin) AvatarType.ADMIN(name, null) else AvatarType.USER(name, null),
                size = AvatarSize.SMALL
            )
            scope.ColumnSpacer() } as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
