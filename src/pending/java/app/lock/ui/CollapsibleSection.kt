package app.lock.ui

import app.ui.screens2.Q4_2
import app.ui.screens2.R3_2
import com.bravenex.ralsarix.core.database.entity.SharingEntity
import androidx.compose.material3.Typography as L3_2
import app.ralsarix.ui.M3_2

/**
 * Composable content that shows accessory rows then sharing rows when expanded, an optional titled
 * details block, and an optional notice.
 */
class CollapsibleSection(
    val expanded: Boolean,
    val showDetails: Boolean, val showNotice: Boolean,
    val highlighted: Boolean,
    val icon: Function0<Unit>,
    val accessories: List<AccessoryItem>,
    val sharings: List<SharingEntity>,
    val onAccessoryClick: Function1<AccessoryItem, Unit>,
    val onSharingClick: Function1<SharingEntity, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as e0.x_2
        val composer = p2 as androidx.compose.runtime.n_2
        val changed = (p3 as Number).toInt()
        // If the caller left the scope's change bits unset (mask 6), they are filled in here: 4
        // means the scope changed, 2 means it is unchanged.
        val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
        // Skips the whole body when no tracked input changed and the composer permits skipping.
        if ((flags and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            // Start and end group calls must stay balanced. This group is closed after the
            // expanded branch whether or not it ran.
            composer.Z(481705269)
            val companion = G0.m_2.s
            if (expanded) {
                val padding = androidx.compose.foundation.layout.a_2.o(
                    Q4_2.c(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), Q4_2.b(composer), false),
                    12f,
                    0.0f,
                    2,
                )
                val column = e0.i0_2.a(e0.j_2.a, G0.c_2.c0, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val modifier = G0.a_2.c(padding, composer)
                val factory = f1.j_2.b
                composer.d0()
                // While inserting, a new layout node is created from the factory. Otherwise the
                // existing node is reused.
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, column, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
                val setHash = f1.j_2.g
                // The composite hash is written only on insert or when it differs from the stored
                // one.
                if (composer.O || composer.M() != hash) {
                    W.a_2.u(hash, composer, hash, setHash)
                }
                androidx.compose.runtime.c_2.D(composer, modifier, f1.j_2.d)
                // Each loop sits in its own group so that changing list sizes keep the slot table
                // aligned.
                composer.Z(-2119311395)
                for (accessory in accessories) {
                    AccessoryRow(accessory, onAccessoryClick, composer, 0)
                }
                composer.q(false)
                composer.Z(-2119307401)
                for (sharing in sharings) {
                    SharingRow(sharing, onSharingClick, composer, 0)
                }
                composer.q(false)
                // Closes the node opened above.
                composer.q(true)
            }
            composer.q(false)
            // The details block is wrapped in a group that is closed again even when showDetails
            // is false.
            composer.Z(481723105)
            if (showDetails) {
                val spacing = 24f
                ic.z_2.Y(scope, spacing, composer, 0)
                val title = R3_2.a(2131821056, composer)
                val titleModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                val colorScheme = app.ralsarix.ui.X_2.a
                ic.z_2.J(
                    title, titleModifier, rc.c_2.a(composer.l(colorScheme) as app.ralsarix.ui.W_2), 0L, null, 0L, B1.k_2(3), 0L, 0,
                    false, 0, null, null, null, composer, 48, 0, 130552,
                )
                ic.z_2.Y(scope, 8f, composer, 0)
                val body = R3_2.a(2131820664, composer)
                val bodyModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                val bodyColor = rc.c_2.a(composer.l(colorScheme) as app.ralsarix.ui.W_2)
                val bodyStyle = (composer.l(M3_2.a) as L3_2).l
                ic.z_2.J(
                    body, bodyModifier, bodyColor, 0L, null, 0L, B1.k_2(3), 0L, 0, false, 0, null, bodyStyle, null,
                    composer, 48, 0, 97784,
                )
                ic.z_2.Y(scope, spacing, composer, 0)
            }
            composer.q(false)
            if (showNotice) {
                ic.z_2.Y(scope, 0f, composer, 1)
                ic.z_2.s(
                    R3_2.a(2131820765, composer),
                    null,
                    highlighted,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    icon,
                    composer,
                    0,
                    250,
                )
            }
        }
        return Unit
    }
}
