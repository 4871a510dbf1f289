package app.di;

import E3.n_2;

import I3.y_2;

import P3.p_2;
import P3.q_2;
import P3.v_2;
import P3.w_2;

import Y2.E_2;

import android.content.Context;

import app.api.ApiService;

import app.cache.CacheStore;
import app.cache.EmailConfirmeBinding;
import app.cache.JsonCacheDao;
import app.cache.PendingQueue;

import app.data.repository.AuthRepository;
import app.data.repository.MedicamentRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.OrderRepository;
import app.data.repository.OrdonnanceRepository;
import app.data.repository.ReservationRepository;
import app.data.repository.SyncRepository;
import app.data.repository.VersionRepository;

import app.messaging.OrderProcessor;

import app.network.AuthInterceptor;
import app.network.MaintenanceInterceptor;
import app.network.UnauthorizedInterceptor;

import app.prefs.OnboardingPrefs;
import app.prefs.RefusedSalesPrefs;
import app.prefs.ThemePrefs;
import app.prefs.UserPrefs;

import app.sync.SyncManager;

import app.ui.misc.DetailLoading;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import td.lanretec.jampharma.data.local.cache.JamDatabase;
import td.lanretec.jampharma.data.local.cache.SalesDatabase;
import td.lanretec.jampharma.ui.auth.EmailSentViewModel;
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel;
import td.lanretec.jampharma.ui.auth.LoginViewModel;
import td.lanretec.jampharma.ui.auth.RegisterViewModel;
import td.lanretec.jampharma.ui.auth.ResetPasswordViewModel;
import td.lanretec.jampharma.ui.patient.AccueilViewModel;
import td.lanretec.jampharma.ui.patient.CarteViewModel;
import td.lanretec.jampharma.ui.patient.PharmacieListViewModel;
import td.lanretec.jampharma.ui.patient.ProfilViewModel;
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel;
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel;
import td.lanretec.jampharma.ui.patient.parametres.ParametresViewModel;
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel;
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;
import td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel;
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel;

import u4.J_2;
import u4.P_2;
import u4.Q_2;

import x0.k_2;

/**
 * Hands out the app's objects by number: a kind of 0 picks the shared services, any other kind
 * picks a view model. The index then picks the case inside that switch.
 */
public final class ServiceProvider implements h3.c_2 {
    public final AppComponent2 component;
    public final int index;
    public final int providerKind;

    /**
     * The index must be a case label of the switch that the kind selects, or get() throws
     * AssertionError. Kind 0 allows 0 to 23. Any other kind allows 0 to 33.
     */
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
                // These indices are the ones AppComponent2 passes. The index, not the field name
                // there, decides what is built. For example, salesRepository uses 1 and gets a
                // SyncRepository.
                switch (index) {
                    case 0: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        // Needs index 1 (SyncRepository) and index 6 (UserPrefs) to be resolvable
                        // first.
                        return new SyncManager(context, (SyncRepository) component.salesRepository.get(), (UserPrefs) component.preferenceStore.get());
                    }
                    case 1: {
                        ApiService api = (ApiService) component.apiService.get();
                        E_2 moshi = (E_2) component.moshi.get();
                        CacheStore cacheStore = (CacheStore) component.cacheRepository.get();
                        SalesDatabase salesDatabase = (SalesDatabase) component.salesDatabase.get();
                        // The pending queue comes from the sales database (index 12,
                        // "jam-sales.db"), not the cache database.
                        PendingQueue pendingQueue = salesDatabase.pendingQueue();
                        m4.d_2.g(pendingQueue);
                        return new SyncRepository(api, moshi, cacheStore, pendingQueue, (RefusedSalesPrefs) component.settingsStore.get());
                    }
                    case 2: {
                        Q_2 retrofit = (Q_2) component.retrofit.get();
                        // ApiService must be an interface, or proxying is refused with an
                        // exception here, when the service is first built.
                        if (!ApiService.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Walk the service interface and its super-interfaces; none may be generic.
                        ArrayDeque interfaces = new ArrayDeque(1);
                        interfaces.add(ApiService.class);
                        while (!interfaces.isEmpty()) {
                            Class candidate = (Class) interfaces.removeFirst();
                            // Any generic interface in the hierarchy is rejected. For an inherited
                            // one, the message names both types: "Type parameters are unsupported
                            // on X which is an interface of app.api.ApiService".
                            if (candidate.getTypeParameters().length > 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                if (candidate != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            // Queueing the super-interfaces checks the whole hierarchy, level by
                            // level, rather than only ApiService itself.
                            Collections.addAll(interfaces, candidate.getInterfaces());
                        }
                        // Every method called on the returned ApiService is routed to the P_2
                        // handler built from the component's retrofit value.
                        Object proxy = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new P_2(retrofit));
                        return (ApiService) proxy;
                    }
                    case 3: {
                        w_2 okHttpClient = (w_2) component.okHttpClient.get();
                        E_2 moshi = (E_2) component.moshi.get();
                        // Whichever branch is taken, the string must end in "/", or the segment
                        // check below throws.
                        String baseUrl = !n_2.B("https://backend.example", "/", false) ? "https://backend.example/"
                                : "https://backend.example";
                        ArrayList converters = new ArrayList();
                        ArrayList callAdapters = new ArrayList();
                        p_2 httpUrlBuilder = new p_2(0);
                        httpUrlBuilder.e(null, baseUrl);
                        q_2 httpUrl = httpUrlBuilder.a();
                        ArrayList segments = httpUrl.f;
                        if (!"".equals(segments.get(segments.size() - 1))) {
                            StringBuilder message = new StringBuilder("baseUrl must end in /: ");
                            message.append(httpUrl);
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The moshi-backed converter is the only one added to the user list here.
                        converters.add(new v4.a_2(moshi));
                        u4.a_2 platform = J_2.a;
                        u4.b_2 retrofitDefaults = J_2.c;
                        // No call adapters are added in this case, so this list holds only the
                        // defaults from retrofitDefaults.
                        ArrayList allCallAdapters = new ArrayList(callAdapters);
                        List adapterFactories = retrofitDefaults.b(platform);
                        allCallAdapters.addAll(adapterFactories);
                        List converterFactories = retrofitDefaults.c();
                        int size = converterFactories.size();
                        // The capacity is sized exactly. With the one moshi converter and, say, 2
                        // defaults, that is 1 + 1 + 2 = 4.
                        ArrayList allConverters = new ArrayList(converters.size() + 1 + size);
                        // The list order is kept: the c_2 entry first, then moshi, then the
                        // defaults. Reordering changes which converter is met first.
                        allConverters.add(new u4.c_2(0));
                        allConverters.addAll(converters);
                        allConverters.addAll(converterFactories);
                        // Both lists are wrapped unmodifiable before being handed on, so the
                        // consumer cannot change them.
                        List converterList = Collections.unmodifiableList(allConverters);
                        List callAdapterList = Collections.unmodifiableList(allCallAdapters);
                        adapterFactories.size();
                        return new Q_2(okHttpClient, httpUrl, converterList, callAdapterList);
                    }
                    case 4: {
                        AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
                        UnauthorizedInterceptor unauthorizedInterceptor = (UnauthorizedInterceptor) component.unauthorizedInterceptor.get();
                        MaintenanceInterceptor maintenanceInterceptor = (MaintenanceInterceptor) component.maintenanceInterceptor.get();
                        c4.b_2 loggingInterceptor = new c4.b_2();
                        v_2 okHttpClientBuilder = new v_2();
                        // The builder keeps interceptors in the order added: auth, unauthorized,
                        // maintenance, and logging last.
                        ArrayList interceptors = okHttpClientBuilder.c;
                        interceptors.add(authInterceptor);
                        interceptors.add(unauthorizedInterceptor);
                        interceptors.add(maintenanceInterceptor);
                        interceptors.add(loggingInterceptor);
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        // 20 seconds goes into r and 30 seconds into s. Each value is set on its
                        // own field, so changing one leaves the other as it is.
                        okHttpClientBuilder.r = Q3.b_2.b(20L, timeUnit);
                        okHttpClientBuilder.s = Q3.b_2.b(30L, timeUnit);
                        return new w_2(okHttpClientBuilder);
                    }
                    case 5:
                        return new AuthInterceptor((UserPrefs) component.preferenceStore.get());
                    case 6: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        return new UserPrefs(context);
                    }
                    case 7:
                        return new UnauthorizedInterceptor();
                    case 8: {
                        Object companion = MaintenanceInterceptor.Companion;
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        return new MaintenanceInterceptor(context);
                    }
                    case 9: {
                        P3.n_2 moshiBuilder = new P3.n_2(1);
                        return new E_2(moshiBuilder);
                    }
                    case 10: {
                        JamDatabase jamDatabase = (JamDatabase) component.jamDatabase.get();
                        EmailConfirmeBinding emailConfirmeBinding = jamDatabase.emailConfirmeBinding();
                        m4.d_2.g(emailConfirmeBinding);
                        return new CacheStore(emailConfirmeBinding, (E_2) component.moshi.get());
                    }
                    case 11: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        k_2 databaseBuilder = m4.f_2.e(context, JamDatabase.class, "jam-cache.db");
                        // The two database builders differ only in flag j: false here for
                        // "jam-cache.db", true for "jam-sales.db". Both set k to true. The file
                        // names must stay distinct.
                        databaseBuilder.j = false;
                        databaseBuilder.k = true;
                        return (JamDatabase) databaseBuilder.a();
                    }
                    case 12: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        k_2 databaseBuilder = m4.f_2.e(context, SalesDatabase.class, "jam-sales.db");
                        databaseBuilder.j = true;
                        databaseBuilder.k = true;
                        return (SalesDatabase) databaseBuilder.a();
                    }
                    case 13: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        return new RefusedSalesPrefs(context);
                    }
                    case 14:
                        return new VersionRepository((ApiService) component.apiService.get());
                    case 15: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        return new OnboardingPrefs(context);
                    }
                    case 16:
                        // OrderProcessor depends on index 17. The orderRepository field of
                        // AppComponent2 is bound to that index.
                        return new OrderProcessor((OrderRepository) component.orderRepository.get());
                    case 17:
                        return new OrderRepository((ApiService) component.apiService.get(), (E_2) component.moshi.get());
                    case 18:
                        return new ReservationRepository((ApiService) component.apiService.get(), (E_2) component.moshi.get(), (CacheStore) component.cacheRepository.get());
                    case 19:
                        return new AuthRepository((ApiService) component.apiService.get(), (UserPrefs) component.preferenceStore.get(), (E_2) component.moshi.get());
                    case 20: {
                        Context context = component.contextModule.a;
                        m4.d_2.g(context);
                        return new ThemePrefs(context);
                    }
                    case 21: {
                        ApiService apiService = (ApiService) component.apiService.get();
                        E_2 moshi = (E_2) component.moshi.get();
                        JamDatabase jamDatabase = (JamDatabase) component.jamDatabase.get();
                        JsonCacheDao jsonCacheDao = jamDatabase.jsonCacheDao();
                        m4.d_2.g(jsonCacheDao);
                        return new MedicamentRepository(apiService, moshi, jsonCacheDao, (CacheStore) component.cacheRepository.get());
                    }
                    case 22:
                        return new NotificationRepository((ApiService) component.apiService.get(), (E_2) component.moshi.get());
                    case 23:
                        return new OrdonnanceRepository((ApiService) component.apiService.get(), (E_2) component.moshi.get());
                    default:
                        // Reached for any index outside 0 to 23.
                        throw new AssertionError(index);
                }
            }
            // Covers every kind other than 0, so kinds 1 and 7, for example, behave the same.
            default: {
                AppComponent2 component = this.component;
                int index = this.index;
                switch (index) {
                    case 0:
                        return new AccueilViewModel((MedicamentRepository) component.pharmacyRepository.get(), (AuthRepository) component.authRepository.get(), (UserPrefs) component.preferenceStore.get());
                    case 1: {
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
                    case 8: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new ModeGardeViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }
                    case 9:
                        return new ModifierProfilViewModel((AuthRepository) component.authRepository.get());
                    case 10: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new ModifierStockViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }
                    case 11:
                        return new NotificationsViewModel((NotificationRepository) component.notificationRepository.get());
                    case 12:
                        return new NouvelleReservationViewModel((ReservationRepository) component.reservationRepository.get());
                    case 13:
                        return new OrdonnanceDetailViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());
                    case 14:
                        return new OrdonnanceUploadViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());
                    case 15:
                        return new OrdonnancesViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());
                    case 16:
                        return new ParametresViewModel((AuthRepository) component.authRepository.get());
                    case 17:
                        return new PhCaisseViewModel((SyncRepository) component.salesRepository.get(), (SyncManager) component.caisseManager.get());
                    case 18:
                        return new PhCompteViewModel((AuthRepository) component.authRepository.get(), (SyncRepository) component.salesRepository.get());
                    case 19:
                        return new PhDashboardViewModel((SyncRepository) component.salesRepository.get());
                    case 20:
                        return new PhParametresViewModel((AuthRepository) component.authRepository.get());
                    case 21:
                        return new PhReservationDetailViewModel((SyncRepository) component.salesRepository.get());
                    case 22:
                        return new PhReservationsViewModel((SyncRepository) component.salesRepository.get());
                    case 23:
                        return new PhStocksViewModel((SyncRepository) component.salesRepository.get());
                    case 24:
                        return new PharmacieDetailViewModel((MedicamentRepository) component.pharmacyRepository.get());
                    case 25: {
                        // This result is not passed to the view model, whose constructor takes no
                        // arguments.
                        component.pharmacyRepository.get();
                        PharmacieListViewModel pharmacieListViewModel = new PharmacieListViewModel();
                        y_2.b(DetailLoading.instance);
                        return pharmacieListViewModel;
                    }
                    case 26:
                        return new ProfilViewModel((AuthRepository) component.authRepository.get(), (ReservationRepository) component.reservationRepository.get(), (OrdonnanceRepository) component.ordonnanceRepository.get());
                    case 27: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new RapportMensuelViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }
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
                    case 33:
                        return new SupprimerCompteViewModel((AuthRepository) component.authRepository.get());
                    default:
                        // Reached for any index outside 0 to 33.
                        throw new AssertionError(index);
                }
            }
        }
    }
}
