/*
 * Emits one of several fixed pieces of Compose UI through the Composer it is handed, and the
 * integer given to the constructor picks the piece. Each call first checks the low bits of the
 * change mask and composer.skipping. It then either skips the whole group or emits its content,
 * and it keeps no state of its own beyond what the Composer stores. The branches take a few
 * shapes: a single Icon, a single Text, an empty body, a top app bar, a full-size box around one
 * LockImage, a box with a remembered draw lambda and a PlaceholderImage, and a full-size column of
 * texts, spacers and a spinner. The box and column branches open a layout node by hand, set its
 * measure policy, locals, key hash and modifier, add children, and close it with endNode(). The
 * file-level Suppress turns off the compiler's visibility errors, which the direct use of
 * ComposeUiNode relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge.wizard

import androidx.compose.runtime.Composer
import app.res.ComposerPainters
import app.res.ComposerStrings
import app.ui4.ButtonCalls
import app.ui4.TopAppBarCalls
import image.PlaceholderImage
import app.lock.ui5.lockPainter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import ui.material.ProgressIndicators
import app.ui4.MaterialCalls
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.ShowMessage
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui4.ColumnScopeCalls
import app.ui4.LayoutCalls
import app.ui4.LayoutNodeCalls
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * Composable slot content; each instance emits the content chosen by [variant].
 */
class OnboardingSlots(
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * composerObject must be a Composer and changed a Number, or the casts below throw; a null for
     * either throws as well. The result is always Unit. variant is never checked, so any value
     * outside 0..26 takes the else branch.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // The branch depends on variant alone, which is fixed when the instance is built, so one
        // object always emits the same content; the changed argument only decides whether the
        // chosen branch skips, never which branch runs.
        return when (variant) {
            // Variant 0 draws one Icon from a painter resource, with two null arguments after the
            // painter and 0L in the slot where variants 1 and 2 pass ColorPalette.accent.
            0 -> {
                val composer = composerObject as Composer
                // Only the low two bits of changed are read. For example, 6 and 3 = 2, so this
                // variant only calls skipToGroupEnd() and emits nothing when composer.skipping returns true. With 7, 7 and 3
                // = 3, so content is emitted whatever composer.skipping would return. composer.skipping is not called at all
                // unless the bits equal 2, because && stops early.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The painter is requested on every pass that emits, before Icon runs. The
                    // last two numbers, 0x30 and 0xC, go to Icon as they are, and they differ from
                    // variant 1's 0x30 and 4 only in the bit worth 8 (12 minus 4).
                    MaterialCalls.Icon(ComposerPainters.painter(2131231282, 0, composer), null, null, 0L, composer, 0x30, 0xC)
                }
                // Both paths of the skip test fall through to this Unit, so the value of the when
                // expression does not depend on whether the group was skipped or emitted.
                Unit
            }
            // Variant 1 uses the same drawable id as variant 0 but passes ColorPalette.accent
            // instead of 0L, and its last argument is 4 rather than 0xC.
            1 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(ComposerPainters.painter(2131231282, 0, composer), null, null, ColorPalette.accent, composer, 0x30, 4)
                }
                Unit
            }
            // Variant 2 matches variant 1, accent color and the pair 0x30 and 4 included; only the
            // drawable id differs.
            2 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(ComposerPainters.painter(2131231079, 0, composer), null, null, ColorPalette.accent, composer, 0x30, 4)
                }
                Unit
            }
            // Variant 3 emits a single full-width Text whose string, color and style are all
            // resolved through this composer on the pass that emits.
            3 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The string is resolved first, then the color, then the style as an argument,
                    // and all three are evaluated before Text is entered, so a cast that throws
                    // stops the branch before anything is emitted.
                    val title = ComposerStrings.stringResource(2131821697, composer)
                    // The color is read from the composition local LocalColorScheme and must be a ColorScheme, and
                    // the text style from LocalTypography must be a Typography. Both are read again on every
                    // pass that emits.
                    val color = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    // Only the title, the full-width modifier, the color and the bodyMedium style
                    // are set, and the other slots get 0L, null, 0 or false. The trailing 48, 0
                    // and 65528 go to Text unchanged. 65528 is 0xFFF8, so its lowest three bits
                    // are clear and every other bit up to bit 15 is set.
                    MaterialCalls.Text(
                        title,
                        Modifier.fillMaxWidth(1.0f),
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(LocalTypography) as Typography).bodyMedium,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
                Unit
            }
            // Variant 4 has no content. When the skip test fails it does nothing, and when the
            // test passes it only calls skipToGroupEnd(), so either way nothing is emitted.
            4 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nine variants make this exact call with the same arguments: 5, 6, 7, 10, 13,
                    // 14, 16, 19 and 21. They therefore render alike, and a change meant for one
                    // of them must be made in that branch alone. statusBarsPadding() is the only
                    // modifier. 62 is 0b111110, with bit 0 clear and bits 1 to 5 set.
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 6 repeats variant 5 argument for argument, so the two instances emit the
            // same top bar.
            6 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 7 is again the same top bar call as variants 5 and 6.
            7 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 8 builds a full-size box by hand. It computes everything the node needs,
            // opens a reusable node, fills in its four properties and adds one LockImage as the
            // only child. Variants 9, 17, 22 to 26 and the else branch repeat these steps and
            // differ only in the LockImage id.
            8 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // fillMaxSize(1.0f) is built first because it is the modifier handed to
                    // materialize below; the box itself never receives fillModifier directly, only
                    // its materialized form.
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    // The box policy is built from Alignment.TopStart and false before the node
                    // opens, and it is attached to the node by the first Updater call.
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    // The hash is read before startReusableNode(), so the comparison with rememberedValue() below is made
                    // against the value from before this node opens.
                    val compositeKeyHash = composer.compoundKeyHash
                    // The composition locals are captured here, while the composer is still
                    // outside the node, and the second Updater call stores them on the node.
                    val localMap = composer.currentCompositionLocalMap
                    // materialize takes the composer, so the modifier is resolved against the
                    // current composition before startReusableNode() runs.
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    // The constructor reference is used only when inserting is true; on a
                    // recomposition the existing node is reused and the factory is not called.
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // Both branches are followed by the same Updater.set calls. inserting only decides whether
                    // createNode(factory) or useNode() runs here.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set pairs a value with a ComposeUiNode setter. The measure
                    // policy is applied first, then the locals, then the hash step, then the
                    // modifier.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    // The local map captured before the node opened is stored here, after the
                    // measure policy and before the hash step.
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The hash setter is fetched once and handed to updateCompositeKeyHash. It is
                    // the only property of the four that is not set through an Updater call in
                    // this branch.
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This step runs when inserting is true or when rememberedValue() no longer equals the hash read
                    // above; otherwise it is left out.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        // The hash is passed twice, with the composer and the setter between. When
                        // this call is left out, the node keeps the hash from an earlier pass.
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // materialized was computed from fillModifier before startReusableNode(), but it is set last,
                    // after the measure policy, the local map and the hash.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // LockImage is the only child of the box. It gets null, 0.0f, the composer, 0
                    // and 0x6, and only its first argument changes between the box variants.
                    LockImage(2131231496, null, 0.0f, composer, 0, 0x6)
                    // Every branch that calls startReusableNode() ends with endNode(). Any content added to this
                    // box must stay between the two calls.
                    composer.endNode()
                }
                Unit
            }
            // Variant 9 repeats variant 8 step for step with a different LockImage id, so the
            // notes on variant 8 hold here as well.
            9 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // This startReusableNode() is matched by the endNode() after LockImage; the
                    // Updater calls between them apply to the node just created or reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The LockImage id is the only value that separates this branch from variant
                    // 8.
                    LockImage(2131231495, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 10 emits the same top bar as variant 5.
            10 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 11 is the same empty body as variant 4, so it emits nothing whether or not
            // the group is skipped.
            11 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 12 builds a box like variant 8. It adds a remembered drawBehind lambda to
            // the box modifier and places a PlaceholderImage inside instead of a LockImage.
            12 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bare Modifier is kept in modifier because it starts two separate chains:
                    // the box's fill-and-draw chain and the image's own fill chain.
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // startReplaceGroup(1849434622) is closed by the endReplaceGroup() below, before the node block opened
                    // by startReusableNode(). The two pairs must not interleave.
                    composer.startReplaceGroup(1849434622)
                    // The replace group gives this slot a fixed key, so the value read here is the
                    // one stored by this same group on an earlier pass.
                    var cached = composer.rememberedValue()
                    // Composer.Empty is compared by identity. Only when rememberedValue() returns that value is a new
                    // onDraw built and passed to updateRememberedValue, so later passes reuse the stored object
                    // instead of building a new one.
                    if (cached === Composer.Empty) {
                        // The stored lambda has an empty body, so drawBehind is given nothing to
                        // draw and the box shows only its child.
                        cached = { _: DrawScope -> }
                        composer.updateRememberedValue(cached)
                    }
                    // Only the function type is checked at run time, because its receiver and
                    // return types are erased; this is why the unchecked-cast warning is
                    // suppressed.
                    @Suppress("UNCHECKED_CAST")
                    val onDraw = cached as DrawScope.() -> Unit
                    // The group is closed before the modifier is built, so the remembered slot
                    // sits outside the node group opened below.
                    composer.endReplaceGroup()
                    // drawBehind wraps the fill modifier, and materialize below receives this
                    // combined chain rather than fillModifier.
                    val drawModifier = fillModifier.drawBehind(onDraw)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(drawModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This rememberedValue() reads a different slot from the one inside the
                    // replace group, because that group was closed at endReplaceGroup(). The hash
                    // check then works as in variant 8.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // imageModifier starts again from the bare Modifier, so the image fills the
                    // box without carrying the draw lambda.
                    val imageModifier = modifier.fillMaxSize(1.0f)
                    val contentScale = ContentScale.Fit
                    // The painter is loaded with the same id that is passed as the first argument
                    // of PlaceholderImage, so both refer to one resource.
                    val painter = lockPainter(2131230998, 0, composer)
                    // ContentScale.Fit scales the image uniformly to fit inside the box. 432, 6
                    // and 64496 are passed unchanged; 432 is 0x1B0 and 64496 is 0xFBF0.
                    PlaceholderImage(
                        2131230998,
                        imageModifier,
                        painter,
                        null,
                        contentScale,
                        composer,
                        432,
                        6,
                        64496
                    )
                    // endNode() closes the box. The replace group was already closed, so the two
                    // pairs stay nested as the comment at startReplaceGroup requires.
                    composer.endNode()
                }
                Unit
            }
            // Variant 13 emits the same top bar as variant 5.
            13 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 14 emits the same top bar as variant 5.
            14 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 15 builds a full-size column by hand and fills it from top to bottom. Its
            // children are a spacer, a headline with subtitle, a half spacer, styled text, a
            // spaced message, a 0.0f column spacer, a 40 dp spinner and a last spacer. Variants 18
            // and 20 follow the same plan without the message.
            15 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // The column policy is built from Arrangement.Top and Alignment.Start and
                    // takes the composer, so it is computed before the node opens, like the box
                    // policy in variant 8.
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The column policy takes the place of the box policy; the rest of the node
                    // setup matches variant 8.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // No Column content lambda encloses these calls, so the ColumnScope needed by
                    // the spacers and by align comes from ColumnScopeCalls.instance and is passed
                    // in explicitly.
                    val columnScope = ColumnScopeCalls.instance
                    // The first spacer gets 0.0f with a last argument of 1, while the 24.0f
                    // spacers below get 0; variants 18 and 20 open with the same call.
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 1)
                    // The subtitle id 2131822149 is the same in variants 15, 18 and 20; only the
                    // headline id changes. Both strings are resolved before the call. 0x7A is 122,
                    // or 0b1111010.
                    ButtonCalls.HeadlineWithSubtitle(
                        ComposerStrings.stringResource(2131820982, composer),
                        null,
                        ComposerStrings.stringResource(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    // ColumnHalfSpacer gets the same scope and 0x6, and it separates the headline
                    // block from the styled text.
                    ColumnHalfSpacer(columnScope, composer, 0x6)
                    // Only the string is supplied; every other slot gets 0L, null, 0 or false.
                    // 0x1FFFE has bits 1 to 16 set and bit 0 clear.
                    ButtonCalls.StyledText(
                        ComposerStrings.stringResource(2131821727, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    // The 24.0f gap is held in one value so the spacers above and below the
                    // message match; variants 18 and 20 write the literal instead.
                    val sectionGap = 24.0f
                    ButtonCalls.RowSpacer(columnScope, sectionGap, composer, 0)
                    // The message is padded by the theme's horizontalPadding, read from
                    // ThemeLocals.LocalInsets and cast to Dimensions, and the cast throws if that
                    // local holds another type. The 0.0f and 2 go to padding unchanged, and
                    // 2131231162 is a drawable id passed with the string.
                    ShowMessage(
                        ComposerStrings.stringResource(2131821323, composer),
                        LayoutNodeCalls.padding(
                            modifier,
                            (composer.consume(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding,
                            0.0f,
                            2
                        ),
                        2131231162,
                        null,
                        null,
                        composer,
                        0,
                        0x74
                    )
                    // The second use of sectionGap puts the same 24.0f below the message as above
                    // it.
                    ButtonCalls.RowSpacer(columnScope, sectionGap, composer, 0)
                    // ColumnWeightSpacer gets 0.0f and 0x1 and sits between the 24.0f spacer and
                    // the spinner.
                    ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    // The spinner is sized to 40 dp and centered horizontally. align is a member
                    // of ColumnScope, which is why it is called inside with(columnScope). The
                    // trailing 0x3E is 62.
                    ProgressIndicators.spinner(
                        with(columnScope) { modifier.size(40.0.dp).align(Alignment.CenterHorizontally) },
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    // A last spacer with 0.0f and 0x1 ends the column's children, just as a 0.0f
                    // spacer began them.
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    // endNode() closes the column opened by startReusableNode(); any new row of
                    // content must be added above this call.
                    composer.endNode()
                }
                Unit
            }
            // Variant 16 emits the same top bar as variant 5.
            16 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 17 is the box of variant 8 with its own LockImage id.
            17 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231498, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 18 repeats variant 15 without the ShowMessage call. It therefore has only
            // one 24.0f spacer before the column spacer and the spinner.
            18 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 1)
                    // The headline id differs from variant 15, and the subtitle id stays the same.
                    ButtonCalls.HeadlineWithSubtitle(
                        ComposerStrings.stringResource(2131822155, composer),
                        null,
                        ComposerStrings.stringResource(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    ColumnHalfSpacer(columnScope, composer, 0x6)
                    // Only the string differs from variant 15's styled text; the masks and default
                    // slots are the same.
                    ButtonCalls.StyledText(
                        ComposerStrings.stringResource(2131822156, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    // With no message to surround, a single 24.0f spacer follows the text.
                    ButtonCalls.RowSpacer(columnScope, 24.0f, composer, 0)
                    ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    ProgressIndicators.spinner(
                        with(columnScope) { modifier.size(40.0.dp).align(Alignment.CenterHorizontally) },
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    // endNode() closes the column, as in variant 15.
                    composer.endNode()
                }
                Unit
            }
            // Variant 19 emits the same top bar as variant 5.
            19 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 20 matches variant 18 call for call, with a different headline id and a
            // different styled-text id.
            20 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeCalls.instance
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 1)
                    // The shared subtitle id 2131822149 appears here too; only the headline string
                    // differs from variant 18.
                    ButtonCalls.HeadlineWithSubtitle(
                        ComposerStrings.stringResource(2131822163, composer),
                        null,
                        ComposerStrings.stringResource(2131822149, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        0x7A
                    )
                    ColumnHalfSpacer(columnScope, composer, 0x6)
                    // The styled-text id is the other value that separates this branch from
                    // variant 18.
                    ButtonCalls.StyledText(
                        ComposerStrings.stringResource(2131822164, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                    ButtonCalls.RowSpacer(columnScope, 24.0f, composer, 0)
                    ColumnWeightSpacer(columnScope, 0.0f, composer, 0x1)
                    ProgressIndicators.spinner(
                        with(columnScope) { modifier.size(40.0.dp).align(Alignment.CenterHorizontally) },
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        0x3E
                    )
                    ButtonCalls.RowSpacer(columnScope, 0.0f, composer, 0x1)
                    composer.endNode()
                }
                Unit
            }
            // Variant 21 emits the same top bar as variant 5.
            21 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarCalls.TopAppBarWithNavigation(
                        Modifier.statusBarsPadding(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        composer,
                        0,
                        62
                    )
                }
                Unit
            }
            // Variant 22 is the box of variant 8 with its own LockImage id.
            22 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231497, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 23 is the box of variant 8 with its own LockImage id.
            23 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231477, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 24 is the box of variant 8 with its own LockImage id.
            24 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231479, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 25 is the box of variant 8 with its own LockImage id.
            25 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231481, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            // Variant 26 is the box of variant 8 with its own LockImage id.
            26 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    LockImage(2131231478, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
            else -> {
                // Of the companion instances, only closeButton, built with 27, reaches this
                // branch. It builds the same box as variant 8 with its own LockImage id.
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutCalls.materialize(fillModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // This LockImage id is shared by every variant that falls through to here.
                    LockImage(2131231480, null, 0.0f, composer, 0, 0x6)
                    composer.endNode()
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * headerImage and headerImageAccent use the same drawable and differ only in tint and in
         * Icon's last argument.
         */
        @JvmField val headerImage = OnboardingSlots(0)
        @JvmField val headerImageAccent = OnboardingSlots(1)
        @JvmField val logoImage = OnboardingSlots(2)
        @JvmField val titleText = OnboardingSlots(3)
        /**
         * emptySpacer and footerSpacer (4 and 11) emit nothing.
         */
        @JvmField val emptySpacer = OnboardingSlots(4)
        /**
         * primaryButton, secondaryButton and retryButton (5, 6 and 7) emit the same top app bar.
         * So do linkButton, cardTextRow, helpButton, listFooter, tagRow and actionRow.
         */
        @JvmField val primaryButton = OnboardingSlots(5)
        @JvmField val secondaryButton = OnboardingSlots(6)
        @JvmField val retryButton = OnboardingSlots(7)
        /**
         * formSection and progressSection (8 and 9) are full-size boxes with one LockImage each.
         * dividerBlock, iconRow, loadingBlock, placeholderBlock, ratingRow, summaryBlock and
         * closeButton have the same shape.
         */
        @JvmField val formSection = OnboardingSlots(8)
        @JvmField val progressSection = OnboardingSlots(9)
        @JvmField val linkButton = OnboardingSlots(10)
        @JvmField val footerSpacer = OnboardingSlots(11)
        /**
         * avatarSection (12) is the only instance that stores a value in the composition, through
         * its remembered draw lambda.
         */
        @JvmField val avatarSection = OnboardingSlots(12)
        @JvmField val cardTextRow = OnboardingSlots(13)
        @JvmField val helpButton = OnboardingSlots(14)
        /**
         * settingsRow, messageBlock and badgeSection (15, 18 and 20) are the three column layouts
         * with a spinner near the bottom.
         */
        @JvmField val settingsRow = OnboardingSlots(15)
        @JvmField val listFooter = OnboardingSlots(16)
        @JvmField val dividerBlock = OnboardingSlots(17)
        @JvmField val messageBlock = OnboardingSlots(18)
        @JvmField val tagRow = OnboardingSlots(19)
        @JvmField val badgeSection = OnboardingSlots(20)
        @JvmField val actionRow = OnboardingSlots(21)
        @JvmField val iconRow = OnboardingSlots(22)
        @JvmField val loadingBlock = OnboardingSlots(23)
        @JvmField val placeholderBlock = OnboardingSlots(24)
        @JvmField val ratingRow = OnboardingSlots(25)
        @JvmField val summaryBlock = OnboardingSlots(26)
        /**
         * closeButton uses 27, which has no case of its own, so it gets the else branch's box and
         * LockImage.
         */
        @JvmField val closeButton = OnboardingSlots(27)
    }
}
