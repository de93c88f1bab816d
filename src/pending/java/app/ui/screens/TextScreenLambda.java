package app.ui.screens;

import app.ui3.DumpUtils;
import app.ui3.ImageUtils;
import app.access.SetupScreens;

/**
 * caseId 0 is ImageFromUrl, 1 is ProductHeader, and any other value goes to dump.
 */
public final class TextScreenLambda implements rd.e_2 {
    public final int caseId;
    public final String text;

    /**
     * The middle int isn't stored.
     */
    public TextScreenLambda(String text, int ignored, int caseId) {
        this.caseId = caseId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.n_2 c = (androidx.compose.runtime.n_2) composer;
        switch (caseId) {
            case 0: {
                // No caller flags are kept. Every case hands H only bit 0.
                int updated = androidx.compose.runtime.c_2.H(1);
                ImageUtils.ImageFromUrl(text, c, updated);
                return dd.z_2.a;
            }
            case 1: {
                int updated = androidx.compose.runtime.c_2.H(1);
                SetupScreens.ProductHeader(text, c, updated);
                return dd.z_2.a;
            }
            default: {
                int updated = androidx.compose.runtime.c_2.H(1);
                DumpUtils.dump(text, c, updated);
                return dd.z_2.a;
            }
        }
    }
}
