/*
 * Activity-retained Hilt component, whatever its class name says: it holds the application-wide
 * component, hands out activity component builders and keeps one retained-lifecycle object for its
 * whole life. The first getActivityRetainedLifecycle call creates that object through
 * ProviderFactory, and later calls return the same instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  public final  SingletonComponentImpl self = this;

  public final  AppComponent2 singletonComponent;

  public final Provider viewModelFactoryProvider;

  public SingletonComponentImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Despite the field name, this provider yields the retained lifecycle; DoubleCheck caches the
    // first result so every later get returns it.
    this.viewModelFactoryProvider = DoubleCheck.provider(new ProviderFactory());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Passing this matches AppComponent's constructor, which takes a SingletonComponentImpl as its
    // retained parent.
    return new app.di.builder.ActivityCBuilder(this.singletonComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because ProviderFactory always returns a RetainedLifecycleImpl.
    return (ActivityRetainedLifecycle) this.viewModelFactoryProvider.get();
  }
}
