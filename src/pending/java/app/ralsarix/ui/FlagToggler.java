package app.ralsarix.ui;

import android.webkit.WebView;

import androidx.compose.runtime.X_2;

import base.Unit;
import capture.CaptureSource;
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreenKt;
import functions.Function0;
import layout.LayoutInfo;

/**
 * Many small callbacks share this class over one state holder. The value type of the holder
 * depends on kind: Boolean, LayoutInfo, WebView, Number or CaptureSource.
 */
public final class FlagToggler implements Function0 {
    public final int kind;
    public final X_2 flag;

    public FlagToggler(X_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Unlisted kinds fall to default, which stores false. A new kind needs its own case placed
        // before default.
        switch (kind) {
            case 0: {
                X_2 current = flag;
                // Flips the stored Boolean. Unboxing throws NullPointerException if the holder
                // holds null.
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            case 1:
                // Returns the held value instead of Unit. The cast throws ClassCastException if
                // the holder holds anything but a LayoutInfo or null.
                return (LayoutInfo) flag.getValue();
            case 2: {
                Boolean value = Boolean.TRUE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 3:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16: {
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 17:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18: {
                Boolean value = Boolean.FALSE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean value = Boolean.TRUE;
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            case 20: {
                WebView value = (WebView) flag.getValue();
                // Going back does nothing until a WebView has been stored.
                if (value != null) {
                    value.goBack();
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Returns the held number as a float. Any Number subtype is accepted.
                return ((Number) flag.getValue()).floatValue();
            case 22: {
                CaptureSource mode = CaptureSource.Other;
                flag.setValue(mode);
                return Unit.INSTANCE;
            }
            case 23: {
                CaptureSource mode = CaptureSource.Camera;
                flag.setValue(mode);
                return Unit.INSTANCE;
            }
            case 24:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 and 26 hide the dialog through AddFingerprintScreenKt rather than by
                // setting the holder directly.
                AddFingerprintScreenKt.setDialogVisible(flag, false);
                return Unit.INSTANCE;
            case 26:
                AddFingerprintScreenKt.setDialogVisible(flag, false);
                return Unit.INSTANCE;
            case 27: {
                X_2 current = flag;
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            case 28: {
                X_2 current = flag;
                Boolean hiddenMode = !(Boolean) current.getValue();
                current.setValue(hiddenMode);
                return Unit.INSTANCE;
            }
            default:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
