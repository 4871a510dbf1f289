/*
 * Holds the application-wide object graph for Hilt. The constructor wraps one ServiceProvider per
 * binding index in DoubleCheck, and each field is the only route to that binding. On a field's
 * first get(), ServiceProvider switches on the index, builds the object and pulls its dependencies
 * back through the other fields, so each binding is made lazily and at most once per component.
 * injectJamApp fills the application object from three of these fields, and the two builder
 * methods pass this component to new builders.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import td.lanretec.jampharma.JamApp;

public final class AppComponent2 implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, AppEntryPoint {
    /**
     * Field names do not always match what they yield; the index given in the constructor decides.
     * For example, caisseManager (index 0) yields a SyncManager, preferenceStore (6) yields
     * UserPrefs and orderProcessor (16) yields a PushTokenRegistrar.
     */
    public final Provider apiService;
    public final Provider authInterceptor;
    public final Provider authRepository;
    public final Provider cacheRepository;
    public final Provider caisseManager;
    public final ApplicationContextModule contextModule;
    public final Provider jamDatabase;
    public final Provider localPreferences;
    public final Provider localStore;
    public final Provider maintenanceInterceptor;
    public final Provider moshi;
    public final Provider notificationRepository;
    public final Provider okHttpClient;
    public final Provider orderProcessor;
    public final Provider orderRepository;
    public final Provider ordonnanceRepository;
    public final Provider pharmacyRepository;
    public final Provider preferenceStore;
    public final Provider remoteDataSource;
    public final Provider reservationRepository;
    public final Provider retrofit;
    public final AppComponent2 self = this;
    public final Provider salesDatabase;
    public final Provider salesRepository;
    public final Provider settingsStore;
    public final Provider unauthorizedInterceptor;

    /**
     * DoubleCheck.provider only wraps, so nothing is built here and the assignment order does not
     * set creation order. Every field must still be assigned before the first get(), because
     * ServiceProvider reads these fields when get() runs.
     */
    public AppComponent2(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // Each index must select the case in ServiceProvider that builds the type readers cast
        // this field to. Swapping two numbers still compiles and fails with ClassCastException at
        // a later get(). For example, giving localPreferences index 6 would hand injectJamApp a
        // UserPrefs where it casts to ThemePrefs.
        this.preferenceStore = DoubleCheck.provider(new ServiceProvider(this, 6, 0));
        this.authInterceptor = DoubleCheck.provider(new ServiceProvider(this, 5, 0));
        this.unauthorizedInterceptor = DoubleCheck.provider(new ServiceProvider(this, 7, 0));
        this.maintenanceInterceptor = DoubleCheck.provider(new ServiceProvider(this, 8, 0));
        this.okHttpClient = DoubleCheck.provider(new ServiceProvider(this, 4, 0));
        this.moshi = DoubleCheck.provider(new ServiceProvider(this, 9, 0));
        this.retrofit = DoubleCheck.provider(new ServiceProvider(this, 3, 0));
        this.apiService = DoubleCheck.provider(new ServiceProvider(this, 2, 0));
        this.jamDatabase = DoubleCheck.provider(new ServiceProvider(this, 11, 0));
        this.cacheRepository = DoubleCheck.provider(new ServiceProvider(this, 10, 0));
        this.salesDatabase = DoubleCheck.provider(new ServiceProvider(this, 12, 0));
        this.settingsStore = DoubleCheck.provider(new ServiceProvider(this, 13, 0));
        this.salesRepository = DoubleCheck.provider(new ServiceProvider(this, 1, 0));
        this.caisseManager = DoubleCheck.provider(new ServiceProvider(this, 0, 0));
        this.remoteDataSource = DoubleCheck.provider(new ServiceProvider(this, 14, 0));
        this.localStore = DoubleCheck.provider(new ServiceProvider(this, 15, 0));
        this.orderRepository = DoubleCheck.provider(new ServiceProvider(this, 17, 0));
        this.orderProcessor = DoubleCheck.provider(new ServiceProvider(this, 16, 0));
        this.reservationRepository = DoubleCheck.provider(new ServiceProvider(this, 18, 0));
        this.authRepository = DoubleCheck.provider(new ServiceProvider(this, 19, 0));
        this.localPreferences = DoubleCheck.provider(new ServiceProvider(this, 20, 0));
        this.pharmacyRepository = DoubleCheck.provider(new ServiceProvider(this, 21, 0));
        this.notificationRepository = DoubleCheck.provider(new ServiceProvider(this, 22, 0));
        this.ordonnanceRepository = DoubleCheck.provider(new ServiceProvider(this, 23, 0));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public void injectJamApp(JamApp jamApp) {
        jamApp.themePrefs = (app.prefs.ThemePrefs) this.localPreferences.get();
        jamApp.syncManager = (app.sync.SyncManager) this.caisseManager.get();
        jamApp.userPrefs = (app.prefs.UserPrefs) this.preferenceStore.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new app.di.builder.ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new app.di.builder.ServiceCBuilder(this);
    }
}
