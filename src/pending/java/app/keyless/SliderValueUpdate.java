package app.keyless;

import app.dispatch.DispatchFunction;

import app.ui3.r7_2;

/**
 * Coroutine body run for each slider value. It feeds the debouncer, then dispatches a follow-up to
 * the view model.
 */
public final class SliderValueUpdate extends jd.i implements rd.e_2 {
    public float value;
    public final KeylessViewModel owner;

    public SliderValueUpdate(KeylessViewModel keylessViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = keylessViewModel;
    }

    @Override
    public final hd.c_2 i(final hd.c_2 continuation, Object obj) {
        SliderValueUpdate sliderValueUpdate = new SliderValueUpdate(this.owner, continuation);
        // The value is unboxed here, so a non-Number argument fails with ClassCastException.
        sliderValueUpdate.value = ((Number)obj).floatValue();
        return sliderValueUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        SliderValueUpdate sliderValueUpdate = (SliderValueUpdate) this.i((hd.c_2) obj2, floatValue);
        dd.z_2 unit = dd.z_2.a;
        sliderValueUpdate.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(o);
        final float value = this.value;
        final KeylessViewModel viewModel = this.owner;
        // The value reaches the debouncer before the dispatch is issued, and this order should be
        // kept.
        viewModel.debouncer.push(value);
        viewModel.dispatch(new DispatchFunction(24, viewModel));
        return dd.z_2.a;
    }
}
