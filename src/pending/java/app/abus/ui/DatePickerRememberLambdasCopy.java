// Library copy (stays out of the build): material3 DatePicker lambdas: DateInputTextField's error-text
// rememberSaveable init (CalendarModel.parse + DateInputValidator.validate, mode 2) and rememberDatePickerState's
// DatePickerStateImpl init (default); split out of PermissionRequestAction, merged by R8.
package app.abus.ui;

import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.X_2;

import java.util.Locale;

import app.ralsarix.ui.a1_2;
import app.ralsarix.ui.l2_2;
import app.ralsarix.ui.m0_2;

import app.input2.D_2;
import app.input2.E_2;
import app.input2.I_2;

/**
 * Holds five untyped slots and a mode, and invoke picks its branch by mode. Every mode other than
 * 2 takes the default branch, so the slot contents must match that branch's casts or invoke throws
 * ClassCastException.
 */
public final class DatePickerRememberLambdasCopy implements rd.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int mode;

    /**
     * The caller chooses the mode and must fill each slot with a value of the type that the chosen
     * branch casts it to.
     */
    public DatePickerRememberLambdasCopy(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Always sets mode 2. The state goes into fourth and the locale into fifth, which are the
     * slots the mode-2 branch reads them from.
     */
    public DatePickerRememberLambdasCopy(m0_2 flagItemH, E_2 deviceFragmentHolder,
                                   I_2 productIconInfo, Locale locale,
                                   X_2 mutableState) {
        this.mode = 2;
        this.first = flagItemH;
        this.second = deviceFragmentHolder;
        this.third = productIconInfo;
        this.fifth = locale;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2:{
                String formatted;
                final V0_2 mutableStateOf = (X_2) this.fourth;
                // An empty text skips parsing and yields an empty string. Otherwise the text is
                // read from the state a second time and passed, with productIconInfo.c and the
                // locale, to deviceFragmentHolder.c, and that result then goes to flagItemH.a.
                if (((v1.z_2) mutableStateOf.getValue()).a.U_3.length() > 0){
                    m0_2 flagItemH = (m0_2) this.first;
                    E_2 deviceFragmentHolder = (E_2) this.second;
                    I_2 productIconInfo = (I_2) this.third;
                    Locale locale = (Locale) this.fifth;
                    D_2 deviceGroupInfo = deviceFragmentHolder.c(
                            ((v1.z_2) mutableStateOf.getValue()).a.U_3,
                            productIconInfo.c, locale);
                    formatted = flagItemH.a(deviceGroupInfo, locale);
                } else {
                    formatted = "";
                }
                return androidx.compose.runtime.c_2.z(formatted);
            }
            default: {
                // Both Longs may be null. The fourth argument is the constant 0, not a slot.
                Long firstValue = (Long) this.first;
                Long secondValue = (Long) this.second;
                return new a1_2(firstValue, secondValue, (wd.d_2) this.third,
                        0, (l2_2) this.fourth, (Locale) this.fifth);
            }
        }
    }
}
