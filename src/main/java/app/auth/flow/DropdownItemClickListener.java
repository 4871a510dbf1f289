/*
 * Handles a tap on a dropdown entry for one of two screens, chosen by mode. Mode 0 looks up the
 * chosen district on the register fragment and writes its mapped value into an input field. Any
 * other mode records the chosen medicine's id on the stock activity and refreshes its UI. The
 * listener keeps no state of its own and writes only into the target's fields.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import app.ui.views.LayoutViews;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.auth.RegisterFragment;
import td.lanretec.jampharma.data.api.dto.MedicamentDto;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
import kotlin.collections.CollectionsKt;

/**
 * Item click handler for the RegisterFragment district list (mode 0) and the
 * AjouterStockActivity medicine list (other modes).
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    /**
     * Must be a RegisterFragment when mode is 0 and an AjouterStockActivity otherwise; the casts
     * in onItemClick throw ClassCastException on a mismatch.
     */
    public final Object target;

    public DropdownItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (mode) {
            case 0:
                RegisterFragment registerFragment = (RegisterFragment) target;
                // position indexes the string array directly, so the adapter must list the same
                // entries in the same order; a position past the end throws.
                String selected = registerFragment.getResources().getStringArray(R.array.reinscription_districts)[position];
                LayoutViews layoutViews = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews);
                TextInputEditText textInputEditText = (TextInputEditText) layoutViews.topPanel;
                String fallback = (String) ((Map) registerFragment.districts).get(selected);
                // A district name absent from the map, or mapped to null, falls back to the
                // generic district string.
                if (fallback == null) {
                    fallback = registerFragment.getString(R.string.reinscription_district);
                    Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
                }
                textInputEditText.setText(fallback);
                return;
            default:
                AjouterStockActivity ajouterStockActivity = (AjouterStockActivity) target;
                // getOrNull gives null for a position outside the list, so selectedProductId keeps
                // its previous value, yet updateUi still runs.
                MedicamentDto medicamentDto = (MedicamentDto) CollectionsKt.getOrNull(ajouterStockActivity.items, position);
                if (medicamentDto != null) {
                    ajouterStockActivity.selectedProductId = medicamentDto.getId();
                }
                ajouterStockActivity.updateUi();
                return;
        }
    }
}
