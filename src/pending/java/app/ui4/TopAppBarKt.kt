package app.ui4

import androidx.compose.runtime.V0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.ZIndexElement
import app.devicedetails.ComposeAction
import app.navigation.NavigationIconContent
import app.recalibrate.ComposeContentLambda
import app.titlebar.TitleSlotContent
import app.transitions.SlideTransitionSpec
import app.ui.screens.ComposeScreenLambda
import app.ui3.I5_2
import app.ui3.Z6_2
import app.ui3.a7_2
import app.ui.screens2.I4_2
import app.ui.screens2.P3_2
import com.google.android.gms.internal.measurement.h1
import app.ralsarix.ui.b2_2
import app.ralsarix.ui.p2
import app.ralsarix.ui.w3_2
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import ui.theme.Translations

val BarHeight = 30f

/**
 * Top bar built from three slots. Each bit of default marks an argument the caller left out, in
 * parameter order: 1 modifier, 2 title, 4 navigationIcon, 8 actions, 0x10 contentPadding, 0x20
 * contentColor.
 */
fun TopAppBar(
    modifier: G0.p_2,
    title: C0.g_2,
    navigationIcon: C0.g_2,
    actions: C0.g_2,
    contentPadding: e0.e0_2,
    contentColor: Long,
    composer: n_2,
    changed: Int,
    default: Int,
) {
    composer.b0(1369423488)
    var currentModifier = modifier
    var currentTitle = title
    var currentNavigationIcon = navigationIcon
    var currentActions = actions
    var currentPadding = contentPadding
    var currentColor = contentColor
    // Every argument owns a group of bits in dirty that records whether it changed
    var dirty = changed
    // A defaulted argument gets 6, both low bits of its group, so the skip test below treats it
    // like an unchanged one.
    if ((default and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        // Otherwise the group becomes 4 when composer.h returns true and 2 when it does not. A
        // group the caller already filled in changed is kept as given.
        dirty = dirty or (if (composer.h(modifier)) 4 else 2)
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(title)) 32 else 16)
    }
    if ((default and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(navigationIcon)) 256 else 128)
    }
    if ((default and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(actions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // contentPadding and contentColor are compared even when defaulted. A defaulted one gets
        // the unchanged value, 8192 or 65536, rather than a default marker.
        dirty = dirty or (if ((default and 0x10) == 0 && composer.h(contentPadding)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((default and 0x20) == 0 && composer.g(contentColor)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the lowest bit of each group, and 74898 = 2 + 16 + 128 + 1024 + 8192
    // + 65536. The body is skipped only when bit 0 is clear and no group holds the value 4, so
    // every argument must be unchanged or defaulted.
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        // When bit 0 of changed is set and composer.A() is false, the previous values are kept and
        // no default is read from the composition locals.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            if ((default and 1) != 0) currentModifier = G0.m_2.s
            if ((default and 2) != 0) currentTitle = TextStyleTokens.topAppBarTitle
            if ((default and 4) != 0) currentNavigationIcon = TextStyleTokens.topAppBarNavigationIcon
            if ((default and 8) != 0) currentActions = TextStyleTokens.topAppBarActions
            if ((default and 0x10) != 0) {
                // The default padding is read from the current Dimensions, so a theme change
                // alters it without a new argument.
                currentPadding = androidx.compose.foundation.layout.a_2.a(2, (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
            }
            if ((default and 0x20) != 0) {
                currentColor = (composer.l(s0.h0_2.a) as N0.s_2).a
            }
        }
        composer.r()
        // The resolved color is provided under s0.h0_2.a around the content, so slots that read
        // that local inside the bar get currentColor.
        androidx.compose.runtime.c_2.a(
            h1.i(currentColor, s0.h0_2.a),
            C0.h_2.e(-1636240960, ComposableContent(currentModifier, currentPadding, currentActions, currentTitle, currentNavigationIcon, 0), composer),
            composer,
            56,
        )
    }
    // The stored invoker captures the resolved values with the original changed and default, so a
    // rerun repeats the same default substitution.
    val scope = composer.u()
    if (scope != null) {
        scope.d = SlotComposableInvoker(currentModifier, currentTitle, currentNavigationIcon, currentActions, currentPadding, currentColor, changed, default, 0)
    }
}

fun TopAppBarDefault(
    modifier: G0.p_2,
    actions: C0.g_2,
    navigationIcon: C0.g_2,
    contentPadding: e0.e0_2,
    contentColor: Long,
    composer: n_2,
    changed: Int,
    default: Int,
) {
    composer.b0(-1023220378)
    var dirty = if ((default and 1) != 0) changed or 6 else (if (composer.h(modifier)) 4 else 2) or changed
    // Actions, padding and color are marked fixed up front because the fresh branch below replaces
    // them whatever was passed.
    dirty = dirty or 0x30
    if ((default and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(navigationIcon)) 256 else 128)
    }
    dirty = dirty or 0x12c00
    var currentModifier = modifier
    var currentActions = actions
    var currentNavigationIcon = navigationIcon
    var currentPadding = contentPadding
    var currentColor = contentColor
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        val argumentFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            // Clears bits 13 to 18, the padding and color groups, so the forwarded flags leave
            // those for TopAppBar to compare itself.
            argumentFlags = dirty and 0x7e000.inv()
        } else {
            if ((default and 1) != 0) currentModifier = G0.m_2.s
            currentActions = TextStyleTokens.defaultBarActions
            if ((default and 4) != 0) currentNavigationIcon = TextStyleTokens.defaultBarNavigationIcon
            currentPadding = androidx.compose.foundation.layout.a_2.a(2, (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
            currentColor = (composer.l(s0.h0_2.a) as N0.s_2).a
            argumentFlags = dirty and 0x7e000.inv()
        }
        composer.r()
        // Modifier (0xe) and navigationIcon (0x380) sit in the same group positions in TopAppBar
        // and pass straight through. Title and actions get the fixed 0x30 and 0xc00. The padding
        // and color groups stay zero, so TopAppBar checks them itself.
        TopAppBar(
            currentModifier,
            C0.h_2.e(1448809078, PreviewContent(12), composer),
            currentNavigationIcon,
            currentActions,
            currentPadding,
            currentColor,
            composer,
            (argumentFlags and 0x380) or ((argumentFlags and 0xe) or 0x30) or 0xc00,
            0,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposableInvoker(currentModifier, currentActions, currentNavigationIcon, currentPadding, currentColor, changed, default)
    }
}

fun TopAppBarWithContent(
    item: TitledItem,
    modifier: G0.p_2,
    navigationIcon: C0.g_2,
    contentPadding: e0.e0_2,
    contentColor: Long,
    composer: n_2,
    changed: Int,
    default: Int,
) {
    composer.b0(1968249399)
    val itemFlags = (if (composer.h(item)) 4 else 2) or changed
    var dirty = itemFlags or 0x30
    if ((default and 4) != 0) {
        // With navigationIcon defaulted, 0x1b0 = 0x30 + 0x180 marks both the modifier group and
        // the navigationIcon group as fixed.
        dirty = itemFlags or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(navigationIcon)) 256 else 128)
    }
    dirty = dirty or 0x12c00
    var currentModifier = modifier
    var currentNavigationIcon = navigationIcon
    var currentPadding = contentPadding
    var currentColor = contentColor
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        val argumentFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            argumentFlags = dirty and 0x7e000.inv()
        } else {
            currentModifier = G0.m_2.s
            if ((default and 4) != 0) currentNavigationIcon = TextStyleTokens.contentBarNavigationIcon
            currentPadding = androidx.compose.foundation.layout.a_2.a(2, (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
            currentColor = (composer.l(s0.h0_2.a) as N0.s_2).a
            argumentFlags = dirty and 0x7e000.inv()
        }
        composer.r()
        // zIndex 1 draws this bar above siblings in the same parent that keep the default of zero.
        // Of the incoming flags only the navigationIcon group (0x380) is forwarded, and 0xc30
        // marks the title and actions slots built here.
        TopAppBar(
            currentModifier.e(ZIndexElement(1.0f)),
            C0.h_2.e(1383243559, PreviewContent(13), composer),
            currentNavigationIcon,
            C0.h_2.e(35109989, InfoBoxSlotContent(item, 0), composer),
            currentPadding,
            currentColor,
            composer,
            (argumentFlags and 0x380) or 0xc30,
            0,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposableInvoker(item, currentModifier, currentNavigationIcon, currentPadding, currentColor, changed, default, 0)
    }
}

fun TopAppBarWithNavigation(
    modifier: G0.p_2,
    title: C0.g_2,
    actions: C0.g_2,
    onBack: (() -> Unit)?,
    contentPadding: e0.e0_2,
    contentColor: Long,
    composer: n_2,
    changed: Int,
    default: Int,
) {
    composer.b0(472441937)
    var currentModifier = modifier
    var currentTitle = title
    var currentActions = actions
    var currentOnBack = onBack
    var currentPadding = contentPadding
    var currentColor = contentColor
    var dirty = if ((default and 1) != 0) changed or 6 else (if (composer.h(modifier)) 4 else 2) or changed
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(title)) 32 else 16)
    }
    if ((default and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(actions)) 256 else 128)
    }
    if ((default and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 2048 else 1024)
    }
    dirty = dirty or 0x2000
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((default and 0x20) == 0 && composer.g(contentColor)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        var argumentFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            // When contentColor was passed, only the padding group (0xe000) is cleared. Its color
            // group is then forwarded, and TopAppBar can skip its own color comparison.
            argumentFlags = if ((default and 0x20) != 0) dirty and 0x7e000.inv() else dirty and 0xe000.inv()
        } else {
            if ((default and 1) != 0) currentModifier = G0.m_2.s
            if ((default and 2) != 0) currentTitle = TextStyleTokens.navigationBarTitle
            if ((default and 4) != 0) currentActions = TextStyleTokens.navigationBarActions
            if ((default and 8) != 0) currentOnBack = null
            currentPadding = androidx.compose.foundation.layout.a_2.a(2, (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
            argumentFlags = dirty and 0xe000.inv()
            if ((default and 0x20) != 0) {
                currentColor = (composer.l(s0.h0_2.a) as N0.s_2).a
                argumentFlags = dirty and 0x7e000.inv()
            }
        }
        composer.r()
        // Here actions is group 2 (0x380) but group 3 in TopAppBar, so shl 3 moves it to 0x1c00.
        // The back-button slot built here gets the fixed 0x180. Modifier, title and color keep
        // their positions.
        TopAppBar(
            currentModifier,
            currentTitle,
            C0.h_2.e(-619383072, NavigationIconContent(20, currentOnBack), composer),
            currentActions,
            currentPadding,
            currentColor,
            composer,
            (argumentFlags and 0x70000) or ((argumentFlags and 0xe) or 0x180 or (argumentFlags and 0x70) or ((argumentFlags shl 3) and 0x1c00)),
            0,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = SlotComposableInvoker(currentModifier, currentTitle, currentActions, currentOnBack, currentPadding, currentColor, changed, default, 1)
    }
}

fun TopAppBarOverlay(
    item: TitledItem,
    modifier: G0.p_2,
    title: C0.g_2,
    contentPadding: e0.e0_2,
    contentColor: Long,
    composer: n_2,
    changed: Int,
    default: Int,
) {
    composer.b0(-1284262996)
    val itemFlags = (if (composer.h(item)) 4 else 2) or changed
    var dirty = itemFlags or 0x30
    if ((default and 4) != 0) {
        dirty = itemFlags or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(title)) 256 else 128)
    }
    dirty = dirty or 0x12c00
    var currentModifier = modifier
    var currentTitle = title
    var currentPadding = contentPadding
    var currentColor = contentColor
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        val argumentFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            argumentFlags = dirty and 0x7e000.inv()
        } else {
            currentModifier = G0.m_2.s
            if ((default and 4) != 0) currentTitle = TextStyleTokens.overlayBarTitle
            currentPadding = androidx.compose.foundation.layout.a_2.a(2, (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
            currentColor = (composer.l(s0.h0_2.a) as N0.s_2).a
            argumentFlags = dirty and 0x7e000.inv()
        }
        composer.r()
        // Here title is group 2 (bits 7 to 9) but group 1 in TopAppBar, so shr 3 moves 0x380 to
        // 0x70. 0xd80 = 0x180 + 0xc00 marks the navigation and actions slots built here.
        TopAppBar(
            currentModifier.e(ZIndexElement(1.0f)),
            currentTitle,
            C0.h_2.e(-1660808707, PreviewContent(14), composer),
            C0.h_2.e(-1082042562, InfoBoxSlotContent(item, 1), composer),
            currentPadding,
            currentColor,
            composer,
            ((argumentFlags shr 3) and 0x70) or 0xd80,
            0,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposableInvoker(item, currentModifier, currentTitle, currentPadding, currentColor, changed, default, 1)
    }
}

/**
 * item must be an OffsetTitledItem or a ThresholdTitledItem. Any other type throws from the else
 * branch.
 */
fun AnimatedTitle(item: TitledItem, composer: n_2, changed: Int) {
    composer.b0(-1327555506)
    if ((((if (composer.h(item)) 4 else 2) or changed) and 3) == 2 && composer.C()) {
        composer.S()
    } else {
        val offsetPx = I5_2.b(10, composer)
        val empty = androidx.compose.runtime.k_2.a
        val showTitleState: V0_2
        if (item is OffsetTitledItem) {
            // Each Z call here is closed by one q(false) in the same branch. The two branches use
            // different keys, so switching item type never reuses the other branch's remembered
            // state.
            composer.Z(-1146973582)
            composer.Z(804297271)
            composer.Z(1849434622)
            var remembered = composer.M()
            // This state is built once and never rebuilt, so a later change of item.state or
            // item.offset is not picked up while this branch stays in place.
            if (remembered === empty) {
                remembered = androidx.compose.runtime.c_2.q(ShowTitleCalculation(item.state, item.offset, 0))
                composer.k0(remembered)
            }
            showTitleState = remembered as V0_2
            composer.q(false)
            composer.q(false)
            composer.q(false)
        } else {
            if (item !is ThresholdTitledItem) {
                throw O0.s_2.q(-175548144, composer, false)
            }
            composer.Z(-1146789907)
            val density = composer.l(g1.q0_2.h) as C1.c_2
            val thresholdPx = density.v(item.threshold)
            composer.Z(5004770)
            val stateChanged = composer.h(item.state)
            var remembered = composer.M()
            // Rebuilt when composer.h(item.state) is true. A density change alone does not rebuild
            // it, even though thresholdPx is recomputed on every run.
            if (stateChanged || remembered === empty) {
                remembered = androidx.compose.runtime.c_2.q(p2(item, thresholdPx, 2))
                composer.k0(remembered)
            }
            showTitleState = remembered as V0_2
            composer.q(false)
            composer.q(false)
        }
        val showTitle = showTitleState.value as Boolean
        val alignment = G0.c_2.X
        composer.Z(5004770)
        val offsetChanged = composer.f(offsetPx)
        var transitionSpec = composer.M()
        // The slide spec is rebuilt only when offsetPx changes, so the same spec object is reused
        // across recompositions.
        if (offsetChanged || transitionSpec === empty) {
            transitionSpec = SlideTransitionSpec(offsetPx, 5)
            composer.k0(transitionSpec)
        }
        composer.q(false)
        androidx.compose.animation.a_2.b(
            showTitle,
            null,
            transitionSpec as (Any?) -> Any?,
            alignment,
            "showTitle",
            null,
            C0.h_2.e(-786215701, TitleSlotContent(2, item), composer),
            composer,
            1600512,
            34,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposeContentLambda(item, changed, 12)
    }
}

fun TopAppBarLayout(
    modifier: G0.p_2,
    height: Float,
    title: C0.g_2,
    navigationIcon: C0.g_2,
    actions: C0.g_2,
    composer: n_2,
    changed: Int,
) {
    composer.b0(490194964)
    // Five groups: modifier 2/4, height 16/32, title 128/256, navigationIcon 1024/2048, actions
    // 8192/16384. The skip test needs 9362 = 2 + 16 + 128 + 1024 + 8192 with bit 0 clear.
    val dirty = changed or (if (composer.h(modifier)) 4 else 2) or (if (composer.e(height)) 32 else 16) or
        (if (composer.j(title)) 256 else 128) or (if (composer.j(navigationIcon)) 2048 else 1024) or
        (if (composer.j(actions)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.C()) {
        composer.S()
    } else {
        composer.Z(5004770)
        // A height group equal to 32 means it changed, which rebuilds the measure policy.
        // Otherwise the stored policy is reused.
        val heightChanged = (dirty and 0x70) == 32
        var remembered = composer.M()
        if (heightChanged || remembered === androidx.compose.runtime.k_2.a) {
            remembered = TopAppBarMeasurePolicy(height)
            composer.k0(remembered)
        }
        val measurePolicy = remembered as d1.K_2
        composer.q(false)
        val compositeKey = composer.P
        val localMap = composer.n()
        val materialized = G0.a_2.c(modifier, composer)
        val nodeFactory = f1.j_2.b
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = f1.j_2.f
        androidx.compose.runtime.c_2.D(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = f1.j_2.e
        androidx.compose.runtime.c_2.D(composer, localMap, setLocalMap)
        val setCompositeKey = f1.j_2.g
        if (composer.O || composer.M() != compositeKey) {
            W.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
        }
        val setModifier = f1.j_2.d
        androidx.compose.runtime.c_2.D(composer, materialized, setModifier)
        val base = G0.m_2.s
        val boxAlignment = G0.c_2.s

        // Navigation icon slot
        val navigationModifier = androidx.compose.ui.layout.a_2.c(base, "navigationIcon")
        // This box differs from its two siblings only by the layout id on its modifier
        // ("navigationIcon", "title", "actionIcons"), so those ids are what tell the children
        // apart.
        val navigationPolicy = e0.p_2.d(boxAlignment, false)
        val navigationKey = composer.P
        val navigationLocalMap = composer.n()
        val navigationMaterialized = G0.a_2.c(navigationModifier, composer)
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, navigationPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.D(composer, navigationLocalMap, setLocalMap)
        if (composer.O || composer.M() != navigationKey) {
            W.a_2.u(navigationKey, composer, navigationKey, setCompositeKey)
        }
        androidx.compose.runtime.c_2.D(composer, navigationMaterialized, setModifier)
        // (dirty shr 9) and 0xe moves the navigationIcon group down to bits 1 to 3 as the slot's
        // own flags; for example, 2048 becomes 4.
        navigationIcon.invoke(composer, (dirty shr 9) and 0xe)
        composer.q(true)

        // Title slot
        val titleModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.layout.a_2.c(base, "title"), 8f, 0.0f, 2)
        val titlePolicy = e0.p_2.d(boxAlignment, false)
        val titleKey = composer.P
        val titleLocalMap = composer.n()
        val titleMaterialized = G0.a_2.c(titleModifier, composer)
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, titlePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.D(composer, titleLocalMap, setLocalMap)
        if (composer.O || composer.M() != titleKey) {
            W.a_2.u(titleKey, composer, titleKey, setCompositeKey)
        }
        androidx.compose.runtime.c_2.D(composer, titleMaterialized, setModifier)
        title.invoke(composer, (dirty shr 6) and 0xe)
        composer.q(true)

        // Action icons slot
        val actionsModifier = androidx.compose.ui.layout.a_2.c(base, "actionIcons")
        val actionsPolicy = e0.p_2.d(boxAlignment, false)
        val actionsKey = composer.P
        val actionsLocalMap = composer.n()
        val actionsMaterialized = G0.a_2.c(actionsModifier, composer)
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, actionsPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.D(composer, actionsLocalMap, setLocalMap)
        if (composer.O || composer.M() != actionsKey) {
            W.a_2.u(actionsKey, composer, actionsKey, setCompositeKey)
        }
        androidx.compose.runtime.c_2.D(composer, actionsMaterialized, setModifier)
        actions.invoke(composer, (dirty shr 12) and 0xe)
        composer.q(true)
        // The second q(true) closes the outer layout node opened before the three children. Each
        // child node above is closed by its own q(true).
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposeAction(modifier, height, title, navigationIcon, actions, changed)
    }
}

fun BackButtonTitle(text: String, onClick: () -> Unit, composer: n_2, changed: Int) {
    composer.b0(1180355521)
    // "dirty or 2" marks text as unchanged without comparing it, since the fresh branch replaces
    // it with the translated back label.
    var dirty = changed or 2
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 32 else 16)
    }
    val currentText: String
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.S()
        currentText = text
    } else {
        composer.U()
        val argumentFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            // Clearing the text group (0xe) leaves only the onClick group for the remember check
            // below.
            argumentFlags = dirty and 0xe.inv()
            currentText = text
        } else {
            currentText = (composer.l(ThemeLocals.LocalTranslations) as Translations).back
            argumentFlags = dirty and 0xe.inv()
        }
        composer.r()
        val backPressedOwner = d.j_2.a(composer)
        val clipped = Z6_2.a(G0.m_2.s, l0.e_2.a(4f))
        composer.Z(-1633490746)
        // The handler is rebuilt when the onClick group is 32 or composer.j reports a change for
        // backPressedOwner.
        val clickChanged = ((argumentFlags and 0x70) == 32) or composer.j(backPressedOwner)
        var remembered = composer.M()
        if (clickChanged || remembered === androidx.compose.runtime.k_2.a) {
            remembered = BackClickHandler(onClick, backPressedOwner, 0)
            composer.k0(remembered)
        }
        val clickHandler = remembered as () -> Unit
        composer.q(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.a_2.e(clipped, false, null, clickHandler, 7),
            0.0f,
            8f,
            0.0f,
            8f,
            5,
        )
        val rowPolicy = e0.i0_2.a(e0.j_2.a, G0.c_2.d0, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.n()
        val materialized = G0.a_2.c(rowModifier, composer)
        val nodeFactory = f1.j_2.b
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(composer, rowPolicy, f1.j_2.f)
        androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
        val setCompositeKey = f1.j_2.g
        if (composer.O || composer.M() != compositeKey) {
            W.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
        }
        androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
        val rowScope = e0.l0_2.a
        val icon = P3_2.a(2131231079, 0, composer)
        val tint = (composer.l(s0.h0_2.a) as N0.s_2).a
        val colorFilter = N0.l_2(5, tint)
        // Icon turned by 180 degrees, tinted with the content color
        I4_2.a(icon, null, a7_2.b(180.0f), null, null, 0.0f, colorFilter, composer, 432, 56)
        SpacerUtils.rowSpacer(rowScope, 10f, composer, 0)
        w3_2.b(currentText, null, 0L, 0L, u1.t_2.a0, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = BackTitleInvoker(currentText, onClick, changed)
    }
}

fun CloseButton(onClick: () -> Unit, composer: n_2, changed: Int) {
    composer.b0(-1650513293)
    // Only onClick is tracked, at 2/4 in bits 1 to 3. The value 2 with bit 0 clear lets the body
    // be skipped.
    val dirty = if ((changed and 6) == 0) (if (composer.j(onClick)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.C()) {
        composer.S()
    } else {
        val backPressedOwner = d.j_2.a(composer)
        val icon = P3_2.a(2131231131, 0, composer)
        val sized = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.d_2.p(G0.m_2.s, 48f),
            12f,
            0.0f,
            2,
        )
        val indication = b2_2.a(28f, 4, 0L)
        composer.Z(-1633490746)
        // Same rebuild rule as BackButtonTitle, except the onClick group here sits at bits 1 to 3
        // and reads 4.
        val clickChanged = ((dirty and 0xe) == 4) or composer.j(backPressedOwner)
        var remembered = composer.M()
        if (clickChanged || remembered === androidx.compose.runtime.k_2.a) {
            remembered = BackClickHandler(onClick, backPressedOwner, 1)
            composer.k0(remembered)
        }
        val clickHandler = remembered as () -> Unit
        composer.q(false)
        val clickable = androidx.compose.foundation.a_2.d(sized, null, indication, false, null, clickHandler, 28)
        val tint = (composer.l(s0.h0_2.a) as N0.s_2).a
        val colorFilter = N0.l_2(5, tint)
        I4_2.a(icon, null, clickable, null, d1.j_2.d, 0.0f, colorFilter, composer, 24624, 40)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposeScreenLambda(onClick, changed, 2)
    }
}
