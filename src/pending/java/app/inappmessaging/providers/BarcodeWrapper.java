// Library copy (stays out of the build): library pieces merged into one adapter (ML Kit barcode, Play services telemetry, Firebase In-App Messaging's providers).
package app.inappmessaging.providers;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import androidx.appcompat.widget.AppCompatTextView;

import api.ApiClient;

import barcode.BarcodeSource;

import binder.BinderProxy;

import calls.Lifecycle;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import loading.EmptyLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.ModelCache;
import loading.ResourceLoader;

import parcel.ParcelWriter;

import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import text.TextHelper;

// Shared adapter; what the wrapped object is depends on the constructor used.
public final class BarcodeWrapper implements BarcodeSource, LoaderFactory, Lifecycle {
  /**
   * Holds whatever the chosen constructor supplied. Each interface method casts it to the one type
   * it needs, so a method that does not match the wrapped object throws ClassCastException.
   */
  public final Object wrapped;

  public BarcodeWrapper(Object wrapped) {
    this.wrapped = wrapped;
  }

  public BarcodeWrapper() {
    wrapped = new ModelCache(500L);
  }

  public BarcodeWrapper(AppCompatTextView view) {
    wrapped = new TextHelper(view);
  }

  @Override
  public int getValueType() {
    // This and the other barcode accessors only work when wrapped is a zzyb.
    return ((zzyb) wrapped).Y;
  }

  @Override
  public Point[] getCornerPoints() {
    return ((zzyb) wrapped).X;
  }

  /**
   * Sends the wrapped TelemetryData to the telemetry service over Binder, then completes the task
   * with null. Both arguments and the wrapped object must have the cast types.
   */
  @Override
  public void accept(Object clientObject, Object resultObject) {
    try {
      ApiClient client = (TelemetryClient) clientObject;
      TaskSource taskSource = (TaskSource) resultObject;
      BinderProxy service = (TelemetryService) client.getService();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(service.descriptor);
      ParcelWriter.writeParcelable(parcel, (TelemetryData) wrapped);
      try {
        // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no reply parcel
        // is passed. The finally recycles the request parcel even when transact throws, and
        // setResult is then never reached.
        service.remote.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
      taskSource.setResult(null);
    } catch (Throwable thrown) {
      // Any failure, checked or not, leaves through rethrow unchanged. The throw keyword only
      // satisfies the compiler, since rethrow itself always throws.
      throw rethrow(thrown);
    }
  }

  @Override
  public Loader build(LoaderRegistry registry) {
    EmptyLoader loader = EmptyLoader.INSTANCE;
    Resources resources = (Resources) this.wrapped;
    return new ResourceLoader(resources, loader);
  }

  @Override
  public int getFormat() {
    return ((zzyb) wrapped).s;
  }

  @Override
  public String getRawValue() {
    return ((zzyb) wrapped).U;
  }

  @Override
  public Rect getBoundingBox() {
    // Takes the axis-aligned box around all corners. For corners (10,20), (30,5) and (25,40) the
    // loop gives Rect(10, 5, 30, 40).
    Point[] cornerPoints = ((zzyb) wrapped).X;
    if (cornerPoints == null) {
      return null;
    }

    // An empty array skips the loop and yields left and top of Integer.MAX_VALUE with right and
    // bottom of Integer.MIN_VALUE. A null point throws NullPointerException.
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    for (int i = 0; i < cornerPoints.length; i++) {
      Point point = cornerPoints[i];
      minX = Math.min(minX, point.x);
      maxX = Math.max(maxX, point.x);
      minY = Math.min(minY, point.y);
      maxY = Math.max(maxY, point.y);
    }
    return new Rect(minX, minY, maxX, maxY);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
