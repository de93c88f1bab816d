// Library copy (stays out of the build): material3 TextFieldImplKt$CommonDecorationBox$3$decoratedLabel$1$1 (label TextStyle lerp + Decoration, group key 1157484991), split out of LockContentLambda2 (its kind 1)
package app.lock.ui;

import app.ui3.ImageRangeUtils;
import app.ui3.LerpUtils;
import app.ui3.PackedColor;
import content.ContentLambda;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The pieces below moved unchanged out of LockContentLambda2 (its kind-1 constructor and its default branch);
// the fields are those of LockContentLambda2.
final class LockContentLambda2 implements Function2 {
    /**
     * The constructor sets this to 1, and invoke always runs its default branch regardless of the
     * value.
     */
    public final int kind;
    /**
     * primary and secondary hold the start and stop text styles, fromState holds the fraction
     * state, and toState holds the content color state.
     */
    public final Object primary;
    public final Object secondary;
    public final Object fromState;
    public final Object toState;
    /**
     * extra holds the color state, which is read only when flag is set; items and extraItems hold
     * the content lambda and the scope handed to ContentLambda at the end.
     */
    public final Object extra;
    public final boolean flag;
    public final Object items;
    public final Object extraItems;

    /**
     * Builds only the kind-1 layout; each argument is stored in the field that invoke later casts
     * back to the same type.
     */
    public LockContentLambda2(q1.M_2 startStyle, q1.M_2 stopStyle, X.x0_2 fractionState, X.x0_2 contentColorState, boolean overrideColor, X.x0_2 colorState, androidx.compose.runtime.internal.ComposableLambdaImpl content, t0.a0_2 scope) {
        this.kind = 1;
        this.primary = startStyle;
        this.secondary = stopStyle;
        this.fromState = fractionState;
        this.toState = contentColorState;
        this.flag = overrideColor;
        this.extra = colorState;
        this.items = content;
        this.extraItems = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object extraItems = this.extraItems;
        Object items = this.items;
        Object toState = this.toState;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object fromState = this.fromState;
        switch (this.kind) {
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Skips when the low two bits of the flags equal 2 and the composer reports
                    // skipping; otherwise rebuilds the whole style from the current fraction.
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Interpolates every attribute of the two text styles by the animated fraction.
                        float fraction = ((Number) ((X.x0_2) fromState).getValue()).floatValue();
                        Object defaultStyle = q1.M_2.d;
                        q1.M_2 startStyle = (q1.M_2) primary;
                        q1.M_2 stopStyle = (q1.M_2) secondary;
                        B1.o_2 defaultForeground = q1.E_2.d;
                        q1.D_2 startSpan = startStyle.a;
                        B1.o_2 startForeground = startSpan.a;
                        q1.D_2 stopSpan = stopStyle.a;
                        B1.o_2 stopForeground = stopSpan.a;
                        boolean startIsBrush = startForeground instanceof B1.b_2;
                        // foreground starts as B1.n_2.a and keeps that value whenever the chosen
                        // path produces nothing else.
                        B1.o_2 foreground = B1.n_2.a;
                        // When neither foreground is a B1.b_2, their colors are interpolated, and
                        // a result of 16L leaves the default foreground in place.
                        if (!startIsBrush && !(stopForeground instanceof B1.b_2)) {
                            long color = N0.I_2.q(startForeground.b(), stopForeground.b(), fraction);
                            if (color != 16L) {
                                foreground = new B1.c_2(color);
                            }
                        } else if (startIsBrush && stopForeground instanceof B1.b_2) {
                            N0.o_2 brush = (N0.o_2) q1.E_2.b(((B1.b_2) startForeground).a, ((B1.b_2) stopForeground).a, fraction);
                            float brushAlpha = LerpUtils.lerp(((B1.b_2) startForeground).b, ((B1.b_2) stopForeground).b, fraction);
                            if (brush != null) {
                                if (brush instanceof N0.O_2) {
                                    long modulated = PackedColor.modulate(brushAlpha, ((N0.O_2) brush).a);
                                    if (modulated != 16L) {
                                        foreground = new B1.c_2(modulated);
                                    }
                                } else {
                                    if (!(brush instanceof N0.K_2)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    N0.K_2 shaderBrush = (N0.K_2) brush;
                                    foreground = new B1.b_2(shaderBrush, brushAlpha);
                                }
                            }
                        } else {
                            // A mix of one B1.b_2 and one other foreground is passed to q1.E_2.b
                            // as whole objects.
                            foreground = (B1.o_2) q1.E_2.b(startForeground, stopForeground, fraction);
                        }
                        // Attributes with no numeric blend (font family, style, synthesis, feature
                        // settings, locale, decoration, draw style, line height style and text
                        // motion) go through q1.E_2.b, while packed values such as font size and
                        // letter spacing go through q1.E_2.c.
                        u1.i fontFamily = (u1.i) q1.E_2.b(startSpan.f, stopSpan.f, fraction);
                        long fontSize = q1.E_2.c(startSpan.b, stopSpan.b, fraction);
                        u1.t_2 startWeightOrNull = startSpan.c;
                        // A missing weight on either side falls back to u1.t_2.Y before the two s
                        // values are interpolated.
                        u1.t_2 startWeight = startWeightOrNull == null ? u1.t_2.Y : startWeightOrNull;
                        u1.t_2 stopWeightOrNull = stopSpan.c;
                        u1.t_2 stopWeight = stopWeightOrNull == null ? u1.t_2.Y : stopWeightOrNull;
                        // The interpolated weight goes through clampInt with bounds 1 and 1000
                        // before a new u1.t_2 is built from it.
                        int weight = ImageRangeUtils.clampInt(LerpUtils.lerpInt(fraction, startWeight.s, stopWeight.s), 1, 1000);
                        u1.t_2 fontWeight = new u1.t_2(weight);
                        u1.p_2 fontStyle = (u1.p_2) q1.E_2.b(startSpan.d, stopSpan.d, fraction);
                        u1.q_2 fontSynthesis = (u1.q_2) q1.E_2.b(startSpan.e, stopSpan.e, fraction);
                        String featureSettings = (String) q1.E_2.b(startSpan.g, stopSpan.g, fraction);
                        long letterSpacing = q1.E_2.c(startSpan.h, stopSpan.h, fraction);
                        B1.a_2 startShift = startSpan.i;
                        // A missing baseline shift counts as 0 on that side.
                        float startShiftValue = startShift != null ? startShift.a : 0.0F;
                        B1.a_2 stopShift = stopSpan.i;
                        float shiftValue = LerpUtils.lerp(startShiftValue, stopShift != null ? stopShift.a : 0.0F, fraction);
                        // stopTransform starts as B1.p_2.c, so a null start transform borrows it
                        // before stop's own value, when present, replaces it; scale and skew are
                        // then interpolated separately.
                        B1.p_2 stopTransform = B1.p_2.c;
                        B1.p_2 startTransform = startSpan.j;
                        if (startTransform == null) {
                            startTransform = stopTransform;
                        }
                        B1.p_2 stopTransformOrNull = stopSpan.j;
                        if (stopTransformOrNull != null) {
                            stopTransform = stopTransformOrNull;
                        }
                        float scaleX = LerpUtils.lerp(startTransform.a, stopTransform.a, fraction);
                        float skewX = LerpUtils.lerp(startTransform.b, stopTransform.b, fraction);
                        B1.p_2 transform = new B1.p_2(scaleX, skewX);
                        x1.b_2 localeList = (x1.b_2) q1.E_2.b(startSpan.k, stopSpan.k, fraction);
                        // Background colors use the same N0.I_2.q interpolation as the solid
                        // foreground, but without the 16L check.
                        long background = N0.I_2.q(startSpan.l, stopSpan.l, fraction);
                        B1.l_2 decoration = (B1.l_2) q1.E_2.b(startSpan.m, stopSpan.m, fraction);
                        N0.L_2 startShadow = startSpan.n;
                        // A missing shadow on either side becomes a fresh N0.L_2 so that its
                        // color, offset and blur can still be read.
                        if (startShadow == null) {
                            startShadow = new N0.L_2();
                        }
                        N0.L_2 stopShadow = stopSpan.n;
                        if (stopShadow == null) {
                            stopShadow = new N0.L_2();
                        }
                        Object defaultShadow = N0.L_2.d;
                        long shadowColor = N0.I_2.q(startShadow.a, stopShadow.a, fraction);
                        long startOffset = startShadow.b;
                        // Each offset packs two floats into one long, with x in the high 32 bits
                        // and y in the low 32; each half is unpacked with intBitsToFloat and
                        // interpolated on its own.
                        float startX = Float.intBitsToFloat((int) (startOffset >> 32));
                        long stopOffset = stopShadow.b;
                        float offsetX = LerpUtils.lerp(startX, Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
                        float offsetY = LerpUtils.lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                                Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
                        // Repacks x and y the same way, and the mask stops a negative y's sign
                        // bits from spreading into the x half; for example, x 2.0f (bits
                        // 0x40000000) with y 0.0f packs to 0x4000000000000000.
                        long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                        float blur = LerpUtils.lerp(startShadow.c, stopShadow.c, fraction);
                        N0.L_2 shadow = new N0.L_2(shadowColor, offset, blur);
                        q1.x_2 startPlatformStyle = startSpan.o;
                        // The platform style is null only when both sides lack one; otherwise
                        // start's value is kept, or q1.x_2.a when start has none, and stop's value
                        // is not read further.
                        q1.x_2 platformStyle = startPlatformStyle == null && stopSpan.o == null ? null : startPlatformStyle == null ? q1.x_2.a : startPlatformStyle;
                        P0.e_2 drawStyle = (P0.e_2) q1.E_2.b(startSpan.p, stopSpan.p, fraction);
                        B1.a_2 baselineShift = new B1.a_2(shiftValue);
                        // The sixteen span attributes go in constructor order; reordering them
                        // would silently swap same-typed long values such as font size, letter
                        // spacing and background.
                        q1.D_2 spanStyle = new q1.D_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, platformStyle, drawStyle);
                        int defaultParagraph = q1.v_2.b;
                        q1.u_2 startParagraph = startStyle.b;
                        // Integer paragraph attributes are wrapped in B1 value classes so that
                        // q1.E_2.b can pick between them, then unwrapped again through their a
                        // field.
                        int startAlign = startParagraph.a;
                        B1.k_2 startTextAlign = new B1.k_2(startAlign);
                        q1.u_2 stopParagraph = stopStyle.b;
                        int stopAlign = stopParagraph.a;
                        int textAlign = ((B1.k_2) q1.E_2.b(startTextAlign, new B1.k_2(stopAlign), fraction)).a;
                        int startDirection = startParagraph.b;
                        B1.m_2 startTextDirection = new B1.m_2(startDirection);
                        int stopDirection = stopParagraph.b;
                        int textDirection = ((B1.m_2) q1.E_2.b(startTextDirection, new B1.m_2(stopDirection), fraction)).a;
                        long lineHeight = q1.E_2.c(startParagraph.c, stopParagraph.c, fraction);
                        B1.q_2 startIndent = startParagraph.d;
                        // A missing indent falls back to B1.q_2.c, and the first-line and
                        // rest-line indents are interpolated separately.
                        if (startIndent == null) {
                            startIndent = B1.q_2.c;
                        }
                        B1.q_2 stopIndent = stopParagraph.d;
                        if (stopIndent == null) {
                            stopIndent = B1.q_2.c;
                        }
                        Object defaultIndent = B1.q_2.c;
                        long firstLine = q1.E_2.c(startIndent.a, stopIndent.a, fraction);
                        long restLine = q1.E_2.c(startIndent.b, stopIndent.b, fraction);
                        B1.q_2 textIndent = new B1.q_2(firstLine, restLine);
                        q1.w platformParagraph = startParagraph.e;
                        q1.w stopPlatformParagraph = stopParagraph.e;
                        // The platform paragraph stays null when both sides lack one; otherwise a
                        // missing side takes q1.w.b. A new q1.w is built only when the two
                        // include-padding flags differ, using the flag picked by q1.E_2.b; when
                        // the flags match, start's object (or the default) is kept.
                        if (platformParagraph == null && stopPlatformParagraph == null) {
                            platformParagraph = null;
                        } else {
                            q1.w defaultPlatformParagraph = q1.w.b;
                            if (platformParagraph == null) {
                                platformParagraph = defaultPlatformParagraph;
                            }
                            q1.w stopPlatformValue = stopPlatformParagraph == null ? defaultPlatformParagraph : stopPlatformParagraph;
                            boolean startIncludePadding = platformParagraph.a;
                            boolean stopIncludePadding = stopPlatformValue.a;
                            if (startIncludePadding != stopIncludePadding) {
                                ((q1.l_2) q1.E_2.b(new q1.l_2(), new q1.l_2(), fraction)).getClass();
                                boolean includePadding = (Boolean) q1.E_2.b(startIncludePadding, stopIncludePadding, fraction);
                                platformParagraph = new q1.w(includePadding);
                            }
                        }
                        B1.i lineHeightStyle = (B1.i) q1.E_2.b(startParagraph.f, stopParagraph.f, fraction);
                        int startBreak = startParagraph.g;
                        B1.e_2 startLineBreak = new B1.e_2(startBreak);
                        int stopBreak = stopParagraph.g;
                        int lineBreak = ((B1.e_2) q1.E_2.b(startLineBreak, new B1.e_2(stopBreak), fraction)).a;
                        int startHyphens = startParagraph.h;
                        B1.d_2 startHyphensValue = new B1.d_2(startHyphens);
                        int stopHyphens = stopParagraph.h;
                        int hyphens = ((B1.d_2) q1.E_2.b(startHyphensValue, new B1.d_2(stopHyphens), fraction)).a;
                        B1.s_2 textMotion = (B1.s_2) q1.E_2.b(startParagraph.i, stopParagraph.i, fraction);
                        // The paragraph style takes the nine interpolated values in this order.
                        q1.u_2 paragraphStyle = new q1.u_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
                        q1.M_2 lerpedStyle = new q1.M_2(spanStyle, paragraphStyle);
                        // With flag set, lerpedStyle and the color read from extra go through
                        // q1.M_2.a; otherwise the interpolated style is used as it is.
                        q1.M_2 style = flag
                                ? q1.M_2.a(lerpedStyle, ((N0.s_2) ((X.x0_2) extra).getValue()).a, 0L, null, null, 0L, 0L, null,
                                null, 16777214) : lerpedStyle;
                        // The content color is read fresh from toState on each run, and the
                        // content lambda is remembered under key 1157484991, wrapping
                        // ContentLambda kind 24 around content and scope.
                        long contentColor = ((N0.s_2) ((X.x0_2) toState).getValue()).a;
                        androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) items;
                        t0.a0_2 scope = (t0.a0_2) extraItems;
                        t0.d0_2.b(contentColor, style, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1157484991, true, new ContentLambda(24, content, scope), composer, 54), composer, 384);
                    }
                    // Returns Unit on both the skipped path and the drawn path.
                    return unit;
                }
        }
    }
}
