/*
 * Builds the monthly report screen. onCreate inflates the layout and binds it by hand, lists the
 * last twelve months as keys and French labels, gives the three buttons and the retry action their
 * listeners, and starts RapportMensuelLoadScope under repeatOnLifecycle. The Hilt component
 * manager is created lazily under a lock. The saved-state holder it supplies is prepared in
 * onCreate and cleared in onDestroy.
 */
package td.lanretec.jampharma.ui.pharmacien.rapport;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelProvider;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.listeners.ActivityInjectionListener;
import app.rapport.ui.RapportMensuelClickListener;
import app.rapport.ui.RapportMensuelLazyProvider;
import app.rapport.ui.RapportMensuelLoadScope;
import app.sequences.TaskAction;
import app.ui.views.RapportMensuelBinding;
import app.ui.views.RequestBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.R;

/**
 * Monthly report: sales, basket, avoided stock-outs, the month's days as bars and the best
 * sellers; the month can be changed and the report exported as PDF or CSV.
 */
public final class RapportMensuelActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final RequestBuilder viewModel;
    public RapportMensuelBinding binding;
    /** The month ("yyyy-MM") of the report on screen; null until one has loaded. */
    public String title;
    /** The last twelve months, newest first, as "yyyy-MM" keys and as labels. */
    public final List<String> monthKeys = new ArrayList<>();
    /**
     * monthLabels.get(i) is the label of monthKeys.get(i): both lists are appended in the same
     * loop in onCreate, so they keep the same length and order.
     */
    public final List<String> monthLabels = new ArrayList<>();
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public RapportMensuelActivity() {
        // Registered in the constructor so that it is in place before super.onCreate dispatches
        // the context-available callbacks.
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 22));
        RapportMensuelLazyProvider factoryProducer = new RapportMensuelLazyProvider(this, 0);
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(RapportMensuelViewModel.class), new RapportMensuelLazyProvider(this, 1), factoryProducer, new RapportMensuelLazyProvider(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists. The
        // retest inside the lock stops two threads from each creating one. The volatile field lets
        // other threads see the manager fully built.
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
        // Hilt's activity factory wraps the platform default, which lets view models with injected
        // constructor parameters be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final RapportMensuelViewModel getViewModel() {
        return (RapportMensuelViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // The saved-state holder is set up only when the application is a Hilt component holder;
        // otherwise componentHolder stays null, which onDestroy checks. An invalid holder gets the
        // default creation extras first.
        if (application instanceof GeneratedComponentManagerHolder) {
            this.componentHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
        View root = this.getLayoutInflater().inflate(R.layout.activity_rapport_mensuel, null, false);
        // The arguments are positional, so the view order must follow the binding's constructor;
        // each findViewById looks inside the freshly inflated root.
        this.binding = new RapportMensuelBinding(root, root.findViewById(R.id.btn_back), root.findViewById(R.id.btnMonth),
                root.findViewById(R.id.btnExport), root.findViewById(R.id.content), root.findViewById(R.id.state_view),
                root.findViewById(R.id.textSubtitle), root.findViewById(R.id.textMonth), root.findViewById(R.id.textCa),
                root.findViewById(R.id.textNb), root.findViewById(R.id.textPanierMoyen), root.findViewById(R.id.textRupturesEvitees),
                root.findViewById(R.id.textDeltaCa), root.findViewById(R.id.textDeltaNb), root.findViewById(R.id.textDeltaPanier),
                root.findViewById(R.id.textDeltaRuptures), root.findViewById(R.id.chartVentes), root.findViewById(R.id.listTopProduits),
                root.findViewById(R.id.emptyTopProduits));
        this.setContentView(root);
        YearMonth month = YearMonth.now();
        // i = 0 is the current month and i = 11 is eleven months back. minusMonths rolls over the
        // year, so the list can span two calendar years and still runs newest first.
        for (int i = 0; i < 12; i++) {
            YearMonth key = month.minusMonths(i);
            this.monthKeys.add(key.toString());
            this.monthLabels.add(formatMonthLabel(key.getYear(), key.getMonthValue()));
        }
        this.binding.btnBack.setOnClickListener(new RapportMensuelClickListener(this, 0));
        this.binding.btnMonth.setOnClickListener(new RapportMensuelClickListener(this, 1));
        this.binding.btnExport.setOnClickListener(new RapportMensuelClickListener(this, 2));
        this.binding.stateView.setOnRetry(new TaskAction(17, this));
        // The report and the subtitle are collected while the screen is started.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(this, Lifecycle.State.STARTED, new RapportMensuelLoadScope(this, null), continuation));
    }

    /** "mars 2025" becomes "Mars 2025". */
    public final String formatMonthLabel(int year, int month) {
        // LLLL is the standalone month name, which starts lowercase in French. Only the first
        // character is upper-cased, with the French locale, and the year is left as it is.
        String label = YearMonth.of(year, month).format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.FRENCH));
        return label.isEmpty() ? label : label.substring(0, 1).toUpperCase(Locale.FRENCH) + label.substring(1);
    }

    /** A change against the previous month, hidden when unknown: "+12 %" or "-5 %". */
    public final void showPercentChange(TextView view, Integer percent) {
        // Visibility is set before the null return, so a pill shown for an earlier month is hidden
        // when the new value is unknown.
        view.setVisibility(percent == null ? View.GONE : View.VISIBLE);
        if (percent == null) {
            return;
        }
        // Zero counts as positive. %+d always prints a sign, so 0 shows as "+0 %" on the success
        // pill in green, while -5 shows "-5 %" in red. %% is a literal percent sign.
        boolean positive = percent >= 0;
        view.setText(String.format(Locale.FRENCH, "%+d %%", percent));
        view.setBackgroundResource(positive ? R.drawable.bg_pill_success : R.drawable.bg_pill_negative);
        view.setTextColor(ContextCompat.getColor(this, positive ? R.color.jam_green : R.color.jam_red));
    }

    public final int dpToPx(int dp) {
        // Multiplies by the display density and rounds to the nearest pixel, with ties going up:
        // 10 dp at density 2.75 is 27.5, which gives 28 px.
        return MathKt.roundToInt(dp * this.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }
}
