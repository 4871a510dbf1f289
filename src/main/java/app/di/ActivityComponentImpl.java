/*
 * Fragment-level Hilt component that keeps the two parent components passed to its constructor. It
 * answers the fragment view-model factory lookup by handing it to the activity-level parent, so
 * fragments get the same key set and builder as their activity.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements the screen-level entry points listed here. It keeps only the two parent components,
 * so whatever these interfaces need must be reachable through them.
 */
public final class ActivityComponentImpl implements DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent, authflow.EmailSentFragmentEntryPoint, authflow.ForgotPasswordFragmentEntryPoint, authflow.LoginFragmentEntryPoint, auth.RegisterFragmentInjector, authui.FragmentEntryPoint, accueil.AccueilEntryPoint, app.patient.CarteFragmentInjector, app.patient.RechercheEntryPoint, app.patient.ComponentEntryPoint, app.patient.Marker, symeren.MedicamentDetailInjector, app.reservation.coroutines.GeneratedInjector, app.pharmacist.reservation.DashboardEntryPoint, pharmacist.ReservationsInjector, app.pharmacist.reservation.ReservationDetailInjector, app.pharmacist.reservation.Marker, app.stockscreen.ViewingConditions, app.cashier.jobs.CheckoutEntryPoint {
  public final  AppComponent2 singletonComponent;

  /**
   * Activity-level parent, since its type implements ActivityComponent; the factory lookup below
   * uses only this parent.
   */
  public final  AppComponent appComponent;

  public ActivityComponentImpl(AppComponent2 singletonComponent,
      AppComponent appComponent) {
    this.singletonComponent = singletonComponent;
    this.appComponent = appComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // AppComponent rebuilds its key map and builder on every call, so nothing is cached here and
    // each lookup pays that cost again.
    return this.appComponent.getHiltInternalFactoryFactory();
  }
}
