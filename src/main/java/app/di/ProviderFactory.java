package app.di;

public final class ProviderFactory implements app.di.support.InstanceProvider {
  /**
   * Returns a new RetainedState on each call and keeps no instance itself.
   */
  @Override
  public final Object get() {
    return new app.di.viewmodel.RetainedState();
  }
}
