package app.bridge.admin;

import app.ui3.KeycardScreenKt;

import app.ui.screens2.R3_2;

import app.ralsarix.ui.w3_2;

/**
 * One class serves two content lambdas, and index picks the branch. 0 renders a plain string
 * resource, and any other value renders an annotated one.
 */
public final class ContentLambda implements rd.e_2 {
    public static final ContentLambda BridgeInstance = new ContentLambda(0);
    public static final ContentLambda ManualInstance = new ContentLambda(1);
    public final int index;

    public ContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.n_2 p02 = (androidx.compose.runtime.n_2) p0;
                // Only a first-argument slot of exactly 2 (bit 1 set, bit 0 clear) can take the
                // S() path.
                if ((((Number) p1).intValue() & 3) == 2 && p02.C()) {
                    p02.S();
                } else {
                    w3_2.b(R3_2.a(2131821288, p02), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p02, 0, 0, 131070);
                }
                return dd.z_2.a;
            // Index 1 and every other non-zero index land here, not only ManualInstance.
            default:
                androidx.compose.runtime.n_2 p03 = (androidx.compose.runtime.n_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p03.C()) {
                    p03.S();
                } else {
                    w3_2.c(KeycardScreenKt.annotatedStringResource(2131821257, p03), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, p03, 0, 0, 262142);
                }
                return dd.z_2.a;
        }
    }
}
