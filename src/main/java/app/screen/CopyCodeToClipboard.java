/*
 * Copies the confirmation code of a ShareAccessManualConfirmationViewModel to the system clipboard
 * as plain text labelled "Code". invoke gets a fresh copy from create, which ignores the scope
 * argument and reuses the same context and view model. It then runs the body at once and returns
 * Unit.
 */
package app.screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;


public final class CopyCodeToClipboard extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;
    public final ShareAccessManualConfirmationViewModel state;

    public CopyCodeToClipboard(Context context, kotlin.coroutines.Continuation continuation, ShareAccessManualConfirmationViewModel shareAccessManualConfirmationViewModel) {
        super(2, continuation);
        this.context = context;
        this.state = shareAccessManualConfirmationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CopyCodeToClipboard(this.context, continuation, this.state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        CopyCodeToClipboard copyCodeToClipboard = (CopyCodeToClipboard) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copyCodeToClipboard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getSystemService(Class) can return null when the service is not available; the null
        // check below then turns the copy into a no-op rather than an error.
        ClipboardManager systemService = this.context.getSystemService(ClipboardManager.class);
        // The code is read from confirmationScreen before the null check, so getCode runs even
        // when nothing ends up on the clipboard.
        ClipData newPlainText = ClipData.newPlainText("Code", this.state.confirmationScreen.getCode());
        if (systemService != null) {
            systemService.setPrimaryClip(newPlainText);
        }
        return kotlin.Unit.INSTANCE;
    }
}
