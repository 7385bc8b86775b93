// Stand-in for Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager (hilt-android,
// served only as an AAR): builds a service's component from the application's component.
package dagger.hilt.android.internal.managers

import android.app.Service
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

class ServiceComponentManager(private val service: Service) : GeneratedComponentManager<Any> {
    interface ServiceComponentBuilderEntryPoint {
        fun serviceComponentBuilder(): ServiceComponentBuilder
    }

    interface ServiceComponentBuilder {
        fun service(service: Service): ServiceComponentBuilder

        fun build(): Any
    }

    private var component: Any? = null

    override fun generatedComponent(): Any =
        component ?: EntryPoints.get(service.application, ServiceComponentBuilderEntryPoint::class.java)
            .serviceComponentBuilder().service(service).build().also { component = it }
}
