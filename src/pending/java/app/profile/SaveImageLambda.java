package app.profile;

import android.graphics.Bitmap;

import com.bravenex.ralsarix.dto.FileAccountImage;

import dd.z_2;

import java.io.FileOutputStream;

/**
 * Writes the bitmap to filePath as a JPEG at quality 100, then swaps the profile image and
 * navigates back.
 */
public final class SaveImageLambda extends jd.i implements rd.e_2 {
    public final N0.e_2 bitmapSource;
    public final String filePath;
    public final ProfileViewModel callbacks;

    public SaveImageLambda(N0.e_2 bitmapSource, String path, ProfileViewModel profileViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.bitmapSource = bitmapSource;
        this.filePath = path;
        this.callbacks = profileViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        // The incoming value is ignored; only the captured fields are copied.
        return new SaveImageLambda(this.bitmapSource, this.filePath, this.callbacks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z_2 unit = z_2.a;
        ((SaveImageLambda) i((hd.c_2) continuation, (Bd.x_2) scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object value) {
        String path = this.filePath;
        ProfileViewModel callbacks = this.callbacks;
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        b9.r7_2.c(value);
        N0.e_2 bitmapSource = this.bitmapSource;
        // Any exception from reading, writing, replacing or navigating shows a message and skips
        // navigating back.
        try {
            Bitmap bitmap = N0.I_2.k(bitmapSource);
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // Closed before replaceImage, so the file is fully written by the time its path is
            // handed over.
            fileOutputStream.close();
            callbacks.replaceImage(new FileAccountImage(path));
            callbacks.appNavigator.goBack(null);
        } catch (Exception e) {
            callbacks.dialogManager.showMessage(2131821229, null);
        }
        return z_2.a;
    }
}
