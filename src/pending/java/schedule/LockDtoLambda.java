package schedule;

import app.lock.ui.LockScreenLambda;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import dd.z_2;

/**
 * Each received LockDto is handled by a fresh instance made in i.
 */
public final class LockDtoLambda extends jd.i implements rd.e_2 {
    public Object lockDto;
    public final ScheduleViewModel viewModel;

    public LockDtoLambda(ScheduleViewModel viewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        LockDtoLambda lambda = new LockDtoLambda(this.viewModel, continuation);
        lambda.lockDto = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The result of l is discarded and unit is always returned.
        z_2 unit = z_2.a;
        ((LockDtoLambda) i((hd.c_2) continuation, (LockDto) value)).l(unit);
        return unit;
    }

    /**
     * Never suspends. It switches the view model's screen to a LockScreenLambda for the received
     * LockDto.
     */
    @Override
    public final Object l(Object value) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        b9.r7_2.c(value);
        LockDto lockDto = (LockDto) this.lockDto;
        this.viewModel.setScreen(new LockScreenLambda(lockDto, 8));
        return z_2.a;
    }
}
