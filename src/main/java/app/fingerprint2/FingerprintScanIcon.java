package app.fingerprint2;


import com.bravenex.ralsarix.R;

/** Composable showing the shield_2 drawable at full width. */
public final class FingerprintScanIcon implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final FingerprintScanIcon instance = new FingerprintScanIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        app.compose.JavaBridges.AsyncImage(R.drawable.shield_2, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), null, composer, 432, 40);
        return kotlin.Unit.INSTANCE;
    }
}
