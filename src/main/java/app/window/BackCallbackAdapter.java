/*
 * Forwards a back gesture to a Function0, choosing by kind whether the callback is first checked
 * for null.
 */
package app.window;

import android.window.OnBackInvokedCallback;

/**
 * Bridges an {@code kotlin.jvm.functions.Function0} callback to {@link android.window.OnBackInvokedCallback}.
 * Kind 0 ignores a null callback.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    /**
     * 0 selects the null-checked path; any other value calls callback without a check.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public BackCallbackAdapter(int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 function0 = this.callback;
                // With kind 0 and a null callback, the back gesture does nothing.
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
