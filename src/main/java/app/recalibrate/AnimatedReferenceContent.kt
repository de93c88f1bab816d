package app.recalibrate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import components.AbusText
import image.ContentImage
import image.PlaceholderImage
import imaging.ImageRequestBuilder
import painter.resourcePainter
import theme.LocalAbusTextStyles

/**
 * Content slots for AnimatedContent: a drawable, an optional drawable, or a text.
 */
enum class AnimatedReferenceContent : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    IMAGE_ONLY {
        /** The target state is a drawable resource id. */
        override fun invoke(
            scope: AnimatedContentScope,
            target: Any?,
            composer: Composer,
            changed: Int,
        ) {
            // Any Number is accepted and truncated by toInt(); a null or non-numeric target
            // throws.
            val drawableRes = (target as Number).toInt()
            val builder = ImageRequestBuilder(composer.consume(LocalContext))
            builder.data = drawableRes
            builder.configure()
            // One drawable id gets scale ContentScale.FillBounds and all others get ContentScale.Fit; OPTIONAL_IMAGE
            // checks the same id.
            ContentImage(
                builder.build(),
                null,
                Modifier.fillMaxSize(1.0f),
                if (drawableRes == 2131231278) ContentScale.FillBounds else ContentScale.Fit,
                null,
                composer,
                432,
                4024,
            )
        }
    },

    OPTIONAL_IMAGE {
        /** The target state is a drawable resource id or null; null draws nothing. */
        override fun invoke(
            scope: AnimatedContentScope,
            target: Any?,
            composer: Composer,
            changed: Int,
        ) {
            // Unlike IMAGE_ONLY, this branch accepts null, but any non-Int number such as a Long
            // throws.
            val drawableRes = target as Int?
            if (drawableRes != null) {
                val builder = ImageRequestBuilder(composer.consume(LocalContext))
                builder.data = drawableRes
                builder.configure()
                val request = builder.build()
                val modifier = Modifier.fillMaxSize(1.0f)
                // The id check matches IMAGE_ONLY, but the fallback scale here is ContentScale.FillWidth.
                val contentScale = if (drawableRes == 2131231278) ContentScale.FillBounds else ContentScale.FillWidth
                // The same drawable id feeds both the request and the placeholder painter, so a
                // change to one should be made to both.
                PlaceholderImage(
                    request,
                    modifier,
                    resourcePainter(drawableRes, changed shr 3 and 0xe, composer),
                    null,
                    contentScale,
                    composer,
                    432,
                    0,
                    64496,
                )
            }
        }
    },

    TEXT {
        /** The target state is the text to show. */
        override fun invoke(
            scope: AnimatedContentScope,
            target: Any?,
            composer: Composer,
            changed: Int,
        ) {
            // The target must be an AnnotatedString; a null target throws here.
            val text = target as AnnotatedString
            // The text style is the body entry of LocalAbusTextStyles.
            AbusText(
                text,
                Modifier.fillMaxWidth(1.0f),
                composer.consume(LocalAbusTextStyles).body,
                0L,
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
                changed shr 3 and 0xe or 0x30,
                131064,
            )
        }
    },
}
