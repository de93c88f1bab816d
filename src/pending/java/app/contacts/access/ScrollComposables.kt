package app.contacts.access

import accessory.ui2.AccessoryActionLambda
import androidx.compose.runtime.State as V0_2
import androidx.compose.runtime.W0_2
import androidx.compose.runtime.MutableState as X_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2
import app.account.ui.StateSetterLambda
import app.compose.ScreenContentLambda
import app.lock.ui3.ScrollContentRestart
import app.lock.ui3.ScreenContentLambda as ScreenLambda
import com.bravenex.ralsarix.core.dto.lock.SerializerSupplier

object ScrollComposables {
    val sharedStateKey = W0_2(SerializerSupplier(27))

    fun ScrollContent(
        adapter: ScrollAnimator,
        modifier: G0.p_2,
        style: ScrollbarStyle,
        channel: c0.m_2,
        composer: n_2,
        changed: Int
    ) {
        composer.b0(325236)
        // Each parameter owns a three-bit slot in changed: adapter at bits 1-3, modifier 4-6, the
        // fixed false 7-9, style 10-12, channel 13-15 and the fixed true 16-18. A zero slot is
        // undecided, so the value is compared here and 4 (changed) or 2 (same) is recorded,
        // shifted into that slot.
        var changedFlags = changed
        if (changed and 6 == 0) {
            val changedCheck = if (changed and 8 == 0) composer.h(adapter) else composer.j(adapter)
            changedFlags = changed or if (changedCheck) 4 else 2
        }
        if (changed and 0x30 == 0) {
            val changedCheck2 = composer.h(modifier)
            changedFlags = changedFlags or if (changedCheck2) 32 else 16
        }
        if (changed and 0x180 == 0) {
            val changedCheck3 = composer.i(false)
            changedFlags = changedFlags or if (changedCheck3) 256 else 128
        }
        if (changed and 0xC00 == 0) {
            val changedCheck4 = composer.h(style)
            changedFlags = changedFlags or if (changedCheck4) 2048 else 1024
        }
        if (changed and 0x6000 == 0) {
            val changedCheck5 = composer.h(channel)
            changedFlags = changedFlags or if (changedCheck5) 16384 else 8192
        }
        if (changed and 0x30000 == 0) {
            val changedCheck6 = composer.i(true)
            changedFlags = changedFlags or if (changedCheck6) 131072 else 65536
        }
        // Skip the body when no parameter changed
        if (changedFlags and 0x12493 == 74898 && composer.C()) {
            composer.S()
        } else {
            val density = composer.l(g1.q0_2.h) as C1.c_2
            composer.Z(1849434622)
            var offsetState = composer.M()
            val companion = k_2.a
            // The state is created only while the remembered slot still holds k_2.a, which is the
            // first composition; later passes reuse the stored one.
            if (offsetState == companion) {
                offsetState = c_2.z(null)
                composer.k0(offsetState)
            }
            val offsetStateRef = offsetState as X_2<*>
            composer.q(false)
            composer.Z(-1633490746)
            // 0xE000 isolates the channel slot, and 16384 means channel changed, so the lambda
            // over channel is rebuilt.
            val changedOffsets = (changedFlags and 0xE000) == 16384
            var offsetChanged = composer.M()
            if (changedOffsets || offsetChanged == companion) {
                offsetChanged = AccessoryActionLambda(7, offsetStateRef, channel)
                composer.k0(offsetChanged)
            }
            val clipShape = offsetChanged as (Any?) -> Any?
            composer.q(false)
            val shiftedFlags = changedFlags shr 12
            val channelFlags = shiftedFlags and 0xE
            c_2.d(channel, clipShape, composer)
            composer.Z(1849434622)
            var scrollState = composer.M()
            if (scrollState == companion) {
                scrollState = c_2.z(Integer.valueOf(0))
                composer.k0(scrollState)
            }
            val scrollStateRef = scrollState as X_2<Int>
            composer.q(false)
            var isPressed = composer.M()
            if (isPressed == companion) {
                isPressed = c_2.z(false)
                composer.k0(isPressed)
            }
            val isPressedRef = isPressed as X_2<Boolean>
            // Rebuilds when the channel slot says changed, or when the slot is undecided or has
            // bit 3 set and the composer sees a different channel.
            val pressedChanged = (channelFlags xor 6) > 4 && composer.h(channel) || (shiftedFlags and 6) == 4
            var pressedValue = composer.M()
            if (pressedChanged || pressedValue == companion) {
                pressedValue = c0.k_2(channel, isPressedRef, null)
                composer.k0(pressedValue)
            }
            c_2.f(composer, channel, pressedValue as (Any?, Any?) -> Unit)
            composer.Z(1849434622)
            var pressedState = composer.M()
            if (pressedState == companion) {
                val isVisibleState = ContactsStateCheck(offsetStateRef, isPressedRef, 0)
                pressedState = c_2.q(isVisibleState)
                composer.k0(pressedState)
            }
            val pressedStateRef = pressedState as V0_2<Boolean>
            composer.q(false)
            val minimalHeight = density.v(style.minimalHeight)
            val targetHeight = scrollStateRef.value as Int
            composer.Z(-1224400529)
            val changedSource = (changedFlags and 0xE) == 4 || (changedFlags and 8) != 0 && composer.h(adapter)
            // ScrollLayoutInfo keeps the scroll value it was built with as itemCount, so a new
            // value, adapter, minimal height or fixed flag must rebuild it.
            val changedScroll = composer.f(targetHeight)
            val useColors = composer.e(minimalHeight)
            val changedOrientation = (changedFlags and 0x70000) == 131072
            val changedDirection = (changedFlags and 0x380) == 256
            var layoutInfoActual = composer.M()
            if (changedOrientation || changedSource || changedScroll || useColors || changedDirection || layoutInfoActual == companion) {
                layoutInfoActual = c_2.z(
                    ScrollLayoutInfo(
                        adapter,
                        scrollStateRef.value as Int,
                        minimalHeight
                    )
                )
                composer.k0(layoutInfoActual)
            }
            val layoutInfoRef = layoutInfoActual as X_2<ScrollLayoutInfo>
            composer.q(false)
            val thicknessPx = density.P(style.thickness)
            composer.Z(1235942876)
            composer.Z(-1633490746)
            // Compares the state object, not its value, yet the policy captures
            // layoutInfoRef.value at build time.
            val thicknessChanged = composer.h(layoutInfoRef) or composer.f(thicknessPx)
            var thicknessModifier = composer.M()
            if (thicknessChanged || thicknessModifier == companion) {
                val layoutInfoValue = layoutInfoRef.value
                // The policy hands the constrained height to this setter over scrollStateRef, and
                // scrollStateRef.value in turn becomes itemCount above.
                val measurePolicyStateSetter = StateSetterLambda(scrollStateRef, 9)
                thicknessModifier = ScrollMeasurePolicy(
                    measurePolicyStateSetter,
                    layoutInfoValue,
                    thicknessPx
                )
                composer.k0(thicknessModifier)
            }
            val measurePolicy = thicknessModifier as d1.K_2
            composer.q(false)
            composer.q(false)
            val pressedColor = if (pressedStateRef.value) style.hoverColor else style.unhoverColor
            val colorDuration = W.Y_2.a(pressedColor, X.F0_2(300, null, 6), null, composer, 0, 12)
            composer.Z(1849434622)
            var visibleState = composer.M()
            if (visibleState == companion) {
                val scrollCheckState = ContactsStateCheck(layoutInfoRef, scrollStateRef, 1)
                visibleState = c_2.q(scrollCheckState)
                composer.k0(visibleState)
            }
            val visibleStateRef = visibleState as V0_2<Boolean>
            composer.q(false)
            val pressedModifier = androidx.compose.foundation.a_2.h(modifier, channel)
            val scrollValue = scrollStateRef.value as Int
            val scrollGestureModifier = PushDispatcher(
                layoutInfoRef,
                adapter,
                scrollValue
            )
            val pointerModifier = G0.a_2.a(pressedModifier, scrollGestureModifier)
            val curr = composer.P
            val localSubcompositionScope = composer.n()
            val rememberedInteraction = G0.a_2.c(pointerModifier, composer)
            val viewFactory = f1.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(viewFactory)
            } else {
                composer.n0()
            }
            c_2.D(composer, measurePolicy, f1.j_2.f)
            c_2.D(composer, localSubcompositionScope, f1.j_2.e)
            val setCompositeKeyHash = f1.j_2.g
            if (composer.O || composer.M() != curr) {
                W.a_2.u(curr, composer, curr, setCompositeKeyHash)
            }
            c_2.D(composer, rememberedInteraction, f1.j_2.d)
            val shape = androidx.compose.foundation.a_2.b(
                G0.m_2.s,
                if (visibleStateRef.value) (colorDuration.value as N0.s_2).a else N0.s_2.f,
                style.shape
            )
            val colorState = G0.a_2.a(shape, ScreenContentLambda(channel, offsetStateRef, layoutInfoRef, 15))
            e0.p_2.a(colorState, composer, 0)
            composer.q(true)
        }
        val endRestartGroup = composer.u()
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original changed, not changedFlags, so
            // undecided slots are compared again on the next pass.
            endRestartGroup.d = ScrollContentRestart(adapter, modifier, style, channel, changed, 9)
        }
    }

    fun ScrollContentDefault(
        adapter: ScrollAnimator,
        modifier: G0.p_2,
        style: ScrollbarStyle,
        channel: c0.m_2,
        composer: n_2,
        changed: Int
    ) {
        composer.b0(-1365276094)
        // Adapter, modifier and style are compared on every call whatever changed holds; 0x180
        // fills the fixed-false slot.
        val changedFlags = (if (composer.h(adapter)) 4 else 2) or changed or (if (composer.h(modifier)) 32 else 16) or
            0x180 or (if (composer.h(style)) 2048 else 1024)
        // 9362 is 0x2492: value 2 in the first four slots with bit 0 clear.
        if (changedFlags and 0x2493 == 9362 && composer.C()) {
            composer.S()
        } else {
            composer.U()
            if (changed and 1 != 0 && !composer.A()) {
                composer.S()
            }
            composer.r()
            // Adapter, modifier and style pass their slots through. The fixed-false, channel and
            // fixed-true slots are sent as 6 (0x180, 24576, 196608), which ScrollContent treats as
            // decided and never compares.
            ScrollContent(
                adapter,
                modifier,
                style,
                channel,
                composer,
                (changedFlags and 0x70) or 0x180 or (changedFlags and 14) or (changedFlags and 7168) or 196608 or 24576
            )
        }
        val endRestartGroup = composer.u()
        if (endRestartGroup != null) {
            endRestartGroup.d = ScreenLambda(adapter, modifier, style, channel, changed)
        }
    }

    /**
     * Returns the same ScrollAnimator until scrollState changes; a new scrollState gets a new one.
     */
    fun rememberScrollAdapter(scrollState: g0.x_2, composer: n_2): ScrollAnimator {
        composer.Z(-1301554004)
        composer.Z(5004770)
        val changed = composer.h(scrollState)
        var adapter = composer.M()
        if (changed || adapter == k_2.a) {
            val adapterNew = ScrollAnimator(scrollState)
            composer.k0(adapterNew)
            adapter = adapterNew
        }
        val adapter2 = adapter as ScrollAnimator
        composer.q(false)
        composer.q(false)
        return adapter2
    }
}
