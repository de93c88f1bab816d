package app.accessory.ui;

import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import java.util.List;

/**
 * Collects list updates. Each received list becomes one dispatch on the view model.
 */
public final class ListCollector extends jd.i implements rd.e_2 {
    public Object list;

    public final AccessoryDetailsViewModel viewModel;

    public ListCollector(AccessoryDetailsViewModel viewModel, hd.c_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object object) {
        // A fresh instance per value keeps each collected list apart from the others.
        ListCollector listCollector = new ListCollector(this.viewModel, completion);
        listCollector.list = object;
        return listCollector;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // list must be a List or null, otherwise the cast throws.
        return ((ListCollector) i((hd.c_2) completion, (List) list)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the list is used.
        ResultUtils.throwIfFailure(result);
        List list = (List) this.list;
        ListUpdateFunction dispatch = new ListUpdateFunction(13, list);
        this.viewModel.dispatch(dispatch);
        return dd.z_2.a;
    }
}
