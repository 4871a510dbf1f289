/*
 * Fills an activity's dependency fields once its context becomes available. Each listener holds
 * one activity and an index. onContextAvailable switches on the index and casts the activity to
 * the matching screen type. On the first call only, it sets the activity's injected flag and
 * copies objects from the shared singleton component, reached through generatedComponent(). The
 * flag (componentInjected on the pharmacist home screen) makes later calls do nothing, and it is
 * set before any provider is read. An index with no case, such as 8 to 13 or 20 to 22, does
 * nothing.
 */
package app.listeners;

import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailActivity;
import symeren.PharmacieDetailActivityInjector;
import symeren.MedicamentDetailActivityInjector;
import app.reservation.coroutines.ReservationSuccessActivityInjector;
import app.reservation.coroutines.ReservationDetailActivityInjector;
import app.reservation.coroutines.NouvelleReservationActivityInjector;
import td.lanretec.jampharma.data.api.ApiService;
import app.auth.flow.AuthActivityInjector;
import app.data.repository.AuthRepository;
import app.data.repository.ReservationRepository;
import app.data.repository.SyncRepository;
import app.data.repository.VersionRepository;
import app.demo.ComponentGalleryActivityInjector;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.messaging.PushTokenRegistrar;
import app.onboarding.OnboardingActivityInjector;
import app.patient.PatientHomeActivityInjector;
import app.pharmacist.reservation.PharmacienHomeActivityInjector;
import app.prefs.OnboardingPrefs;
import app.prefs.UserPrefs;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import td.lanretec.jampharma.ui.SplashActivity;
import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.demo.ComponentGalleryActivity;
import td.lanretec.jampharma.ui.onboarding.OnboardingActivity;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity;
import app.pharmacist.reservation.PhReservationDetailActivityInjector;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailActivity;
import app.stockscreen.ModifierStockActivityInjector;
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockActivity;
import app.cashier.jobs.EncaissementActivityInjector;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import app.stockscreen.AjouterStockActivityInjector;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
import app.notification.ui.NotificationsActivityInjector;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

/**
 * The index and the activity type must agree: for example, index 4 with anything other than a
 * PatientHomeActivity fails at the cast with a ClassCastException.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    /**
     * Selects the case in onContextAvailable; the values handled are 0 to 7, 14 to 19, 23 and 24.
     */
    public final int index;
    /**
     * The activity whose fields are filled; it is also the object whose generatedComponent()
     * supplies the providers.
     */
    public final AppCompatActivity activity;
    public ActivityInjectionListener(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The context argument is never read; everything comes from the stored activity and its
     * component.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.index) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                // Guards against a second call for the same activity: providers are read only on
                // the first pass, so fields already set are never replaced.
                if (splashActivity.injected) {
                    return;
                }
                // Because the flag is set before the providers are read, a provider that throws
                // still leaves the activity marked as injected.
                splashActivity.injected = true;
                // The component object must be both a SplashActivityInjector and an AppComponent,
                // or the double cast throws; its singletonComponent is read once and reused for
                // the three fields.
                AppComponent2 appComponent2 = ((AppComponent) (SplashActivityInjector) splashActivity.generatedComponent()).singletonComponent;
                // Provider names differ from field names: tokenStore comes from preferenceStore,
                // settingsStore from remoteDataSource and onboardingStore from localStore, each
                // get() result cast to the field's type.
                splashActivity.tokenStore = (UserPrefs) appComponent2.preferenceStore.get();
                splashActivity.settingsStore = (VersionRepository) appComponent2.remoteDataSource.get();
                splashActivity.onboardingStore = (OnboardingPrefs) appComponent2.localStore.get();
                return;
            case 1:
                AuthActivity authActivity = (AuthActivity) this.activity;
                if (authActivity.injected) {
                    return;
                }
                // Nothing is assigned for this screen; the component is still cast to
                // AuthActivityInjector, which throws if it is of another type, and is then
                // discarded.
                authActivity.injected = true;
                ((AuthActivityInjector) authActivity.generatedComponent()).getClass();
                return;
            case 2:
                ComponentGalleryActivity componentGalleryActivity = (ComponentGalleryActivity) this.activity;
                if (componentGalleryActivity.injected) {
                    return;
                }
                componentGalleryActivity.injected = true;
                // apiService is filled from the apiService provider.
                componentGalleryActivity.apiService = (ApiService) ((AppComponent) (ComponentGalleryActivityInjector) componentGalleryActivity.generatedComponent()).singletonComponent.apiService.get();
                return;
            case 3:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.activity;
                if (onboardingActivity.injected) {
                    return;
                }
                onboardingActivity.injected = true;
                // prefs is drawn from the same localStore provider that the splash screen uses for
                // onboardingStore.
                onboardingActivity.prefs = (OnboardingPrefs) ((AppComponent) (OnboardingActivityInjector) onboardingActivity.generatedComponent()).singletonComponent.localStore.get();
                return;
            case 4:
                PatientHomeActivity patientHomeActivity = (PatientHomeActivity) this.activity;
                if (patientHomeActivity.injected) {
                    return;
                }
                patientHomeActivity.injected = true;
                // singletonComponent is read once so both fields come from the same component
                // object.
                AppComponent2 appComponent22 = ((AppComponent) (PatientHomeActivityInjector) patientHomeActivity.generatedComponent()).singletonComponent;
                // pushRegistrar comes from orderProcessor and reservationRepository from
                // reservationRepository.
                patientHomeActivity.pushRegistrar = (PushTokenRegistrar) appComponent22.orderProcessor.get();
                patientHomeActivity.reservationRepository = (ReservationRepository) appComponent22.reservationRepository.get();
                return;
            case 5:
                MedicamentDetailActivity medicamentDetailActivity = (MedicamentDetailActivity) this.activity;
                if (medicamentDetailActivity.injected) {
                    return;
                }
                // As in the auth case, no field is assigned; only the cast to
                // MedicamentDetailActivityInjector runs.
                medicamentDetailActivity.injected = true;
                ((MedicamentDetailActivityInjector) medicamentDetailActivity.generatedComponent()).getClass();
                return;
            case 6:
                PharmacieDetailActivity pharmacieDetailActivity = (PharmacieDetailActivity) this.activity;
                if (pharmacieDetailActivity.injected) {
                    return;
                }
                pharmacieDetailActivity.injected = true;
                // The repository field is typed AuthRepository and is filled from the
                // authRepository provider.
                pharmacieDetailActivity.repository = (AuthRepository) ((AppComponent) (PharmacieDetailActivityInjector) pharmacieDetailActivity.generatedComponent()).singletonComponent.authRepository.get();
                return;
            case 7:
                // Cases 7, 14 to 17, 19, 23 and 24 follow the cast-only pattern of the auth
                // screen: the flag is set and the injector cast runs, but no field is assigned.
                NotificationsActivity notificationsActivity = (NotificationsActivity) this.activity;
                if (notificationsActivity.injected) {
                    return;
                }
                notificationsActivity.injected = true;
                ((NotificationsActivityInjector) notificationsActivity.generatedComponent()).getClass();
                return;
            case 14:
                NouvelleReservationActivity nouvelleReservationActivity = (NouvelleReservationActivity) this.activity;
                if (nouvelleReservationActivity.injected) {
                    return;
                }
                nouvelleReservationActivity.injected = true;
                ((NouvelleReservationActivityInjector) nouvelleReservationActivity.generatedComponent()).getClass();
                return;
            case 15:
                ReservationDetailActivity reservationDetailActivity = (ReservationDetailActivity) this.activity;
                if (reservationDetailActivity.injected) {
                    return;
                }
                reservationDetailActivity.injected = true;
                ((ReservationDetailActivityInjector) reservationDetailActivity.generatedComponent()).getClass();
                return;
            case 16:
                ReservationSuccessActivity reservationSuccessActivity = (ReservationSuccessActivity) this.activity;
                if (reservationSuccessActivity.injected) {
                    return;
                }
                reservationSuccessActivity.injected = true;
                ((ReservationSuccessActivityInjector) reservationSuccessActivity.generatedComponent()).getClass();
                return;
            case 17:
                PhReservationDetailActivity phReservationDetailActivity = (PhReservationDetailActivity) this.activity;
                if (phReservationDetailActivity.injected) {
                    return;
                }
                phReservationDetailActivity.injected = true;
                ((PhReservationDetailActivityInjector) phReservationDetailActivity.generatedComponent()).getClass();
                return;
            case 18:
                PharmacienHomeActivity pharmacienHomeActivity = (PharmacienHomeActivity) this.activity;
                // This screen uses componentInjected rather than injected as its once-only flag;
                // the logic is otherwise the same.
                if (pharmacienHomeActivity.componentInjected) {
                    return;
                }
                pharmacienHomeActivity.componentInjected = true;
                // Three fields come from one singletonComponent read: pushRegistrar from
                // orderProcessor (as on the patient home screen), syncRepository from
                // salesRepository and authRepository from authRepository.
                AppComponent2 appComponent23 = ((AppComponent) (PharmacienHomeActivityInjector) pharmacienHomeActivity.generatedComponent()).singletonComponent;
                pharmacienHomeActivity.pushRegistrar = (PushTokenRegistrar) appComponent23.orderProcessor.get();
                pharmacienHomeActivity.syncRepository = (SyncRepository) appComponent23.salesRepository.get();
                pharmacienHomeActivity.authRepository = (AuthRepository) appComponent23.authRepository.get();
                return;
            case 19:
                EncaissementActivity encaissementActivity = (EncaissementActivity) this.activity;
                if (encaissementActivity.injected) {
                    return;
                }
                encaissementActivity.injected = true;
                ((EncaissementActivityInjector) encaissementActivity.generatedComponent()).getClass();
                return;
            case 23:
                AjouterStockActivity ajouterStockActivity = (AjouterStockActivity) this.activity;
                if (ajouterStockActivity.injected) {
                    return;
                }
                ajouterStockActivity.injected = true;
                ((AjouterStockActivityInjector) ajouterStockActivity.generatedComponent()).getClass();
                return;
            case 24:
                ModifierStockActivity modifierStockActivity = (ModifierStockActivity) this.activity;
                if (modifierStockActivity.injected) {
                    return;
                }
                modifierStockActivity.injected = true;
                ((ModifierStockActivityInjector) modifierStockActivity.generatedComponent()).getClass();
                return;
        }
    }
}
