/*
 * Holds the resume state of AccessorySynchronizer.syncFingerprints: an iterator, a current
 * Fingerprint and several lists; each resume records the value, sets the top bit of label and
 * returns syncFingerprints' value unwrapped.
 */
package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.Fingerprint;

import java.util.Iterator;
import java.util.List;

public final class FingerprintListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public Iterator iterator;
    public List pending;
    public Fingerprint current;
    public List collected;
    public List fingerprints;

    public FingerprintListContinuation(AccessorySynchronizer owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // syncFingerprints takes only the continuation, so everything it needs on resume has to
        // come from this object or its owner.
        return owner.syncFingerprints(this);
    }
}
