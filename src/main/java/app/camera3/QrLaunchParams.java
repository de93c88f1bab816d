package app.camera3;

import android.content.Context;

/**
 * Container class holding a callback and a context.
 */
public final class QrLaunchParams {
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;

    /**
     * Both references are stored as given and never reassigned.
     */
    public QrLaunchParams(kotlin.jvm.functions.Function1 function1, Context context) {
        this.callback = function1;
        this.context = context;
    }
}
