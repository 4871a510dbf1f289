/*
 * Builds a ServiceComponentImpl from the singleton component once a service has been set.
 * service(...) rejects null and returns the builder, so the usual sequence is service(s).build().
 */
package app.di.builder;

import android.app.Service;
import app.di.AppComponent2;
import app.di.ServiceComponentImpl;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's ServiceCBuilder: builds the component of one service. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent2 singletonComponent;
    public Service service;

    public ServiceCBuilder(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // An unset service fails here with IllegalStateException before any component is created.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponent);
    }
}
