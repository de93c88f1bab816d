package app.sync2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the byte arrays and other locals for one pairDevice call, so the handshake
 * resumes with them after suspending.
 */
public final class HashContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public byte[] firstBytes;
    public Object fourth;
    public Object fifth;
    public Object result;
    public byte[] secondBytes;
    public Object second;
    public Object third;
    public int label;
    public final AccessoryManager manager;

    public HashContinuation(AccessoryManager accessoryManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = accessoryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The four leading arguments are null on re-entry; the fields above are the only other
        // state this object keeps.
        return this.manager.pairDevice(null, null, null, null, this);
    }
}
