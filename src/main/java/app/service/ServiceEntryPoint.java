package app.service;

import td.lanretec.jampharma.data.fcm.JamFirebaseService;

/** Hilt's JamFirebaseService_GeneratedInjector: the service component fills the service's fields. */
public interface ServiceEntryPoint {
    void injectJamFirebaseService(JamFirebaseService jamFirebaseService);
}
