// Library copy (stays out of the build): material3's OutlinedTextFieldDefaults (MinHeight/MinWidth, the border thicknesses, the cached colors(), Container and DecorationBox).
package app.ralsarix.ui

/**
 * Holds four float constants and three composable helpers; colors keeps its result on the W_2 it
 * receives, and SwitchThumb and SwitchContent both end by handing their resolved arguments to the
 * object composer.u() returns.
 */
object SwitchDefaults {
    @JvmField
    val MinWidth: Float = 56f

    @JvmField
    val MaxWidth: Float = 280f

    /**
     * SwitchThumb's default uncheckedOffset when bit 0x80 of defaults is set.
     */
    @JvmField
    val DefaultThumbScale: Float = 1f

    /**
     * SwitchThumb's default checkedOffset when bit 0x40 of defaults is set.
     */
    @JvmField
    val PressedThumbScale: Float = 2f

    /**
     * Returns the colors cached on [colors], creating them on first use and refreshing the
     * cached copy when the current selection colors differ.
     */
    @JvmStatic
    fun colors(
        colors: app.ralsarix.ui.W_2,
        composer: androidx.compose.runtime.n_2
    ): s0.q3_2 {
        // colors.T is read here and written below, so only a call that finds it null builds all 43
        // fields.
        var cached = colors.T
        // Every path pairs each composer.Z with a composer.q(false) before the next Z; keep that
        // pairing when adding branches.
        if (cached == null) {
            composer.Z(390452338)
            composer.q(false)
            cached = null
        } else {
            composer.Z(390452339)
            // Only field k is compared with what composer.l returns for q0.z0_2.a; the other 42
            // fields are copied unchanged.
            val selectionColors = composer.l(q0.z0_2.a) as q0.y0_2?
            val currentSelection = cached.k
            if (currentSelection != selectionColors) {
                // A null lookup falls back to the current k, so the copy then matches the stored
                // value field for field.
                cached = s0.q3_2(
                    cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h,
                    cached.i, cached.j, selectionColors ?: currentSelection, cached.l, cached.m, cached.n,
                    cached.o, cached.p, cached.q, cached.r, cached.s, cached.t, cached.u, cached.v,
                    cached.w, cached.x, cached.y, cached.z, cached.A, cached.B, cached.C, cached.D,
                    cached.E, cached.F, cached.G, cached.H, cached.I, cached.J, cached.K, cached.L,
                    cached.M, cached.N, cached.O, cached.P, cached.Q
                )
                colors.T = cached
            }
            composer.q(false)
        }
        // cached can be null here only when T was null on entry.
        if (cached == null) {
            composer.Z(-1788321223)
            // Entries five to eight share N0.s_2.f, and the eleventh is the composer.l lookup also
            // used above; the rest come from X_2.b on u0.v_2 tokens, several passed through
            // N0.s_2.b with 0.38f and one with 0.12f.
            val transparent = N0.s_2.f
            val created = s0.q3_2(
                app.ralsarix.ui.X_2.b(colors, u0.v_2.p),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.v),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.c)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.j),
                transparent,
                transparent,
                transparent,
                transparent,
                app.ralsarix.ui.X_2.b(colors, u0.v_2.a),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.i),
                composer.l(q0.z0_2.a) as q0.y0_2?,
                app.ralsarix.ui.X_2.b(colors, u0.v_2.s),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.B),
                N0.s_2.b(0.12f, app.ralsarix.ui.X_2.b(colors, u0.v_2.f)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.m),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.r),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.A),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.e)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.l),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.u),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.D),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.h)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.o),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.q),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.z),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.d)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.k),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.w),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.w),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.c)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.w),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.t),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.C),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.g)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.n),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.x),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.x),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.x)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.x),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.y),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.y),
                N0.s_2.b(0.38f, app.ralsarix.ui.X_2.b(colors, u0.v_2.y)),
                app.ralsarix.ui.X_2.b(colors, u0.v_2.y)
            )
            // Storing before return sends the next call to the comparison branch instead of
            // rebuilding.
            colors.T = created
            composer.q(false)
            return created
        }
        composer.Z(-1788515438)
        composer.q(false)
        return cached
    }

    /**
     * Draws the container with a border whose width and color are animated from the
     * enabled, error and focus state.
     */
    fun SwitchThumb(
        checked: Boolean,
        enabled: Boolean,
        interactionSource: c0.m_2,
        modifier: G0.m_2,
        colors: s0.q3_2,
        shape: N0.M_2,
        checkedOffset: Float,
        uncheckedOffset: Float,
        composer: androidx.compose.runtime.n_2,
        changed: Int,
        defaults: Int
    ) {
        composer.b0(1035477640)
        // Each argument owns a bit slot and gets one of two values from the composer.i or
        // composer.h result, e.g. checked 4 or 2, enabled 32 or 16, interactionSource 256 or 128;
        // changed is or-ed in as given.
        var dirty = (if (composer.i(checked)) 4 else 2) or changed or
            (if (composer.i(enabled)) 32 else 16) or
            (if (composer.h(interactionSource)) 256 else 128)
        // Bit 0x8 of defaults marks modifier as defaulted: its 0xc00 slot is filled outright, and
        // G0.m_2.s replaces it only on the path that fills defaults.
        val modifierDefault = defaults and 8
        var currentModifier: G0.m_2
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.h(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        var flags = dirty or (if (composer.h(colors)) 16384 else 8192) or
            (if (composer.h(shape)) 131072 else 65536)
        var currentCheckedOffset = checkedOffset
        var currentUncheckedOffset = uncheckedOffset
        // Offset slots are computed only when changed leaves them empty; a set defaults bit (0x40
        // or 0x80) picks the lower value without calling composer.e.
        if ((0x180000 and changed) == 0) {
            flags = flags or
                (if ((defaults and 0x40) == 0 && composer.e(currentCheckedOffset)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or
                (if ((defaults and 0x80) == 0 && composer.e(currentUncheckedOffset)) 8388608 else 4194304)
        }
        // The body is skipped only when the masked flags equal one fixed pattern and composer.C()
        // is true; the scope step at the end still runs.
        if ((0x2492493 and flags) == 38347922 && composer.C()) {
            composer.S()
        } else {
            composer.U()
            // This path keeps the passed modifier and offsets, clearing only the slots of offsets
            // whose defaults bit is set.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.S()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                if ((0x80 and defaults) != 0) {
                    flags = flags and 0x1c00000.inv()
                }
            } else {
                // Defaults filled here: modifier G0.m_2.s, checkedOffset 2f, uncheckedOffset 1f.
                currentModifier = if (modifierDefault != 0) G0.m_2.s else currentModifier
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    currentCheckedOffset = PressedThumbScale
                }
                if ((0x80 and defaults) != 0) {
                    flags = flags and 0x1c00000.inv()
                    currentUncheckedOffset = DefaultThumbScale
                }
            }
            composer.r()
            // flags shr 6 and 0xe moves the interactionSource slot down to bits 1 to 3, so 256
            // becomes 4 and 128 becomes 2.
            val hasInteraction = app.ui3.O5_2.a(interactionSource, composer, flags shr 6 and 0xe).value as Boolean
            t0.d0_2.a
            // Unchecked uses n; checked and enabled uses o; checked and disabled uses l if
            // hasInteraction, else m.
            val trackColor = if (!checked) colors.n else {
                if (enabled) colors.o else {
                    if (hasInteraction) colors.l else colors.m
                }
            }
            val effects = u0.t_2.FastEffects
            val colorSpec = app.ralsarix.ui.F1_2.a(effects, composer)
            val trackColorAnim: androidx.compose.runtime.V0_2
            // Only the checked color passes through W.Y_2.a with the FastEffects spec; the
            // unchecked one goes to c_2.C as is.
            if (checked) {
                composer.Z(-1674508991)
                trackColorAnim = W.Y_2.a(trackColor, colorSpec, null, composer, 0, 12)
                composer.q(false)
            } else {
                composer.Z(-1674428236)
                trackColorAnim = androidx.compose.runtime.c_2.C(N0.s_2(trackColor), composer)
                composer.q(false)
            }
            val widthSpec = app.ralsarix.ui.F1_2.a(u0.t_2.FastSpatial, composer)
            val thumbPosAnim: androidx.compose.runtime.V0_2
            if (checked) {
                composer.Z(-1674246824)
                // With default offsets the checked target is 2f when hasInteraction is true and 1f
                // otherwise; the unchecked case always uses uncheckedOffset and skips widthSpec.
                thumbPosAnim = X.g_2.a(
                    if (hasInteraction) currentCheckedOffset else currentUncheckedOffset,
                    widthSpec,
                    composer,
                    0,
                    12
                )
                composer.q(false)
            } else {
                composer.Z(-1674064761)
                thumbPosAnim = androidx.compose.runtime.c_2.C(C1.f_2(currentUncheckedOffset), composer)
                composer.q(false)
            }
            // Reads the current values of both holders, thumb s and track color a, to feed E4_2.a.
            val elevation = androidx.compose.runtime.c_2.C(
                app.ui.screens2.E4_2.a(
                    (thumbPosAnim.value as C1.f_2).s,
                    (trackColorAnim.value as N0.s_2).a
                ),
                composer
            )
            // Uses the same four-way choice as the track, with fields g, h, e and f, but is
            // animated through W.Y_2.a whether checked or not.
            val border = W.Y_2.a(
                if (!checked) colors.g else if (enabled) colors.h else if (hasInteraction) colors.e else colors.f,
                app.ralsarix.ui.F1_2.a(effects, composer),
                null,
                composer,
                0,
                12
            )
            val stroke = elevation.value as Y.w
            val thumbMod = app.ui.screens2.D4_2.b(currentModifier, stroke.a, stroke.b, shape)
            // A bound reference to border's value is passed, so the color is read each time it is
            // invoked, not captured here.
            val borderColor = s0.r3_2(border::value)
            e0.p_2.a(
                androidx.compose.ui.draw.a_2.b(thumbMod, s0.d2_2(5, shape, borderColor)),
                composer,
                0
            )
        }
        // Runs after both the skip and draw paths; scope.d gets a G1_2 with the resolved modifier
        // and offsets plus the original changed and defaults.
        val scope = composer.u()
        if (scope != null) {
            scope.d = app.ralsarix.ui.G1_2(
                this,
                checked,
                enabled,
                interactionSource,
                currentModifier,
                colors,
                shape,
                currentCheckedOffset,
                currentUncheckedOffset,
                changed,
                defaults
            )
        }
    }

    /**
     * Lays out the content with the text after [icon] is applied to it; the given padding is
     * only kept when the call is skipped, otherwise a uniform default padding is used.
     */
    fun SwitchContent(
        text: String,
        title: (Any?, Any?) -> Any?,
        checked: Boolean,
        enabled: Boolean,
        icon: v1.I_2,
        interactionSource: c0.m_2,
        isLoading: Boolean,
        titleColor: C0.g_2?,
        iconBackground: C0.g_2?,
        iconColor: C0.g_2?,
        colors: s0.q3_2,
        padding: e0.e0_2,
        label: C0.g_2?,
        composer: androidx.compose.runtime.n_2,
        changed: Int
    ) {
        composer.b0(-1732281618)
        // Each argument owns a slot in dirty that is compared only when changed leaves it empty,
        // e.g. text gives 4 or 2, checked 256 or 128, enabled 2048 or 1024.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.h(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(checked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(enabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(icon)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.i(isLoading)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.j(titleColor)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.j(iconBackground)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.j(null)) 536870912 else 268435456)
        }
        // dirty1 holds the iconColor slot (2048 or 1024) and the colors slot (16384 or 8192);
        // 0xd80000 and 0x10000 are always set.
        val dirty1 = 0xd80000 or (if (composer.j(null)) 4 else 2) or (if (composer.j(null)) 32 else 16) or
            (if (composer.j(null)) 256 else 128) or (if (composer.j(iconColor)) 2048 else 1024) or
            (if (composer.h(colors)) 16384 else 8192) or 0x10000
        val usedPadding: e0.e0_2
        // Skipping needs both words to match their fixed patterns and composer.C() to be true;
        // usedPadding then keeps the caller's padding.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x492493) == 4793490 && composer.C()) {
            composer.S()
            usedPadding = padding
        } else {
            composer.U()
            val flags: Int
            // Bit 0 of changed with composer.A() false also keeps the given padding; otherwise it
            // is replaced by t0.d0_2.a on all four sides. Both paths clear bits 0x70000 of flags.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.S()
                flags = dirty1 and 0x70000.inv()
                usedPadding = padding
            } else {
                val inset = t0.d0_2.a
                usedPadding = e0.e0_2(inset, inset, inset, inset)
                flags = dirty1 and 0x70000.inv()
            }
            composer.r()
            // The stored transform is rebuilt from icon.a only when the text slot holds 4, the
            // icon slot holds 16384, or composer.M() returns k_2.a; otherwise the earlier result
            // is reused.
            val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var transformed = composer.M()
            var titleContent: C0.g_2? = null
            if (keysChanged || transformed == androidx.compose.runtime.k_2.a) {
                transformed = icon.a(q1.g_2(6, text, null))
                composer.k0(transformed)
            }
            // The cast throws if icon.a returned anything but a v1.G_2.
            val loadingText = (transformed as v1.G_2).a.U_3
            val contentDescription = s0.t3_2()
            // titleContent stays null when titleColor is null; otherwise it wraps titleColor in
            // D3.S_2 through C0.h_2.e.
            if (titleColor == null) {
                composer.Z(1927057820)
            } else {
                composer.Z(1927057821)
                titleContent = C0.h_2.e(-1459717586, D3.S_2(25, titleColor), composer)
            }
            composer.q(false)
            // The callee's two flag words are rebuilt by shifting slots to new positions, e.g.
            // dirty shl 3 and 0x380 moves title's 32 to 256, and dirty shr 6 and 0x70 moves
            // enabled's 2048 to 32.
            val shifted = dirty shr 9
            val shiftedFlags = flags shl 21
            t0.d0_2.a(
                loadingText,
                title,
                contentDescription,
                titleContent,
                iconBackground,
                iconColor,
                enabled,
                checked,
                isLoading,
                interactionSource,
                usedPadding,
                colors,
                label,
                composer,
                dirty shl 3 and 0x380 or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedFlags and 0x1c00000) or (shiftedFlags and 0xe000000) or
                    (shiftedFlags and 0x70000000),
                (shifted and 0x1c00) or ((flags shr 9 and 0xe) or (dirty shr 6 and 0x70) or (dirty and 0x380)) or
                    (dirty shr 3 and 0xe000) or (flags shl 6 and 0x380000) or 0xc00000
            )
        }
        // usedPadding, not padding, is stored in the H1_2, so after the default path scope.d
        // carries the uniform inset.
        val scope = composer.u()
        if (scope != null) {
            scope.d = app.ralsarix.ui.H1_2(
                this,
                text,
                title,
                checked,
                enabled,
                icon,
                interactionSource,
                isLoading,
                titleColor,
                iconBackground,
                iconColor,
                colors,
                usedPadding,
                label,
                changed
            )
        }
    }
}
