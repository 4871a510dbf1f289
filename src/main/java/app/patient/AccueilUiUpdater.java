/*
 * A flow collector that pushes emitted values into the home fragment's views, with the index
 * chosen at construction picking which flow it serves. Index 0 takes a Boolean and shows either
 * the top banner or the floating action button, never both. Any other index takes an
 * AccueilUiState and redraws, in order, the cached-data banner, the loading placeholder and its
 * pulse, the state view, the greeting and the two lists. It reads fragment.binding again before
 * each view, and checkNotNull throws once the binding is null, so emissions must arrive while the
 * fragment's view exists.
 */
package app.patient;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;
import java.util.List;

import app.cache.EmailConfirmeBinding;
import app.ui.views.AccueilBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.util.DateFormatter;
import kotlin.coroutines.Continuation;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AccueilUiUpdater implements FlowCollector {
    public final int index;
    public final AccueilFragment fragment;

    public AccueilUiUpdater(AccueilFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // 0 is View.VISIBLE and 8 is View.GONE; the raw values are used throughout this method.
        int visible = 0;
        AccueilFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                boolean shown = (Boolean) value;
                AccueilBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Opposite visibilities: true shows the banner and hides the button, and false
                // does the reverse.
                int bannerVisibility = shown ? 0 : 8;
                ((LinearLayout) binding.topBanner).setVisibility(bannerVisibility);
                AccueilBinding fabBinding = fragment.binding;
                Intrinsics.checkNotNull(fabBinding);
                int fabVisibility = shown ? 8 : visible;
                ((FloatingActionButton) fabBinding.fab).setVisibility(fabVisibility);
                return unit;
            }
            default: {
                AccueilUiState state = (AccueilUiState) value;
                // A non-null cachedAt shows the banner and is formatted by DateFormatter into its
                // text. A null value hides the banner and leaves its previous text untouched.
                Long cachedAt = state.cachedAt;
                AccueilBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) ((EmailConfirmeBinding) binding.emailBanner).root).setVisibility(cachedAt != null ? 0 : 8);
                if (cachedAt != null) {
                    AccueilBinding offlineBinding = fragment.binding;
                    Intrinsics.checkNotNull(offlineBinding);
                    ((TextView) ((EmailConfirmeBinding) offlineBinding.emailBanner).child).setText(fragment.getString(2131952047, DateFormatter.format(cachedAt.longValue())));
                }
                AccueilBinding loadingBinding = fragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                View loadingRoot = (FrameLayout) ((EmailConfirmeBinding) loadingBinding.preferenceEmpty).root;
                boolean loading = state.loading;
                loadingRoot.setVisibility(loading ? 0 : 8);
                AccueilBinding pulseBinding = fragment.binding;
                Intrinsics.checkNotNull(pulseBinding);
                View pulseGroup = (LinearLayout) ((EmailConfirmeBinding) pulseBinding.preferenceEmpty).child;
                // Pulsing alpha animation while loading, created once and reused.
                if (loading) {
                    if (fragment.pulseAnimator == null) {
                        // Fades alpha from 1.0 to 0.45 over 700 ms. Repeat mode 2 is
                        // ValueAnimator.REVERSE and count -1 is INFINITE, so the view swings back
                        // and forth until it is cancelled.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(pulseGroup, View.ALPHA, new float[]{1.0F, 0.45F});
                        animator.setDuration(700L);
                        animator.setRepeatMode(2);
                        animator.setRepeatCount(-1);
                        fragment.pulseAnimator = animator;
                    }
                    ObjectAnimator pulseAnimator = fragment.pulseAnimator;
                    if (pulseAnimator != null) {
                        pulseAnimator.start();
                    }
                } else {
                    Animator pulseAnimator = fragment.pulseAnimator;
                    if (pulseAnimator != null) {
                        pulseAnimator.cancel();
                    }
                    // cancel leaves alpha wherever the pulse stopped, for example at 0.6, so it is
                    // set back to fully opaque here.
                    pulseGroup.setAlpha(1.0F);
                }
                // While loading, the state view is hidden even when an error is set; the error
                // only appears once loading is false.
                if (loading) {
                    AccueilBinding stateBinding = fragment.binding;
                    Intrinsics.checkNotNull(stateBinding);
                    ((StateView) stateBinding.stateView).hide();
                } else {
                    String error = state.error;
                    // An error takes priority over content: the greeting, the name and both lists
                    // keep whatever they showed before.
                    if (error != null) {
                        AccueilBinding stateBinding = fragment.binding;
                        Intrinsics.checkNotNull(stateBinding);
                        ((StateView) stateBinding.stateView).showOffline(error);
                    } else {
                        AccueilBinding stateBinding = fragment.binding;
                        Intrinsics.checkNotNull(stateBinding);
                        ((StateView) stateBinding.stateView).hide();
                        String userName = state.userName;
                        if (userName != null) {
                            AccueilBinding greetingBinding = fragment.binding;
                            Intrinsics.checkNotNull(greetingBinding);
                            // Field 11 is Calendar.HOUR_OF_DAY. Hours below 12, from 12 to 17, and
                            // from 18 on each pick a different string id. For example, hour 14 is
                            // not below 12 but is below 18, so it gets the middle id.
                            int hour = Calendar.getInstance().get(11);
                            int greeting = hour < 12 ? 2131951653 : hour < 18 ? 2131951649 : 2131951650;
                            ((TextView) greetingBinding.greetingText).setText(greeting);
                            AccueilBinding nameBinding = fragment.binding;
                            Intrinsics.checkNotNull(nameBinding);
                            ((TextView) nameBinding.nameText).setText(userName);
                        } else {
                            // Without a user name, fixed string resources fill both the greeting
                            // and the name field.
                            AccueilBinding greetingBinding = fragment.binding;
                            Intrinsics.checkNotNull(greetingBinding);
                            ((TextView) greetingBinding.greetingText).setText(2131951651);
                            AccueilBinding nameBinding = fragment.binding;
                            Intrinsics.checkNotNull(nameBinding);
                            ((TextView) nameBinding.nameText).setText(2131951652);
                        }
                        ListAdapter mainAdapter = fragment.horizontalAdapter;
                        List mainItems = state.mainItems;
                        // Both adapters get their lists on every emission that is neither loading
                        // nor in error. submitList diffs against the previous list, so unchanged
                        // items are not rebound.
                        mainAdapter.submitList(mainItems);
                        fragment.gridAdapter.submitList(state.secondaryItems);
                        AccueilBinding listBinding = fragment.binding;
                        Intrinsics.checkNotNull(listBinding);
                        // An empty main list hides its RecyclerView. This code never changes the
                        // grid's visibility, even when its list is empty.
                        int listVisibility = mainItems.isEmpty() ? 8 : visible;
                        ((RecyclerView) listBinding.mainList).setVisibility(listVisibility);
                    }
                }
                return unit;
            }
        }
    }
}
