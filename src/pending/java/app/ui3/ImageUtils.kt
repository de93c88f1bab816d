package app.ui3

import Registry.HashUtil
import android.content.Context
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.platform.LocalContext
import app.taldezo.ScreenLambda
import app.ui.screens.ComposableConstantsB
import app.ui.screens.TextScreenLambda
import app.ui4.HorizontalTopAppBar
import com.bravenex.ralsarix.navigation.Screen.Dialogs.FullScreenImage

/**
 * Shows the image of a full screen image dialog.
 *
 * @param screen Full screen image destination holding the image path.
 * @param composer Composer used for emitting UI.
 * @param changed Change flags of the caller.
 */
fun FullScreenImage(
    screen: FullScreenImage,
    composer: n_2,
    changed: Int
) {
    composer.startRestartGroup(1505112544)
    // h(screen) picks 4 or 2 and the mask keeps bits 0 and 1. With h false and changed 0 the
    // result is 2, so S() replaces the body when C() is true. With h true, 4 masks to 0 and the
    // image is always emitted.
    if ((((if (composer.changed(screen)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        ImageFromUrl(screen.imagePath, composer, 0)
    }
    // This runs on both branches, so the lambda is stored even when the body was skipped. Nothing
    // is stored when u() returns null.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ScreenLambda(screen, changed, 21)
    }
}

/**
 * Loads the image at [url] into a box filling the screen and draws the top app bar above it.
 */
fun ImageFromUrl(
    url: String?,
    composer: n_2,
    changed: Int
) {
    composer.startRestartGroup(217055513)
    if ((((if (composer.changed(url)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = G0.m_2.s
        val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val alignment = G0.c_2.s
        val measurePolicy = e0.p_2.d(alignment, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = G0.a_2.c(boxModifier, composer)
        val nodeConstructor = f1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
        androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
        val setKeyHash = f1.j_2.g
        // The key hash is applied when O is true, the same case that took m() above, or when M()
        // differs from the hash read earlier.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            HashUtil.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c_2.D(composer, materializedModifier, f1.j_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The cast throws ClassCastException if the local does not hold a Context. A null url is
        // stored unchanged.
        val requestBuilder = coil.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
        requestBuilder.b()
        requestBuilder.c = url
        val request = requestBuilder.a()
        val imageModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val contentScale = d1.j_2.b
        n3.o_2.e(
            request,
            imageModifier,
            ComposableConstantsB.placeholder,
            contentScale,
            composer,
            1597872,
            128936
        )
        val barColor = N0.s_2.c
        // This is emitted after the image inside the same box, so it is drawn above the image, as
        // stated above.
        HorizontalTopAppBar(
            boxScope.a(
                e0.c_2.n(modifier),
                alignment
            ),
            null,
            null,
            null,
            null,
            barColor,
            composer,
            196608,
            30
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = TextScreenLambda(url, changed, 0)
    }
}
