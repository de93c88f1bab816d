/*
 * A BoxScope that hands every box operation to parentScope while carrying the painter, alignment
 * and contentScale used for image content. equals, hashCode and toString all treat alpha as 1.0
 * and clipToBounds as true. toString also reports contentDescription and colorFilter as null, so
 * two scopes differ only in their four real fields.
 */
package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

class SubcomposeImageScope(
    val parentScope: BoxScope,
    val painter: AsyncImagePainter,
    val alignment: Alignment,
    val contentScale: ContentScale,
) : BoxScope by parentScope {
    /**
     * Runs align with parentScope as the receiver. The alignment used is the argument passed in,
     * not this scope's alignment field.
     */
    override fun ComposeModifier.align(alignment: Alignment): ComposeModifier {
        return with(parentScope) { this@align.align(alignment) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SubcomposeImageScope) {
            // The alpha is fixed at 1.0 on both sides.
            if (parentScope == other.parentScope && painter == other.painter && alignment == other.alignment &&
                contentScale == other.contentScale && 1.0f.compareTo(1.0f) == 0
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes the four real fields with the constants 1.0f for alpha and true for clipToBounds.
     * Those constants are the same for every instance, so the hash still agrees with equals.
     */
    override fun hashCode(): Int {
        var result = parentScope.hashCode() * 31
        result = (painter.hashCode() + result) * 961
        result = (alignment.hashCode() + result) * 31
        result = (1.0f.hashCode() + (contentScale.hashCode() + result) * 31) * 961
        return true.hashCode() + result
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=null, alignment=" + alignment + ", contentScale=" + contentScale +
            ", alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
