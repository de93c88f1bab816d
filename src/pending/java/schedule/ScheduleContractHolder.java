package schedule;

import androidx.lifecycle.b0_2;

public final class ScheduleContractHolder {

    public b0_2 contract;

    /**
     * Throws if contract is unset. The stored object must implement ScheduleContract or the cast
     * fails.
     */
    public final ScheduleContract getContract() {
        b0_2 contract = this.contract;
        if (contract != null) {
            return (ScheduleContract) contract;
        }
        throw new NullPointerException("Schedule fragment contract is null! First set contract via ScheduleFragmentContractHolder");
    }
}
