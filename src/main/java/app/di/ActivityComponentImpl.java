package app.di;

import app.auth.flow.RegisterEntryPoint;
import app.auth.flow.ResetPasswordEntryPoint;
import app.auth.flow.ForgotPasswordEntryPoint;
import app.auth.flow.LoginEntryPoint;

import app.patient.Marker;
import app.patient.PatientDetailEntryPoint;
import app.patient.ComponentEntryPoint;
import app.patient.PatientListEntryPoint;

import app.ordonnance.coroutine.ViewingConditions;

import app.reservation.coroutines.ReservationListEntryPoint;

import app.pharmacist.reservation.PharmacistReservationDetailEntryPoint;
import app.pharmacist.reservation.ReservationsEntryPoint;

import app.cashier.jobs.CheckoutEntryPoint;

import app.stockscreen.AddStockEntryPoint;

/**
 * Implements the screen-level entry points listed here but adds no methods of its own. It keeps
 * only the two parent components, so whatever these interfaces need must be reachable through
 * them.
 */
public final class ActivityComponentImpl implements app.di.viewmodel.ViewModelFactoryAccess, app.di.component.ComponentMarker, app.auth.flow.EmailSentEntryPoint, ForgotPasswordEntryPoint, LoginEntryPoint, RegisterEntryPoint, ResetPasswordEntryPoint, app.patient.PatientHomeEntryPoint, PatientListEntryPoint, Marker, PatientDetailEntryPoint, ComponentEntryPoint, symeren.DetailPageEntryPoint, ViewingConditions, ReservationListEntryPoint, app.pharmacist.reservation.DashboardEntryPoint, app.pharmacist.reservation.StockListEntryPoint, ReservationsEntryPoint, PharmacistReservationDetailEntryPoint, app.pharmacist.reservation.Marker, CheckoutEntryPoint, AddStockEntryPoint {
  public final  AppComponent2 singletonComponent;

  public final  AppComponent appComponent;

  /**
   * Neither argument is checked for null; a null is stored and kept for this object's lifetime.
   */
  public ActivityComponentImpl(AppComponent2 singletonComponent,
      AppComponent appComponent) {
    this.singletonComponent = singletonComponent;
    this.appComponent = appComponent;
  }
}
