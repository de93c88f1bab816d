package com.bravenex.xlock;

/**
 * Holds the state of a suspended readShortPair call. l stores the value it was resumed with and
 * calls readShortPair again with this object.
 */
public final class ShortPairReadContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final XLockSession this$0;

    public ShortPairReadContinuation(XLockSession xLockSession, jd.c_2 continuation) {
        super(continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return XLockSession.readShortPair(this.this$0, (short) 0, (short) 0, this);
    }
}
