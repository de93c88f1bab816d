package app.accessory.ui;

import app.lock.ui.LockDispatchFunction;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

/**
 * Collects lock updates. Each received LockDto becomes one dispatch on the view model.
 */
public final class LockCollector extends jd.i implements rd.e_2 {
    public Object dto;

    public final AccessoryDetailsViewModel viewModel;

    public LockCollector(AccessoryDetailsViewModel viewModel, hd.c_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object object) {
        // A fresh instance per value keeps each collected item apart from the others.
        LockCollector lockCollector = new LockCollector(this.viewModel, completion);
        lockCollector.dto = object;
        return lockCollector;
    }

    @Override
    public final Object invoke(Object dto, Object completion) {
        // dto must be a LockDto or null, otherwise the cast throws.
        return ((LockCollector) i((hd.c_2) completion, (LockDto) dto)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the dto is used.
        ResultUtils.throwIfFailure(result);
        LockDto lockDto = (LockDto) this.dto;
        LockDispatchFunction dispatch = new LockDispatchFunction(lockDto, 2);
        this.viewModel.dispatch(dispatch);
        return dd.z_2.a;
    }
}
