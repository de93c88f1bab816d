/*
 * Exposes the attached Device2 component's connection, device id, serial, product and model name
 * to subclasses. Every accessor goes through getComponent, which throws until the public component
 * field has been assigned. The product and the XLSerial behind getModelName are each computed
 * once, on first read, by lazies that the constructor builds around this instance.
 */
package app.connection2;

import app.accessory.sync2.AccessoryLock;
import app.accessory.sync2.Device2;
import app.accessory.sync2.LockSession;
import app.accessory.sync2.ObteLioDevice;
import app.compose.ActionRunner;
import app.lock.ui.ComponentLambda;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import com.bravenex.ralsarix.core.database.DeviceId;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;
import com.bravenex.xlock.LockConnection;
import com.bravenex.xlockprotocol.dto.XLProduct;
import com.bravenex.xlockprotocol.dto.XLSerial;

import kotlin.Lazy;

import kotlin.NoWhenBranchMatchedException;

/**
 * ComponentHost is an abstract base class that exposes the connection, device id,
 * serial and product data of the lock component attached to it.
 *
 */
public abstract class ComponentHost {
     public Device2 component;
     public final Lazy lazyDeviceInfo;
     public final Lazy lazyProduct;

     public ComponentHost() {
          // Both lazies capture this, but their initializers do not run until the first
          // getModelName or getProduct call, so nothing about the component is read during
          // construction.
          this.lazyDeviceInfo = LazyKt.lazy(new ComponentLambda(4, this));
          this.lazyProduct = LazyKt.lazy(new ActionRunner(29, this));
     }

     public final LockConnection getLockConnection() {
          // Returns whatever the component's getBatteryStatus yields, typed as a LockConnection,
          // and throws like every accessor if the component is unset.
          return this.getComponent().getBatteryStatus();
     }

     public Device2 getComponent() {
          Device2 component = this.component;
          // A null component means the host is used before the field is assigned; the message
          // carries the subclass's simple name, so it shows which host failed.
          if (component == null) {

               throw new RuntimeException("Component " + this.getClass().getSimpleName() + " is not initialized!");
          } else {
               return component;
          }
     }

     public final DeviceId getDeviceId() {
          Device2 component = this.getComponent();
          // The id is resolved by the component's concrete type, checked in the order LockSession,
          // AccessoryLock, ObteLioDevice; any other Device2 type throws
          // NoWhenBranchMatchedException.
          if (component instanceof LockSession) {
               return ((LockSession)component).getMotorState().device().getId();
          } else if (component instanceof AccessoryLock) {
               return ((AccessoryLock)component).getCapabilities().getAccessory().getId();
          } else if (component instanceof ObteLioDevice) {
               // Reads componentSet's value at call time and casts it to ObteLioEntity.
               return ((ObteLioEntity)((ObteLioDevice)component).getBridgeEntity().getEntityState().getValue()).getId();
          } else {
               throw new NoWhenBranchMatchedException();
          }
     }

     public void onReady() {
     }

     public final CoroutineScope getRemoteState() {
          return this.getComponent().getConnectionFlow();
     }

     public final String getSerial2() {
          return this.getComponent().getSerial();
     }

     public final XLProduct getProduct() {
          return (XLProduct)this.lazyProduct.getValue();
     }

     public final String getModelName() {
          // The model name is the serial string of the lazily computed XLSerial, not the
          // component's getSerial that getSerial2 returns.
          return ((XLSerial)this.lazyDeviceInfo.getValue()).getSerial();
     }
}
