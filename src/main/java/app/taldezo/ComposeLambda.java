/*
 * Supplies composable bodies as Function2 values taking a Composer and an int, with the branch
 * picked by id. Ids 0, 1 and 2, exposed as the shared ZERO, ONE and TWO instances, all draw
 * TopAppBarKt.BackButtonTitle with null arguments. Any other id loads a fixed drawable through a
 * Coil ImageRequest and shows it full size through app.compose.JavaBridges.AsyncImage. Each branch
 * returns Unit.
 */
package app.taldezo;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.TopAppBarKt;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and read only by the switch in invoke; a new instance with an id
     * outside 0 to 2 is the only way to reach the image branch.
     */
    public final int id;

    /**
     * ContentLambdaOne, ContentLambdaTwo and ContentLambdaThree wrap ZERO, ONE and TWO in that
     * order, so each wrapper reuses one shared instance.
     */
    public static final ComposeLambda ZERO = new ComposeLambda(0);
    public static final ComposeLambda ONE = new ComposeLambda(1);
    public static final ComposeLambda TWO = new ComposeLambda(2);

    public ComposeLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and unboxes the second as a Number
        // first, so a null or non-Number second argument throws before anything is drawn.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is bypassed only when the low two bits of the second argument equal 2
                // and getSkipping() returns true. For example, 6 & 3 = 2 qualifies but 7 & 3 = 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The request builder needs an Android Context, so it is read from
                    // LocalContext through composer.consume, and a new request is built on every
                    // run of this branch.
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    // This resource id is also passed to PainterResources_androidKt.painterResource below, so change both together.
                    requestBuilder.data(2131231511);
                    requestBuilder.crossfade(true);
                    coil.request.ImageRequest request = requestBuilder.build();
                    app.compose.JavaBridges.AsyncImage(request, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231511, composer, 0), androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), null, composer, 25008, 32);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
