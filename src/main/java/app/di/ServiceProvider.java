/*
 * Builds the objects of the application graph from two numbers: providerKind 0 selects the
 * application-wide bindings, other kinds select the view models, and index selects the case.
 * Nothing is cached here. AppComponent2 wraps each kind-0 provider in DoubleCheck, so those
 * bindings become one per component, while ViewModelFactories keeps its providers unwrapped, so
 * each view-model get() builds a new object. A case reaches its dependencies through the
 * component's provider fields, which ties each index here to the field it is assigned to. The HTTP
 * chain runs from the OkHttp client (index 4) into Retrofit (3) into ApiService (2).
 */
package app.di;

import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import android.content.Context;

import td.lanretec.jampharma.data.api.ApiService;

import app.cache.CacheStore;

import app.data.repository.AuthRepository;
import app.data.repository.MedicamentRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.OrderRepository;
import app.data.repository.OrdonnanceRepository;
import app.data.repository.ReservationRepository;
import app.data.repository.SyncRepository;
import app.data.repository.VersionRepository;

import app.messaging.PushTokenRegistrar;

import app.network.AuthInterceptor;
import app.network.MaintenanceInterceptor;
import app.network.UnauthorizedInterceptor;

import app.prefs.OnboardingPrefs;
import app.prefs.RefusedSalesPrefs;
import app.prefs.ThemePrefs;
import app.prefs.UserPrefs;

import app.sync.SyncManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import td.lanretec.jampharma.data.local.cache.JamDatabase;
import td.lanretec.jampharma.data.local.cache.JsonCacheDao;
import td.lanretec.jampharma.data.local.cache.PharmacieCacheDao;
import td.lanretec.jampharma.data.local.cache.SalesDao;
import td.lanretec.jampharma.data.local.cache.SalesDatabase;
import td.lanretec.jampharma.ui.auth.EmailSentViewModel;
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel;
import td.lanretec.jampharma.ui.auth.LoginViewModel;
import td.lanretec.jampharma.ui.auth.RegisterViewModel;
import td.lanretec.jampharma.ui.auth.ResetPasswordViewModel;
import td.lanretec.jampharma.ui.patient.AccueilViewModel;
import td.lanretec.jampharma.ui.patient.CarteViewModel;
import td.lanretec.jampharma.ui.patient.ProfilViewModel;
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel;
import td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel;
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel;
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel;

public final class ServiceProvider implements dagger.internal.Provider {
    public final AppComponent2 component;
    public final int index;
    /**
     * The meaning of index depends on this value: the same number names different objects in the
     * two switches. For example, index 6 is UserPrefs with kind 0 and LoginViewModel with kind 1.
     */
    public final int providerKind;

    public ServiceProvider(AppComponent2 component, int index, int providerKind) {
        this.providerKind = providerKind;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Kind 0 builds the singleton bindings, any other kind builds the view models.
        switch (providerKind) {
            case 0: {
                AppComponent2 component = this.component;
                int index = this.index;
                switch (index) {
                    case 0: {
                        // The Context comes from the module the component was built with.
                        // SyncManager receives the same SyncRepository and UserPrefs instances as
                        // every other consumer of those fields.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        return new SyncManager(context, (SyncRepository) component.salesRepository.get(), (UserPrefs) component.preferenceStore.get());
                    }
                    case 1: {
                        ApiService api = (ApiService) component.apiService.get();
                        Moshi moshi = (Moshi) component.moshi.get();
                        CacheStore cacheStore = (CacheStore) component.cacheRepository.get();
                        SalesDatabase salesDatabase = (SalesDatabase) component.salesDatabase.get();
                        // salesDao() is called on the shared jam-sales.db instance.
                        // checkNotNullFromProvides throws NullPointerException on a null result,
                        // so a missing DAO fails here rather than inside SyncRepository.
                        SalesDao pendingQueue = salesDatabase.salesDao();
                        Preconditions.checkNotNullFromProvides(pendingQueue);
                        // The RefusedSalesPrefs argument comes from the field named settingsStore,
                        // index 13.
                        return new SyncRepository(api, moshi, cacheStore, pendingQueue, (RefusedSalesPrefs) component.settingsStore.get());
                    }
                    case 2: {
                        Retrofit retrofit = (Retrofit) component.retrofit.get();
                        // Rejects the service type up front unless it is an interface, because
                        // retrofit.create builds a dynamic proxy, which only works on interfaces.
                        if (!ApiService.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Walk the service interface and its super-interfaces; none may be generic.
                        ArrayDeque interfaces = new ArrayDeque(1);
                        interfaces.add(ApiService.class);
                        while (!interfaces.isEmpty()) {
                            // The walk is breadth-first: removeFirst takes the oldest entry, and
                            // each candidate's super-interfaces queue behind it. If ApiService
                            // extends A and A extends B, the order checked is ApiService, A, B. A
                            // generic A<T> produces the message naming A as an interface of
                            // ApiService.
                            Class candidate = (Class) interfaces.removeFirst();
                            if (candidate.getTypeParameters().length > 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                if (candidate != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(interfaces, candidate.getInterfaces());
                        }
                        // create returns a proxy whose methods become HTTP calls against the base
                        // URL and client configured in index 3.
                        return retrofit.create(ApiService.class);
                    }
                    case 3: {
                        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClient.get();
                        Moshi moshi = (Moshi) component.moshi.get();
                        // The system property jampharma.base_url points the app at another backend
                        // (the tests and the start command use a local one). Whichever branch is
                        // taken, the string must end in "/", or the segment check below throws.
                        String configuredUrl = System.getProperty("jampharma.base_url", "https://backend.example");
                        // endsWith with ignoreCase false adds a slash only when one is missing.
                        // For example, a value ending in :8080 becomes :8080/, and its only path
                        // segment is the empty string.
                        String baseUrl = !StringsKt.endsWith(configuredUrl, "/", false) ? configuredUrl + "/"
                                : configuredUrl;
                        ArrayList converters = new ArrayList();
                        // HttpUrl.get throws IllegalArgumentException for anything that is not an
                        // http or https URL. The added slash lands in the path only when there is
                        // no query or fragment. A value such as host/a?x becomes host/a?x/, whose
                        // last path segment is still a, so the check below throws. By contrast,
                        // host/api becomes host/api/, with segments api and empty, and passes.
                        HttpUrl httpUrl = HttpUrl.get(baseUrl);
                        List segments = httpUrl.pathSegments();
                        if (!"".equals(segments.get(segments.size() - 1))) {
                            StringBuilder message = new StringBuilder("baseUrl must end in /: ");
                            message.append(httpUrl);
                            throw new IllegalArgumentException(message.toString());
                        }
                        // This is the shared Moshi of index 9, so Retrofit reads JSON with the
                        // same adapters as the cache and the repositories.
                        converters.add(MoshiConverterFactory.create(moshi));
                        // No call adapters are added in this case, so only Retrofit's defaults are
                        // used. The converter order is kept: the built-in converters first, then
                        // moshi, then the defaults. Reordering changes which converter is met first.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(httpUrl);
                        for (Object converter : converters) {
                            retrofitBuilder.addConverterFactory((Converter.Factory) converter);
                        }
                        return retrofitBuilder.build();
                    }
                    case 4: {
                        // The three custom interceptors are singletons shared with any other
                        // reader of those fields. The logging interceptor is created here and
                        // belongs to this client alone.
                        AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
                        UnauthorizedInterceptor unauthorizedInterceptor = (UnauthorizedInterceptor) component.unauthorizedInterceptor.get();
                        MaintenanceInterceptor maintenanceInterceptor = (MaintenanceInterceptor) component.maintenanceInterceptor.get();
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                        // interceptors() returns the builder's own mutable list, so adding to it
                        // registers them. As application interceptors they see each request in
                        // list order, auth first and logging last, and each response in the
                        // reverse order.
                        List interceptors = okHttpClientBuilder.interceptors();
                        interceptors.add(authInterceptor);
                        interceptors.add(unauthorizedInterceptor);
                        interceptors.add(maintenanceInterceptor);
                        interceptors.add(loggingInterceptor);
                        // Connecting is capped at 20 seconds and each read at 30 seconds; the
                        // write and whole-call timeouts keep OkHttp's defaults.
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        okHttpClientBuilder.connectTimeout(20L, timeUnit);
                        okHttpClientBuilder.readTimeout(30L, timeUnit);
                        return okHttpClientBuilder.build();
                    }
                    case 5:
                        // Receives the same UserPrefs object that injectJamApp gives the
                        // application.
                        return new AuthInterceptor((UserPrefs) component.preferenceStore.get());
                    case 6: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        return new UserPrefs(context);
                    }
                    case 7:
                        return new UnauthorizedInterceptor();
                    case 8: {
                        Object companion = MaintenanceInterceptor.Companion;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        return new MaintenanceInterceptor(context);
                    }
                    case 9: {
                        Moshi.Builder moshiBuilder = new Moshi.Builder();
                        return moshiBuilder.add(new KotlinJsonAdapterFactory()).build();
                    }
                    case 10: {
                        // CacheStore works on the JSON cache DAO of jam-cache.db plus the shared
                        // Moshi; a null DAO throws before construction.
                        JamDatabase jamDatabase = (JamDatabase) component.jamDatabase.get();
                        JsonCacheDao jsonCacheDao = jamDatabase.jsonCacheDao();
                        Preconditions.checkNotNullFromProvides(jsonCacheDao);
                        return new CacheStore(jsonCacheDao, (Moshi) component.moshi.get());
                    }
                    case 11: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, JamDatabase.class, "jam-cache.db");
                        // The two database builders differ only in requireMigration: false here
                        // The two database builders differ only in flag j: false here for
                        // "jam-cache.db", true for "jam-sales.db". Both set k to true. The file
                        // names must stay distinct.
                        databaseBuilder.fallbackToDestructiveMigration();
                        return (JamDatabase) databaseBuilder.build();
                    }
                    case 12: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, SalesDatabase.class, "jam-sales.db");
                        // Here only a downgrade clears jam-sales.db. An upgrade with no supplied
                        // migration makes Room fail when it opens the database rather than wiping
                        // it.
                        databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
                        return (SalesDatabase) databaseBuilder.build();
                    }
                    case 13: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        return new RefusedSalesPrefs(context);
                    }
                    case 14:
                        // Stored in the field named remoteDataSource.
                        return new VersionRepository((ApiService) component.apiService.get());
                    case 15: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        // Stored in the field named localStore.
                        return new OnboardingPrefs(context);
                    }
                    case 16:
                        // The push-token registrar depends on index 17. The orderRepository field of
                        // AppComponent2 is bound to that index.
                        return new PushTokenRegistrar((OrderRepository) component.orderRepository.get());
                    case 17:
                        return new OrderRepository((ApiService) component.apiService.get(), (Moshi) component.moshi.get());
                    case 18:
                        // Shares the CacheStore of index 10 with MedicamentRepository.
                        return new ReservationRepository((ApiService) component.apiService.get(), (Moshi) component.moshi.get(), (CacheStore) component.cacheRepository.get());
                    case 19:
                        // Uses the same UserPrefs object as AuthInterceptor and the application.
                        return new AuthRepository((ApiService) component.apiService.get(), (UserPrefs) component.preferenceStore.get(), (Moshi) component.moshi.get());
                    case 20: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        // Stored in the field named localPreferences and copied into the
                        // application's themePrefs.
                        return new ThemePrefs(context);
                    }
                    case 21: {
                        ApiService apiService = (ApiService) component.apiService.get();
                        Moshi moshi = (Moshi) component.moshi.get();
                        JamDatabase jamDatabase = (JamDatabase) component.jamDatabase.get();
                        // MedicamentRepository, held in the field named pharmacyRepository,
                        // combines this pharmacy DAO of jam-cache.db with the shared CacheStore,
                        // which sits on another DAO of the same database.
                        PharmacieCacheDao pharmacieCacheDao = jamDatabase.pharmacyCacheDao();
                        Preconditions.checkNotNullFromProvides(pharmacieCacheDao);
                        return new MedicamentRepository(apiService, moshi, pharmacieCacheDao, (CacheStore) component.cacheRepository.get());
                    }
                    case 22:
                        return new NotificationRepository((ApiService) component.apiService.get(), (Moshi) component.moshi.get());
                    case 23:
                        return new OrdonnanceRepository((ApiService) component.apiService.get(), (Moshi) component.moshi.get());
                    default:
                        // An index with no case throws AssertionError carrying that index. This
                        // happens at the first get(), not when the provider is constructed.
                        throw new AssertionError(index);
                }
            }
            default: {
                AppComponent2 component = this.component;
                int index = this.index;
                switch (index) {
                    case 0:
                        // Each view-model case returns a new object on every call, while its
                        // arguments come from DoubleCheck-wrapped fields and are shared. Here
                        // AccueilViewModel gets the single MedicamentRepository, AuthRepository
                        // and UserPrefs.
                        return new AccueilViewModel((MedicamentRepository) component.pharmacyRepository.get(), (AuthRepository) component.authRepository.get(), (UserPrefs) component.preferenceStore.get());
                    case 1: {
                        // SyncRepository is fetched before AuthRepository, so on a first call the
                        // sales-side graph is created before the auth side; the resulting view
                        // model is the same either way.
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new AjouterStockViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }
                    case 2:
                        return new CarteViewModel((MedicamentRepository) component.pharmacyRepository.get());
                    case 3:
                        return new EmailSentViewModel((AuthRepository) component.authRepository.get());
                    case 4:
                        return new EncaissementViewModel((SyncRepository) component.salesRepository.get());
                    case 5:
                        return new ForgotPasswordViewModel((AuthRepository) component.authRepository.get());
                    case 6:
                        return new LoginViewModel((AuthRepository) component.authRepository.get());
                    case 7:
                        return new MedicamentDetailViewModel((MedicamentRepository) component.pharmacyRepository.get());
                    case 10: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new ModifierStockViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }
                    case 11:
                        return new NotificationsViewModel((NotificationRepository) component.notificationRepository.get());
                    case 12:
                        return new NouvelleReservationViewModel((ReservationRepository) component.reservationRepository.get());
                    case 17:
                        // Shares the SyncManager singleton with the application object.
                        return new PhCaisseViewModel((SyncRepository) component.salesRepository.get(), (SyncManager) component.caisseManager.get());
                    case 19:
                        return new PhDashboardViewModel((SyncRepository) component.salesRepository.get());
                    case 21:
                        return new PhReservationDetailViewModel((SyncRepository) component.salesRepository.get());
                    case 22:
                        return new PhReservationsViewModel((SyncRepository) component.salesRepository.get());
                    case 23:
                        return new PhStocksViewModel((SyncRepository) component.salesRepository.get());
                    case 24:
                        return new PharmacieDetailViewModel((MedicamentRepository) component.pharmacyRepository.get());
                    case 26:
                        // Takes the AuthRepository of index 19, the ReservationRepository of index
                        // 18 and the OrdonnanceRepository of index 23.
                        return new ProfilViewModel((AuthRepository) component.authRepository.get(), (ReservationRepository) component.reservationRepository.get(), (OrdonnanceRepository) component.ordonnanceRepository.get());
                    case 28:
                        return new RechercheMedicamentViewModel((MedicamentRepository) component.pharmacyRepository.get());
                    case 29:
                        return new RegisterViewModel((AuthRepository) component.authRepository.get());
                    case 30:
                        return new ReservationDetailViewModel((ReservationRepository) component.reservationRepository.get());
                    case 31:
                        return new ReservationsViewModel((ReservationRepository) component.reservationRepository.get());
                    case 32:
                        return new ResetPasswordViewModel((AuthRepository) component.authRepository.get());
                    default:
                        // As in the singleton switch, an unknown index throws AssertionError when
                        // get() runs.
                        throw new AssertionError(index);
                }
            }
        }
    }
}
