/*
 * A zero-argument function whose result depends on kind. Each factory kind returns a
 * ViewModelProvider.Factory for one screen: the default factory of the owner held in the lazy
 * source when that owner supplies one, otherwise the target fragment's own default factory. Kind
 * 20 opens the SharedPreferences named by source in private mode for the Context target. The
 * default branch builds the file path of a named preferences data store under the app's files
 * directory. The caller must pair kind with matching target and source types, because the branches
 * cast them.
 */
package app.auth.flow;

import app.reservation.coroutines.ReservationDetailFragment;
import symeren.MedicamentDetailFragment;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import td.lanretec.jampharma.ui.auth.EmailSentFragment;
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment;
import td.lanretec.jampharma.ui.auth.LoginFragment;
import td.lanretec.jampharma.ui.auth.RegisterFragment;
import td.lanretec.jampharma.ui.auth.ResetPasswordFragment;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.ProfilFragment;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import app.pharmacist.reservation.PhReservationDetailFragment;
import app.stockscreen.ModifierStockFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;

/**
 * Packs many small providers into one class. Each instance serves exactly one of them, selected by
 * kind.
 */
public final class StoreProviderLambda extends Lambda implements Function0 {
    /**
     * Selects the branch run by invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * For factory kinds, the fragment whose default factory is the fallback; for kind 20 and the
     * default branch, a Context.
     */
    public final Object target;
    /**
     * For factory kinds, a Lazy that yields the ViewModelStoreOwner; for kind 20 and the default
     * branch, the store name as a String.
     */
    public final Object source;

    public StoreProviderLambda(Object target, int kind, Object source) {
        // Arity 0 is passed to the kotlin Lambda base to match Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Nothing is stored between calls, so each invocation works out its result again from
        // target and source.
        switch (this.kind) {
            case 0:
                // Reading the Lazy runs its initializer on the first call; later calls get the
                // same owner back.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory cannot
                // supply a factory, so factoryOwner stays null and the fallback is used.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory;
                // The assignment inside the condition keeps the owner's factory when it is
                // non-null, and a null owner factory also falls back. For example, an owner
                // without the interface gives factoryOwner null, so the EmailSentFragment factory
                // is returned.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    // The target is cast only on this fallback path. A target of the wrong type
                    // therefore throws ClassCastException only when the owner supplies no factory.
                    factory = ((EmailSentFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            case 1:
                // Kind 1 repeats the kind 0 lookup; its fallback is the ForgotPasswordFragment
                // target's default factory.
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2;
                if (factoryOwner2 == null || (factory2 = factoryOwner2.getDefaultViewModelProviderFactory()) == null) {
                    factory2 = ((ForgotPasswordFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory2;
            case 2:
                // Kind 2 uses the same owner-first lookup and falls back to the LoginFragment
                // target.
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory factory3;
                if (factoryOwner3 == null || (factory3 = factoryOwner3.getDefaultViewModelProviderFactory()) == null) {
                    factory3 = ((LoginFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory3;
            case 3:
                // Kind 3 uses the same lookup and falls back to the RegisterFragment target.
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4;
                if (factoryOwner4 == null || (factory4 = factoryOwner4.getDefaultViewModelProviderFactory()) == null) {
                    factory4 = ((RegisterFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory4;
            case 4:
                // Kinds 4 to 10 keep the same pattern and differ only in the fragment type the
                // target is cast to for the fallback.
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5;
                if (factoryOwner5 == null || (factory5 = factoryOwner5.getDefaultViewModelProviderFactory()) == null) {
                    factory5 = ((ResetPasswordFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory5;
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6;
                if (factoryOwner6 == null || (factory6 = factoryOwner6.getDefaultViewModelProviderFactory()) == null) {
                    factory6 = ((AccueilFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory6;
            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                ViewModelProvider.Factory factory7;
                if (factoryOwner7 == null || (factory7 = factoryOwner7.getDefaultViewModelProviderFactory()) == null) {
                    factory7 = ((CarteFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory7;
            case 7:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                ViewModelProvider.Factory factory8;
                if (factoryOwner8 == null || (factory8 = factoryOwner8.getDefaultViewModelProviderFactory()) == null) {
                    factory8 = ((ProfilFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory8;
            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                ViewModelProvider.Factory factory9;
                if (factoryOwner9 == null || (factory9 = factoryOwner9.getDefaultViewModelProviderFactory()) == null) {
                    factory9 = ((RechercheFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory9;
            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                ViewModelProvider.Factory factory10;
                if (factoryOwner10 == null || (factory10 = factoryOwner10.getDefaultViewModelProviderFactory()) == null) {
                    factory10 = ((ReservationsFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory10;
            case 10:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                ViewModelProvider.Factory factory11;
                if (factoryOwner11 == null || (factory11 = factoryOwner11.getDefaultViewModelProviderFactory()) == null) {
                    factory11 = ((MedicamentDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory11;
            case 12:
                // Same owner-first lookup; the fallback is the ReservationDetailFragment target.
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                ViewModelProvider.Factory factory13;
                if (factoryOwner13 == null || (factory13 = factoryOwner13.getDefaultViewModelProviderFactory()) == null) {
                    factory13 = ((ReservationDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory13;
            case 14:
                // Kinds 14 to 19 repeat the lookup, each with its own fallback fragment type.
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = owner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner15 : null;
                ViewModelProvider.Factory factory15;
                if (factoryOwner15 == null || (factory15 = factoryOwner15.getDefaultViewModelProviderFactory()) == null) {
                    factory15 = ((PhDashboardFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory15;
            case 15:
                ViewModelStoreOwner owner16 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = owner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner16 : null;
                ViewModelProvider.Factory factory16;
                if (factoryOwner16 == null || (factory16 = factoryOwner16.getDefaultViewModelProviderFactory()) == null) {
                    factory16 = ((PhReservationDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory16;
            case 16:
                ViewModelStoreOwner owner17 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = owner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner17 : null;
                ViewModelProvider.Factory factory17;
                if (factoryOwner17 == null || (factory17 = factoryOwner17.getDefaultViewModelProviderFactory()) == null) {
                    factory17 = ((PhReservationsFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory17;
            case 17:
                ViewModelStoreOwner owner18 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = owner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner18 : null;
                ViewModelProvider.Factory factory18;
                if (factoryOwner18 == null || (factory18 = factoryOwner18.getDefaultViewModelProviderFactory()) == null) {
                    factory18 = ((PhStocksFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory18;
            case 18:
                ViewModelStoreOwner owner19 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = owner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner19 : null;
                ViewModelProvider.Factory factory19;
                if (factoryOwner19 == null || (factory19 = factoryOwner19.getDefaultViewModelProviderFactory()) == null) {
                    factory19 = ((PhCaisseFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory19;
            case 19:
                // The last factory kind; like the others, it reads source as a Lazy before it
                // looks at target at all.
                ViewModelStoreOwner owner20 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = owner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner20 : null;
                ViewModelProvider.Factory factory20;
                if (factoryOwner20 == null || (factory20 = factoryOwner20.getDefaultViewModelProviderFactory()) == null) {
                    factory20 = ((ModifierStockFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory20;
            case 20:
                // Mode 0 is Context.MODE_PRIVATE, as the check message records, so the file is
                // private to the app. The same name passed as source opens the same preferences
                // store.
                SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences((String) this.source, 0);
                // The platform result carries no nullability, so this check turns a null result
                // into an exception here instead of passing null to callers.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            // Reached for any kind outside 0 to 20, including negative values. A mistyped kind
            // lands here and fails on the casts below unless target is a Context and source the
            // store's name.
            default:
                // The cast throws ClassCastException if target is not a Context; the following
                // check names applicationContext in its message if target is null.
                Context context = (Context) this.target;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // source is the store's name. checkNotNullParameter throws if it is null, before
                // any path is built.
                String name = (String) this.source;
                Intrinsics.checkNotNullParameter(name, "name");
                // For example, the name prefs gives prefs.preferences_pb, and the returned path is
                // the files directory plus datastore/prefs.preferences_pb.
                String fileName = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The directory comes from the application context rather than the given one. Only
                // a File object is built, and the datastore subdirectory and the file are not
                // created here.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
        }
    }
}
