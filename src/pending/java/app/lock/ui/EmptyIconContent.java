package app.lock.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class EmptyIconContent implements Function2 {
    public static final EmptyIconContent INSTANCE = new EmptyIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the skip condition holds, nothing is drawn on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d1.S_2 contentScale = d1.j_2.d;
            G0.p_2 modifier = androidx.compose.foundation.layout.d_2.g(G0.m_2.s, 32);
            n3.o_2.c(2131231325, null, modifier, contentScale, null, composer, 1573296, 4024);
        }
        return Unit.INSTANCE;
    }
}
