// Library copy (stays out of the build): Compose animation FloatExponentialDecaySpec (friction -4.2 times multiplier, velocity threshold floored at 1e-7), merged by R8.
package fling;

import animation.FlingCurve;
import app.unit.Density;

import math.FloatRounding;

import gestures.ActivityRetainedCImpl;
import gestures.ConnectAccessoryMutationCompanion;
import gestures.ParcelCreator;

/**
 * Decay curve with four configurations picked by kind: kind 0 decays by a fixed factor of 0.985
 * per millisecond, while kinds 1, 2 and 3 share one exponential formula built from startValue and
 * rate.
 */
public final class FlingDecay implements FlingCurve {
    /**
     * Every override branches on kind: only 0 uses the 0.985 branch, all other kinds take the
     * default.
     */
    public final int kind;
    public final float rate;
    public final float startValue;

    /**
     * Only 2 is special-cased, giving startValue 0.1 and rate -4.2; any other value, including 0,
     * gets startValue ln(0.985)*1000 ≈ -15.11 and rate 0.5.
     */
    public FlingDecay(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.startValue = Math.max(1e-07f, Math.abs(0.1f));
                this.rate = Math.max(0.0001f, 1.0f) * -4.2f;
                return;
            default:
                this.startValue = (float) Math.log(0.985f) * 1000.0f;
                this.rate = 0.5f;
                return;
        }
    }

    /**
     * startValue keeps the deceleration as passed; rate grows linearly with density, e.g. density
     * 2 gives about 103,780.
     */
    public FlingDecay(float val_deceleration, Density density) {
        this.kind = 1;
        this.startValue = val_deceleration;
        float pixelDensity = density.getDensity();
        float DECELERATION_RATE = ConnectAccessoryMutationCompanion.DECELERATION_RATE;
        // earth gravity in inches/s^2 * 160 dpi * density * friction coefficient
        this.rate = pixelDensity * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * startValue and rate are taken verbatim.
     */
    public FlingDecay(float first, float second, float startValue, float rate) {
        this.kind = 3;
        this.startValue = startValue;
        this.rate = rate;
    }

    @Override
    public long getDurationNanos(float initialVelocity) {
        switch (this.kind) {
            case 0:
                float absVelocity = Math.abs(initialVelocity);
                // Speeds below rate (0.5 via the int constructor) finish at once with duration 0.
                if (absVelocity < this.rate) {
                    return 0;
                }
                // With startValue -15.11 and rate 0.5, velocity 1000 gives ln(7.557/1000)/-15.11 ≈
                // 0.323 s, about 323,000,000 ns.
                return FloatRounding.roundToLong((double) (((float) Math.log(((-this.startValue) * this.rate) / absVelocity)) / this.startValue) * 1000000000);
            default:
                float absVelocity2 = Math.abs(initialVelocity);
                // Kind 2, velocity 1000: ln(0.1/1000)*1000/-4.2 ≈ 2192.9, truncated to 2192 ms,
                // then scaled to 2,192,000,000 ns.
                float v = ((float) Math.log(this.startValue / absVelocity2)) * 1000.0f;
                return ((long) (v / this.rate)) * 1000000;
        }
    }

    @Override
    public float getLimit() {
        // Speed threshold: rate for kind 0, startValue for the others (0.1 for kind 2).
        switch (this.kind) {
            case 0:
                return this.rate;
            default:
                return this.startValue;
        }
    }

    @Override
    public float getPosition(float playTimeNanos, float initialVelocity) {
        switch (this.kind) {
            case 0:
                // This is the value getValueAt approaches as 0.985^(1000t) falls to zero; velocity
                // 1000 adds about 66.2 to playTimeNanos.
                return playTimeNanos - (initialVelocity / this.startValue);
            default:
                float absVelocity = Math.abs(initialVelocity);
                float f = this.startValue;
                // At or below the threshold there is no movement, so the start value is returned.
                if (absVelocity <= f) {
                    return playTimeNanos;
                }
                double ln = Math.log(Math.abs(f / initialVelocity));
                float f2 = this.rate;
                double durationSeconds = (ln / ((double) f2)) * 1000;
                // Kind 2, velocity 1000: ln(0.0001)/-4.2*1000 ≈ 2192.9 ms, exp(-9.21) = 0.0001, so
                // the result is playTimeNanos + 238.1 - 0.024 ≈ playTimeNanos + 238.07.
                return (playTimeNanos - (initialVelocity / f2)) + ((initialVelocity / f2) * ((float) Math.exp((f2 * durationSeconds) / 1000.0f)));
        }
    }

    @Override
    public float getVelocityAt(float initialVelocity, long elapsedNanos) {
        switch (this.kind) {
            case 0:
                // After 0.1 s the factor is 0.985^100 ≈ 0.22, so velocity 1000 drops to about 220.
                return initialVelocity * (float) Math.pow(0.985f, ((float) (((double) elapsedNanos) / 1000000000L)) * 1000.0f);
            default:
                // Long division truncates to whole milliseconds first; kind 2 after 500 ms gives
                // exp(-2.1) ≈ 0.122 of the initial velocity.
                return initialVelocity * (float) Math.exp(elapsedNanos / 1000000L / 1000.0f * this.rate);
        }
    }

    @Override
    public float getValueAt(float playTimeNanos, float initialVelocity, long elapsedNanos) {
        switch (this.kind) {
            case 0:
                // At zero elapsed time the power is 1, so the result equals playTimeNanos; it then
                // tends toward getPosition's value.
                return ((((float) Math.pow(0.985f, ((float) (((double) elapsedNanos) / 1000000000.0d)) * 1000.0f)) - 1.0f) / this.startValue * initialVelocity) + playTimeNanos;
            default:
                long elapsedMillis = elapsedNanos / 1000000L;
                // Also truncated to whole milliseconds; at 0 ms the two velocity terms cancel and
                // the result is playTimeNanos.
                return (initialVelocity / this.rate) * ((float) Math.exp(this.rate * elapsedMillis / 1000.0f)) + (playTimeNanos - (initialVelocity / this.rate));
        }
    }

    /**
     * Combines logRatio with DECELERATION_RATE: the second value is
     * startValue*rate*exp(DR/(DR-1)*l) and the third exp(l/(DR-1))*1000 truncated to long, where l
     * is logRatio and DR is DECELERATION_RATE.
     */
    public ActivityRetainedCImpl computeFlingInfo(float initialVelocity) {
        double durationS = logRatio(initialVelocity);
        double decelMinusOne = ConnectAccessoryMutationCompanion.DECELERATION_RATE - 1.0d;
        double decayFactor = startValue * rate;
        double distanceFactor = ((double) ConnectAccessoryMutationCompanion.DECELERATION_RATE) / decelMinusOne;
        return new ActivityRetainedCImpl(initialVelocity, (float) (decayFactor * Math.exp(distanceFactor * durationS)), (long) (Math.exp(durationS / decelMinusOne) * 1000.0d));
    }

    /**
     * Natural log of 0.35 times |velocity| over startValue*rate; e.g. startValue 0.015, density 1
     * gives a product of about 778.35, so velocity 1000 yields ln(350/778.35) ≈ -0.80.
     */
    public double logRatio(float initialVelocity) {
        float[] coefficients = ParcelCreator.COEFFICIENTS;
        return Math.log(((double) (Math.abs(initialVelocity) * 0.35f)) / (startValue * rate));
    }

}
