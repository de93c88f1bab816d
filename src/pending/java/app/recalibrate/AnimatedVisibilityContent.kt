package app.recalibrate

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
            val modifier = G0.m_2.s
            val fillModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val colors = listOf(N0.s_2.f, N0.s_2.c)
            val boxModifier = e0.c_2.m(androidx.compose.foundation.a_2.a(fillModifier, ob.a_2.r(colors), null, 6))
            val measurePolicy = e0.p_2.d(G0.c_2.s, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = G0.a_2.c(boxModifier, composer)
            val nodeFactory = f1.j_2.b
            // startReusableNode and endNode must stay paired; the node is created on insertion and
            // reused on later compositions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy, local map, key hash and modifier are all set before the
            // OverlayContent child is emitted.
            androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
            androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
            val setCompositeKeyHash = f1.j_2.g
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materializedModifier, f1.j_2.d)
            OverlayContent(androidx.compose.foundation.layout.b_2.a.a(modifier, G0.c_2.X), composer, 0)
            composer.endNode()
        }
    },

    SCREEN {
        /** Default top bar of the AbusScreen. */
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // The composable skips only when the masked change bits equal 16 and the composer
            // allows skipping.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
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
            // The request data and the placeholder painter use the same drawable id, so they
            // should be kept equal.
            builder.data = 2131231307
            builder.configure()
            val request = builder.build()
            val contentScale = d1.j_2.b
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
