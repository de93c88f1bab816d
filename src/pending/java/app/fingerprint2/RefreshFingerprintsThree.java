package app.fingerprint2;

import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel;

import java.util.List;

/**
 * Submits a list update built from the received fingerprint list.
 */
public final class RefreshFingerprintsThree extends jd.i implements rd.e_2 {
    /**
     * Set by i on a fresh instance; l reads the list from here, not from its argument.
     */
    public Object list;
    public final FingerprintListViewModel viewModel;

    public RefreshFingerprintsThree(FingerprintListViewModel fingerprintListViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.viewModel = fingerprintListViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List fingerprints = (List) object;
        // Runs the body at once with unit and always returns unit.
        RefreshFingerprintsThree refreshFingerprintsThree = (RefreshFingerprintsThree) this.i((hd.c_2) object2, fingerprints);
        dd.z_2 unit = dd.z_2.a;
        refreshFingerprintsThree.l(unit);
        return unit;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object object) {
        RefreshFingerprintsThree refreshFingerprintsThree = new RefreshFingerprintsThree(this.viewModel, continuation);
        refreshFingerprintsThree.list = object;
        return refreshFingerprintsThree;
    }

    @Override
    public final Object l(Object object) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // The argument is only checked for failure; the list itself is taken from the field.
        ResultUtils.throwIfFailure(object);
        object = (List)this.list;
        // 23 is the only value that differs from the sibling RefreshFingerprints classes.
        this.viewModel.submit(new ListUpdateFunction(23, (List)object));
        return dd.z_2.a;
    }
}
