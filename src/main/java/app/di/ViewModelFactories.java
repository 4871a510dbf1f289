/*
 * Supplies Hilt's view-model factory with a map from view-model class to a provider that creates
 * it. The constructor makes one ServiceProvider per field, each with kind 1 and its index and each
 * tied to the application component. getHiltViewModelMap then keys those same objects by fully
 * qualified class name. When Hilt asks for a view model, the entry's get() runs the kind-1 switch
 * of ServiceProvider, which builds a new view model from AppComponent2's shared bindings. The
 * assisted map is empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

/**
 * The fields, in alphabetical order, match the view-model indices 0 to 33: accueilViewModel is 0
 * and supprimerCompteViewModel is 33. A provider stored in a field must use a non-zero kind and
 * that index; the constructor assigns each one.
 */
public final class ViewModelFactories implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * None of these providers is wrapped in DoubleCheck, so each get() yields a new view model.
     * Keeping one per screen is left to the ViewModelStore that holds the result.
     */
    public ServiceProvider accueilViewModel;
    public ServiceProvider ajouterStockViewModel;
    public ServiceProvider carteViewModel;
    public ServiceProvider emailSentViewModel;
    public ServiceProvider encaissementViewModel;
    public ServiceProvider forgotPasswordViewModel;
    public ServiceProvider loginViewModel;
    public ServiceProvider medicamentDetailViewModel;
    public ServiceProvider modeGardeViewModel;
    public ServiceProvider modifierProfilViewModel;
    public ServiceProvider modifierStockViewModel;
    public ServiceProvider notificationsViewModel;
    public ServiceProvider nouvelleReservationViewModel;
    public ServiceProvider ordonnanceDetailViewModel;
    public ServiceProvider ordonnanceUploadViewModel;
    public ServiceProvider ordonnancesViewModel;
    public ServiceProvider parametresViewModel;
    public ServiceProvider phCaisseViewModel;
    public ServiceProvider phCompteViewModel;
    public ServiceProvider phDashboardViewModel;
    public ServiceProvider phParametresViewModel;
    public ServiceProvider phReservationDetailViewModel;
    public ServiceProvider phReservationsViewModel;
    public ServiceProvider phStocksViewModel;
    public ServiceProvider pharmacieDetailViewModel;
    public ServiceProvider pharmacieListViewModel;
    public ServiceProvider profilViewModel;
    public ServiceProvider rapportMensuelViewModel;
    public ServiceProvider rechercheMedicamentViewModel;
    public ServiceProvider registerViewModel;
    public ServiceProvider reservationDetailViewModel;
    public ServiceProvider reservationsViewModel;
    public ServiceProvider resetPasswordViewModel;
    public ServiceProvider supprimerCompteViewModel;

    public final AppComponent2 singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;

    /**
     * Every provider is given the application component rather than this object, so the view
     * models reach only the bindings held in AppComponent2's fields.
     */
    public ViewModelFactories(AppComponent2 singletonComponent, SingletonComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // For example, loginViewModel gets index 6 and kind 1. Its get() reaches case 6 of the
        // view-model switch and returns a new LoginViewModel built on the shared AuthRepository of
        // index 19.
        this.accueilViewModel = new ServiceProvider(singletonComponent, 0, 1);
        this.ajouterStockViewModel = new ServiceProvider(singletonComponent, 1, 1);
        this.carteViewModel = new ServiceProvider(singletonComponent, 2, 1);
        this.emailSentViewModel = new ServiceProvider(singletonComponent, 3, 1);
        this.encaissementViewModel = new ServiceProvider(singletonComponent, 4, 1);
        this.forgotPasswordViewModel = new ServiceProvider(singletonComponent, 5, 1);
        this.loginViewModel = new ServiceProvider(singletonComponent, 6, 1);
        this.medicamentDetailViewModel = new ServiceProvider(singletonComponent, 7, 1);
        this.modeGardeViewModel = new ServiceProvider(singletonComponent, 8, 1);
        this.modifierProfilViewModel = new ServiceProvider(singletonComponent, 9, 1);
        this.modifierStockViewModel = new ServiceProvider(singletonComponent, 10, 1);
        this.notificationsViewModel = new ServiceProvider(singletonComponent, 11, 1);
        this.nouvelleReservationViewModel = new ServiceProvider(singletonComponent, 12, 1);
        this.ordonnanceDetailViewModel = new ServiceProvider(singletonComponent, 13, 1);
        this.ordonnanceUploadViewModel = new ServiceProvider(singletonComponent, 14, 1);
        this.ordonnancesViewModel = new ServiceProvider(singletonComponent, 15, 1);
        this.parametresViewModel = new ServiceProvider(singletonComponent, 16, 1);
        // Index 17 builds PhCaisseViewModel from the SyncRepository (singleton index 1) and the
        // SyncManager (singleton index 0), the latter also held by the application.
        this.phCaisseViewModel = new ServiceProvider(singletonComponent, 17, 1);
        this.phCompteViewModel = new ServiceProvider(singletonComponent, 18, 1);
        // Index 19 builds PhDashboardViewModel on the shared SyncRepository.
        this.phDashboardViewModel = new ServiceProvider(singletonComponent, 19, 1);
        this.phParametresViewModel = new ServiceProvider(singletonComponent, 20, 1);
        this.phReservationDetailViewModel = new ServiceProvider(singletonComponent, 21, 1);
        this.phReservationsViewModel = new ServiceProvider(singletonComponent, 22, 1);
        this.phStocksViewModel = new ServiceProvider(singletonComponent, 23, 1);
        this.pharmacieDetailViewModel = new ServiceProvider(singletonComponent, 24, 1);
        this.pharmacieListViewModel = new ServiceProvider(singletonComponent, 25, 1);
        // Index 26 builds ProfilViewModel from three repositories: singleton indices 19, 18 and
        // 23.
        this.profilViewModel = new ServiceProvider(singletonComponent, 26, 1);
        this.rapportMensuelViewModel = new ServiceProvider(singletonComponent, 27, 1);
        this.rechercheMedicamentViewModel = new ServiceProvider(singletonComponent, 28, 1);
        this.registerViewModel = new ServiceProvider(singletonComponent, 29, 1);
        this.reservationDetailViewModel = new ServiceProvider(singletonComponent, 30, 1);
        // Index 31 builds ReservationsViewModel on the ReservationRepository of index 18, which
        // reads through the shared CacheStore.
        this.reservationsViewModel = new ServiceProvider(singletonComponent, 31, 1);
        this.resetPasswordViewModel = new ServiceProvider(singletonComponent, 32, 1);
        this.supprimerCompteViewModel = new ServiceProvider(singletonComponent, 33, 1);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LazyClassKeyMap stores string keys and matches a requested Class by its getName(), so
        // the view-model classes need not be loaded to build the map. A string that stops matching
        // a class's fully qualified name leaves that class without a provider. The raw casts only
        // satisfy the declared value type; nothing here checks that get() returns the keyed class.
        // The builder is sized for the 34 entries put below.
        return LazyClassKeyMap.<javax.inject.Provider<androidx.lifecycle.ViewModel>>of(MapBuilder.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(34)
            .put("td.lanretec.jampharma.ui.patient.AccueilViewModel", (javax.inject.Provider) accueilViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel", (javax.inject.Provider) ajouterStockViewModel)
            .put("td.lanretec.jampharma.ui.patient.CarteViewModel", (javax.inject.Provider) carteViewModel)
            .put("td.lanretec.jampharma.ui.auth.EmailSentViewModel", (javax.inject.Provider) emailSentViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel", (javax.inject.Provider) encaissementViewModel)
            .put("td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel", (javax.inject.Provider) forgotPasswordViewModel)
            .put("td.lanretec.jampharma.ui.auth.LoginViewModel", (javax.inject.Provider) loginViewModel)
            .put("td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel", (javax.inject.Provider) medicamentDetailViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel", (javax.inject.Provider) modeGardeViewModel)
            .put("td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel", (javax.inject.Provider) modifierProfilViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel", (javax.inject.Provider) modifierStockViewModel)
            .put("td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel", (javax.inject.Provider) notificationsViewModel)
            .put("td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel", (javax.inject.Provider) nouvelleReservationViewModel)
            .put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel", (javax.inject.Provider) ordonnanceDetailViewModel)
            .put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel", (javax.inject.Provider) ordonnanceUploadViewModel)
            .put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel", (javax.inject.Provider) ordonnancesViewModel)
            .put("td.lanretec.jampharma.ui.patient.parametres.ParametresViewModel", (javax.inject.Provider) parametresViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel", (javax.inject.Provider) phCaisseViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel", (javax.inject.Provider) phCompteViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel", (javax.inject.Provider) phDashboardViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresViewModel", (javax.inject.Provider) phParametresViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel", (javax.inject.Provider) phReservationDetailViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel", (javax.inject.Provider) phReservationsViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel", (javax.inject.Provider) phStocksViewModel)
            .put("td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel", (javax.inject.Provider) pharmacieDetailViewModel)
            .put("td.lanretec.jampharma.ui.patient.PharmacieListViewModel", (javax.inject.Provider) pharmacieListViewModel)
            .put("td.lanretec.jampharma.ui.patient.ProfilViewModel", (javax.inject.Provider) profilViewModel)
            .put("td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel", (javax.inject.Provider) rapportMensuelViewModel)
            .put("td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel", (javax.inject.Provider) rechercheMedicamentViewModel)
            .put("td.lanretec.jampharma.ui.auth.RegisterViewModel", (javax.inject.Provider) registerViewModel)
            .put("td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel", (javax.inject.Provider) reservationDetailViewModel)
            .put("td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel", (javax.inject.Provider) reservationsViewModel)
            .put("td.lanretec.jampharma.ui.auth.ResetPasswordViewModel", (javax.inject.Provider) resetPasswordViewModel)
            .put("td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel", (javax.inject.Provider) supprimerCompteViewModel)
            .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
