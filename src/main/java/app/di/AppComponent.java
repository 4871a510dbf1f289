package app.di;

import app.listeners.ListenerEntryPoint;

import app.patient.PatientEntryPoint;

import symeren.MedicineDetailEntryPoint;

import app.ordonnance.coroutine.PharmacieWithDistance;

import app.profile.EditProfileEntryPoint;

import app.reservation.coroutines.NewReservationEntryPoint;

import app.pharmacist.reservation.PharmacistReservationEntryPoint;
import app.pharmacist.reservation.PharmacistEntryPoint;

import app.util.MapHolder;

import app.stockscreen.EditStockEntryPoint;

import app.cache.EmailConfirmeBinding;

import java.util.Collections;
import java.util.Map;

/**
 * Implements every entry-point interface listed here, so a lookup for any of them returns this
 * same object and reaches the same two parent references.
 */
public final class AppComponent implements app.di.viewmodel.ViewModelFactorySource, dagger.hilt.android.internal.managers.g_2, app.di.component.ComponentMarker, ListenerEntryPoint, app.auth.flow.AuthEntryPoint, app.home.HomeEntryPoint, app.map.MapEntryPoint, PatientEntryPoint, symeren.SymeRenEntryPoint, MedicineDetailEntryPoint, app.notifications.NotificationsEntryPoint, app.ordonnance.coroutine.OrdonnanceEntryPoint, app.ordonnance.coroutine.OrdonnanceUploadEntryPoint, PharmacieWithDistance, app.settings.SettingsEntryPoint, app.profile.ProfileEntryPoint, EditProfileEntryPoint, app.reservation.coroutines.ReservationEntryPoint, NewReservationEntryPoint, app.reservation.coroutines.ReservationDetailEntryPoint, PharmacistEntryPoint, PharmacistReservationEntryPoint, app.cashier.jobs.CashierEntryPoint, app.report.ReportEntryPoint, app.search.SearchEntryPoint, app.account.AccountEntryPoint, app.stockscreen.StockEntryPoint, EditStockEntryPoint {
  /**
   * Always refers to this instance; it is fixed at construction and never reassigned.
   */
  public final  AppComponent self = this;

  public final  AppComponent2 singletonComponent;

  public final  SingletonComponentImpl activityRetainedComponent;

  /**
   * Both parents are stored as given with no null check, so a null only surfaces later, when
   * buildViewModelFactory hands it to ComponentBuilder.
   */
  public AppComponent(AppComponent2 singletonComponent, SingletonComponentImpl activityRetainedComponent
  ) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Builds a new EmailConfirmeBinding, key map and ComponentBuilder on every call, so callers that
   * need one shared instance must keep the result.
   */
  public final EmailConfirmeBinding buildViewModelFactory() {
    MapHolder builder = new MapHolder(1);
    // Every key maps to the same value, so only the set of names carries meaning.
    Boolean trueValue = Boolean.TRUE;
    // Fully qualified view model class names, each mapped to TRUE
    Map map = builder.map;
    // Keys are compared as exact strings, so a view model class that is renamed or moved without
    // updating its entry here drops out of the set.
    map.put("td.lanretec.jampharma.ui.patient.AccueilViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.CarteViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.auth.EmailSentViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.auth.LoginViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.parametres.ParametresViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.PhReservationsViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.PhStocksViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.PharmacieListViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.ProfilViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.auth.RegisterViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.auth.ResetPasswordViewModel", trueValue);
    map.put("td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel", trueValue);
    // Wrapped read-only so holders of ViewModelKeys cannot add or remove names; the empty branch
    // is never taken, since thirty-four names are always put above.
    return new EmailConfirmeBinding(
        new app.di.support.ViewModelKeys(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)), 24,
        new app.di.builder.ComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
  }
}
