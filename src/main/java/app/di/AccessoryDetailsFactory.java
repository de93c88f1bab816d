/*
 * Builds an EntityObserver for one AccessoryEntity, pairing it with an AccessoryDao taken from the
 * component's accessoryDaoProvider on each call; createComponent reaches the same build under a
 * second name.
 */
package app.di;

import app.database.dao.AccessoryDao;
import app.device2.EntityObserver;
import javax.inject.Provider;

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

public final class AccessoryDetailsFactory {
    public final ComponentProvider component;

    public AccessoryDetailsFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    public final EntityObserver createAccessory(AccessoryEntity accessoryEntity) {
        // The provider is read on every call, so whether separate observers share one DAO instance
        // depends on how that provider is scoped.
        Provider provider = this.component.appComponent.accessoryDaoProvider;
        return new EntityObserver(accessoryEntity, (AccessoryDao) provider.get());
    }

    /** {@link #createAccessory} under the name the finger scanner's session calls it by. */
    public final EntityObserver createComponent(AccessoryEntity accessoryEntity) {
        return createAccessory(accessoryEntity);
    }
}
