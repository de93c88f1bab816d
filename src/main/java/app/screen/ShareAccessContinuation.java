/*
 * Resumes a suspended checkRemoteUser$ralsarix call on the AccessoryShareViewModel. It stores the
 * resume value in result, sets the top bit of labelBits and calls the method again with null and
 * zero arguments plus itself, returning whatever that call returns.
 */
package app.screen;

import app.accessory.sync2.AccessoryLock;

import com.bravenex.ralsarix.navigation.Screen;

public final class ShareAccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AccessoryShareViewModel owner;
    public AccessoryLock navigator;
    public Screen screen;
    public byte flagA;
    public byte flagB;
    public int labelBits;
    public Object result;

    public ShareAccessContinuation(AccessoryShareViewModel accessoryShareViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accessoryShareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkRemoteUser$ralsarix(null, null, (byte) 0, (byte) 0, this);
    }
}
