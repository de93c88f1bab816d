@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import app.ui4.LayoutNodeCalls
import app.ui4.BoxAlignCalls
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.taldezo.ScreenLambda
import app.ui.screens.ComposableConstantsB
import app.ui.screens.TextScreenLambda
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
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1505112544)
    // changed(screen) picks 4 or 2 and the mask keeps bits 0 and 1. With changed false and changed 0 the
    // result is 2, so skipToGroupEnd() replaces the body when skipping is true. With changed true, 4 masks to 0 and the
    // image is always emitted.
    if ((((if (composer.changed(screen)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        ImageFromUrl(screen.imagePath, composer, 0)
    }
    // This runs on both branches, so the lambda is stored even when the body was skipped. Nothing
    // is stored when endRestartGroup() returns null.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenLambda(screen, changed, 21) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Loads the image at [url] into a box filling the screen and draws the top app bar above it.
 */
fun ImageFromUrl(
    url: String?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(217055513)
    if ((((if (composer.changed(url)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val boxModifier = modifier.fillMaxSize(1.0f)
        val alignment = androidx.compose.ui.Alignment.TopStart
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = app.ui4.LayoutCalls.materialize(boxModifier, composer)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        app.ui4.LayoutNodeCalls.update(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        app.ui4.LayoutNodeCalls.update(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied when inserting is true, the same case that took createNode() above, or when rememberedValue()
        // differs from the hash read earlier.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutNodeCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        // The cast throws ClassCastException if the local does not hold a Context. A null url is
        // stored unchanged.
        val requestBuilder = coil.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
        requestBuilder.crossfade(true)
        requestBuilder.data(url)
        val request = requestBuilder.build()
        val imageModifier = modifier.fillMaxSize(1.0f)
        val contentScale = androidx.compose.ui.layout.ContentScale.Fit
        (@androidx.compose.runtime.Composable { coil.compose.AsyncImage(
            request,
            null,
            imageModifier,
            contentScale = contentScale,
        ) } as (Composer, Int) -> Unit)(composer, 0)
        val barColor = androidx.compose.ui.graphics.Color.Black
        // This is emitted after the image inside the same box, so it is drawn above the image, as
        // stated above.
        HorizontalTopAppBar(
            BoxAlignCalls.align(
                modifier.statusBarsPadding(),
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
        scope.updateScope(TextScreenLambda(url, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
