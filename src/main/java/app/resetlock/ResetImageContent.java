/*
 * Composable content that shows the reset configuration image for one XLProduct. It maps the
 * product to a drawable resource, builds a Coil ImageRequest for that resource with the
 * composition's Context, and passes the request to AsyncImage with a full-size, fit-scaled
 * modifier.
 */
package app.resetlock;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import com.bravenex.xlockprotocol.dto.XLProduct;

import app.actions.DrawAction;

import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.compose.JavaBridges;

import coil.request.ImageRequest;

import imaging.ImageRequestBuilder;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.layout.ContentScale;


import androidx.compose.ui.Modifier;

import androidx.compose.ui.Modifier;

public final class ResetImageContent implements Function2 {
    public final XLProduct product;

    public ResetImageContent(XLProduct product) {
        this.product = product;
    }

    @Override
    public final Object invoke(Object composition, Object flags) {
        Composer composer = (Composer) composition;
        // When the low two changed bits equal 2 and the composer allows skipping, nothing is
        // loaded or drawn.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            XLProduct.Cfa4100 cfa4100 = XLProduct.Cfa4100.INSTANCE;
            XLProduct product = this.product;
            int imageRes;
            // Only three products have images; any other product throws IllegalStateException
            // during composition, with the product in the message.
            if (product.equals(cfa4100)) {
                imageRes = 2131231504;
            } else if (product.equals(XLProduct.Cfa3100.INSTANCE)) {
                imageRes = 2131231499;
            } else {
                if (!product.equals(XLProduct.Fca4100.INSTANCE)) {
                    throw new IllegalStateException("No reset configuration image is set for lock type " + product);
                }
                imageRes = 2131231524;
            }
            // The Context comes from LocalContext, so this content must run inside an Android
            // composition.
            ImageRequestBuilder builder = new ImageRequestBuilder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            builder.setData(imageRes);
            // configure runs before build, so its settings are part of the request.
            builder.configure();
            ImageRequest request = builder.build();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // DrawAction(22) is built only when composer.rememberedValue() returns Composer.Companion.getEmpty(), and is then handed to
            // composer.k0. Otherwise the returned object is reused, so the action survives later
            // compositions.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawAction(22);
                composer.updateRememberedValue(remembered);
            }
            // The cast assumes the slot under this group key only ever holds the Function1 stored
            // above.
            Function1 drawAction = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier imageModifier = DrawModifierKt.drawWithContent(modifier, drawAction);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The same resource is also turned into a painter and passed alongside the request.
            JavaBridges.AsyncImage(request, null, imageModifier, PainterResources_androidKt.painterResource(imageRes, composer, 0), contentScale, null, composer, 0, 32);
        }
        return Unit.INSTANCE;
    }
}
