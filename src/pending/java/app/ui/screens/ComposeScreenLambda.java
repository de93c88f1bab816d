package app.ui.screens;

import app.ui3.DismissibleDialogKt;
import app.ui3.ScreenAnimationKt;
import app.ui3.UrlEncoder;
import app.ui4.TopAppBarKt;
import app.ui.screens2.ProceedScreenKt;
import app.camera.link.CameraLinkScreenKt;

/**
 * caseId selects the composable. Values 0 to 4 are fixed, and any other value goes to
 * ConfirmButton.
 */
public final class ComposeScreenLambda implements rd.e_2 {
    public final int caseId;
    public final rd.a_2 content;
    public final int flags;

    public ComposeScreenLambda(rd.a_2 content, int flags, int caseId) {
        this.caseId = caseId;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The trailing int only separates this overload from the other one. caseId is always 4 here.
     */
    public ComposeScreenLambda(int flags, rd.a_2 content, int ignored) {
        this.caseId = 4;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.n_2 c = (androidx.compose.runtime.n_2) composer;
        switch (caseId) {
            case 0: {
                // Bit 0 is forced on the stored flags.
                int updatedChange = androidx.compose.runtime.c_2.H(flags | 1);
                UrlEncoder.DoneButton(content, c, updatedChange);
                return dd.z_2.a;
            }
            case 1: {
                int updatedChange = androidx.compose.runtime.c_2.H(flags | 1);
                ProceedScreenKt.ProceedButton(content, c, updatedChange);
                return dd.z_2.a;
            }
            case 2: {
                int updatedChange = androidx.compose.runtime.c_2.H(flags | 1);
                TopAppBarKt.CloseButton(content, c, updatedChange);
                return dd.z_2.a;
            }
            case 3: {
                int updatedChange = androidx.compose.runtime.c_2.H(flags | 1);
                DismissibleDialogKt.AlertDialogContent(content, c, updatedChange);
                return dd.z_2.a;
            }
            // Here flags is ScreenAnimation's own first argument, not change flags, so H gets just
            // bit 0.
            case 4:
                ScreenAnimationKt.ScreenAnimation(flags, content, c, androidx.compose.runtime.c_2.H(1));
                return dd.z_2.a;
            default: {
                int updatedChange = androidx.compose.runtime.c_2.H(flags | 1);
                CameraLinkScreenKt.ConfirmButton(content, c, updatedChange);
                return dd.z_2.a;
            }
        }
    }
}
