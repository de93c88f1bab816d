package app.accessory.ui;

import app.ui3.ResultUtils;
import app.dispatch.DispatchFunction;

import com.bravenex.ralsarix.core.dto.accessory.Accessory;

/**
 * Collects accessory updates. Each received value becomes one dispatch on the view model.
 */
public final class AccessoryCollector extends jd.i implements rd.e_2 {
    public Object accessory;
    public final AccessoryDetailsViewModel viewModel;

    public AccessoryCollector(AccessoryDetailsViewModel viewModel, hd.c_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object object) {
        // A fresh instance per value keeps each collected accessory apart from the others.
        AccessoryCollector collector = new AccessoryCollector(this.viewModel, completion);
        collector.accessory = object;
        return collector;
    }

    @Override
    public final Object invoke(Object accessory, Object completion) {
        // accessory must be an Accessory or null, otherwise the cast throws.
        return ((AccessoryCollector) i((hd.c_2) completion, (Accessory) accessory)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the accessory is used.
        ResultUtils.throwIfFailure(result);
        Accessory accessory = (Accessory) this.accessory;
        DispatchFunction dispatch = new DispatchFunction(2, accessory);
        this.viewModel.dispatch(dispatch);
        return dd.z_2.a;
    }
}
