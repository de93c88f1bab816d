package app.ui.screens2

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/*
 * lottie-compose in the call forms that code written Java-style uses: the caller's composer and its
 * changed flags come last, and `mask` marks the parameters left at the library's defaults (bit n for
 * parameter n, as Compose's default mask).
 */

private fun <T> read(composer: Composer, content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> T)(composer, 0)
}

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/** The composition of a Lottie resource, loaded once and remembered (rememberLottieComposition). */
object LottieCompositionLoader {
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        read(composer) { rememberLottieComposition(spec) }

    fun load(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        rememberComposition(spec, composer)
}

/**
 * animateLottieCompositionAsState of [composition]: played while [isPlaying], within [clipSpec],
 * [iterations] times (Int.MAX_VALUE: forever). [mask] bits 1 (isPlaying), 4 (clipSpec) and 6
 * (iterations) keep the library's defaults (playing, whole animation, once). The state the library
 * returns is the LottieAnimatable it remembers and drives, which the progress providers read.
 */
internal fun animateComposition(
    composition: LottieComposition?, isPlaying: Boolean, clipSpec: LottieClipSpec?, iterations: Int,
    composer: Composer, mask: Int,
): LottieAnimatable = read(composer) {
    animateLottieCompositionAsState(
        composition,
        isPlaying = mask.isDefault(1) || isPlaying,
        clipSpec = if (mask.isDefault(4)) null else clipSpec,
        iterations = if (mask.isDefault(6)) 1 else iterations,
    ) as LottieAnimatable
}

/** The Lottie animation's progress state, as the accessory screens call it. */
object AccessoryOperationResult {
    fun animate(
        composition: LottieComposition?, isPlaying: Boolean, clipSpec: LottieClipSpec?, iterations: Int,
        outIndex: Composer, outSize: Int,
    ): LottieAnimatable = animateComposition(composition, isPlaying, clipSpec, iterations, outIndex, outSize)
}

/** The Lottie animation's progress state, as the firmware dialogs call it. */
object LottieAnimatableState {
    fun animateComposition(
        composition: LottieComposition?, isPlaying: Boolean, clipSpec: LottieClipSpec?, iterations: Int,
        composer: Composer, mask: Int,
    ): LottieAnimatable = app.ui.screens2.animateComposition(composition, isPlaying, clipSpec, iterations, composer, mask)
}

/**
 * LottieAnimation of [composition] at the frame [progress] gives. Each parameter from index 3 on is
 * used unless [outChunkMask] marks it (bit n for parameter n); marked ones keep the library's
 * defaults. [outIndex] is the caller's composer.
 */
fun LottieView(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier?,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    applyShadowToLayers: Boolean = true,
    enableMergePaths: Boolean = false,
    renderMode: RenderMode? = null,
    maintainOriginalImageBounds: Boolean = false,
    dynamicProperties: LottieDynamicProperties? = null,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    clipToCompositionBounds: Boolean = true,
    clipTextToBoundingBox: Boolean = false,
    fontMap: Map<String, Typeface>? = null,
    asyncUpdates: AsyncUpdates? = null,
    safeMode: Boolean = false,
    outIndex: Composer,
    outSize: Int,
    outMask: Int,
    outChunkMask: Int,
) {
    val m = outChunkMask
    read(outIndex) {
        LottieAnimation(
            composition,
            progress,
            modifier ?: Modifier,
            outlineMasksAndMattes = !m.isDefault(3) && outlineMasksAndMattes,
            applyOpacityToLayers = !m.isDefault(4) && applyOpacityToLayers,
            applyShadowToLayers = m.isDefault(5) || applyShadowToLayers,
            enableMergePaths = !m.isDefault(6) && enableMergePaths,
            renderMode = (if (m.isDefault(7)) null else renderMode) ?: RenderMode.AUTOMATIC,
            maintainOriginalImageBounds = !m.isDefault(8) && maintainOriginalImageBounds,
            dynamicProperties = if (m.isDefault(9)) null else dynamicProperties,
            alignment = (if (m.isDefault(10)) null else alignment) ?: Alignment.Center,
            contentScale = (if (m.isDefault(11)) null else contentScale) ?: ContentScale.Fit,
            clipToCompositionBounds = m.isDefault(12) || clipToCompositionBounds,
            clipTextToBoundingBox = !m.isDefault(13) && clipTextToBoundingBox,
            fontMap = if (m.isDefault(14)) null else fontMap,
            asyncUpdates = (if (m.isDefault(15)) null else asyncUpdates) ?: AsyncUpdates.AUTOMATIC,
            safeMode = !m.isDefault(16) && safeMode,
        )
    }
}

/** [LottieView] as `LottieView.show(...)` calls it. */
object LottieView {
    fun show(
        composition: LottieComposition?, progress: () -> Float, modifier: Modifier?,
        outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, applyShadowToLayers: Boolean, enableMergePaths: Boolean,
        renderMode: RenderMode?, maintainOriginalImageBounds: Boolean, dynamicProperties: LottieDynamicProperties?,
        alignment: Alignment?, contentScale: ContentScale?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        fontMap: Map<String, Typeface>?, asyncUpdates: AsyncUpdates?, safeMode: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = LottieView(
        composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, applyShadowToLayers, enableMergePaths,
        renderMode, maintainOriginalImageBounds, dynamicProperties, alignment, contentScale, clipToCompositionBounds,
        clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, composer, changed, changed1, mask,
    )

    /**
     * The self-playing LottieAnimation of [composition] (the overload without a progress
     * provider), as the fingerprint screens call it: [mask] marks the parameters left at the
     * library's defaults (bit n for parameter n; those callers leave all after [modifier]: played
     * once from the start).
     */
    fun show(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, clipSpec: LottieClipSpec?,
        iterations: Int, dynamicProperties: LottieDynamicProperties?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ) = read(composer) {
        LottieAnimation(
            composition,
            modifier ?: Modifier,
            isPlaying = mask.isDefault(2) || isPlaying,
            clipSpec = if (mask.isDefault(3)) null else clipSpec,
            iterations = if (mask.isDefault(4)) 1 else iterations,
            dynamicProperties = if (mask.isDefault(5)) null else dynamicProperties,
        )
    }
}

/** [LottieView] as `LottieView2.render(...)` calls it (progress read as Any). */
object LottieView2 {
    fun render(
        composition: LottieComposition?, progress: () -> Any?, modifier: Modifier?,
        outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, applyShadowToLayers: Boolean, enableMergePaths: Boolean,
        renderMode: RenderMode?, maintainOriginalImageBounds: Boolean, dynamicProperties: LottieDynamicProperties?,
        alignment: Alignment?, contentScale: ContentScale?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        fontMap: Map<String, Typeface>?, asyncUpdates: AsyncUpdates?, safeMode: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = LottieView(
        composition, { progress() as Float }, modifier, outlineMasksAndMattes, applyOpacityToLayers, applyShadowToLayers,
        enableMergePaths, renderMode, maintainOriginalImageBounds, dynamicProperties, alignment, contentScale,
        clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, composer, changed, changed1, mask,
    )
}
