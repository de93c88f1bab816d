/*
 * Saved state for loginUseCase.loginWithTwoFactor. It carries the email, password, account,
 * account fields and one extra saved value across suspensions.
 */
package app.sync2;

import com.bravenex.ralsarix.core.dto.OnlineAccount;
import app.device.AccountFields;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockAccountSyncState extends ContinuationImpl {
    public Object savedValue;
    public AccountFields accountFields;
    public String email;
    public int label;
    public final LoginUseCase loginUseCase;
    public OnlineAccount account;
    public Object result;
    public String password;

    public LockAccountSyncState(LoginUseCase loginUseCase, ContinuationImpl completion) {
        super(completion);
        this.loginUseCase = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // The prior label is read first and then stored with its sign bit set, so the frame is
        // marked as resumed before loginWithTwoFactor runs again.
        this.label = i | Integer.MIN_VALUE;
        return this.loginUseCase.loginWithTwoFactor(null, null, null, this);
    }
}
