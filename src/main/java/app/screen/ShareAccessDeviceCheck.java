/*
 * Recomputes the overview view model's loading flag from a ShareAccessSession.Data value and the
 * accessory list captured when the lambda was built. create copies the captured list and view
 * model into a new instance and stores the incoming data in L$0. invoke runs invokeSuspend
 * immediately; it never suspends and finishes before invoke returns Unit. invokeSuspend looks for
 * a keypad and then a finger scanner among the accessories and writes the combined result into
 * isLoading, replacing whatever the previous run set.
 */
package app.screen;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.FingerScanner;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Keypad;
import com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import app.ui3.ProductComposables;

/**
 * Coroutine run with each new ShareAccessSession.Data. It sets the view model's isLoading while a
 * keypad or finger scanner in $devices still lacks matching session data.
 */
public final class ShareAccessDeviceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Data passed to create. invokeSuspend reads it back, so it must be set before
     * invokeSuspend runs.
     */
    public Object L$0;
    /**
     * Accessory entities whose serials are mapped to products; passed on to every instance that
     * create makes.
     */
    public final List $devices;
    public final ShareAccessOverviewViewModel $session;

    /**
     * The arity 2 given to SuspendLambda matches the two invoke arguments, the data and the
     * continuation.
     */
    public ShareAccessDeviceCheck(List list, ShareAccessOverviewViewModel shareAccessViewModel, Continuation continuation) {
        super(2, continuation);
        this.$devices = list;
        this.$session = shareAccessViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareAccessDeviceCheck shareAccessDeviceCheck = new ShareAccessDeviceCheck(this.$devices, this.$session, continuation);
        shareAccessDeviceCheck.L$0 = obj;
        return shareAccessDeviceCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareAccessSession.Data data = (ShareAccessSession.Data) obj;
        // A fresh instance per call keeps each Data in its own L$0, so runs for successive values
        // do not overwrite one another's input.
        ShareAccessDeviceCheck shareAccessDeviceCheck = (ShareAccessDeviceCheck) create(data, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded; this method always returns Unit.
        shareAccessDeviceCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; invoke passes Unit, so execution continues.
        kotlin.ResultKt.throwOnFailure(obj);
        ShareAccessSession.Data data = (ShareAccessSession.Data) this.L$0;
        ShareAccessSession.Keypad keypad = data.getKeypad();
        List list = this.$devices;
        // a keypad is among the accessories but the session has no keypad data yet
        boolean keypadMissing = false;
        // The list is scanned only when the session has no keypad. An empty list skips the scan
        // and leaves the flag false. The loop stops at the first accessory whose serial maps to
        // XLProduct.Keypad.
        if (keypad == null && (list == null || !list.isEmpty())) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (ProductComposables.toProduct(((AccessoryEntity) iterator.next()).getSerial()).equals(XLProduct.Keypad.INSTANCE)) {
                    keypadMissing = true;
                    break;
                }
            }
        }
        ShareAccessSession.FingerScanner fingerScanner = data.getFingerScanner();
        // a finger scanner is among the accessories but the session has no fingerprints for it yet
        boolean fingerScannerMissing = false;
        // A finger scanner with an empty fingerprint list counts as missing, just like a null one.
        // Example: for accessories [keypad, finger scanner], data with a keypad and a
        // fingerprint-free finger scanner gives keypadMissing false and fingerScannerMissing true,
        // so isLoading becomes true. Once a fingerprint is present, both are false and isLoading
        // becomes false.
        if ((fingerScanner == null || fingerScanner.getFingerprints().isEmpty()) && (list == null || !list.isEmpty())) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (ProductComposables.toProduct(((AccessoryEntity) iterator.next()).getSerial()).equals(XLProduct.FingerScanner.INSTANCE)) {
                    fingerScannerMissing = true;
                    break;
                }
            }
        }
        ((MutableState) this.$session.isLoading()).setValue(Boolean.valueOf(keypadMissing || fingerScannerMissing));
        return Unit.INSTANCE;
    }
}
