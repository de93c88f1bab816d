// Library copy (stays out of the build): androidx.compose.ui.text.TextStyleKt.resolveDefaults (ui-text)
package app.ui3;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import drawing.ShadowDefaults;
import drawing.TextShadow;
import font.FontFamilyValue;
import font.FontSlant;
import font.FontSynthesisFlags;
import font.FontWeightValue;
import fonts.LockObject;
import fonts.SynchronizedLocaleCache;
import geometry.FloatRect;
import locale.LocaleCache;
import locale.LocaleListHolder;
import locale.LocaleWrapper;
import paint.FontFamilyHolder;
import text.MergedTextStyle;
import text.ParagraphDefaults;
import text.ParagraphStyle;
import text.ParagraphStyleHolder;
import text.SpanStyle;
import text.TextStyleDefaults;
import text.TextStyleExtra;
import text.TextStyleParam;
import textstyle.BaselineShiftValue;
import textstyle.DefaultTextStyleKey;
import textstyle.FontStyleValue;
import textstyle.GeometricTransform;
import textstyle.LineBreakFlags;
import textstyle.LineHeightStyleValue;
import textstyle.TextIndent;
import textstyle.TextIndentSetting;
import textstyle.TextMotionHolder;
import units.IntRect;
import units.TextDirectionConstants;
import units.TextDirectionMode;
import units.TextDirectionValue;

public abstract class TextStyleResolver {
    public static final int ZERO = 0;

    // Replaces every unset attribute of the style with its default value.
    public static final MergedTextStyle resolveTextStyle(MergedTextStyle mergedTextStyle, TextDirectionMode textDirectionMode) {
        Object defaultStyle = MergedTextStyle.DEFAULT;
        SpanStyle spanStyle = mergedTextStyle.spanStyle;

        FontStyleValue defaultForeground = TextStyleDefaults.FOREGROUND;
        FontStyleValue foreground = spanStyle.foreground;
        // The check uses equals, so any value equal to UNSPECIFIED gets the default foreground.
        FontStyleValue resolvedForeground = foreground.equals(DefaultTextStyleKey.UNSPECIFIED) ? TextStyleDefaults.FOREGROUND : foreground;
        TextDirectionValue[] textDirections = TextDirectionConstants.VALUES;

        long fontSize = spanStyle.fontSize;
        // A size counts as unset when bits 32–39 are all zero: 0x41800000 alone takes the default,
        // while a value with any bit set there is kept.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? TextStyleDefaults.FONT_SIZE : fontSize;

        FontWeightValue fontWeight = spanStyle.fontWeight;
        FontWeightValue resolvedFontWeight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;

        FontSlant fontStyle = spanStyle.fontStyle;
        // A null style becomes slant 0; a present one is still rebuilt as a new FontSlant from its
        // value.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontSlant resolvedFontStyle = new FontSlant(fontStyleValue);

        FontSynthesisFlags fontSynthesis = spanStyle.fontSynthesis;
        // A null synthesis becomes 65535, with all sixteen low bits set.
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisFlags resolvedSynthesis = new FontSynthesisFlags(synthesisValue);

        FontFamilyValue fontFamily = spanStyle.fontFamily;
        FontFamilyValue resolvedFontFamily = fontFamily == null ? FontFamilyValue.DEFAULT : fontFamily;

        String featureSettings = spanStyle.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;

        long letterSpacing = spanStyle.letterSpacing;
        // Uses the same unset test as the font size: zero in bits 32–39 takes the default spacing.
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = TextStyleDefaults.LETTER_SPACING;
        }

        BaselineShiftValue baselineShift = spanStyle.baselineShift;
        // A null shift becomes 0; a present one is rebuilt from its value.
        float shiftValue = baselineShift != null ? baselineShift.value : 0.0F;
        BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(shiftValue);

        GeometricTransform transform = spanStyle.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;

        LocaleListHolder localeList = spanStyle.localeList;
        // When the span has no locale list, the system default list is used, wrapped through a
        // shared cache.
        if (localeList == null) {
            LocaleListHolder emptyList = LocaleListHolder.EMPTY;
            SynchronizedLocaleCache cache = LocaleCache.CACHE;
            cache.getClass();
            // The system default list is fetched before locking; only the cache check and the
            // rebuild run under the lock.
            LocaleList list = LocaleList.getDefault();
            // The wrapped list is rebuilt only when the system locales change.
            synchronized ((LockObject) cache.lock) {
                localeList = (LocaleListHolder) cache.cached;
                // The default list is compared by reference, so a new list object forces a rebuild
                // even if its locales are equal.
                if (localeList == null || list != (LocaleList) cache.lastLocales) {
                    int size = list.size();
                    // The wrappers keep the order of the system locale list.
                    ArrayList wrappers = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = list.get(index);
                        wrappers.add(new LocaleWrapper(locale));
                    }
                    localeList = new LocaleListHolder(wrappers);
                    // Both cache fields are written under the lock, so another caller never sees a
                    // cached list paired with a different source list.
                    cache.lastLocales = list;
                    cache.cached = localeList;
                }
            }
        }

        long background = spanStyle.background;
        // The value 16 marks an unset background and is replaced by the default.
        long resolvedBackground = background == 16L ? TextStyleDefaults.BACKGROUND : background;

        TextIndentSetting indentSetting = spanStyle.indentSetting;
        TextIndentSetting resolvedIndentSetting = indentSetting == null ? TextIndentSetting.NONE : indentSetting;

        FontFamilyHolder fontFamilyHolder = spanStyle.fontFamilyHolder;
        FontFamilyHolder resolvedFontFamilyHolder = fontFamilyHolder == null ? FontFamilyHolder.NONE : fontFamilyHolder;

        TextShadow shadow = spanStyle.shadow;
        TextShadow resolvedShadow = shadow == null ? ShadowDefaults.DEFAULT : shadow;

        // extra has no default and is passed through as is, null included.
        TextStyleExtra extra = spanStyle.extra;
        SpanStyle resolvedSpan = new SpanStyle(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedSynthesis, resolvedFontFamily, resolvedFeatureSettings, letterSpacing, resolvedBaselineShift,
                resolvedTransform, localeList, resolvedBackground, resolvedIndentSetting, resolvedFontFamilyHolder, extra,
                resolvedShadow);

        int defaultAlign = ParagraphDefaults.DEFAULT_ALIGN;
        ParagraphStyle paragraphStyle = mergedTextStyle.paragraphStyle;
        int textAlign = paragraphStyle.textAlign;
        int direction = 5;
        // Integer.MIN_VALUE marks an unset alignment, which becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.textDirection;
        // Direction 3 depends on the mode: ordinal 0 gives 4, ordinal 1 keeps the initial 5, and
        // any other ordinal throws NoWhenBranchMatchedException.
        if (textDirection == 3) {
            int ordinal = textDirectionMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                direction = 4;
            }
            textDirection = direction;
        } else if (textDirection == Integer.MIN_VALUE) {
            // For an unset direction, ordinal 0 gives 1, ordinal 1 gives 2, and any other ordinal
            // throws; every other stored direction is kept.
            int ordinal = textDirectionMode.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                direction = 2;
                textDirection = direction;
            }
        }

        long lineHeight = paragraphStyle.lineHeight;
        // Line height uses the same zero-in-bits-32–39 unset test.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : lineHeight;

        TextIndent textIndent = paragraphStyle.textIndent;
        TextIndent resolvedTextIndent = textIndent == null ? TextIndent.NONE : textIndent;

        int lineBreak = paragraphStyle.lineBreak;
        // A zero line break takes LineBreakFlags.DEFAULT.
        int resolvedLineBreak = lineBreak == 0 ? LineBreakFlags.DEFAULT : lineBreak;

        int hyphens = paragraphStyle.hyphens;
        // Integer.MIN_VALUE marks unset hyphens, which become 1.
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;

        TextMotionHolder textMotion = paragraphStyle.textMotion;
        TextMotionHolder resolvedTextMotion = textMotion == null ? TextMotionHolder.DEFAULT : textMotion;

        // Platform style and line height style have no defaults and are copied unchanged.
        ParagraphStyleHolder platformStyle = paragraphStyle.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraphStyle.lineHeightStyle;
        ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent,
                platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);

        // The text-level platform style is also passed through unchanged.
        TextStyleParam textPlatformStyle = mergedTextStyle.platformStyle;
        return new MergedTextStyle(resolvedSpan, resolvedParagraph, textPlatformStyle);
    }

    public static final IntRect toIntRect(FloatRect floatRect) {
        // Each edge is rounded on its own, half up, so (0.5, 1.4, 2.5, -0.5) becomes (1, 1, 3, 0).
        return new IntRect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }
}
