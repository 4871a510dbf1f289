/*
 * Shows a password reset screen as a Hilt-aware fragment. On attach it builds a context wrapper
 * that carries the Hilt component, and it inflates its layout through that wrapper. onCreateView
 * binds every required child view, and onViewCreated wires the buttons and a password text
 * watcher. The binding field is shared state that exists only from onCreateView until
 * onDestroyView, so any method that reads it must run inside that window. updateStrength, first
 * run with an empty string, checks three password rules, restyles one row per rule and tints four
 * bars and a label by how many rules pass.
 */
package td.lanretec.jampharma.ui.auth;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import kotlinx.coroutines.BuildersKt;

import app.ui.views.ResetPasswordBinding;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

import authui.FragmentEntryPoint;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.MultiTextWatcher;
import app.auth.flow.ResetPasswordClickListener;
import authui.ResetStateCollector;
import app.auth.flow.StoreProviderLambda;

import androidx.core.content.ContextCompat;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Triple;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;

public final class ResetPasswordFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of generatedComponentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Context wrapper carrying the Hilt component, built by injectIfNeeded and returned by
     * getContext; null until the first attach.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * Read from the base context at the same time the wrapper is built; when true, getContext
     * skips its early null return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Non-null only from onCreateView until onDestroyView; each read passes through
     * Intrinsics.checkNotNull, which throws on null.
     */
    public ResetPasswordBinding binding;
    /**
     * Set on the first onAttach so the component lookup runs once per instance, even if both
     * onAttach overloads run for one attach.
     */
    public boolean injected = false;
    /**
     * Resolved on first getValue() rather than at construction, when the fragment has no owner or
     * store yet.
     */
    public final Lazy<ResetPasswordViewModel> viewModel;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater with the Hilt context wrapper, so views inflated for this fragment
        // see that context instead of the plain host context.
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        return delegate.cloneInContext(FragmentComponentManager.createContextWrapper(delegate, this));
    }

    public ResetPasswordFragment() {
        // All three producers share one lazy value built from this fragment, so it is computed
        // once; NONE mode takes no lock, so first access must come from a single thread.
        IndexedLambda indexedLambda = new IndexedLambda(9, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(10, indexedLambda));
        KClass kClass = Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class);
        FragmentViewModelLambda ownerProducer = new FragmentViewModelLambda(lazy, 8);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(lazy, 9);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 4, lazy);
        this.viewModel = new ViewModelLazy(kClass, ownerProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "i");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131492958, container, false);
        // Each lookup records its id first so the error below names the missing view.
        int id = 2131296392;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296392);
        if (imageView != null) {
            id = 2131296416;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296416);
            if (materialButton != null) {
                id = 2131296446;
                MaterialButton materialButton1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296446);
                if (materialButton1 != null) {
                    id = 2131296526;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131296526);
                    if (imageView1 != null) {
                        id = 2131296527;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296527);
                        if (textView != null) {
                            id = 2131296528;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296528);
                            if (imageView2 != null) {
                                id = 2131296529;
                                TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131296529);
                                if (textView1 != null) {
                                    id = 2131296530;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131296530);
                                    if (imageView3 != null) {
                                        id = 2131296531;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296531);
                                        if (textView2 != null) {
                                            id = 2131296564;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296564);
                                            if (linearLayout != null) {
                                                id = 2131296586;
                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296586);
                                                if (textInputEditText != null) {
                                                    id = 2131296608;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296608);
                                                    if (textView3 != null) {
                                                        id = 2131296642;
                                                        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296642);
                                                        if (linearLayout1 != null) {
                                                            id = 2131296689;
                                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296689);
                                                            if (textInputLayout != null) {
                                                                id = 2131296697;
                                                                TextInputLayout textInputLayout1 = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296697);
                                                                if (textInputLayout1 != null) {
                                                                    id = 2131296913;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296913);
                                                                    if (progressBar != null) {
                                                                        id = 2131297061;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297061);
                                                                        if (textView4 != null) {
                                                                            id = 2131297062;
                                                                            View view1 = ViewBindings.findChildViewById(view, 2131297062);
                                                                            if (view1 != null) {
                                                                                id = 2131297063;
                                                                                View view2 = ViewBindings.findChildViewById(view, 2131297063);
                                                                                if (view2 != null) {
                                                                                    id = 2131297064;
                                                                                    View view3 = ViewBindings.findChildViewById(view, 2131297064);
                                                                                    if (view3 != null) {
                                                                                        id = 2131297065;
                                                                                        View view4 = ViewBindings.findChildViewById(view, 2131297065);
                                                                                        if (view4 != null) {
                                                                                            // Reached only when every required child was found;
                                                                                            // the layout root is taken to be a FrameLayout, and
                                                                                            // the cast fails if it is not.
                                                                                            FrameLayout frameLayout = (FrameLayout) view;
                                                                                            this.binding = new ResetPasswordBinding(frameLayout, imageView, materialButton, materialButton1, imageView1, textView, imageView2, textView1, imageView3, textView2, linearLayout, textInputEditText, textView3, linearLayout1, textInputLayout, textInputLayout1, progressBar, textView4, view1, view2, view3, view4);
                                                                                            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                                                                            return frameLayout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that lookup's id, so if the third
        // lookup fails, the message names the third view.
        String nameForId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(nameForId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResetPasswordBinding fragmentCaisseBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding);
        ((ImageView) fragmentCaisseBinding.backButton).setOnClickListener(new ResetPasswordClickListener(this, 0));
        ResetPasswordBinding fragmentCaisseBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding2);
        fragmentCaisseBinding2.submitButton.setOnClickListener(new ResetPasswordClickListener(this, 2));
        ResetPasswordBinding fragmentCaisseBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding3);
        fragmentCaisseBinding3.cancelButton.setOnClickListener(new ResetPasswordClickListener(this, 1));
        ResetPasswordBinding fragmentCaisseBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding4);
        fragmentCaisseBinding4.passwordInput.addTextChangedListener(new MultiTextWatcher(0, this));
        // Runs the checker once on empty input, so the rule rows, bars and label start in their
        // empty state before any typing.
        updateStrength("");
        // Launched on the view lifecycle scope, so the coroutine is cancelled when the view
        // lifecycle is destroyed and stops with the view, not the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateCollector(this, null));
    }

    public final ColorStateList resolveTint(int i) {
        // requireContext throws when the fragment is detached, so callers must run while attached;
        // the colour becomes a single-state ColorStateList.
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), i));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        return valueOf;
    }

    public final void navigateToLogin() {
        // Does nothing unless the host is an AuthActivity; when detached, getActivity() is null.
        // Otherwise it starts a fresh AuthActivity with dest set to login and finishes the current
        // one.
        FragmentActivity activity = getActivity();
        AuthActivity authActivity = activity instanceof AuthActivity ? (AuthActivity) activity : null;
        if (authActivity != null) {
            authActivity.startActivity(new Intent(authActivity, AuthActivity.class).putExtra("dest", "login"));
            authActivity.finish();
        }
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper, and the flag is read from the same base context
        // at that moment; later calls keep both.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The super call comes first, as the fragment lifecycle checks for it. Dropping the
     * binding here means later binding access fails fast.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final Context getContext() {
        // With the flag false, a fragment that has no base context reports null instead of the
        // wrapper kept from an earlier attach; with it true, control goes on to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The super call comes first so the base context exists before injectIfNeeded reads it.
        super.onAttach(context);
        injectIfNeeded();
        // generatedComponent builds the component manager on its first call, and the cast requires
        // the component to implement FragmentEntryPoint.
        if (!this.injected) {
            this.injected = true;
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentComponentManager;
        // Any existing wrapper must belong to this same activity; a retained fragment reattached
        // to another activity fails here with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    public final void styleRequirement(ImageView imageView, TextView textView, boolean z) {
        // A met rule gets a tinted background shape, another icon and padding; an unmet rule drops
        // the background and resets padding to zero, so switching back restores the bare icon.
        if (z) {
            imageView.setBackgroundResource(2131230869);
            imageView.setBackgroundTintList(resolveTint(2131099755));
            imageView.setImageResource(2131230947);
            imageView.setImageTintList(resolveTint(2131099788));
            // Converts 3dp to pixels with truncation: density 2.0 gives 6, and density 2.625 gives
            // 7.875, then 7.
            int i = (int) (3 * getResources().getDisplayMetrics().density);
            imageView.setPadding(i, i, i, i);
            textView.setTextColor(ContextCompat.getColor(requireContext(), 2131099755));
            return;
        }
        imageView.setBackground(null);
        imageView.setImageResource(2131230951);
        imageView.setImageTintList(resolveTint(2131099787));
        imageView.setPadding(0, 0, 0, 0);
        textView.setTextColor(ContextCompat.getColor(requireContext(), 2131099786));
    }

    public final void updateStrength(String str) {
        boolean z2;
        boolean z3;
        // Three rules: at least 8 chars, one uppercase char and one digit. Each scan stops at its
        // first match, and an empty string fails all three; "abc1" yields false, false, true.
        boolean z4 = str.length() >= 8;
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                z2 = false;
                break;
            } else if (Character.isUpperCase(str.charAt(i))) {
                z2 = true;
                break;
            } else {
                i++;
            }
        }
        int i2 = 0;
        while (true) {
            if (i2 >= str.length()) {
                z3 = false;
                break;
            } else if (Character.isDigit(str.charAt(i2))) {
                z3 = true;
                break;
            } else {
                i2++;
            }
        }
        ResetPasswordBinding fragmentCaisseBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding);
        // Each rule has its own icon and text pair, in the same order as the checks: length,
        // uppercase, digit.
        ImageView imageView = (ImageView) fragmentCaisseBinding.requirement1Icon;
        ResetPasswordBinding fragmentCaisseBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding2);
        styleRequirement(imageView, fragmentCaisseBinding2.requirement1Text, z4);
        ResetPasswordBinding fragmentCaisseBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding3);
        ImageView imageView2 = (ImageView) fragmentCaisseBinding3.requirement2Icon;
        ResetPasswordBinding fragmentCaisseBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding4);
        styleRequirement(imageView2, fragmentCaisseBinding4.requirement2Text, z2);
        ResetPasswordBinding fragmentCaisseBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding5);
        ImageView imageView3 = (ImageView) fragmentCaisseBinding5.requirement3Icon;
        ResetPasswordBinding fragmentCaisseBinding6 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding6);
        styleRequirement(imageView3, fragmentCaisseBinding6.requirement3Text, z3);
        // Number of requirements that are met.
        List listOf = CollectionsKt.listOf(new Boolean[]{Boolean.valueOf(z4), Boolean.valueOf(z2), Boolean.valueOf(z3)});
        // The count ends between 0 and 3; "Password1" has 9 chars, 'P' and '1', so it gives 3.
        int i3 = 0;
        if (!listOf.isEmpty()) {
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                if (((Boolean) it.next()).booleanValue() && ++i3 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Picks four bar colours, an optional label string and a label colour. Empty input gives
        // all bars one colour and no label. One or zero met rules tint only the first bar, so
        // "abc" and "password" land here alike. Two tint two bars with the met-rule colour from
        // styleRequirement and the third with another. Three tint all four with it.
        Triple notificationStyle = str.length() == 0 ? new Triple(CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131099758), Integer.valueOf(2131099758), Integer.valueOf(2131099758), Integer.valueOf(2131099758)}), null, Integer.valueOf(2131099758)) : i3 <= 1 ? new Triple(CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131099765), Integer.valueOf(2131099758), Integer.valueOf(2131099758), Integer.valueOf(2131099758)}), Integer.valueOf(2131952457), Integer.valueOf(2131099765)) : i3 == 2 ? new Triple(CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131099755), Integer.valueOf(2131099755), Integer.valueOf(2131099761), Integer.valueOf(2131099758)}), Integer.valueOf(2131952454), Integer.valueOf(2131099762)) : new Triple(CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131099755), Integer.valueOf(2131099755), Integer.valueOf(2131099755), Integer.valueOf(2131099755)}), Integer.valueOf(2131952456), Integer.valueOf(2131099755));
        List list = (List) notificationStyle.getFirst();
        Integer num = (Integer) notificationStyle.getSecond();
        int intValue = ((Number) notificationStyle.getThird()).intValue();
        ResetPasswordBinding fragmentCaisseBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding7);
        ResetPasswordBinding fragmentCaisseBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding8);
        ResetPasswordBinding fragmentCaisseBinding9 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding9);
        ResetPasswordBinding fragmentCaisseBinding10 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding10);
        List<View> listOf2 = CollectionsKt.listOf(new View[]{fragmentCaisseBinding7.indicator1, fragmentCaisseBinding8.indicator2, (View) fragmentCaisseBinding9.indicator3, fragmentCaisseBinding10.indicator4});
        int i5 = 0;
        // Both the bars and the colour list hold four entries, so list.get(i5) stays in range and
        // bar i takes colour i.
        for (View view : listOf2) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            view.setBackgroundTintList(resolveTint(((Number) list.get(i5)).intValue()));
            i5 = i6;
        }
        // Only the empty-input branch has a null label, so the label is GONE then and VISIBLE
        // otherwise.
        if (num == null) {
            ResetPasswordBinding fragmentCaisseBinding11 = this.binding;
            Intrinsics.checkNotNull(fragmentCaisseBinding11);
            fragmentCaisseBinding11.strengthLabel.setVisibility(8);
            return;
        }
        ResetPasswordBinding fragmentCaisseBinding12 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding12);
        fragmentCaisseBinding12.strengthLabel.setVisibility(0);
        ResetPasswordBinding fragmentCaisseBinding13 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding13);
        // The text is a fixed prefix string, a space and the chosen string, coloured with the
        // Triple's third element.
        fragmentCaisseBinding13.strengthLabel.setText(getString(2131952455) + " " + getString(num.intValue()));
        ResetPasswordBinding fragmentCaisseBinding14 = this.binding;
        Intrinsics.checkNotNull(fragmentCaisseBinding14);
        fragmentCaisseBinding14.strengthLabel.setTextColor(ContextCompat.getColor(requireContext(), intValue));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked recheck stops two
        // threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default, so view models requested through
        // the default factory can get injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
