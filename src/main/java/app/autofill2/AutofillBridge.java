/*
 * Makes autofill IDs for virtual children of a view through its ContentCaptureSession. Below API
 * 29, where ContentCaptureSession does not exist, it returns null; otherwise the ID combines the
 * view's own autofill ID with the given long.
 */
package app.autofill2;


import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillBridge {
    public final Object session;
    public final View view;

    public AutofillBridge(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId createAutofillId(long j) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        AutofillId autofillId = this.view.getAutofillId();
        return ((ContentCaptureSession) this.session).newAutofillId(autofillId, j);
    }
}
