package app.di;

/**
 * Keeps only the singleton component and holds no other state.
 */
public final class ServiceComponentImpl implements app.di.component.ComponentMarker, app.service.ServiceEntryPoint {
  public final  AppComponent2 singletonComponent;

  public ServiceComponentImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
