package app.di;

import td.lanretec.jampharma.JamApp;

/** Hilt's JamApp_GeneratedInjector: the singleton component injects the Application. */
public interface AppEntryPoint {
    void injectJamApp(JamApp jamApp);
}
