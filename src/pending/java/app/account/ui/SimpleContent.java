package app.account.ui;

import androidx.compose.runtime.n_2;

import app.image.IconView;

import rd.Function2;

import dd.Unit;

/**
 * Stateless composable that draws a fixed icon. The shared INSTANCE is enough.
 */
public final class SimpleContent implements Function2 {
    public static final SimpleContent INSTANCE = new SimpleContent();

    public SimpleContent() {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        n_2 c = (n_2) composer;
        int changed = ((Number) flags).intValue();
        // The icon is drawn unless the low two bits of flags are exactly 2 and activity.C() is
        // true. In that case activity.S() runs instead.
        if ((changed & 3) != 2 || !activity.C()) {
            IconView.Icon(
                    2131231325,
                    null,
                    androidx.compose.foundation.layout.d_2.g(G0.m_2.s, 32),
                    d1.j_2.d,
                    null,
                    c,
                    1573296,
                    4024);
        } else {
            activity.S();
        }
        return Unit.INSTANCE;
    }
}
