package app.settings;

import app.ui3.r7_2;

import com.bravenex.ralsarix.core.dto.AppSettings;

import dd.z_2;

public final class SettingsSuspendLambda extends jd.i implements rd.e_2 {

    public Object settings;

    public final rd.c_2 block;

    public SettingsSuspendLambda(hd.c_2 continuation, rd.c_2 function1) {
        super(2, continuation);
        this.block = function1;
    }

    @Override // jd.i
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        // Each call builds a fresh instance holding obj, leaving this one's settings untouched.
        SettingsSuspendLambda settingsSuspendLambda = new SettingsSuspendLambda(continuation, this.block);
        settingsSuspendLambda.settings = obj;
        return settingsSuspendLambda;
    }

    @Override // rd.e_2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws unless obj is an AppSettings.
        AppSettings appSettings = (AppSettings) obj;
        return ((SettingsSuspendLambda) i((hd.c_2) obj2, appSettings)).l(z_2.a);
    }

    @Override // jd.i
    public final Object l(Object obj) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        AppSettings appSettings = (AppSettings) this.settings;
        // r7_2.c(obj) runs first; block's result is then returned unchanged.
        return this.block.invoke(appSettings);
    }
}
