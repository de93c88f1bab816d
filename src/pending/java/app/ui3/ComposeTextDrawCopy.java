package app.ui3;

// LIBRARY COPY, stays out of the build: Compose's packFloats (androidx.compose.ui.util.InlineClassHelperKt)
// and ui-text's DrawScope.drawText(TextLayoutResult, color, topLeft, ...) body (TextPainterKt: translate,
// clip on visual overflow, paint with the style's color when none is given), moved here unchanged from
// FingerprintUserScreens, whose own composables stay there. Nothing in the app calls them.

import canvas.CanvasContext;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import drawing.TextShadow;
import helpers.ExceptionHelpers;
import paint.FontFamilyHolder;
import paint.PaintBrush;
import text.MergedTextStyle;
import text.ParagraphLayoutInput;
import text.ParagraphRenderer;
import androidx.compose.ui.text.SpanStyle;
import text.TextLayoutHolder;
import textstyle.TextIndentSetting;
import transform.CanvasTransform;

public abstract class ComposeTextDrawCopy {
    /**
     * Puts val1's raw bits in the high 32 bits and val2's in the low 32. The mask stops val2's
     * sign from filling the high half. Example: (1f, 0f) gives 0x3F80000000000000.
     */
    public static final long packFloats(float val1, float val2) {
        long result = Float.floatToRawIntBits(val1);
        result <<= 32;
        result |= Float.floatToRawIntBits(val2) & 0xffffffffL;
        return result;
    }

    /**
     * Draws the paragraph shifted by offset and clipped when it overflows. The canvas is always
     * restored afterwards.
     */
    public static void drawParagraphLayer(CanvasDrawScope scope, ParagraphLayoutInput params, long color, long offset) {
        SpanStyle spanStyle = params.layout.style.spanStyle;
        FontFamilyHolder fontFamilyResolver = spanStyle.fontFamilyHolder;
        TextIndentSetting indentation = spanStyle.indentSetting;
        TextShadow shadow = spanStyle.shadow;

        CanvasContext drawContext = scope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            CanvasTransform transform = (CanvasTransform) drawContext.transform;
            // offset uses the packFloats layout, with x in the high half and y in the low half.
            transform.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            boolean hasOverflow = params.hasVisualOverflow();

            TextLayoutHolder layout = params.layout;
            // Overflow value 3 turns clipping off. The size halves are read as ints, width high
            // and height low.
            if (hasOverflow && layout.overflow != 3) {
                long size = params.size;
                transform.clipRect(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
            }
            PaintBrush brush = layout.style.spanStyle.foreground.getBrush();

            // alpha is always NaN, so the brush branch always takes the foreground's own alpha.
            float alpha = Float.NaN;
            ParagraphRenderer renderer = params.renderer;
            MergedTextStyle style = layout.style;
            // 16L is the unspecified color: brush text is only drawn with its brush when no color is given.
            if (brush != null && color == 16L) {
                renderer.paintWithBrush(scope.getDrawContext().getCanvas(), brush,
                        Float.isNaN(Float.NaN) ? style.spanStyle.foreground.getAlpha() : alpha,
                        fontFamilyResolver, indentation, shadow);
            } else {
                // An explicit color wins. With color 16L the style's own color is used.
                renderer.paint(scope.getDrawContext().getCanvas(),
                        PackedColor.withAlpha(Float.NaN, color != 16L ? color : style.getColor()),
                        fontFamilyResolver, indentation, shadow);
            }
        } finally {
            // Runs even when painting throws, balancing save() and passing back the size read
            // before drawing.
            ExceptionHelpers.restoreCanvas(drawContext, previousSize);
        }
    }
}
