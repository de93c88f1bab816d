// Library copy: Room androidx.room.util.TableInfoKt, ui-text AnnotatedString.hasLinkAnnotations and CameraX androidx.camera.core.impl.utils.MatrixExt; stays out of the build (README).
package app.ui3

import app.strings.TextBlocks
import app.text.AnnotationRange
import app.text.LinkSpan
import app.text.RichText
import app.text.TextRanges

/**
 * Returns true when the strings are equal, or when current is one balanced pair of parentheses
 * whose trimmed inside equals other. "( a )" with "a" gives true; "(a)(b)" fails because depth
 * falls to 0 at index 2, before the last character.
 */
fun matchesWrapped(current: String, other: String?): Boolean {
    if (current == other) return true
    // Besides rejecting empty input, this check keeps substring(1, length - 1) from running with
    // an end below its start.
    if (current.length == 0) return false

    var depth = 0
    var index = 0
    while (index < current.length) {
        val c = current[index]
        val isOpeningBracket = c == '('
        val isClosingBracket = c == ')'

        if (index == 0 && !isOpeningBracket) return false

        if (isOpeningBracket) {
            depth++
        } else if (isClosingBracket) {
            depth--
            if (depth == 0 && index != current.length - 1) {
                return false
            }
        }
        index++
    }

    // An unclosed bracket, as in "((a)", leaves depth at 1 and fails here.
    if (depth != 0) return false
    val trimmed = current.substring(1, current.length - 1)
    return trimmed.trim() == other
}

/**
 * An empty collection yields " }". Otherwise [a, b] is joined as a and b on separate lines, with a
 * comma after a and a newline before and after, then formatted, and "}," is appended.
 */
fun joinAsBlock(collection: Collection<*>): String {
    var block: String
    if (collection.isEmpty()) {
        block = " }"
    } else {
        block = TextBlocks.formatBlock(collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n")) + "},"
    }
    return block
}

/**
 * Returns true at the first LinkSpan annotation whose range intersects the span from 0 to the text
 * length; null annotations give false.
 */
fun RichText.containsLinkSpan(): Boolean {
    val length = this.text.length
    val annotations = this.annotations
    if (annotations != null) {
        val size = annotations.size
        for (i in 0 until size) {
            val range = annotations[i] as AnnotationRange
            if (range.item is LinkSpan && TextRanges.intersects(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}

/**
 * Each android.opengl.Matrix call post-multiplies, so a point is shifted by -0.5, rotated about z,
 * then shifted back, which puts the pivot at (0.5, 0.5). At 90 degrees, (1, 0.5) maps to (0.5, 1).
 */
fun rotateMatrixAroundCenter(matrix: FloatArray, angleDegrees: Float) {
    // Translate the matrix to the center
    android.opengl.Matrix.translateM(
        matrix,
        0,
        0.5f,
        0.5f,
        0.0f
    )

    // Rotate the matrix by the specified angle (in degrees)
    android.opengl.Matrix.rotateM(
        matrix,
        0,
        angleDegrees,
        0.0f,
        0.0f,
        1f
    )

    // Translate the matrix back to the original position
    android.opengl.Matrix.translateM(
        matrix,
        0,
        -0.5f,
        -0.5f,
        0.0f
    )
}

/**
 * Uses the same post-multiplied pattern with a y scale of -1, so y becomes 1 - y and x is
 * unchanged: y 0.25 maps to 0.75.
 */
fun flipMatrixVertically(matrix: FloatArray) {
    android.opengl.Matrix.translateM(
        matrix,
        0,
        0.0f,
        0.5f,
        0.0f
    )
    android.opengl.Matrix.scaleM(
        matrix,
        0,
        1.0f,
        -1.0f,
        1.0f
    )
    android.opengl.Matrix.translateM(
        matrix,
        0,
        -0.0f,
        -0.5f,
        0.0f
    )
}
