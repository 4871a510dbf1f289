/*
 * Reacts to the search screen's mode chips and to the location permission result. A chip change
 * maps the first checked id to a RechercheMode, swaps the list's adapter, may request location
 * permission once, and reruns the view model's search only when the mode actually changed. The
 * permission callback ignores the result and calls searchWithLocation.
 */
package app.patient;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import app.ui.views.MapScreenViews;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.android.material.chip.ChipGroup.OnCheckedStateChangeListener;
import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RechercheChipListener implements OnCheckedStateChangeListener, ActivityResultCallback {
    public final RechercheFragment fragment;

    public RechercheChipListener(RechercheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> indices) {
        // Only the first id is used. An empty list gives null, which falls to MEDICAMENT like any
        // id other than the two checked below.
        Integer checkedId = (Integer) CollectionsKt.firstOrNull(indices);
        RechercheMode pharmacie = RechercheMode.PHARMACIE;
        RechercheMode mode;
        if (checkedId == null || checkedId.intValue() != 2131296497) {
            if (checkedId == null || checkedId.intValue() != 2131296494) {
                mode = RechercheMode.MEDICAMENT;
            } else {
                mode = RechercheMode.GENERIQUE;
            }
        } else {
            mode = pharmacie;
        }
        RechercheFragment fragment = this.fragment;
        MapScreenViews binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Pharmacy mode shows resultAdapter, and the other two modes share adapter.
        PharmacieAdapter adapter = mode == pharmacie ? fragment.resultAdapter : fragment.adapter;
        binding.recyclerView.setAdapter(adapter);
        // Ask once for location access when switching to pharmacy search without any location permission.
        if (mode == pharmacie && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0
                && !fragment.locationPermissionRequested) {
            // The flag is set before the launch, so later switches to pharmacy mode skip the
            // request whether it was granted or denied.
            fragment.locationPermissionRequested = true;
            fragment.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        RechercheMedicamentViewModel viewModel = fragment.getViewModel();
        MutableStateFlow modeState = viewModel._searchMode;
        // Reselecting the current mode changes nothing, which avoids a duplicate search with the
        // stored query and coordinates.
        if (mode != modeState.getValue()) {
            modeState.setValue(mode);
            viewModel.search(viewModel.query, viewModel.latitude, viewModel.longitude);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        fragment.searchWithLocation();
    }
}
