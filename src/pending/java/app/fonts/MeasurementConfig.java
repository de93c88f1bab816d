// Library copy (stays out of the build): play-services-measurement internals (README: app/fonts/Measurement*).
package app.fonts;

import android.content.Context;
import android.os.BaseBundle;

import app.common.TaskSource;

import com.google.android.gms.internal.measurement.zzdh;

/**
 * Builds measurement settings from a Context and an optional zzdh; with a null zzdh only the
 * context and sessionId are set and the rest keep their defaults, dataCollectionEnabled being
 * true.
 */
public final class MeasurementConfig {
   public boolean dataCollectionEnabled = true;
   public final Context appContext;
   public final Long sessionId;
   public zzdh config;
   public String appId;
   public String appInstanceId;
   public String appVersionName;
   public long configTimestamp;
   public String appBuildId;
   public Boolean dataCollectionOverride;

   public MeasurementConfig(Context context, zzdh sourceConfig, Long sessionId) {
      TaskSource.checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      TaskSource.checkNotNull(applicationContext);
      // The application context is stored, not the one passed in.
      this.appContext = applicationContext;
      this.sessionId = sessionId;
      if (sourceConfig != null) {
         this.config = sourceConfig;
         this.appId = sourceConfig.Y;
         this.appInstanceId = sourceConfig.X;
         this.appVersionName = sourceConfig.W;
         this.dataCollectionEnabled = sourceConfig.V;
         this.configTimestamp = sourceConfig.U;
         this.appBuildId = sourceConfig.a0;
         BaseBundle bundle = sourceConfig.Z;
         if (bundle != null) {
            // Set only when the bundle exists; getBoolean returns true when the key is absent, so
            // a bundle without it gives TRUE while a null bundle leaves null.
            this.dataCollectionOverride = bundle.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }
   }
}
