/*
 * Creates a new Hilt retained-lifecycle object on each get call.
 */
package app.di;

public final class ProviderFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
