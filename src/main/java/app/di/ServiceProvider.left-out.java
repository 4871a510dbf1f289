// Left out of the build (README, "Left out"): the view models of the screens not yet in the build (README "Left out"): they come in with their screens
// These lines stood in ServiceProvider.java of the first commit, at the line numbers below.

// --- first-commit line 353
                    case 8: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new ModeGardeViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }

// --- first-commit line 357
                    case 9:
                        return new ModifierProfilViewModel((AuthRepository) component.authRepository.get());

// --- first-commit line 367
                    case 13:
                        return new OrdonnanceDetailViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());

// --- first-commit line 369
                    case 14:
                        return new OrdonnanceUploadViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());

// --- first-commit line 371
                    case 15:
                        return new OrdonnancesViewModel((OrdonnanceRepository) component.ordonnanceRepository.get());

// --- first-commit line 373
                    case 16:
                        return new ParametresViewModel((AuthRepository) component.authRepository.get());

// --- first-commit line 377
                    case 18:
                        return new PhCompteViewModel((AuthRepository) component.authRepository.get(), (SyncRepository) component.salesRepository.get());
// --- first-commit line 381
                    case 20:
                        return new PhParametresViewModel((AuthRepository) component.authRepository.get());

// --- first-commit line 391
                    case 25: {
                        // This result is not passed to the view model, whose constructor takes no
                        // arguments.
                        component.pharmacyRepository.get();
                        PharmacieListViewModel pharmacieListViewModel = new PharmacieListViewModel();
                        y_2.b(DetailLoading.instance);
                        return pharmacieListViewModel;
                    }

// --- first-commit line 401
                    case 27: {
                        SyncRepository syncRepository = (SyncRepository) component.salesRepository.get();
                        return new RapportMensuelViewModel((AuthRepository) component.authRepository.get(), syncRepository);
                    }

// --- first-commit line 415
                    case 33:
                        return new SupprimerCompteViewModel((AuthRepository) component.authRepository.get());

// --- first-commit imports of the members above
import app.ui.misc.DetailLoading;
import td.lanretec.jampharma.ui.patient.PharmacieListViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel;
import td.lanretec.jampharma.ui.patient.parametres.ParametresViewModel;
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel;
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel;
