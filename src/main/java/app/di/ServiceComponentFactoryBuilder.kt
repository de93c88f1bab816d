package app.di

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/**
 * Builds the service component (ServiceComponentFactory) of the application component, as Hilt's
 * ServiceComponentManager asks for it: the service must be set before build().
 */
class ServiceComponentFactoryBuilder(private val component: AppComponent) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }

    override fun build(): ServiceComponent {
        checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
        return ServiceComponentFactory(component)
    }
}
