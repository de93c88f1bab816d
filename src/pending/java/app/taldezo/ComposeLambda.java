package app.taldezo;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.topbar.AppTopBarKt;

/**
 * Shared Function2 whose branch is chosen by id. Ids 0, 1 and 2 all draw the same BackButtonTitle,
 * and any other id draws the image instead.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int id;

    public static final ComposeLambda ZERO = new ComposeLambda(0);
    public static final ComposeLambda ONE = new ComposeLambda(1);
    public static final ComposeLambda TWO = new ComposeLambda(2);

    public ComposeLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is bypassed only when the low two bits of the second argument equal 2
                // and C() returns true. For example, 6 & 3 = 2 qualifies but 7 & 3 = 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTopBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTopBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTopBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value read here must be a Context, or the cast throws
                    // ClassCastException.
                    x3.h_2 requestBuilder = new x3.h_2((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                    // This resource id is also passed to y6.u_2.f below, so change both together.
                    requestBuilder.c = 2131231511;
                    requestBuilder.b();
                    x3.i request = requestBuilder.a();
                    n3.o_2.b(request, androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0F), y6.u_2.f(2131231511, 0, composer), null, d1.j_2.c, composer, 432, 6, 64496);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
