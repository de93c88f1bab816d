package app.sync2;

import java.security.NoSuchAlgorithmException;

/**
 * Keeps the tag byte and two byte arrays for one createPairingKeys call, so they survive a
 * suspension.
 */
public final class SignatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte tag;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public Object first;
    public Object result;
    public Object second;
    public int label;
    public final AccessoryManager manager;

    public SignatureContinuation(AccessoryManager accessoryManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = accessoryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; the fields hold the values kept across it.
        return this.manager.createPairingKeys(null, null, this);
    }
}
