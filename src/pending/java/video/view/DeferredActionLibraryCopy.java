// Library copy (stays out of the build): the library runnables that R8 merged into video/view/DeferredAction, moved here
// unchanged: kind 1 = Play services measurement's (play-services-measurement-impl, obfuscated) default data collection
// setter ("Default data collection state already set to"), the default kind = a runnable of the same merged library
// class (marks its service adapter connected and restarts the retry task). DeferredAction keeps kind 0 (AspectRatioFrameLayout's
// deferred measure callback).
package video.view;

import app.fonts.CollectionUseCase;
import app.fonts.DeviceRepository;
import app.fonts.KeylessSettingAdapter;

import devices.ConnectionState;
import devices.DeviceGroupAdapter;
import devices.UnpairLockContinuation;

final class DeferredActionLibraryCopy implements Runnable {
    public final int kind;
    public final Object owner;
    public boolean scheduled;

    DeferredActionLibraryCopy(Object owner, boolean scheduled, int kind) {
        this.kind = kind;
        this.scheduled = scheduled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                CollectionUseCase owner = (CollectionUseCase) this.owner;
                DeviceRepository repository = (DeviceRepository) owner.repository;
                boolean isCollectionEnabled = repository.isCollectionEnabled();
                Boolean bool = repository.dataCollectionEnabled;
                // A null stored default counts as false. It is read before the overwrite below so
                // old and new values can be compared.
                boolean z = bool != null && repository.dataCollectionEnabled.booleanValue();
                boolean z2 = this.scheduled;
                repository.dataCollectionEnabled = z2;
                if (z == z2) {
                    KeylessSettingAdapter settings = repository.settings;
                    DeviceRepository.ensureSettings(settings);
                    settings.infoLogger.logValue("Default data collection state already set to", z2);
                }
                // Warns when the effective state did not move with the new default, or does not
                // match it.
                if (repository.isCollectionEnabled() == isCollectionEnabled
                        || repository.isCollectionEnabled() != (repository.dataCollectionEnabled != null && repository.dataCollectionEnabled.booleanValue())) {
                    KeylessSettingAdapter settings = repository.settings;
                    DeviceRepository.ensureSettings(settings);
                    settings.warningLogger.logValues("Default data collection is different than actual status", z2, isCollectionEnabled);
                }
                // finish runs on every path, whether or not a log line was written.
                owner.finish();
                return;
            default:
                ConnectionState connectionState = (ConnectionState) this.owner;
                boolean z3 = this.scheduled;
                DeviceGroupAdapter adapter = (DeviceGroupAdapter) connectionState.adapter;
                // Only a true flag marks the adapter connected and, with a positive retry count,
                // restarts the retry task with enabled cleared first.
                if (z3) {
                    adapter.connected = true;
                    if (adapter.retryCount > 0L) {
                        UnpairLockContinuation retry = adapter.retryTask;
                        retry.enabled = false;
                        retry.start();
                    }
                }
                // pending is cleared whatever the flag.
                adapter.pending = false;
                return;
        }
    }
}
