// Library copy (stays out of the build): Coil coil.RealImageLoader$executeMain$1 (continuation of RealImageLoader.executeMain; coil-base 2.x).
package app.imaging2;

import android.graphics.Bitmap;

import continuations.ContinuationImpl;

import requests.ImageRequest;

import requests.RequestOptions;

/**
 * Continuation for CacheOptions.load, saving the owner, request options, request, listener and
 * bitmap across suspension points along with the resume label.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    public CacheOptions L$0;
    public RequestOptions L$1;
    public ImageRequest L$2;
    public LoadListener L$3;
    public Bitmap L$4;
    public int label;
    public Object result;
    public final CacheOptions this$0;

    public ImageLoadContinuation(CacheOptions owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marking label with the sign bit makes load resume from the saved fields, so the null and
        // 0 passed next stand for nothing.
        this.label |= 1 << 31;
        return CacheOptions.load(this.this$0, null, 0, this);
    }
}
