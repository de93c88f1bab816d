/*
 * Draws one image as composable content from a single shared, stateless instance; each call either
 * skips its group or renders the image with app.compose.JavaBridges.AsyncImage at height 32 with
 * ContentScale.None.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyIconContent implements Function2 {
    public static final EmptyIconContent INSTANCE = new EmptyIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The previous output is kept only when the low two bits of the flags equal 2 and the
        // composer is skipping; for example, flags 6 (binary 110) gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getNone();
            androidx.compose.ui.Modifier modifier = app.compose.JavaBridges.height(androidx.compose.ui.Modifier.Companion, 32);
            app.compose.JavaBridges.AsyncImage(2131231325, null, modifier, null, contentScale, null, composer, 25008, 40);
        }
        return Unit.INSTANCE;
    }
}
