// Library copy: material3 AlertDialogKt (DialogMinWidth/MaxWidth, paddings, AlertDialogContent); stays out of the build
package app.ralsarix.ui

import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.y_2
import app.compose.ComposableLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.content.SettingsContentLambda
import app.content.SettingsSectionRecompose
import app.content.SpacedBoxRecompose
import app.content.SpacedMeasurePolicy
import app.factory.DefaultValueFactory
import app.graphics.BorderBrush
import app.layout.PaddingValues
import app.measure.MeasurePolicy
import app.node.UiNode
import app.provider.ProvideContentLambda
import app.recompose.ProvideContentRecompose
import app.runtime.NodeUpdates
import app.ui.Modifier
import app.ui4.LayoutCalls as ModifierCompanion
import app.ui4.LayoutCalls as ModifierFactory
import app.window.WindowSizeClass

/**
 * Shared sizes, paddings and composable layout helpers. The functions take the composer
 * and the "changed" bit flags explicitly.
 */
object ScreenStyles {
    @JvmField
    val narrowWidth = 280f

    @JvmField
    val wideWidth = 560f

    @JvmField
    val smallSpacing = 8f

    @JvmField
    val mediumSpacing = 12f

    /**
     * contentPadding is 24 on all four sides, while buttonPadding and cardPadding below come from
     * a_2.c with only the fourth value set, to 16 and 24.
     */
    @JvmField
    val contentPadding = PaddingValues(24f, 24f, 24f, 24f)

    init {
        androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16f, 7)
    }

    @JvmField
    val buttonPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16f, 7)

    @JvmField
    val cardPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 24f, 7)

    /**
     * ProvideContentStyle reads this value through composer.l and casts it to ContentProvider, so
     * whatever it supplies must be a ContentProvider or that cast fails.
     */
    @JvmField
    val contentPaddingLocal = y_2(DefaultValueFactory(13))

    /**
     * Wraps title, text and buttons in a SettingsContentLambda body and lays it out through
     * SpacerLayouts.AndroidSpacer with the shape, background colour and elevation. It then
     * registers a SettingsSectionRecompose holding the same arguments.
     */
    @JvmStatic
    fun SettingsSection(
        buttons: ComposableLambda,
        modifier: ModifierCompanion,
        title: (Any?, Any?) -> Any?,
        text: ComposableLambda,
        shape: BorderBrush,
        backgroundColor: Long,
        contentColor: Long,
        titleColor: Long,
        textColor: Long,
        accentColor: Long,
        composer: n_2,
        changed: Int
    ) {
        // Elevation is not a parameter but is read from SurfaceDefaults. It still gets its own
        // change flag through composer.e.
        val elevation = SurfaceDefaults.elevation
        composer.b0(1378716401)
        // Bit flags telling which arguments changed since the last composition
        val dirty = changed or 0x30 or (if (composer.j(null)) 256 else 128) or
                (if (composer.j(title)) 2048 else 1024) or
                (if (composer.j(text)) 16384 else 8192) or
                (if (composer.h(shape)) 131072 else 65536) or
                (if (composer.g(backgroundColor)) 1048576 else 524288) or
                (if (composer.e(elevation)) 8388608 else 4194304) or
                (if (composer.g(contentColor)) 67108864 else 33554432) or
                (if (composer.g(titleColor)) 536870912 else 268435456)
        // textColor and accentColor flags do not fit in the first Int, so they go into a second
        // word, dirty1.
        val dirty1 = (if (composer.g(textColor)) 4 else 2) or (if (composer.g(accentColor)) 32 else 16)
        val resultModifier: ModifierCompanion
        // The body is skipped only when both flag words match their masked patterns and
        // composer.C() also holds. Otherwise the content lambda is rebuilt and laid out.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.C()) {
            composer.S()
            resultModifier = modifier
        } else {
            // On the composing path, the modifier argument is replaced by ModifierCompanion, and
            // that replacement is what the recompose object captures.
            resultModifier = ModifierCompanion
            val body = ComposableLambdas.lambda(
                -652798794,
                SettingsContentLambda(title, text, titleColor, textColor, accentColor, contentColor, buttons),
                composer
            )
            // Shifting by 12 lines the argument flag groups up with AndroidSpacer's parameter
            // positions. For example, shape's group at 0x30000 in dirty becomes 0x30, and
            // backgroundColor's group at 0x180000 becomes 0x180. Elevation's group is moved
            // separately by a shift of 9 into 0xe000.
            val shifted = dirty shr 12
            SpacerLayouts.AndroidSpacer(
                resultModifier,
                shape,
                backgroundColor,
                0L,
                elevation,
                0.0f,
                body,
                composer,
                (shifted and 0x380) or ((shifted and 0x70) or 0xc00006) or ((dirty shr 9) and 0xe000),
                104
            )
        }
        // Runs on both the skip and compose paths. If composer.u() yields a scope, its d field
        // receives every argument plus the caller's original changed value, not the computed
        // dirty.
        val scope = composer.u()
        if (scope != null) {
            scope.d = SettingsSectionRecompose(
                buttons, resultModifier, title, text, shape, backgroundColor, contentColor,
                titleColor, textColor, accentColor, changed
            )
        }
    }

    /**
     * Emits one UiNode laid out by a SpacedMeasurePolicy built from the two spacings, then runs
     * content inside it.
     */
    @JvmStatic
    fun topColor(
        horizontalSpacing: Float,
        verticalSpacing: Float,
        content: ComposableLambda,
        composer: n_2,
        changed: Int
    ) {
        composer.b0(-917637668)
        // The skip test looks only at the caller's changed bits and composer.C(). Unlike
        // HeaderPanel, no per-argument check is made here.
        if ((changed and 0x93) == 146 && composer.C()) {
            composer.S()
        } else {
            // A new policy is built and passed to k0 only when M() returns the k_2.a object. Any
            // other value from M() is used as the policy as is, and the spacings given on that
            // call are not applied.
            var remembered = composer.M()
            if (remembered === k_2.a) {
                remembered = SpacedMeasurePolicy(horizontalSpacing, verticalSpacing, 1)
                composer.k0(remembered)
            }
            val measurePolicy = remembered as MeasurePolicy

            val modifier = ModifierCompanion

            val compositeKeyHash = composer.P

            val composition = composer.n()

            val materialized = ModifierFactory.materialize(modifier, composer)

            val constructor = UiNode.constructor

            composer.d0()

            // The branch on composer.O decides between m(constructor) and n0() before any node
            // property is set.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }

            // Measure policy, composition map and materialized modifier are each applied through
            // c_2.D with the matching UiNode setter.
            c_2.D(composer, measurePolicy, UiNode.setMeasurePolicy)

            c_2.D(composer, composition, UiNode.setCompositionLocalMap)

            val setCompositeKeyHash = UiNode.setCompositeKeyHash

            // The key hash setter runs when composer.O is set or M() differs from the current
            // hash. It is skipped when neither holds.
            if (composer.O || composer.M() != compositeKeyHash) {
                NodeUpdates.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            c_2.D(composer, materialized, UiNode.setModifier)

            // content runs only after every node property above is applied and before q(true),
            // with 6 as its flags.
            content.invoke(composer, 6)

            composer.q(true)
        }
        val scope = composer.u()
        if (scope != null) {
            // The recompose object gets the caller's original changed value and 1 as its last
            // argument.
            scope.d = SpacedBoxRecompose(horizontalSpacing, verticalSpacing, content, changed, 1)
        }
    }

    /**
     * Builds a HeaderContentLambda from the titles, text, buttons, shape and colours. It passes
     * that lambda, together with onDismiss, modifier and windowSizeClass, to ProvideContentStyle.
     * Flags arrive in two words, changed and changed1.
     */
    @JvmStatic
    fun HeaderPanel(
        onDismiss: () -> Any?,
        buttons: ComposableLambda,
        modifier: Modifier,
        title: (Any?, Any?) -> Any?,
        subtitle: (Any?, Any?) -> Any?,
        text: ComposableLambda,
        shape: BorderBrush,
        backgroundColor: Long,
        contentColor: Long,
        titleColor: Long,
        textColor: Long,
        windowSizeClass: WindowSizeClass,
        composer: n_2,
        changed: Int,
        changed1: Int
    ) {
        val elevation = SurfaceDefaults.elevation
        composer.b0(-867616355)
        var dirty: Int
        // Each argument's flag group is computed only when the caller left that group at zero, and
        // a nonzero group is kept as given. For example, changed = 0x4 keeps onDismiss's group
        // without calling composer.j.
        if ((changed and 6) == 0) {
            dirty = (if (composer.j(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(buttons)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.j(title)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.j(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.j(subtitle)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.j(text)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(shape)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.g(backgroundColor)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.g(contentColor)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.g(titleColor)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.g(textColor)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            // Elevation is read from SurfaceDefaults rather than passed in, but it has its own
            // group in changed1.
            dirty1 = dirty1 or (if (composer.e(elevation)) 256 else 128)
        }
        val dirty2 = if ((changed1 and 0xc00) == 0) {
            dirty1 or (if (composer.h(windowSizeClass)) 2048 else 1024)
        } else {
            dirty1
        }
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x493) == 1170 && composer.C()) {
            composer.S()
        } else {
            // Flags for ProvideContentStyle are rebuilt from dirty and dirty2. onDismiss keeps its
            // low bits, and modifier's group 0x180 shifts right by 3 to 0x30. windowSizeClass's
            // group 0xc00 in dirty2 shifts to 0x180, and content's group is fixed at 0xc00.
            // defaults is 0, so the given windowSizeClass is always used.
            ProvideContentStyle(
                onDismiss,
                modifier,
                windowSizeClass,
                ComposableLambdas.lambda(
                    527420759,
                    HeaderContentLambda(
                        subtitle, text, shape, backgroundColor, contentColor, titleColor, textColor,
                        title, buttons
                    ),
                    composer
                ),
                composer,
                (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70) or ((dirty2 shr 3) and 0x380),
                0
            )
        }
        // The recompose object stores both flag words exactly as the caller passed them.
        val scope = composer.u()
        if (scope != null) {
            scope.d = HeaderPanelRecompose(
                onDismiss, buttons, modifier, title, subtitle, text, shape, backgroundColor,
                contentColor, titleColor, textColor, windowSizeClass, changed, changed1
            )
        }
    }

    /**
     * Reads the ContentProvider from contentPaddingLocal and hands it a ProvideContentLambda
     * bundling onDismiss, modifier, the resolved window size class and content.
     */
    @JvmStatic
    fun ProvideContentStyle(
        onDismiss: () -> Any?,
        modifier: Modifier,
        windowSizeClass: WindowSizeClass?,
        content: ComposableLambda,
        composer: n_2,
        changed: Int,
        defaults: Int
    ) {
        composer.b0(24925658)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.j(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(modifier)) 32 else 16)
        }
        // Bit 4 of defaults: no window size class was given
        val defaultWindowSize = defaults and 4
        // With this bit set, the windowSizeClass group is forced to 0x180 without inspecting the
        // argument.
        if (defaultWindowSize != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(windowSizeClass)) 256 else 128)
        }
        val resolvedWindowSizeClass: WindowSizeClass?
        val contentDirty = if ((changed and 0xc00) == 0) {
            dirty or (if (composer.j(content)) 2048 else 1024)
        } else {
            dirty
        }
        // On the skip path, the argument is kept as passed, even when it is null and the default
        // bit is set. Only the composing path substitutes WindowSizeClass(7).
        if ((contentDirty and 0x493) == 1170 && composer.C()) {
            composer.S()
            resolvedWindowSizeClass = windowSizeClass
        } else {
            if (defaultWindowSize != 0) {
                resolvedWindowSizeClass = WindowSizeClass(7)
            } else {
                resolvedWindowSizeClass = windowSizeClass
            }
            (composer.l(contentPaddingLocal) as ContentProvider).provide(
                ProvideContentLambda(onDismiss, modifier, resolvedWindowSizeClass, content),
                composer,
                0
            )
        }
        val scope = composer.u()
        if (scope != null) {
            // Both the original changed and defaults values are stored, so a rerun applies the
            // same default rule again.
            scope.d = ProvideContentRecompose(
                onDismiss, modifier, resolvedWindowSizeClass, content, changed, defaults, 11
            )
        }
    }
}
