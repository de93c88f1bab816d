package app.lock.control;

import app.ui3.r7_2;

import com.bravenex.ralsarix.core.dto.lock.CylinderDto;

import dd.z_2;

public final class CylinderUpdateLambda extends jd.i implements rd.e_2 {
    public Object dto;
    public final LockViewModel viewModel;

    public CylinderUpdateLambda(LockViewModel lockViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.viewModel = lockViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        // Each run gets a fresh instance holding its own value, so separate calls never overwrite
        // each other's dto.
        CylinderUpdateLambda cylinderUpdateLambda = new CylinderUpdateLambda(this.viewModel, continuation);
        cylinderUpdateLambda.dto = value;
        return cylinderUpdateLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The instance is built and its body run at once; the unit value is always returned.
        CylinderUpdateLambda cylinderUpdateLambda = (CylinderUpdateLambda) i((hd.c_2) continuation, (CylinderDto) value);
        z_2 unit = z_2.a;
        cylinderUpdateLambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(result);
        // The body never suspends. It always finishes in one step by pushing the received cylinder
        // into the view model state.
        this.viewModel.updateState(new CylinderDtoLambda((CylinderDto) this.dto, 0));
        return z_2.a;
    }
}
