package app.ui4

import androidx.compose.ui.draw.clip
import androidx.compose.material3.Typography as L3_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.w3_2
import screens.SlotContentLambda
import slots.TextSlotLambda

/**
 * Lays out a column holding a row and an optional bottom slot. The row has an optional leading
 * slot, a body and an optional trailing slot. The column fills the width and carries the
 * background and shape.
 */
class ScreenLayout(
    @JvmField val modifier: G0.p_2,
    @JvmField val background: Long,
    @JvmField val shape: l0.d_2,
    @JvmField val clickable: (() -> Unit)?,
    @JvmField val padding: e0.e0_2,
    @JvmField val status: ((Any?, Any?, Any?) -> Any?)?,
    @JvmField val imageModifier: ((Any?, Any?, Any?) -> Any?)?,
    @JvmField val mould: C0.g_2?,
    @JvmField val ps: C0.g_2?,
    @JvmField val k: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val page = p1 as androidx.compose.runtime.n_2
        if (((p2 as Number).toInt() and 3) == 2 && page.C()) {
            page.S()
            return Unit
        }

        val filled = androidx.compose.foundation.layout.d_2.e(this.modifier, 1f)
        val background = this.background
        val shape = this.shape
        val withBackground = androidx.compose.foundation.a_2.b(filled, background, shape)
        val images = G0.m_2.s
        val onClick = this.clickable
        // The click handler is added only when clickable is non-null. It goes on a modifier built
        // by clipToShape with the same shape as the background.
        val timeContent = androidx.compose.foundation.layout.a_2.l(
            if (onClick != null) {
                withBackground.e(
                    androidx.compose.foundation.a_2.e(
                        images.clip(shape),
                        false,
                        null,
                        onClick,
                        7
                    )
                )
            } else {
                withBackground
            },
            this.padding
        )
        val verticalArrangement = e0.j_2.c
        val horizontalAlignment = G0.c_2.f0

        // Outer column
        val columnPolicy = e0.v_2.a(verticalArrangement, horizontalAlignment, page, 0)
        val columnHash = page.P
        val columnLocals = page.n()
        val columnModifier = G0.a_2.c(timeContent, page)
        val nodeConstructor = f1.j_2.b
        page.d0()
        if (page.O) {
            page.m(nodeConstructor)
        } else {
            page.n0()
        }
        val setMeasurePolicy = f1.j_2.f
        androidx.compose.runtime.c_2.D(page, columnPolicy, setMeasurePolicy)
        val setLocals = f1.j_2.e
        androidx.compose.runtime.c_2.D(page, columnLocals, setLocals)
        val setCompositeKeyHash = f1.j_2.g
        if (page.O || page.M() != columnHash) {
            W.a_2.u(columnHash, page, columnHash, setCompositeKeyHash)
        }
        val setModifier = f1.j_2.d
        androidx.compose.runtime.c_2.D(page, columnModifier, setModifier)
        val columnScope = e0.x_2.a

        // Row inside the column
        val row = e0.i0_2.a(e0.j_2.a, G0.c_2.c0, page, 0)
        val rowHash = page.P
        val rowLocals = page.n()
        val rowModifier = G0.a_2.c(images, page)
        page.d0()
        if (page.O) {
            page.m(nodeConstructor)
        } else {
            page.n0()
        }
        androidx.compose.runtime.c_2.D(page, row, setMeasurePolicy)
        androidx.compose.runtime.c_2.D(page, rowLocals, setLocals)
        if (page.O || page.M() != rowHash) {
            W.a_2.u(rowHash, page, rowHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.D(page, rowModifier, setModifier)
        val rowScope = e0.l0_2.a
        page.Z(-1099145017)
        // The leading slot gets 12 of spacing after it. When it is null, neither the slot nor the
        // gap is added.
        val leading = this.imageModifier
        if (leading != null) {
            leading.invoke(rowScope, page, 6)
            RowSpacer(rowScope, 12, page, 0)
        }
        page.q(false)

        // Body column taking the remaining row width
        val bodyContainer = rowScope.a(rowScope.b(images, 1f), G0.c_2.d0)
        val bodyPolicy = e0.v_2.a(verticalArrangement, horizontalAlignment, page, 0)
        val bodyHash = page.P
        val bodyLocals = page.n()
        val bodyModifier = G0.a_2.c(bodyContainer, page)
        page.d0()
        if (page.O) {
            page.m(nodeConstructor)
        } else {
            page.n0()
        }
        androidx.compose.runtime.c_2.D(page, bodyPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.D(page, bodyLocals, setLocals)
        if (page.O || page.M() != bodyHash) {
            W.a_2.u(bodyHash, page, bodyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.D(page, bodyModifier, setModifier)
        page.Z(-20059765)
        val overline = this.ps
        // The optional overline sits above the main text with 4 of spacing between them. The main
        // text built from k is always drawn.
        if (overline != null) {
            w3_2.a(
                (page.l(M3_2.a) as L3_2).h,
                C0.h_2.e(80548700, SlotContentLambda(overline, 4), page),
                page,
                48
            )
            ColumnSpacer(columnScope, 4, page, 0)
        }
        page.q(false)
        w3_2.a(
            (page.l(M3_2.a) as L3_2).k,
            C0.h_2.e(-153165929, TextSlotLambda(this.k, 1), page),
            page,
            48
        )
        page.q(true)
        page.Z(-1099122397)
        // The trailing slot is placed in the row after the body column, with 12 of spacing before
        // it, and only when mould is non-null.
        val trailing = this.mould
        if (trailing != null) {
            RowSpacer(rowScope, 12, page, 0)
            trailing.invoke(rowScope, page, 6)
        }
        page.q(false)
        page.q(true)
        page.Z(1911394169)
        val bottom = this.status
        // The bottom slot goes into the outer column below the row, with 24 of spacing above it.
        if (bottom != null) {
            ColumnSpacer(columnScope, 24, page, 0)
            bottom.invoke(columnScope, page, 6)
        }
        page.q(false)
        page.q(true)
        return Unit
    }
}
