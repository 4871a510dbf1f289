/*
 * Service-level Hilt component built from the application-wide component; its one injection method
 * fills the Firebase messaging service's notification repository from that component.
 */
package app.di;

public final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent, app.service.ServiceEntryPoint {
  public final  AppComponent2 singletonComponent;

  public ServiceComponentImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectJamFirebaseService(td.lanretec.jampharma.data.fcm.JamFirebaseService jamFirebaseService) {
    // The field is assigned directly from another package, so it must stay public, and the service
    // can use it only after this method has run.
    jamFirebaseService.notificationRepository = (app.data.repository.NotificationRepository) this.singletonComponent.notificationRepository.get();
  }
}
