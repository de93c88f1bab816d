package app.di

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The application context that the component's module was built with (the bindings read it as
 * component.module.context; Hilt's module keeps the field itself private).
 */
val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/** The same application context, under the name the view-model component reads it by. */
val ApplicationContextModule.applicationContext: Context
    get() = context
