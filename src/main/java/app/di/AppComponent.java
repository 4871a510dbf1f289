/*
 * Activity-level Hilt component built from the application-wide component and an activity-retained
 * component. It serves two requests: the view-model factory for activities and a builder for
 * fragment-level components. The factory pairs a fixed set of view-model class names with a
 * builder that gets the same two parents, not this object. The fragment builder instead gets this
 * object, so fragment components can come back here, as ActivityComponentImpl's
 * getHiltInternalFactoryFactory does.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponent implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent, app.listeners.SplashActivityInjector, app.auth.flow.AuthActivityInjector, app.demo.ComponentGalleryActivityInjector, app.onboarding.OnboardingActivityInjector, app.patient.PatientHomeActivityInjector, app.pharmacist.reservation.PharmacienHomeActivityInjector, symeren.MedicamentDetailActivityInjector, symeren.PharmacieDetailActivityInjector, app.reservation.coroutines.NouvelleReservationActivityInjector, app.reservation.coroutines.ReservationDetailActivityInjector, app.reservation.coroutines.ReservationSuccessActivityInjector, app.pharmacist.reservation.PhReservationDetailActivityInjector, app.stockscreen.AjouterStockActivityInjector, app.stockscreen.ModifierStockActivityInjector, app.cashier.jobs.EncaissementActivityInjector, app.notification.ui.NotificationsActivityInjector {
  public final  AppComponent self = this;

  public final  AppComponent2 singletonComponent;

  /**
   * Its type implements ActivityRetainedComponent, whatever its class name suggests; it goes only
   * to the view-model component builder, while fragment builders receive this object instead.
   */
  public final  SingletonComponentImpl activityRetainedComponent;

  public AppComponent(AppComponent2 singletonComponent, SingletonComponentImpl activityRetainedComponent
  ) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // One shared Boolean is reused for every entry, since only the keys carry meaning.
    Boolean trueValue = Boolean.TRUE;
    // Fully qualified view model class names, each mapped to TRUE
    Map map = new LinkedHashMap(34);
    // Keys are plain strings, not Class objects, so no view model class has to be loaded to build
    // this map. They must equal each class's fully qualified name exactly, because the compiler
    // does not check them; a moved or renamed view model needs its string changed here too.
    // Entries are sorted by simple class name in character-code order, with capitals before lower
    // case, which is why PhStocks comes before PharmacieDetail.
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
    // The isEmpty branch never runs with these 34 entries; the unmodifiable wrapper keeps the key
    // set from being changed after it is handed to the factory. The builder receives the
    // application-wide and retained components, so view-model components hang off the retained
    // scope rather than this activity. A new map, builder and factory are made on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)),
        new app.di.builder.ComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passing this as the parent matches ActivityComponentImpl's constructor, which takes an
    // AppComponent as its second argument.
    return new app.di.builder.FragmentCBuilder(this.singletonComponent, this);
  }
}
