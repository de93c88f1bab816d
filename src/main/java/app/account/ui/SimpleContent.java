/*
 * Shared composable body that draws one icon from a fixed resource id with a height of 32 and
 * ContentScale.None.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import app.image.IconView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SimpleContent implements Function2 {
    public static final SimpleContent INSTANCE = new SimpleContent();

    public SimpleContent() {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int changed = ((Number) flags).intValue();
        // Drawing is skipped only when the two low flag bits equal 2 and the composer is skipping.
        // For example, flags 2 while skipping jumps to the group end, and flags 0 draws the icon.
        if ((changed & 3) != 2 || !c.getSkipping()) {
            IconView.Icon(
                    2131231325,
                    null,
                    app.compose.JavaBridges.height(androidx.compose.ui.Modifier.Companion, 32),
                    androidx.compose.ui.layout.ContentScale.Companion.getNone(),
                    null,
                    c,
                    1573296,
                    4024);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
