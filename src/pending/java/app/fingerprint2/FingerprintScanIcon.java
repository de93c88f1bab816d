package app.fingerprint2;

import app.image.IconView;

import com.bravenex.ralsarix.R;

/** Composable showing the shield_2 drawable at full width. */
public final class FingerprintScanIcon implements rd.e_2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final FingerprintScanIcon instance = new FingerprintScanIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
            return dd.z_2.a;
        }

        IconView.show(R.drawable.shield_2, null, androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f), null, null, composer, 432, 4088);
        return dd.z_2.a;
    }
}
