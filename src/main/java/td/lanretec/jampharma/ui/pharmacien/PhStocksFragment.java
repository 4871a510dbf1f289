/*
 * Shows the pharmacy's stock in a grid, with a text field, a chip group and a floating action
 * button, backed by PhStocksViewModel. onResume asks the view model to refresh. onViewCreated
 * wires the adapter, retry, a child result listener, the button, a text watcher and a chip
 * listener, then launches PhStocksLifecycleCollector for the view's lifetime. A pending
 * searchRunnable is removed from the text field before the binding is dropped. Hilt injection
 * happens on attach, through a lazily built FragmentComponentManager and a context wrapper that
 * getContext returns.
 */
package td.lanretec.jampharma.ui.pharmacien;

import androidx.viewbinding.ViewBindings;

import app.sequences.TaskAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.MapUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.reflect.KClass;

import app.lanretec.actions.DispatchAction;

import app.listeners.ViewActionClickListener;

import app.auth.flow.MultiTextWatcher;
import app.auth.flow.StoreProviderLambda;

import colorspace.SearchRunnable;

import app.pharmacist.reservation.OwnerLambda;
import app.pharmacist.reservation.Marker;
import app.pharmacist.reservation.PhStocksLifecycleCollector;
import app.pharmacist.reservation.StockAdapter;
import app.pharmacist.reservation.StocksFilterListener;
import app.pharmacist.reservation.ViewModelAccessor;

import app.ui.views.CardViews;
import app.ui.views.RequestBuilder;

import app.cache.EmailConfirmeBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import td.lanretec.jampharma.ui.common.StateView;

public final class PhStocksFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set in onCreateView and nulled in onDestroyView; methods that read it need the view to
     * exist.
     */
    public CardViews binding;
    /**
     * When non-null, onDestroyView removes it from the text field's message queue before the view
     * goes.
     */
    public SearchRunnable searchRunnable;
    public boolean offline;
    /**
     * Resolves PhStocksViewModel from a lazily computed owner. Under LazyThreadSafetyMode.NONE
     * that owner is computed without synchronisation. It feeds the store, extras and factory
     * producers.
     */
    public final RequestBuilder viewModelLazy;
    public final StockAdapter adapter;

    public PhStocksFragment() {
        OwnerLambda ownerProducer = new OwnerLambda(8, this);
        Lazy ownerLazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new OwnerLambda(9, ownerProducer));
        KClass vmClass = Reflection.getOrCreateKotlinClass(PhStocksViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(ownerLazy, 4);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(ownerLazy, 5);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 17, ownerLazy);
        this.viewModelLazy = new RequestBuilder(vmClass, storeProducer, factoryProducer, extrasProducer);

        // Created once with the fragment and attached to each new RecyclerView in onViewCreated.
        this.adapter = new StockAdapter(new DispatchAction(10, this));
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle savedInstanceState) {
        // Inflated unattached; the fragment manager adds it to the container.
        View view = i.inflate(2131492953, c, false);

        // Id of the first missing required view, used in the exception message.
        int id;
        // This chip, the two chips below and the TextInputLayout are only checked for presence and
        // are not stored in the binding. The layout must still contain them, or inflation fails.
        Chip labelView = (Chip) ViewBindings.findChildViewById(view, 2131296493);
        if (labelView == null) {
            id = 2131296493;
        } else {
            ChipGroup labelView2 = (ChipGroup) ViewBindings.findChildViewById(view, 2131296495);
            if (labelView2 == null) {
                id = 2131296495;
            } else {
                Chip hintView = (Chip) ViewBindings.findChildViewById(view, 2131296498);
                if (hintView == null) {
                    id = 2131296498;
                } else {
                    Chip cardView = (Chip) ViewBindings.findChildViewById(view, 2131296499);
                    if (cardView == null) {
                        id = 2131296499;
                    } else {
                        // optional: not every layout variant has this container
                        FragmentContainerView valueView = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131296552);
                        TextInputEditText detailView = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296589);
                        if (detailView == null) {
                            id = 2131296589;
                        } else {
                            FloatingActionButton cardView2 = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296617);
                            if (cardView2 == null) {
                                id = 2131296617;
                            } else {
                                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296703);
                                if (inputLayout == null) {
                                    id = 2131296703;
                                } else {
                                    View emailView = ViewBindings.findChildViewById(view, 2131296837);
                                    if (emailView == null) {
                                        id = 2131296837;
                                    } else {
                                        EmailConfirmeBinding vBinding = EmailConfirmeBinding.bind(emailView);
                                        RecyclerView actionView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296927);
                                        if (actionView == null) {
                                            id = 2131296927;
                                        } else {
                                            StateView hintView2 = (StateView) ViewBindings.findChildViewById(view, 2131297047);
                                            if (hintView2 == null) {
                                                id = 2131297047;
                                            } else {
                                                // Reached only when every required view exists;
                                                // valueView may be null.
                                                this.binding = new CardViews(view, labelView2, valueView, detailView, cardView2, vBinding, actionView, hintView2);
                                                return view;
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

        String missingId = view.getResources().getResourceName(id);
        // Fails with the missing view's resource name instead of returning a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        // Must run before binding is nulled, because the runnable is removed through the text
        // field that the binding holds.
        SearchRunnable runnable = this.searchRunnable;
        if (runnable != null) {
            ((TextInputEditText) binding.detailView).removeCallbacks(runnable);
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The Hilt wrapper becomes the context of views inflated for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every return to the foreground; refresh puts the state back to loading first.
        getViewModel().refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentContainerView rawValueView = binding != null ? (FragmentContainerView) binding.valueView : null;
        // One column when valueView exists, otherwise the span count from an integer resource.
        int spanCount = rawValueView != null ? 1 : this.getResources().getInteger(2131361804);

        // requires the fragment to be attached
        requireContext();
        ((RecyclerView) binding.actionView).setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        ((RecyclerView) binding.actionView).setAdapter(adapter);

        // Connected to the state view's retry control.
        TaskAction invoke0 = new TaskAction(15, this);
        ((StateView) binding.hintView).setOnRetry(invoke0);

        // A result from a child fragment under "modif_stock_result" goes to a
        // StocksFilterListener. The listener is registered against the view lifecycle, so it ends
        // with the view.
        getChildFragmentManager().setFragmentResultListener(
                "modif_stock_result",
                getViewLifecycleOwner(),
                new StocksFilterListener(this));

        ViewActionClickListener clickListener = new ViewActionClickListener(7, this);
        ((FloatingActionButton) binding.cardView).setOnClickListener(clickListener);

        // Watches edits in detailView, the same field whose queued searchRunnable onDestroyView
        // removes.
        MultiTextWatcher searchWatcher = new MultiTextWatcher(3, this);
        ((TextInputEditText) binding.detailView).addTextChangedListener(searchWatcher);

        // A separate StocksFilterListener instance handles selection changes in the chip group.
        StocksFilterListener chipListener = new StocksFilterListener(this);
        ((ChipGroup) binding.labelView).setOnCheckedStateChangeListener(chipListener);

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PhStocksLifecycleCollector(this, null));
    }

    public final PhStocksViewModel getViewModel() {
        return (PhStocksViewModel) viewModelLazy.getValue();
    }

    // ———— Hilt injection ————

    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Guards the one-time creation of componentHolder.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Keeps the component cast in onAttach to a single run, across both overloads.
     */
    public boolean injected = false;
    /**
     * Read from Hilt's FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * after super.getContext() is null.
     */
    public boolean hasContextFromSuper;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void inject() {
        // Only the first call builds the wrapper; onAttach(Activity) compares its activity with
        // the new one.
        if (viewComponentManager == null) {
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach unless hasContextFromSuper is set. Otherwise the wrapper is built on
        // demand and returned instead of the base context.
        if (super.getContext() == null && !hasContextFromSuper) {
            return null;
        }
        inject();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattachment to a different activity fails, because the kept wrapper refers to the first
        // activity.
        Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        inject();
        if (!injected) {
            // The flag is set first, so the cast runs once; it throws ClassCastException if the
            // component does not implement Marker.
            injected = true;
            ((Marker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            // Same one-time step for the Context overload, without the activity check.
            injected = true;
            ((Marker) generatedComponent()).getClass();
        }
    }
}
