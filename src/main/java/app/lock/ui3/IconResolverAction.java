/*
 * Reads a SliderState captured at construction and, depending on $r8$classId, either snaps its
 * value to a step and writes it back, returns the snapped value, or returns one of three integer
 * constants chosen by the current value.
 */
package app.lock.ui3;

public final class IconResolverAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final SliderState f$0;

    public IconResolverAction(SliderState sliderState, int i) {
        this.$r8$classId = i;
        this.f$0 = sliderState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        SliderState sliderState = this.f$0;
        switch (i) {
            case 0:
                float currentValue = sliderState.getCurrentValue();
                int i10 = sliderState.getSteps();
                // Rounds to the nearest multiple of steps: a value of 37 with steps 5 gives
                // round(7.4) = 7, then 35. With steps 0 the quotient is infinite or NaN, and the
                // product is 0.
                sliderState.getValueState().setIntValue(Math.round(currentValue / i10) * i10);
                return kotlin.Unit.INSTANCE;
            case 1:
                float currentValue2 = sliderState.getCurrentValue();
                int i11 = sliderState.getSteps();
                return Float.valueOf(Math.round(currentValue2 / i11) * i11);
            case 2:
                // A value above 90 gives 2131231591, otherwise 2131231593; this branch and the
                // default never test for 0.
                return Integer.valueOf(sliderState.getCurrentValue() > ((float) 90) ? 2131231591 : 2131231593);
            case 3:
                // Cases 3 and 4 test for zero first: 0 gives 2131231592, 95 gives 2131231591 and
                // 50 gives 2131231593.
                return Integer.valueOf(sliderState.getCurrentValue() == ((float) 0) ? 2131231592 : sliderState.getCurrentValue() > ((float) 90) ? 2131231591 : 2131231593);
            case 4:
                return Integer.valueOf(sliderState.getCurrentValue() == ((float) 0) ? 2131231592 : sliderState.getCurrentValue() > ((float) 90) ? 2131231591 : 2131231593);
            default:
                return Integer.valueOf(sliderState.getCurrentValue() > ((float) 90) ? 2131231591 : 2131231593);
        }
    }
}
