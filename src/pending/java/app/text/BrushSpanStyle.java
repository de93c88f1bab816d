// Library copy (stays out of the build): Compose ui-text androidx.compose.ui.text.platform.style.ShaderBrushSpan.
package app.text;

import geometry.OffsetValue;

import graphics.ShaderBrush;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.c_2;

import ui.text.TextPaintUtil;

/**
 * A text span that, on every draw-state update, applies the stored alpha to the paint and installs
 * the shader held in shaderState. Implementing UpdateAppearance tells Android the span changes
 * only appearance, not text metrics.
 */
public final class BrushSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final X_2 colorState;
    public final C_2 shaderState;

    public BrushSpanStyle(ShaderBrush brush, float alpha) {
        super();
        this.brush = brush;
        this.alpha = alpha;
        // packed value with both components NaN, i.e. unspecified
        this.colorState = c_2.z(new OffsetValue(9205357640488583168L));
        // The block receives a reference to this span; brush and alpha are assigned before it is
        // built.
        BrushShaderLambda block = new BrushShaderLambda(0, this);
        this.shaderState = c_2.q(block);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Alpha is applied to the paint before the shader is set. The shader is the current value
        // of shaderState each time this runs.
        TextPaintUtil.applyAlpha(paint, this.alpha);
        paint.setShader((Shader) shaderState.getValue());
    }
}
