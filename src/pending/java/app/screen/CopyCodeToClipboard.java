package app.screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.ui3.r7_2;

/**
 * Coroutine body that copies the confirmation code to the system clipboard under the label "Code".
 */
public final class CopyCodeToClipboard extends jd.i implements rd.e_2 {

    public final Context context;
    public final ShareAccessManualConfirmationViewModel state;

    public CopyCodeToClipboard(Context context, hd.c_2 continuation, ShareAccessManualConfirmationViewModel shareAccessManualConfirmationViewModel) {
        super(2, continuation);
        this.context = context;
        this.state = shareAccessManualConfirmationViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        // The scope argument is not kept. Each instance reuses the same context and view model.
        return new CopyCodeToClipboard(this.context, continuation, this.state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bd.x_2 coroutineScope = (Bd.x_2) obj;
        CopyCodeToClipboard copyCodeToClipboard = (CopyCodeToClipboard) i((hd.c_2) obj2, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        copyCodeToClipboard.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        ClipboardManager systemService = this.context.getSystemService(ClipboardManager.class);
        // The code is read when the body runs, not at construction, so the latest value is copied.
        ClipData newPlainText = ClipData.newPlainText("Code", this.state.confirmationScreen.code);
        // When no clipboard service is returned, the copy is skipped without any error.
        if (systemService != null) {
            systemService.setPrimaryClip(newPlainText);
        }
        return dd.z_2.a;
    }
}
