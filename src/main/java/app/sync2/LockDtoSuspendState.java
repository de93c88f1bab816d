/*
 * On resume, records the delivered result, sets the label's sign bit and calls
 * shareAccessUseCase.openShareAccessSettings again with null inputs and this frame. Its value
 * comes back without boxing, so the suspension marker and finished values alike go straight to the
 * caller.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for ShareAccessUseCase.openShareAccessSettings. The index, name, lockId and lockDto fields are
 * kept across suspension.
 */
public final class LockDtoSuspendState extends ContinuationImpl {
    public int index;
    public String name;
    public int label;
    public LockId lockId;
    public final ShareAccessUseCase shareAccessUseCase;
    public Object result;
    public LockDto lockDto;

    public LockDtoSuspendState(ShareAccessUseCase shareAccessUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.shareAccessUseCase = shareAccessUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return shareAccessUseCase.openShareAccessSettings(null, null, this);
    }
}
