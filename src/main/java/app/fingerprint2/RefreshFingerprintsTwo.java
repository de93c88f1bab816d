/*
 * Suspend lambda that handles fingerprint lists. Each list it receives becomes a
 * ListUpdateFunction with code 22, which is passed to FingerprintListViewModel.updateState. create
 * stores the list in a fresh instance, invoke runs that instance's body at once, and invokeSuspend
 * builds and submits the update. The One, Three and Four variants differ only in using codes 21,
 * 23 and 24.
 */
package app.fingerprint2;

import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel;

import java.util.List;

/**
 * Submits a list update built from the received fingerprint list.
 */
public final class RefreshFingerprintsTwo extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the list this instance will submit.
     */
    public Object list;
    public final FingerprintListViewModel viewModel;

    public RefreshFingerprintsTwo(FingerprintListViewModel fingerprintListViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = fingerprintListViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List fingerprints = (List) object;
        RefreshFingerprintsTwo refreshFingerprintsTwo = (RefreshFingerprintsTwo) this.create(fingerprints, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs synchronously and nothing in it suspends; Unit is returned whatever
        // invokeSuspend yields.
        refreshFingerprintsTwo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        RefreshFingerprintsTwo refreshFingerprintsTwo = new RefreshFingerprintsTwo(this.viewModel, continuation);
        refreshFingerprintsTwo.list = object;
        return refreshFingerprintsTwo;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        object = (List)this.list;
        this.viewModel.updateState(new ListUpdateFunction(22, (List)object));
        return kotlin.Unit.INSTANCE;
    }
}
