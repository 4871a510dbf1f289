/*
 * Runs the screen for adding a stock line. onCreate binds the views, wires the buttons, a text
 * watcher on the product field and a listener for suggestion picks. It then starts two coroutines
 * in the lifecycle scope: one runs AjouterStockLaunchJob and one collects the view model state.
 * Each emission calls updateUi, which records whether the exclusive flag is allowed and rebuilds
 * the dropdown only when the suggestion list changes. items and the adapter's names come from the
 * same loop, so a picked position indexes items directly.
 */
package td.lanretec.jampharma.ui.pharmacien.stock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.auth.flow.DropdownItemClickListener;
import app.auth.flow.MultiTextWatcher;
import app.listeners.ActivityInjectionListener;
import app.stockscreen.AjouterStockAccessor;
import app.stockscreen.AjouterStockClickListener;
import app.stockscreen.AjouterStockLaunchJobKt;
import app.stockscreen.AjouterStockState;
import app.ui.views.AjouterStockBinding;
import app.ui.views.RequestBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.MedicamentDto;

/**
 * Adding a stock line: a medicine picked from the catalogue suggestions, its quantity, price and
 * alert threshold, and, when the plan allows it, the exclusive flag.
 */
public final class AjouterStockActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final RequestBuilder viewModel;
    public AjouterStockBinding binding;
    /** The catalogue medicine picked from the suggestions; 0 until one is picked. */
    public int selectedProductId;
    /** Whether the plan allows exclusive stock lines, as last shown. */
    public boolean isModification;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;
    /** The suggestions on show, in the dropdown's order. */
    public List<MedicamentDto> items = new ArrayList<>();

    /**
     * The cash register opens this screen from its photo and new-product buttons (as its
     * PhotoSearchActivity and PhDraftProductActivity); a result may carry the picked name here.
     */
    public static final String EXTRA_SELECTED_NAME = "selected_name";

    /** Read (and not used) by AjouterStockClickListener's actions; nothing starts this screen for a result. */
    public static int REQUEST_CODE;

    /**
     * A plain explicit intent, with no extras or flags.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AjouterStockActivity.class);
    }

    /**
     * The platform requires FLAG_ACTIVITY_NEW_TASK when the context is not an activity, and
     * createIntent does not set it, so callers pass an activity context.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    public AjouterStockActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 23));
        AjouterStockAccessor factoryProducer = new AjouterStockAccessor(this, 0);
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(AjouterStockViewModel.class), new AjouterStockAccessor(this, 1), factoryProducer, new AjouterStockAccessor(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips the lock once the manager exists. The locked retest stops two
        // threads from each building one. The field is volatile, so the manager is seen fully
        // built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AjouterStockViewModel getViewModel() {
        return (AjouterStockViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // Only a Hilt application supplies the saved-state holder. An invalid holder gets the
        // default creation extras before the view model is first requested.
        if (application instanceof GeneratedComponentManagerHolder) {
            this.componentHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
        View root = this.getLayoutInflater().inflate(R.layout.activity_ajouter_stock, null, false);
        // The arguments are positional, so their order must follow the binding's constructor.
        this.binding = new AjouterStockBinding(root, root.findViewById(R.id.btn_back), root.findViewById(R.id.productSearch),
                root.findViewById(R.id.btnWebAdd), root.findViewById(R.id.quantityLayout), root.findViewById(R.id.priceLayout),
                root.findViewById(R.id.thresholdLayout), root.findViewById(R.id.exclusifSwitch), root.findViewById(R.id.exclusifRow),
                root.findViewById(R.id.upgradeMessage), root.findViewById(R.id.submitBtn));
        this.setContentView(root);
        this.binding.btnBack.setOnClickListener(new AjouterStockClickListener(this, 0));
        this.binding.exclusifRow.setOnClickListener(new AjouterStockClickListener(this, 1));
        this.binding.btnWebAdd.setOnClickListener(new AjouterStockClickListener(this, 2));
        this.binding.submitBtn.setOnClickListener(new AjouterStockClickListener(this, 3));
        this.binding.productSearch.addTextChangedListener(new MultiTextWatcher(6, this));
        // Picking a suggestion replaces the text first, which clears the selection; the pick then
        // sets it.
        this.binding.productSearch.setOnItemClickListener(new DropdownItemClickListener(1, this));
        // Both coroutines run in the lifecycle scope, so they keep running while the screen is
        // stopped and end when it is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AjouterStockLaunchJobKt.AjouterStockLaunchJob(this, continuation));
        // The suggestions of each search, as they arrive.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> getViewModel().state.collect((state, c) -> {
                    // The emitted value is ignored; updateUi reads state.getValue(), which is that
                    // value or a newer one.
                    updateUi();
                    return Unit.INSTANCE;
                }, continuation));
    }

    /** Shows the current suggestions and whether the exclusive flag can be set. */
    public final void updateUi() {
        AjouterStockState state = getViewModel().state.getValue();
        this.isModification = state.exclusifAutorise;
        this.binding.exclusifSwitch.setEnabled(state.exclusifAutorise);
        this.binding.upgradeMessage.setVisibility(state.exclusifAutorise ? View.GONE : View.VISIBLE);
        List<MedicamentDto> found = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Each suggestion is cast to MedicamentDto and added to found and names in the same step,
        // so names.get(i) is the text for found.get(i).
        for (Object item : state.suggestions) {
            MedicamentDto medicament = (MedicamentDto) item;
            found.add(medicament);
            // The shown text is the commercial name, else the DCI, else an em dash, followed by
            // the dosage after a space when there is one. A name A with dosage 500 mg shows as "A
            // 500 mg"; no name and no dosage shows as "—".
            String name = medicament.getNomCommercial() != null ? medicament.getNomCommercial() : medicament.getDci();
            String dosage = medicament.getDosage();
            names.add((name != null ? name : "\u2014") + (dosage != null ? " " + dosage : ""));
        }
        // List.equals compares element by element with MedicamentDto.equals. While the suggestions
        // are unchanged the adapter is kept, so a state change that only touches the exclusive
        // permission leaves an open dropdown and its positions alone. While the suggestions are
        // still empty, as in the view model's initial state, no adapter is set at all.
        if (!found.equals(this.items)) {
            this.items = found;
            this.binding.productSearch.setAdapter(new SuggestionsAdapter(this, names));
            // The new list opens at once, without waiting for another keystroke. It opens only
            // when it has entries and the field has focus, so results that arrive after the field
            // lost focus stay hidden.
            if (!names.isEmpty() && this.binding.productSearch.hasFocus()) {
                this.binding.productSearch.showDropDown();
            }
        }
    }

    /**
     * The backend's suggestions as they are: no second filtering on the typed text, so that a
     * position in the dropdown is a position in {@link #items}.
     */
    static final class SuggestionsAdapter extends ArrayAdapter<String> {
        private final List<String> names;

        SuggestionsAdapter(Context context, List<String> names) {
            super(context, android.R.layout.simple_dropdown_item_1line, names);
            this.names = names;
        }

        @Override
        public Filter getFilter() {
            // A new filter on each call. Whatever the constraint, empty or null included, it
            // returns the full names list, so the dropdown shows exactly the suggestions, in the
            // order of items.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    // This is the same list the adapter was built with, so publishing it needs
                    // only a redraw.
                    results.values = names;
                    results.count = names.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread, as android.widget.Filter does; results.values is not
                    // read back, and the adapter is only told to redraw.
                    notifyDataSetChanged();
                }
            };
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a Hilt component holder, because onCreate then skips
        // setting it.
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }
}
