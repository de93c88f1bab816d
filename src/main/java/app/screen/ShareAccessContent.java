/*
 * Supplies one of thirty composable bodies as a raw Kotlin Function2 that takes a Composer and an
 * int change mask, picked only by the variant given to the constructor. Every body first tests the
 * mask and the composer's skipping flag, and when it may skip it jumps to the end of its group
 * without emitting anything. Otherwise most bodies draw one of four things from resources: a
 * tinted icon, a back-button title, an accessory image, or one or two Text lines. The public
 * constants are prebuilt shared instances, one per variant, and their names play no part in what
 * is drawn. Each call returns Unit.INSTANCE.
 */
package app.screen;

import app.ui4.MaterialCalls;

import androidx.compose.runtime.Composer;

import app.ui4.TopAppBarKt;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import app.ralsarix.ui.AppColors;
import androidx.compose.material3.ColorScheme;
import app.ui4.ColorSchemeCalls;

import androidx.compose.ui.Modifier;

import app.ui.screens2.AccessoryStateHelper;

import ui.theme.ColorPalette;

/**
 * Because it implements the raw Function2, invoke gets untyped arguments. The first must be a
 * Composer and the second a Number, or the casts at the top of each case throw ClassCastException.
 */
public final class ShareAccessContent implements Function2 {
    /**
     * There is one constant per variant, 0 through 29. Several share an identical body: for
     * example 0, 3, 11, 13, 17 and 18 all draw drawable 2131231079 as an icon with no modifier.
     */
    public static final ShareAccessContent keypadIllustration = new ShareAccessContent(0);
    public static final ShareAccessContent fingerScannerIllustration = new ShareAccessContent(1);
    public static final ShareAccessContent sharedKeyIllustration = new ShareAccessContent(2);
    public static final ShareAccessContent accessIllustration = new ShareAccessContent(3);
    public static final ShareAccessContent emptyAccessIllustration = new ShareAccessContent(4);
    public static final ShareAccessContent lockIllustration = new ShareAccessContent(5);
    public static final ShareAccessContent doorIllustration = new ShareAccessContent(6);
    public static final ShareAccessContent deviceIllustration = new ShareAccessContent(7);
    public static final ShareAccessContent batteryIllustration = new ShareAccessContent(8);
    public static final ShareAccessContent fobIllustration = new ShareAccessContent(9);
    public static final ShareAccessContent cableIllustration = new ShareAccessContent(10);
    public static final ShareAccessContent helpIllustration = new ShareAccessContent(11);
    public static final ShareAccessContent alertIllustration = new ShareAccessContent(12);
    public static final ShareAccessContent successIllustration = new ShareAccessContent(13);
    public static final ShareAccessContent warningIllustration = new ShareAccessContent(14);
    public static final ShareAccessContent infoIllustration = new ShareAccessContent(15);
    public static final ShareAccessContent syncIllustration = new ShareAccessContent(16);
    public static final ShareAccessContent timeIllustration = new ShareAccessContent(17);
    public static final ShareAccessContent userIllustration = new ShareAccessContent(18);
    public static final ShareAccessContent keyIllustration = new ShareAccessContent(19);
    public static final ShareAccessContent shareIllustration = new ShareAccessContent(20);
    public static final ShareAccessContent revokeIllustration = new ShareAccessContent(21);
    public static final ShareAccessContent scanIllustration = new ShareAccessContent(22);
    public static final ShareAccessContent pairIllustration = new ShareAccessContent(23);
    public static final ShareAccessContent resetIllustration = new ShareAccessContent(24);
    public static final ShareAccessContent connectIllustration = new ShareAccessContent(25);
    public static final ShareAccessContent disconnectIllustration = new ShareAccessContent(26);
    public static final ShareAccessContent doneIllustration = new ShareAccessContent(27);
    public static final ShareAccessContent errorIllustration = new ShareAccessContent(28);
    /**
     * Variant 29 has no case of its own and is handled by the default branch.
     */
    public static final ShareAccessContent retryIllustration = new ShareAccessContent(29);
    /**
     * Chooses the switch branch in invoke and is fixed once construction finishes.
     */
    public final int variant;

    /**
     * Any int is accepted. Every value outside 0 to 28 reaches the default branch, so new
     * ShareAccessContent(42) renders the same single title as retryIllustration.
     */
    public ShareAccessContent(int i) {
        this.variant = i;
    }

    /**
     * The skip test uses short-circuit evaluation, so getSkipping is only consulted when the low
     * two bits of the mask equal 2. For example, a mask of 6 gives 6 & 3 = 2, and the body is
     * skipped if the composer is skipping. A mask of 1 gives 1 & 3 = 1, so the drawing call runs
     * whatever getSkipping would report.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // nothing changed and the composer may skip this group
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The painter is loaded through the composer so the resource lookup takes
                        // part in composition, and the icon is tinted with ColorPalette.ICON_TINT.
                        // The second and third arguments are null here, whereas variant 2 passes a
                        // width modifier as the third.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same TopAppBarKt.BackButtonTitle call as variant 7, with null for the first two
                        // arguments.
                        TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231152, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        // Unlike variant 0, this call passes a modifier built from
                        // Modifier.Companion and 40. Variant 14 is identical; 5, 12, 15
                        // and 16 follow the same form with their own drawables.
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This body is identical to variant 0, but the copies are separate. A
                        // change meant for this shared icon has to be repeated in each of 0, 3,
                        // 11, 13, 17 and 18.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    // This variant has no else branch: it honours skipping but never emits
                    // anything, so the slot it fills stays empty.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the same width-40 icon form as variant 2, but with drawable
                        // 2131231177, which variant 12 also uses.
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231177, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a semibold title and then a subtitle in ColorPalette.secondaryText
                        // with normal weight. The two Text calls run in this order, so the title
                        // is emitted first inside whatever composable hosts this lambda.
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131821760, composer), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        // Subtitle string 2131824225 is also used by variant 27, which has a
                        // different title.
                        String subtitle = app.res.ComposerStrings.INSTANCE.get(2131824225, composer);
                        androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        MaterialCalls.INSTANCE.Text(subtitle, null, ColorPalette.secondaryText, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131034);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws through AccessoryStateHelper.image rather than the Material icon
                        // call, and unlike the icon variants it passes no ColorPalette tint.
                        // Painter 2131231169 is shared with variant 23.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231169, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A single semibold title with no subtitle; the default branch has the
                        // same form with string 2131824200.
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131821759, composer), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231172. Variants 21, 24, 25, 26 and 28
                        // repeat this exact call, each with its own drawable.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231172, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Another copy of the variant 0 icon.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231177, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        // Duplicate of variant 5.
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Another copy of the variant 0 icon.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231152, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        // Duplicate of variant 2, using drawable 2131231152.
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Width-40 icon form with drawable 2131231153, which no other variant
                        // uses.
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231153, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Width-40 icon form with drawable 2131231174, which no other variant
                        // uses.
                        Painter painter = app.res.ComposerPainters.INSTANCE.load(2131231174, 0, composer);
                        long tint = ColorPalette.ICON_TINT;
                        MaterialCalls.INSTANCE.icon(painter, null, app.ui4.ModifierCalls.INSTANCE.width(Modifier.Companion, 40), tint, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Another copy of the variant 0 icon.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Another copy of the variant 0 icon.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231079, 0, composer), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Instead of the fixed ICON_TINT, this reads the current ColorScheme from
                        // its composition local with composer.consume and derives the tint with
                        // ColorSchemeCalls.accentColor. The icon therefore follows the theme and
                        // is recomposed when a different scheme is provided.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231139, 0, composer), null, null, ColorSchemeCalls.accentColor((ColorScheme) composer.consume(ColorSchemeCalls.INSTANCE.getLocal())), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same accent-tinted icon as variant 19, using the same drawable
                        // 2131231139.
                        MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.load(2131231139, 0, composer), null, null, ColorSchemeCalls.accentColor((ColorScheme) composer.consume(ColorSchemeCalls.INSTANCE.getLocal())), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231170.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231170, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Title and subtitle like variant 6, except the subtitle passes null for
                        // the weight instead of FontWeight.Normal. Its trailing int arguments also
                        // differ from variant 6's, so edit them together with the argument list.
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131824204, composer), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131824194, composer), null, ColorPalette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same accessory image as variant 8.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231169, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231164.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231164, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231173.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231173, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231171.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231171, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Title from string 2131824291, shown above the same normal-weight
                        // secondary subtitle that variant 6 uses.
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131824291, composer), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        String subtitle = app.res.ComposerStrings.INSTANCE.get(2131824225, composer);
                        androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        MaterialCalls.INSTANCE.Text(subtitle, null, ColorPalette.secondaryText, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131034);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Accessory image with drawable 2131231166.
                        AccessoryStateHelper.image(app.res.ComposerPainters.INSTANCE.load(2131231166, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by variant 29 and by any other unmatched variant. Shows one semibold
                    // title from string 2131824200, in the same form as variant 9.
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.get(2131824200, composer), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
