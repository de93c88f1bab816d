// Library copy (stays out of the build): Compose ui-text layout internals (README: text/layout)
package text.layout;

import app.apicompat.PrecomputedTextApi;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Holds four text layout settings and compares them by value, judging the paint by its visible
 * properties rather than by identity.
 */
public final class TextLayoutParams {

    public final int hyphenationFrequency;

    public final int breakStrategy;

    /**
     * Kept as given and compared by identity in equals, so two separately made but identical
     * heuristics do not match.
     */
    public final TextDirectionHeuristic textDirection;

    /**
     * This class does not copy the paint; equals, hashCode and toString read it when called, so
     * they follow any later change made to the paint.
     */
    public final TextPaint textPaint;

    /**
     * Takes all four settings from existing PrecomputedText.Params, a class that exists only from
     * API 28.
     */
    public TextLayoutParams(PrecomputedText.Params precomputedTextParams) {
        this.textPaint = precomputedTextParams.getTextPaint();
        this.textDirection = precomputedTextParams.getTextDirection();
        this.breakStrategy = precomputedTextParams.getBreakStrategy();
        this.hyphenationFrequency = precomputedTextParams.getHyphenationFrequency();
    }

    /**
     * Stores the four given values; on API 29 and above it also runs them through
     * PrecomputedTextApi's params builder first.
     */
    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedTextApi.build(PrecomputedTextApi.createParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir));
        }
        this.textPaint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Two different TextPaint objects count as equal here when size, scale, skew, letter spacing,
     * font features, flags, elegant text height, locales and typeface all match. Typefaces match when both are null.
     * The text direction must be the very same object, because it is compared with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams params = (TextLayoutParams) obj;
        // Cheap int comparisons run first and && stops at the first mismatch; floats are compared
        // with ==, font feature settings with TextUtils.equals, which counts two nulls as equal,
        // and locales with LocaleList.equals.
        return this.breakStrategy == params.breakStrategy && this.hyphenationFrequency == params.hyphenationFrequency && this.textPaint.getTextSize() == params.textPaint.getTextSize() && this.textPaint.getTextScaleX() == params.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == params.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == params.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), params.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == params.textPaint.getFlags() && this.textPaint.isElegantTextHeight() == params.textPaint.isElegantTextHeight() && this.textPaint.getTextLocales().equals(params.textPaint.getTextLocales()) && (this.textPaint.getTypeface() == null ? params.textPaint.getTypeface() == null : this.textPaint.getTypeface().equals(params.textPaint.getTypeface())) && this.textDirection == params.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares except font feature settings, so paints that
        // differ only there share a hash; the order of the arguments to Objects.hash changes the
        // result.
        return Objects.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // The text lists variation settings, which equals ignores, and leaves out flags and font
        // feature settings, which equals compares; it starts like {textSize=14.0, textScaleX=1.0,
        // and so on.
        Paint paint = this.textPaint;
        StringBuilder sb2 = new StringBuilder("{textSize=");
        sb2.append(paint.getTextSize());
        sb2.append(", textScaleX=");
        sb2.append(paint.getTextScaleX());
        sb2.append(", textSkewX=");
        sb2.append(paint.getTextSkewX());
        sb2.append(", letterSpacing=");
        sb2.append(paint.getLetterSpacing());
        sb2.append(", elegantTextHeight=");
        sb2.append(paint.isElegantTextHeight());
        sb2.append(", textLocale=");
        sb2.append(paint.getTextLocales());
        sb2.append(", typeface=");
        sb2.append(paint.getTypeface());
        sb2.append(", variationSettings=");
        sb2.append(paint.getFontVariationSettings());
        sb2.append(", textDir=");
        sb2.append(this.textDirection);
        sb2.append(", breakStrategy=");
        sb2.append(this.breakStrategy);
        sb2.append(", hyphenationFrequency=");
        sb2.append(this.hyphenationFrequency);
        sb2.append("}");
        return sb2.toString();
    }
}
