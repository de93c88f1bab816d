/*
 * Resume point for LinkCameraViewModel.saveCameraLinks: invokeSuspend records the delivered value
 * and re-enters that function with this continuation, passing null as the second argument.
 */
package app.camera.link;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListeningContinuation extends ContinuationImpl {
    public Iterator L$0;
    public Object result;
    public int label;
    public final LinkCameraViewModel this$0;

    public ListeningContinuation(LinkCameraViewModel linkCameraViewModel, Continuation completion) {
        super(completion);
        this.this$0 = linkCameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Unlike the lock continuations, the result, suspension marker included, is returned
        // without wrapping.
        return LinkCameraViewModel.saveCameraLinks(this.this$0, null, this);
    }
}
