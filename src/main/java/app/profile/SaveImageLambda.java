/*
 * Saves a Compose image bitmap as a JPEG file at a given path from inside a coroutine, then points
 * the profile view model at that file and navigates back. create copies the three captured values
 * into a new instance bound to the given continuation. invoke builds that instance and runs
 * invokeSuspend once with Unit. invokeSuspend does all the work without suspending, and uses the
 * view model on both the success and the failure path.
 */
package app.profile;

import android.graphics.Bitmap;

import com.bravenex.ralsarix.dto.FileAccountImage;

import kotlin.Unit;

import java.io.FileOutputStream;

public final class SaveImageLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.graphics.ImageBitmap bitmapSource;
    public final String filePath;
    public final ProfileViewModel callbacks;

    public SaveImageLambda(androidx.compose.ui.graphics.ImageBitmap bitmapSource, String path, ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmapSource = bitmapSource;
        this.filePath = path;
        this.callbacks = profileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SaveImageLambda(this.bitmapSource, this.filePath, this.callbacks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((SaveImageLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String path = this.filePath;
        ProfileViewModel callbacks = this.callbacks;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, this rethrows before any file is
        // written.
        kotlin.ResultKt.throwOnFailure(value);
        androidx.compose.ui.graphics.ImageBitmap bitmapSource = this.bitmapSource;
        try {
            Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapSource);
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            // Quality 100 is the top of the 0..100 range; the stream is closed before
            // replaceImage, so the written bytes are flushed before the view model is told about
            // the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            callbacks.replaceImage(new FileAccountImage(path));
            callbacks.appNavigator.goBack(null);
        } catch (Exception e) {
            callbacks.dialogManager.showMessage(2131821229, null);
        }
        return Unit.INSTANCE;
    }
}
