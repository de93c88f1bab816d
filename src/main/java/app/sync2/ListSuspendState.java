/*
 * Frame for downloader.downloadLatestInfoStream that holds the forceDownload flag and the streams
 * list across suspensions.
 */
package app.sync2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListSuspendState extends ContinuationImpl {
    public boolean forceDownload;
    public int label;
    public final InfoStreamDownloader downloader;
    public Object result;
    public List streams;

    public ListSuspendState(InfoStreamDownloader downloader, ContinuationImpl continuation) {
        super(continuation);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this frame as a resumption for the callee.
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.downloader.downloadLatestInfoStream(false, this);
        // A suspension marker goes back unchanged, and anything else is handed to ResultUtils.box.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
