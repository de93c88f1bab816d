/*
 * Runs once per map handed to invoke. It builds a fresh instance holding that map, and
 * invokeSuspend turns each entry into a LanlaVelCodeUser. It then reads the view model's live
 * LanlaVelState3, splits the users by whether their userIdOnLock equals the lock's XL user id, and
 * writes back a copy with setState.
 */
package app.lanlavel.setup;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.database.model.AccessUserWithLockCrossRef;
import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef;
import com.bravenex.ralsarix.dto.LanlaVelCodeUser;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Maps the access users and their optional pin mappings into code users and
 * updates the view model state with the lock's own user and all other users.
 */
public final class LanlaVelCodeUserMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The input map, set by create and cast in invokeSuspend.
     */
    public Object value;
    public final LanlaVelCodesViewModel viewModel;

    public LanlaVelCodeUserMapper(LanlaVelCodesViewModel lanlaVelCodesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanlaVelCodesViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // A new instance for each input, so value is never shared between runs.
        LanlaVelCodeUserMapper lanlaVelCodeUserMapper = new LanlaVelCodeUserMapper(viewModel, continuation);
        lanlaVelCodeUserMapper.value = input;
        return lanlaVelCodeUserMapper;
    }

    @Override // jd.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result is a failure. invoke always passes Unit, which goes
        // through.
        ResultUtils.throwIfFailure(result);
        // Keys are access-user rows, and values are their pin mappings.
        Map<?, ?> data = (Map<?, ?>) value;

        // map input data to the output list
        ArrayList<LanlaVelCodeUser> codeUserList = new ArrayList<>(data.size());
        for (Map.Entry<?, ?> dataRow : data.entrySet()) {
            AccessUserWithLockCrossRef accessUserEntry = (AccessUserWithLockCrossRef)dataRow.getKey();
            // The value may be null when the user has no pin mapping, and then the pin of the code
            // user is null.
            LanlaVelPinMappingEntity pinMapping = (LanlaVelPinMappingEntity)dataRow.getValue();
            LockAccessUserCrossRef crossRef = accessUserEntry.getCrossRef();
            LanlaVelCodeUser codeUser = new LanlaVelCodeUser(
                    crossRef.getAccessUserId(),
                    crossRef.getLockId(),
                    crossRef.getUserIdOnLock(),
                    accessUserEntry.getAccessUserEntity().isAccessoryOnly(),
                    crossRef.getLevel(),
                    accessUserEntry.getAccessUserEntity().getDisplayName(),
                    pinMapping != null ? pinMapping.getPin() : null
            );
            codeUserList.add(codeUser);
        }

        // write out the state
        StateViewModel stateViewModel = this.viewModel;

        // Snapshot used only for lockDto and loading in the final copy.
        LanlaVelState3 state = (LanlaVelState3)stateViewModel.liveState.getValue();

        // keep every user except the lock's own user
        ArrayList<LanlaVelCodeUser> lanlaVelCodeUsers = new ArrayList<>();

        MutableStateFlow liveState = stateViewModel.liveState;
        for (LanlaVelCodeUser codeUser : codeUserList) {
            // The lock's own id is read again from liveState on each pass, not taken from the
            // snapshot.
            if (codeUser.getUserIdOnLock() != ((LanlaVelState3)liveState
                    .getValue())
                    .getLockDto()
                    .getXlUser()
                    .getId())
            {
                lanlaVelCodeUsers.add(codeUser);
            }
        }

        // find the lock's own user, if present
        Object currentUser = null;
        // Only the first match is kept. If several users share the lock's id, the rest are
        // dropped, because the first loop excluded all of them. Example: ids 1, 2, 3 with XL user
        // id 2 give currentUser 2 and list [1, 3]. If none match, currentUser stays null.
        for (LanlaVelCodeUser codeUser : codeUserList)
        {
            if (codeUser.getUserIdOnLock() == ((LanlaVelState3)liveState
                    .getValue())
                    .getLockDto()
                    .getXlUser()
                    .getId())
            {
                currentUser = codeUser;
                break;
            }
        }

        // The copy replaces currentUser and codeUsers and keeps lockDto and loading from the
        // snapshot.
        LanlaVelState3 editedState = state.copy(state.getLockDto(), (LanlaVelCodeUser)currentUser, lanlaVelCodeUsers, state.getLoading());
        stateViewModel.setState(editedState);

        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object input, Object completion) {
        // Casts input to Map first, so a wrong type throws before any state is read. The new
        // instance is then run at once.
        return ((LanlaVelCodeUserMapper)create((Map)input, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
