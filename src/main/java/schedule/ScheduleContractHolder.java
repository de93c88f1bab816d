/*
 * Keeps a ViewModel that must implement ScheduleContract; getContract casts it and throws
 * NullPointerException while contract is still unset.
 */
package schedule;

import androidx.lifecycle.ViewModel;

public final class ScheduleContractHolder {

    public ViewModel contract;

    public final ScheduleContract getContract() {
        ViewModel contract = this.contract;
        if (contract != null) {
            // A ViewModel that does not implement ScheduleContract fails here with
            // ClassCastException.
            return (ScheduleContract) contract;
        }
        throw new NullPointerException("Schedule fragment contract is null! First set contract via ScheduleFragmentContractHolder");
    }
}
