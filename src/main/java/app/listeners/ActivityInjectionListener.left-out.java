// Left out of the build (README, "Left out"): the injections of the activities not yet in the build (README "Left out"): they come in with their screens
// These lines stood in ActivityInjectionListener.java of the first commit, at the line numbers below.

// --- first-commit line 161
            case 8:
                /**
                 * The kind number chooses which activity type this.activity is cast to; in this
                 * kind it must be a NouvelleOrdonnanceActivity, or the cast throws
                 * ClassCastException.
                 */
                NouvelleOrdonnanceActivity nouvelleOrdonnanceActivity = (NouvelleOrdonnanceActivity) this.activity;
                /**
                 * The injected flag makes injection run once per activity instance, so any later
                 * call for the same screen returns here without touching the component.
                 */
                if (nouvelleOrdonnanceActivity.injected) {
                    return;
                }
                /**
                 * The flag is set before the component is fetched, so even if that lookup throws,
                 * a second call still returns early at the check above.
                 */
                nouvelleOrdonnanceActivity.injected = true;
                ((NouvelleOrdonnanceActivityInjector) nouvelleOrdonnanceActivity.generatedComponent()).getClass();
                /**
                 * This kind fills no field: the component is only cast to
                 * NouvelleOrdonnanceActivityInjector, so a component that does not implement that
                 * interface fails here.
                 */
                return;

// --- first-commit line 169
            case 9:
                /**
                 * The same one-shot pattern as the cases before, for OrdonnanceDetailActivity;
                 * only the cast to its own injector interface differs.
                 */
                OrdonnanceDetailActivity ordonnanceDetailActivity = (OrdonnanceDetailActivity) this.activity;
                if (ordonnanceDetailActivity.injected) {
                    return;
                }
                ordonnanceDetailActivity.injected = true;
                ((OrdonnanceDetailActivityInjector) ordonnanceDetailActivity.generatedComponent()).getClass();
                return;

// --- first-commit line 177
            case 10:
                OrdonnancesActivity ordonnancesActivity = (OrdonnancesActivity) this.activity;
                if (ordonnancesActivity.injected) {
                    return;
                }
                ordonnancesActivity.injected = true;
                ((OrdonnancesActivityInjector) ordonnancesActivity.generatedComponent()).getClass();
                return;

// --- first-commit line 185
            case 11:
                /**
                 * The settings screen is one of two kinds that fill a field; the others only set
                 * their flag.
                 */
                ParametresActivity parametresActivity = (ParametresActivity) this.activity;
                if (parametresActivity.injected) {
                    return;
                }
                parametresActivity.injected = true;
                /**
                 * ThemePrefs comes from the singleton component's localPreferences provider
                 * through get(). The cast chain means the screen's component must be an
                 * AppComponent as well as a ParametresActivityInjector.
                 */
                parametresActivity.themeStore = (ThemePrefs) ((AppComponent) (ParametresActivityInjector) parametresActivity.generatedComponent()).singletonComponent.localPreferences.get();
                return;

// --- first-commit line 195
            case 12:
                /**
                 * The profile-edit and account-delete kinds follow the same pattern, each with its
                 * own injector cast and no field filled.
                 */
                ModifierProfilActivity modifierProfilActivity = (ModifierProfilActivity) this.activity;
                if (modifierProfilActivity.injected) {
                    return;
                }
                modifierProfilActivity.injected = true;
                ((ModifierProfilActivityInjector) modifierProfilActivity.generatedComponent()).getClass();
                return;

// --- first-commit line 203
            case 13:
                SupprimerCompteActivity supprimerCompteActivity = (SupprimerCompteActivity) this.activity;
                if (supprimerCompteActivity.injected) {
                    return;
                }
                supprimerCompteActivity.injected = true;
                ((SupprimerCompteActivityInjector) supprimerCompteActivity.generatedComponent()).getClass();
                return;
// --- first-commit line 264
            case 20:
                /**
                 * Kind 20 handles the pharmacist's on-call screen; its component must implement
                 * ModeGardeActivityInjector, the interface declared in app.garde.
                 */
                ModeGardeActivity modeGardeActivity = (ModeGardeActivity) this.activity;
                if (modeGardeActivity.injected) {
                    return;
                }
                modeGardeActivity.injected = true;
                ((ModeGardeActivityInjector) modeGardeActivity.generatedComponent()).getClass();
                return;

// --- first-commit line 272
            case 21:
                PhParametresActivity phParametresActivity = (PhParametresActivity) this.activity;
                /**
                 * This screen marks its one-shot state with a field named initialized rather than
                 * injected; it serves the same once-per-instance role.
                 */
                if (phParametresActivity.initialized) {
                    return;
                }
                phParametresActivity.initialized = true;
                /**
                 * As in kind 11, ThemePrefs is read from the singleton component's
                 * localPreferences, here into the field named helper.
                 */
                phParametresActivity.helper = (ThemePrefs) ((AppComponent) (PhParametresActivityInjector) phParametresActivity.generatedComponent()).singletonComponent.localPreferences.get();
                return;

// --- first-commit line 282
            case 22:
                /**
                 * The monthly report kind only sets its flag and casts its component, like kinds 8
                 * to 13 and 20.
                 */
                RapportMensuelActivity rapportMensuelActivity = (RapportMensuelActivity) this.activity;
                if (rapportMensuelActivity.injected) {
                    return;
                }
                rapportMensuelActivity.injected = true;
                ((RapportMensuelActivityInjector) rapportMensuelActivity.generatedComponent()).getClass();
                return;

// --- first-commit imports of the members above
import app.garde.ModeGardeActivityInjector;
import app.ordonnance.coroutine.NouvelleOrdonnanceActivityInjector;
import app.ordonnance.coroutine.OrdonnanceDetailActivityInjector;
import app.ordonnance.coroutine.OrdonnancesActivityInjector;
import app.parametres.ParametresActivityInjector;
import app.phparametres.PhParametresActivityInjector;
import app.prefs.ThemePrefs;
import app.profil.ModifierProfilActivityInjector;
import app.profil.SupprimerCompteActivityInjector;
import app.rapport.ui.RapportMensuelActivityInjector;
import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity;
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilActivity;
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

// Also left out: the default branch, a copy of AppCompatActivity's own delegate-init listener that no own code constructs

// --- first-commit line 306
            default:
                /**
                 * The default branch needs no cast, because this.activity is already typed as
                 * CompatActivity.
                 */
                CompatActivity compatActivity = this.activity;
                CompatDelegate delegate = compatActivity.getDelegate();
                /**
                 * The delegate's view factory is installed before the delegate's onCreate, and the
                 * state saved under "androidx:appcompat" is consumed between those two steps.
                 */
                delegate.installViewFactory();
                ((StateRegistry) compatActivity.savedStateController.registry).consumeRestoredState("androidx:appcompat");
                /**
                 * The delegate's onCreate runs last, after its restored state has been read.
                 */
                delegate.onCreate();
                return;
