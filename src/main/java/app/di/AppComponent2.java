package app.di;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.i;

/**
 * Holds one provider field per kind-0 index, all set in the constructor and never reassigned.
 */
public final class AppComponent2 implements c3.a_2, d_2, i, g3.a_2, AppEntryPoint {
    public final h3.c_2 apiService;
    public final h3.c_2 authInterceptor;
    public final h3.c_2 authRepository;
    public final h3.c_2 cacheRepository;
    public final h3.c_2 caisseManager;
    public final A1.b_2 contextModule;
    public final h3.c_2 jamDatabase;
    public final h3.c_2 localPreferences;
    public final h3.c_2 localStore;
    public final h3.c_2 maintenanceInterceptor;
    public final h3.c_2 moshi;
    public final h3.c_2 notificationRepository;
    public final h3.c_2 okHttpClient;
    public final h3.c_2 orderProcessor;
    public final h3.c_2 orderRepository;
    public final h3.c_2 ordonnanceRepository;
    public final h3.c_2 pharmacyRepository;
    public final h3.c_2 preferenceStore;
    public final h3.c_2 remoteDataSource;
    public final h3.c_2 reservationRepository;
    public final h3.c_2 retrofit;
    public final AppComponent2 self = this;
    public final h3.c_2 salesDatabase;
    public final h3.c_2 salesRepository;
    public final h3.c_2 settingsStore;
    public final h3.c_2 unauthorizedInterceptor;

    /**
     * Each l0.a_2.b(this, n) binds a field to index n of the kind-0 switch, and n alone decides
     * the object built. For example: preferenceStore is 6 (UserPrefs), caisseManager 0
     * (SyncManager), remoteDataSource 14 (VersionRepository), localStore 15 (OnboardingPrefs),
     * localPreferences 20 (ThemePrefs), and pharmacyRepository 21 (MedicamentRepository).
     */
    public AppComponent2(A1.b_2 contextModule) {
        this.contextModule = contextModule;
        this.preferenceStore = l0.a_2.b(this, 6);
        this.authInterceptor = l0.a_2.b(this, 5);
        this.unauthorizedInterceptor = l0.a_2.b(this, 7);
        this.maintenanceInterceptor = l0.a_2.b(this, 8);
        this.okHttpClient = l0.a_2.b(this, 4);
        this.moshi = l0.a_2.b(this, 9);
        this.retrofit = l0.a_2.b(this, 3);
        this.apiService = l0.a_2.b(this, 2);
        this.jamDatabase = l0.a_2.b(this, 11);
        this.cacheRepository = l0.a_2.b(this, 10);
        this.salesDatabase = l0.a_2.b(this, 12);
        this.settingsStore = l0.a_2.b(this, 13);
        this.salesRepository = l0.a_2.b(this, 1);
        this.caisseManager = l0.a_2.b(this, 0);
        this.remoteDataSource = l0.a_2.b(this, 14);
        this.localStore = l0.a_2.b(this, 15);
        this.orderRepository = l0.a_2.b(this, 17);
        this.orderProcessor = l0.a_2.b(this, 16);
        this.reservationRepository = l0.a_2.b(this, 18);
        this.authRepository = l0.a_2.b(this, 19);
        this.localPreferences = l0.a_2.b(this, 20);
        this.pharmacyRepository = l0.a_2.b(this, 21);
        this.notificationRepository = l0.a_2.b(this, 22);
        this.ordonnanceRepository = l0.a_2.b(this, 23);
    }
}
