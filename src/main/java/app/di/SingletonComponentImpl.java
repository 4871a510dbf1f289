package app.di;

public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e, app.di.component.ComponentMarker {
  public final  SingletonComponentImpl self = this;

  public final  AppComponent2 singletonComponent;

  public final app.di.support.InstanceProvider viewModelFactoryProvider;

  public SingletonComponentImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Created once, in the constructor, and wrapped before storing; the final field means it is
    // never replaced.
    this.viewModelFactoryProvider = app.di.support.ProviderWrapper.wrap(new ProviderFactory());
  }
}
