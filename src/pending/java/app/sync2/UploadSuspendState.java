/*
 * Frame for sessionHolder.uploadData with no saved inputs. On resume it stores the result in
 * value, flags the label and calls the upload again with this frame, returning its value unboxed.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.SessionHolder;

public final class UploadSuspendState extends ContinuationImpl {
    public int label;
    public final SessionHolder sessionHolder;
    public Object value;

    public UploadSuspendState(SessionHolder sessionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.sessionHolder.uploadData(this);
    }
}
