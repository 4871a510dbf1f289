/*
 * Renders flow emissions onto MedicamentDetailFragment's views, and the kind value picks which
 * flow an instance serves: kind 0 takes DetailUiState values and any other kind takes nullable
 * Long values. For kind 0 it switches between the StateView and the content scroll. On
 * DetailSuccess it fills the title, DCI, price and availability texts, builds MedPharmaItem rows
 * with distances from the device's last known location, hands them to the fragment's adapter, and
 * shows the stock button for the first pharmacy in stock. The other kind shows or hides the cache
 * banner. Every branch reads fragment.binding, which onDestroyView sets to null, so emissions must
 * only arrive while the view exists.
 */
package symeren;

import android.location.Location;
import android.location.LocationManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.views.AjouterStockBinding;
import app.util.FormatUtils;
import app.util.MapUtils;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.cache.EmailConfirmeBinding;
import app.listeners.MultiActionClickListener;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;

import td.lanretec.jampharma.data.api.dto.MedicamentDetailDto;
import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

import kotlin.jvm.internal.Intrinsics;

public final class DetailStateCollector implements FlowCollector {
    /**
     * Chosen once by the caller and never changed, so each instance handles only one value type.
     */
    public final int kind;
    public final MedicamentDetailFragment fragment;

    public DetailStateCollector(MedicamentDetailFragment medicamentDetailFragment, int i) {
        this.kind = i;
        this.fragment = medicamentDetailFragment;
    }

    /**
     * Updates the views synchronously and returns Unit.INSTANCE without suspending, so the
     * continuation is never used.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 casts obj to DetailUiState and any other kind casts it to Long, so a value of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DetailUiState detailUiState = (DetailUiState) obj;
                MedicamentDetailFragment medicamentDetailFragment = this.fragment;
                medicamentDetailFragment.getClass();
                // Holds View.GONE (8), used below when no pharmacy is in stock.
                int i = 8;
                // Loading, error and empty states all hide the content scroll before the StateView
                // shows its message, so stale details never show beside it.
                if (detailUiState instanceof DetailLoading) {
                    AjouterStockBinding ajouterStockBinding = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding);
                    ((BoundedNestedScrollView) ajouterStockBinding.contentScroll).setVisibility(8);
                    AjouterStockBinding ajouterStockBinding2 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding2);
                    ((StateView) ajouterStockBinding2.stateView).showLoading();
                } else if (detailUiState instanceof DetailError) {
                    AjouterStockBinding ajouterStockBinding3 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding3);
                    ((BoundedNestedScrollView) ajouterStockBinding3.contentScroll).setVisibility(8);
                    AjouterStockBinding ajouterStockBinding4 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding4);
                    ((StateView) ajouterStockBinding4.stateView).showOffline(((DetailError) detailUiState).message);
                } else if (detailUiState instanceof DetailEmpty) {
                    AjouterStockBinding ajouterStockBinding5 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding5);
                    ((BoundedNestedScrollView) ajouterStockBinding5.contentScroll).setVisibility(8);
                    AjouterStockBinding ajouterStockBinding6 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding6);
                    String strO = medicamentDetailFragment.getString(2131952487);
                    Intrinsics.checkNotNullExpressionValue(strO, "getString(...)");
                    StateView.showEmpty$default((StateView) ajouterStockBinding6.stateView, strO, null, 14);
                } else {
                    // Any DetailUiState that is none of the four handled kinds ends here with
                    // NoWhenBranchMatchedException.
                    if (!(detailUiState instanceof DetailSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The StateView is hidden and the content made VISIBLE (0) before the fields
                    // are filled.
                    AjouterStockBinding ajouterStockBinding7 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding7);
                    ((StateView) ajouterStockBinding7.stateView).hide();
                    AjouterStockBinding ajouterStockBinding8 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding8);
                    ((BoundedNestedScrollView) ajouterStockBinding8.contentScroll).setVisibility(0);
                    // Commercial name and dosage are joined with a space after nulls are dropped;
                    // for example "Abc" and "500 mg" give "Abc 500 mg", and "Abc" with a null
                    // dosage gives just "Abc". The limit of -1 means no truncation.
                    String[] nameParts = new String[2];
                    MedicamentDetailDto medicamentDetailDto = (MedicamentDetailDto) ((DetailSuccess) detailUiState).data;
                    AjouterStockBinding ajouterStockBinding9 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding9);
                    nameParts[0] = medicamentDetailDto.getNomCommercial();
                    nameParts[1] = medicamentDetailDto.getDosage();
                    String strJ = CollectionsKt.joinToString(ArraysKt.filterNotNull(nameParts), " ", "", "", -1, "...", null);
                    ((TextView) ajouterStockBinding9.titleText).setText(strJ);

                    AjouterStockBinding ajouterStockBinding10 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding10);
                    String dci = medicamentDetailDto.getDci();
                    // The DCI line is VISIBLE only for a non-blank value; a blank but non-null DCI
                    // is still formatted into the text but stays GONE.
                    ajouterStockBinding10.dciText.setVisibility((dci != null && !StringsKt.isBlank(dci)) ? 0 : 8);
                    String dci2 = medicamentDetailDto.getDci();
                    if (dci2 != null) {
                        AjouterStockBinding ajouterStockBinding11 = medicamentDetailFragment.binding;
                        Intrinsics.checkNotNull(ajouterStockBinding11);
                        String strP = medicamentDetailFragment.getString(2131951958, dci2);
                        ajouterStockBinding11.dciText.setText(strP);

                    }
                    AjouterStockBinding ajouterStockBinding12 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding12);
                    // Without an average price a fallback string is shown. Otherwise the price
                    // goes through intValue() and FormatUtils.formatPrice.
                    String strP2 = medicamentDetailDto.getPrixMoyen() != null ? medicamentDetailFragment.getString(2131951963, FormatUtils.formatPrice(medicamentDetailDto.getPrixMoyen().intValue())) : medicamentDetailFragment.getString(2131951965);
                    ((TextView) ajouterStockBinding12.priceText).setText(strP2);

                    AjouterStockBinding ajouterStockBinding13 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding13);
                    // Both counts are passed as format arguments, in the order available then
                    // total.
                    String strP3 = medicamentDetailFragment.getString(2131951961, medicamentDetailDto.getNbDispo(), medicamentDetailDto.getNbTotal());
                    ((TextView) ajouterStockBinding13.availabilityText).setText(strP3);

                    AjouterStockBinding ajouterStockBinding14 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding14);
                    // The extra text shows only when exactly one pharmacy is available.
                    ajouterStockBinding14.singleDispoText.setVisibility(medicamentDetailDto.getNbDispo() == 1 ? 0 : 8);
                    // Most recent last known position from any provider, if location permission is granted
                    Pair coordinates = null;
                    // Location is read only when either fine or coarse permission is granted
                    // (checkSelfPermission returns 0); otherwise coordinates stay null and every
                    // row gets a null distance.
                    if (ContextCompat.checkSelfPermission(medicamentDetailFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(medicamentDetailFragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        Object systemService = medicamentDetailFragment.requireContext().getSystemService("location");
                        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
                        if (locationManager != null) {
                            Location location = null;
                            // Keeps the newest fix across the three providers by getTime(). For
                            // example, a gps fix at time 1000 and a network fix at 2000 keep the
                            // network fix. Because the test is a strict greater-than, on a tie the
                            // provider checked first wins.
                            for (String str : (List<String>) CollectionsKt.listOf(new String[]{"gps", "network", "passive"})) {
                                Location lastKnownLocation = null;
                                try {
                                    // A SecurityException from a provider is swallowed, so that
                                    // provider is simply skipped.
                                    lastKnownLocation = locationManager.getLastKnownLocation(str);
                                } catch (SecurityException unused) {
                                }
                                if (lastKnownLocation != null && (location == null || lastKnownLocation.getTime() > location.getTime())) {
                                    location = lastKnownLocation;
                                }
                            }
                            coordinates = location != null ? new Pair(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())) : null;
                        }
                    }
                    // Builds one MedPharmaItem per pharmacy, in the DTO's order.
                    Iterable pharmacies = medicamentDetailDto.getPharmacies();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pharmacies, 10));
                    Iterator it = pharmacies.iterator();
                    while (it.hasNext()) {
                        MedicamentPharmacieDto medicamentPharmacieDto = (MedicamentPharmacieDto) it.next();
                        Double dValueOf;
                        // A distance in meters comes from Location.distanceBetween only when both
                        // device coordinates and the pharmacy's latitude and longitude exist;
                        // otherwise it is null and the adapter falls back to the district text.
                        if (coordinates != null && medicamentPharmacieDto.getLatitude() != null && medicamentPharmacieDto.getLongitude() != null) {
                            float[] fArr = new float[1];
                            Location.distanceBetween(((Number) coordinates.getFirst()).doubleValue(), ((Number) coordinates.getSecond()).doubleValue(), medicamentPharmacieDto.getLatitude(), medicamentPharmacieDto.getLongitude(), fArr);
                            dValueOf = Double.valueOf(fArr[0]);
                        } else {
                            dValueOf = null;
                        }
                        arrayList.add(new MedPharmaItem(medicamentPharmacieDto, dValueOf));
                    }
                    // submitList lets the ListAdapter work out row changes against the previous
                    // list.
                    medicamentDetailFragment.adapter.submitList(arrayList);
                    // Linear search that leaves obj as the first pharmacy whose statut is
                    // "disponible" or "stock_bas", or null when none matches.
                    Iterator it2 = medicamentDetailDto.getPharmacies().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        MedicamentPharmacieDto medicamentPharmacieDto2 = (MedicamentPharmacieDto) obj;
                        if (Intrinsics.areEqual(medicamentPharmacieDto2.getStatut(), "disponible") || Intrinsics.areEqual(medicamentPharmacieDto2.getStatut(), "stock_bas")) {
                            break;
                        }
                    }
                    MedicamentPharmacieDto medicamentPharmacieDto3 = (MedicamentPharmacieDto) obj;
                    AjouterStockBinding ajouterStockBinding15 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding15);
                    // The stock button is VISIBLE only when some pharmacy is in stock, and GONE
                    // otherwise.
                    ajouterStockBinding15.stockButton.setVisibility(medicamentPharmacieDto3 != null ? 0 : i);
                    AjouterStockBinding ajouterStockBinding16 = medicamentDetailFragment.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding16);
                    // The listener is attached even when the found pharmacy is null, and it
                    // carries that pharmacy and the fragment.
                    ajouterStockBinding16.stockButton.setOnClickListener(new MultiActionClickListener(medicamentPharmacieDto3, 7, medicamentDetailFragment));
                }
                return Unit.INSTANCE;
            // The banner is shown for a non-null Long and hidden for null.
            default:
                Long l = (Long) obj;
                MedicamentDetailFragment medicamentDetailFragment2 = this.fragment;
                AjouterStockBinding ajouterStockBinding17 = medicamentDetailFragment2.binding;
                Intrinsics.checkNotNull(ajouterStockBinding17);

                ((LinearLayout) ((EmailConfirmeBinding) ajouterStockBinding17.cacheBanner).container).setVisibility(l != null ? 0 : 8);
                // The text is set only when shown, with MapUtils.formatTimeAgo turning the value
                // into the format argument.
                if (l != null) {
                    AjouterStockBinding ajouterStockBinding18 = medicamentDetailFragment2.binding;
                    Intrinsics.checkNotNull(ajouterStockBinding18);
                    ((TextView) ((EmailConfirmeBinding) ajouterStockBinding18.cacheBanner).messageText).setText(medicamentDetailFragment2.getString(2131952047, MapUtils.formatTimeAgo(l.longValue())));
                }
                return Unit.INSTANCE;
        }
    }
}
