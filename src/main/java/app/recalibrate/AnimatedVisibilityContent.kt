/*
 * Supplies three composable slot bodies as enum entries, each called with a scope, the composer
 * and change flags. PANEL emits a box layout node by hand through composer calls and puts the
 * overlay inside it. SCREEN draws the default top bar unless recomposition can skip it. ICON loads
 * one fixed drawable and uses its own painter as the placeholder. The file-level suppression and
 * opt-in give access to the internal Compose runtime APIs that PANEL calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recalibrate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxScopeInstance

import androidx.compose.ui.Alignment
import app.ui4.LayoutNodeCalls
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import components.DefaultTopAppBar
import components.OverlayContent
import image.PlaceholderImage
import imaging.ImageRequestBuilder
import app.res.ComposerPainters.painter as resourcePainter

/**
 * Slot contents for AnimatedVisibility and the AbusScreen top bar.
 */
enum class AnimatedVisibilityContent : (Any?, Composer, Int) -> Unit {
    PANEL {
        /** Full-width box with a two-color gradient background holding the overlay content. */
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            val modifier = Modifier
            val fillModifier = modifier.fillMaxWidth(1.0f)
            val colors = listOf(Color.Transparent, Color.Black)
            // The vertical gradient runs from transparent at the top to black at the bottom, and
            // the padding keeps the content above the navigation bar.
            val boxModifier = fillModifier.background(Brush.verticalGradient(colors)).navigationBarsPadding()
            val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against the current composer before the node starts, so
            // it can be set on the node further down.
            val materializedModifier = composer.materialize(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // startReusableNode must be paired with the endNode call at the end; every set call
            // and the child content between them act on this node.
            composer.startReusableNode()
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not updated on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The alignment is applied to the bare Modifier, not the full-width one, so the
            // overlay is centered inside the gradient box.
            OverlayContent(with(BoxScopeInstance) { modifier.align(Alignment.Center) }, composer, 0)
            composer.endNode()
        }
    },

    SCREEN {
        /** Default top bar of the AbusScreen. */
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // For example, changed 16 gives 16 and 0x11 = 16, so a skipping composer jumps to the
            // group end; changed 17 gives 17 and the bar is drawn.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every optional argument is null or 0L, so the bar uses its defaults.
                DefaultTopAppBar(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    composer,
                    0,
                    63,
                )
            }
        }
    },

    ICON {
        /** Fixed drawable with its resource painter as placeholder. */
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            val builder = ImageRequestBuilder(composer.consume(LocalContext))
            // The same drawable id is used for both the request and the placeholder painter, so
            // the placeholder shows that image until the request loads.
            builder.data = 2131231307
            builder.configure()
            val request = builder.build()
            val contentScale = ContentScale.Fit
            PlaceholderImage(
                request,
                null,
                resourcePainter(2131231307, 0, composer),
                null,
                contentScale,
                composer,
                48,
                6,
                64500,
            )
        }
    },
}
