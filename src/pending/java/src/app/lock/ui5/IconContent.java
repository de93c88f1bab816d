package app.lock.ui5;

import androidx.compose.runtime.n_2;

import app.ui.screens2.PainterResources;
import app.ui.screens2.StringResources;

import ui.theme.Dimensions;
import ui.theme.ThemeLocals;

public final class IconContent implements rd.e_2 {
    /**
     * One shared instance per kind; the style holders reference these rather than creating new
     * ones.
     */
    public static final IconContent slotZero = new IconContent(0);
    public static final IconContent slotOne = new IconContent(1);
    public static final IconContent slotTwo = new IconContent(2);
    public static final IconContent slotThree = new IconContent(3);
    public static final IconContent slotFour = new IconContent(4);
    public final int kind;

    public IconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 pass a painter resource. Kind 2 passes a string resource. Kind 3 passes
        // the theme's inset padding. Every kind first runs the same skip check, taking the S path
        // when the low two flag bits equal 2 and C returns true.
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    s0.p1_2.a(PainterResources.painterResource(2131231113, 0, composer), null, null, 0L, composer, 48, 12);
                }
                return dd.z_2.a;
            case 1:
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    s0.p1_2.a(PainterResources.painterResource(2131231205, 0, composer2), null, null, 0L, composer2, 48, 12);
                }
                return dd.z_2.a;
            case 2:
                n_2 composer3 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                } else {
                    s0.w3_2.b(StringResources.stringResource(2131821734, composer3), null, 0L, 0L, u1.t_2.a0, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                }
                return dd.z_2.a;
            case 3:
                n_2 composer4 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.S();
                } else {
                    e0.c_2.d(androidx.compose.foundation.layout.d_2.g(G0.m_2.s, ((Dimensions) composer4.l(ThemeLocals.LocalInsets)).padding), composer4);
                }
                return dd.z_2.a;
            // Any other kind has no else branch, so outside the skip check it does nothing.
            default:
                n_2 composer5 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.S();
                }
                return dd.z_2.a;
        }
    }
}
