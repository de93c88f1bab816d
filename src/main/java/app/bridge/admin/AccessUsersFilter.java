/*
 * Coroutine block that turns a list of AccessUserEntity records into the BasicAccessUser list held
 * by the AddBridgeAdminViewModel state. invoke creates a fresh instance holding the list in users
 * and runs invokeSuspend. That method filters the list in two passes, maps what is left and stores
 * the result through setState on a copy of the current ConfigureLockBlock.
 */
package app.bridge.admin;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.viewmodel.StateViewModel;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.database.entity.AccessUserEntity;
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser;

import java.util.ArrayList;
import java.util.List;

public final class AccessUsersFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddBridgeAdminViewModel stateHolder;
    public Object users;

    public AccessUsersFilter(AddBridgeAdminViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object p1, Continuation p0) {
        AccessUsersFilter filter = new AccessUsersFilter(this.stateHolder, p0);
        filter.users = p1;
        return filter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List p02 = (List) p0;
        return ((AccessUsersFilter) create(p02, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List allUsers = (List) this.users;
        StateViewModel stateViewModel = this.stateHolder;
        ConfigureLockBlock state = (ConfigureLockBlock) stateViewModel.liveState.getValue();
        // Only users that are not accessory-only and have an e-mail address are offered.
        ArrayList activeUsers = new ArrayList();
        // Each pass keeps input order. For entities A (accessory-only), B (no e-mail) and C (with
        // e-mail), only C reaches basicUsers.
        for (Object item : allUsers) {
            if (!((AccessUserEntity) item).isAccessoryOnly()) {
                activeUsers.add(item);
            }
        }
        ArrayList usersWithEmail = new ArrayList();
        for (Object item : activeUsers) {
            if (((AccessUserEntity) item).getEmail() != null) {
                usersWithEmail.add(item);
            }
        }
        // usersWithEmail is an ArrayList, so the capacity is its exact size and the list never
        // grows while it is filled.
        ArrayList basicUsers = new ArrayList(CollectionsKt.collectionSizeOrDefault(usersWithEmail, 10));
        for (Object item : usersWithEmail) {
            AccessUserEntity entity = (AccessUserEntity) item;
            basicUsers.add(new BasicAccessUser(entity.getId(), entity.getFirstName(), entity.getLastName(), entity.getEmail()));
        }
        // Only the third copy argument changes, the slot that AppSettingsUpdate fills from
        // getExistingAccessUsers. Bridge, password and myId stay as they were.
        stateViewModel.setState(state.copy(state.getBridge(), state.getPassword(), basicUsers, state.getMyId()));
        return Unit.INSTANCE;
    }
}
