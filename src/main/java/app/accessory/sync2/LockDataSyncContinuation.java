/*
 * Holds the resume state of AccessoryKeypadDevice.syncKeypadPins: an iterator, the current
 * UserPinMappingEntry and five pending lists; each resume records the value, sets the top bit of
 * label and returns syncKeypadPins' value unwrapped.
 */
package app.accessory.sync2;

import java.util.Iterator;
import java.util.List;

public final class LockDataSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AccessoryKeypadDevice repository;
    public Object result;
    public int label;
    public Iterator iterator;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry current;
    public List pendingPins;
    public List pendingUsers;
    public List pendingCodes;
    public List pendingLocks;
    public List pendingKeys;

    public LockDataSyncContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the same top bit, 0x80000000, that the other continuations here
        // set.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncKeypadPins(this);
    }
}
