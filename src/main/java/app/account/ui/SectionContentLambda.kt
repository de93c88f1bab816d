/*
 * Draws one of two list sections inside a column, picking the list by kind and passing the shared
 * content callback through to it. Recomposition is skipped when the changed flags and the composer
 * allow it.
 */
package app.account.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class SectionContentLambda(
    val owner: LockScreenState,
    val content: Function1<Any?, Any?>,
    val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Kind 0 shows owner's accountBridges; every other kind shows owner's invitations.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HomeSections.ObteLioList(owner.accountBridges, content, composer, 0)
                }
            }
            else -> {
                // Same skip test as above: changed 16 may skip, while 17 or 0 always redraws the
                // list.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HomeSections.InvitationList(owner.invitations, content, composer, 0)
                }
            }
        }
    }
}
