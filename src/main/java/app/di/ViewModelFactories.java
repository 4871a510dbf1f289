package app.di;

/**
 * The fields, in alphabetical order, match the view-model indices 0 to 33: accueilViewModel is 0
 * and supprimerCompteViewModel is 33. A provider stored in a field must use a non-zero kind and
 * that index. Nothing is assigned in this class.
 */
public final class ViewModelFactories implements e3.e, g3.a_2 {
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
}
