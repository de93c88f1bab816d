// Library copy (stays out of the build): Compose ui-text androidx.compose.ui.text.platform.AndroidTextPaint.
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import app.ui3.PackedColor

/** [TextPaint] that remembers the last applied style values and sets paint options through a lazily created [AndroidPaint]. */
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * Created on first use by getDelegate. It wraps this paint, so its property writes land on
     * this TextPaint.
     */
    private var delegate: AndroidPaint? = null

    private val AndroidPaint.nativePaint
        get() = asFrameworkPaint()

    /**
     * Starts at SrcOver, so setBlendMode touches the delegate only once a different mode is
     * requested.
     */
    private var blendMode: BlendMode = BlendMode.SrcOver

    /**
     * Cached style values let the setters skip repeated work. A solid color and a shader brush
     * exclude each other: each setter clears the other's fields.
     */
    private var color: Color? = null
    private var brush: Brush? = null
    private var shaderSize: Size? = null
    private var shader: State<Shader?>? = null

    private var drawStyle: DrawStyle? = null
    private var shadow: Shadow? = null
    private var textDecoration: TextDecoration? = null

    fun getDelegate(): AndroidPaint {
        val delegate = delegate
        if (delegate != null) return delegate
        return AndroidPaint(this).also { this.delegate = it }
    }

    fun setBlendMode(value: BlendMode) {
        if (value == blendMode) return
        getDelegate().blendMode = value
        blendMode = value
    }

    /**
     * A null brush drops the shader. A SolidColor becomes a color with alpha folded in. A
     * ShaderBrush sets a shader and applies alpha separately. Any other brush type changes
     * nothing.
     */
    fun setBrush(brush: Brush?, size: Size, alpha: Float) {
        if (brush == null) {
            shader = null
            this.brush = null
            shaderSize = null
            setShader(null)
        } else if (brush is SolidColor) {
            setColor2(PackedColor.modulate(alpha, brush.value))
        } else if (brush is ShaderBrush) {
            // True when the brush changed, no size is cached, or the size differs. For example,
            // cached 100x50 against a new 100x60 gives a new shader.
            val isNewShader = brush != this.brush ||
                    shaderSize?.let { it == size } != true
            // With an unspecified size, the previous shader, if any, is kept and reapplied.
            if (isNewShader && size != Size.Unspecified) {
                this.brush = brush
                shaderSize = size
                // derivedStateOf defers createShader until value is read just below, then reuses
                // the result on later reads.
                shader = derivedStateOf { brush.createShader(size) }
            }
            getDelegate().shader = shader?.value
            color = null
            PushDispatcher.setAlpha(this, alpha)
        }
    }

    fun setColor2(value: Color) {
        // Skips a repeat of the current color and skips Color.Unspecified, which leaves the
        // previous color in place.
        if (color?.let { it == value } != true && value != Color.Unspecified) {
            color = value
            setColor(value.toArgb())
            shader = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(value: DrawStyle?) {
        // Null and unchanged styles are ignored. A DrawStyle that is neither Fill nor Stroke is
        // only recorded.
        if (value != null && drawStyle != value) {
            drawStyle = value
            if (value == Fill) {
                setStyle(Paint.Style.FILL)
            } else if (value is Stroke) {
                getDelegate().style = PaintingStyle.Stroke
                getDelegate().strokeWidth = value.width
                getDelegate().nativePaint.strokeMiter = value.miter
                getDelegate().strokeJoin = value.join
                getDelegate().strokeCap = value.cap
                getDelegate().pathEffect = value.pathEffect
            }
        }
    }

    fun setShadow(value: Shadow?) {
        if (value != null && shadow != value) {
            shadow = value
            if (value == Shadow.None) {
                clearShadowLayer()
            } else {
                val shadow2 = shadow!!
                val radius = shadow2.blurRadius
                // Android removes the shadow layer when the radius is 0, so a zero blur is
                // replaced by the smallest positive float to keep a sharp shadow.
                setShadowLayer(
                    if (radius == 0.0f) Float.MIN_VALUE else radius,
                    shadow2.offset.x,
                    shadow2.offset.y,
                    shadow2.color.toArgb()
                )
            }
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value != null && textDecoration != value) {
            textDecoration = value
            // Bit 1 is underline and bit 2 is strikethrough. A mask of 3 sets both. For a mask of
            // 2, 2 or 1 gives 3, not 2, so underline is off.
            val mask = value.mask
            setUnderlineText(mask or 1 == mask)
            val mask2 = value.mask
            setStrikeThruText(mask2 or 2 == mask2)
        }
    }
}
