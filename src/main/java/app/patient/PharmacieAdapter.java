/*
 * Builds and fills pharmacy and medicine rows for RecyclerView lists, with one layout per adapter
 * instance. Each constructor fixes viewType and hands the matching shared diff callback to
 * ListAdapter, so submitted lists are diffed by that item type's rules. onCreateViewHolder
 * inflates the layout for viewType, finds each required child view by id and wraps the views in a
 * binding and a holder. onBindViewHolder then casts the holder and the item at the position back
 * to the types for the same viewType and fills the views. Every bound row gets a
 * MultiActionClickListener carrying this adapter, a code from 2 to 5 and the bound object.
 */
package app.patient;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

import app.cache.JsonCacheDao;
import app.listeners.MultiActionClickListener;
import app.lanretec.actions.DispatchAction;
import app.ui.views.MedicamentDispoBinding;
import app.ui.views.PharmacieDetailBinding;
import app.ui.views.RequestBuilder;
import app.util.FormatUtils;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;

// One adapter class for four list layouts; viewType picks the layout and binding.
public final class PharmacieAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance; each callback holds only its kind, so sharing keeps no
     * per-list state. Kinds 0 to 3 pair with viewTypes 0 to 3 in the constructors below.
     */
    public static final ItemDiffCallback pharmacyWithDistanceDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback medicamentDispoDiff = new ItemDiffCallback(
            1);
    public static final ItemDiffCallback pharmacyDiff = new ItemDiffCallback(
            2);
    public static final ItemDiffCallback pharmacyCardDiff = new ItemDiffCallback(
            3);
    /**
     * Set by the constructor and never changed, so every row of one adapter uses the same layout:
     * 0 is the distance card, 1 the medicine row, 2 the detail card, and 3 or any other value the
     * compact card.
     */
    public final int viewType;
    /**
     * Callback handed to whichever constructor ran, kept for the adapter's lifetime.
     */
    public final kotlin.jvm.functions.Function1 source;

    /**
     * The byte argument only gives this constructor a signature distinct from the DispatchAction
     * constructor below; its value is not read. It selects the compact card layout.
     */
    public PharmacieAdapter(DispatchAction dispatchAction, byte b) {
        super(pharmacyCardDiff);
        this.viewType = 3;
        this.source = dispatchAction;
    }

    /**
     * Medicine availability rows. The action is stored in the Function1 field, so
     * RechercheResultAction has to be a Function1.
     */
    public PharmacieAdapter(RechercheResultAction rechResultA) {
        super(medicamentDispoDiff);
        this.viewType = 1;
        this.source = rechResultA;
    }

    /**
     * Any other Function1 yields the detailed pharmacy card layout.
     */
    public PharmacieAdapter(kotlin.jvm.functions.Function1 function1) {
        super(pharmacyDiff);
        this.viewType = 2;
        this.source = function1;
    }

    /**
     * Distance card layout for PharmacieWithDistance items.
     */
    public PharmacieAdapter(DispatchAction dispatchAction) {
        super(pharmacyWithDistanceDiff);
        this.viewType = 0;
        this.source = dispatchAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that the matching onCreateViewHolder branch
        // built; changing one without the other throws ClassCastException at bind time.
        switch (this.viewType) {
            case 0: {
                PharmacieCardHolder holder2 = (PharmacieCardHolder) holder;
                PharmacieWithDistance item = (PharmacieWithDistance) getItem(position);
                PharmacieDto pharmacie = item.pharmacy;
                RequestBuilder binding = holder2.binding;
                // Context taken from the card view, used to resolve colours and strings.
                Context context = ((MaterialCardView) binding.target).getContext();
                ((TextView) binding.holder).setText(pharmacie.getNom());
                ImageView img = (ImageView) binding.primary;
                // Both branches set the background, icon and tint, because a recycled holder may
                // still carry the other state's styling.
                if (pharmacie.getEstDeGarde()) {
                    img.setBackgroundResource(R.drawable.bg_icon_pharmacie_garde);
                    img.setImageResource(R.drawable.ic_pharmacie);
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent)));
                } else {
                    img.setBackgroundResource(R.drawable.bg_icon_default);
                    img.setImageResource(R.drawable.ic_storefront);
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary)));
                }
                Number distance = item.distance;
                String quartier;
                // Distance is taken as metres and shown in kilometres with one decimal in French
                // format; for example, 1500 becomes "1,5 km".
                if (distance != null) {
                    Locale french = Locale.FRANCE;
                    quartier = String.format(french, "%.1f km", distance.doubleValue() / 1000);
                } else {
                    // Without a distance, whichever of arrondissement and quartier are non-null
                    // are joined by a middle dot. If both are null the result is empty and counts
                    // as blank.
                    List list = ArraysKt.filterNotNull(new String[]{pharmacie.getArrondissement(),
                            pharmacie.getQuartier()});
                    // A limit of -1 means no truncation, so the "..." marker never appears.
                    String quartier2 = CollectionsKt.joinToString(list, " · ", "", "", -1, "...", null);
                    // Blank text falls back to the unknown_address string;
                    // checkNotNullExpressionValue throws if getString returned null.
                    if (StringsKt.isBlank(quartier2)) {
                        quartier2 = context.getString(R.string.unknown_address);
                        Intrinsics.checkNotNullExpressionValue(quartier2, "getString(...)");
                    }
                    quartier = quartier2;
                }
                ((TextView) binding.extra).setText(quartier);
                // 0 is View.VISIBLE and 8 is View.GONE, so the secondary text shows only for
                // on-duty pharmacies.
                int garde = pharmacie.getEstDeGarde() ? 0 : 8;
                ((TextView) binding.secondary).setVisibility(garde);
                // The listener receives code 2 and the PharmacieDto, not the wrapper that carries
                // the distance.
                MultiActionClickListener listener = new MultiActionClickListener(this,
                        2, pharmacie);
                ((MaterialCardView) binding.target).setOnClickListener(
                        listener);
                return;
            }
            case 1: {
                MedicamentDispoHolder holder3 = (MedicamentDispoHolder) holder;
                MedicamentDispoDto item2 = (MedicamentDispoDto) getItem(
                        position);
                MedicamentDispoBinding binding2 = holder3.binding;
                Context context2 = binding2.root.getContext();
                // A count of zero or below means out of stock.
                boolean inStock = item2.getNbDispo() > 0;
                // Brand name and dosage are joined by a space, each skipped when null. A name "A"
                // with dosage "10 mg" gives "A 10 mg"; with a null dosage it gives just "A".
                String name = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{item2.getNomCommercial(),
                                item2.getDosage()}), " ", "", "", -1, "...", null);
                binding2.name.setText(name);
                String forme = item2.getForme();
                // The form falls back to the category only when it is null, not when it is blank.
                if (forme == null) {
                    forme = item2.getCategorie();
                }
                // The count both picks the plural form and fills its format argument.
                String quantityString = context2.getResources().getQuantityString(
                        R.plurals.stock_units_count, item2.getNbDispo(), item2.getNbDispo());
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                // There are three outcomes. A non-blank form with stock gives the form, a dot and
                // the unit count. No usable form gives the unit count when in stock and empty text
                // when not. A form without stock gives the form alone.
                if (forme != null && !StringsKt.isBlank(forme) && inStock) {
                    quantityString = forme + " · " + quantityString;
                } else if (forme == null || StringsKt.isBlank(forme)) {
                    if (!inStock) {
                        quantityString = "";
                    }
                } else {
                    quantityString = forme;
                }
                TextView form = binding2.form;
                form.setText(quantityString);
                // Blank text, which happens with no usable form and no stock, hides the line so it
                // leaves no gap.
                form.setVisibility(StringsKt.isBlank(quantityString) ? 8 : 0);
                // The indicator dot and the availability chip switch together on inStock.
                int indicatorBackground = inStock ? R.drawable.bg_indicator_success : R.drawable.bg_indicator_error;
                binding2.indicator.setBackgroundResource(indicatorBackground);
                int availabilityBackground = inStock ? R.drawable.bg_chip_info : R.drawable.bg_chip_outline;
                TextView availability = binding2.availability;
                availability.setBackgroundResource(availabilityBackground);
                int availabilityText = inStock ? R.string.in_stock : R.string.out_of_stock;
                availability.setText(context2.getString(availabilityText));
                // The low-stock label appears only when exactly one unit is left; zero units show
                // the out-of-stock chip instead.
                int lowStock = item2.getNbDispo() == 1 ? 0 : 8;
                binding2.lowStock.setVisibility(lowStock);
                // Code 3 carries the medicine entry.
                MultiActionClickListener listener2 = new MultiActionClickListener(this,
                        3, item2);
                binding2.root.setOnClickListener(listener2);
                return;
            }
            case 2: {
                PharmacieDetailHolder holder4 = (PharmacieDetailHolder) holder;
                // Filled below; nulls are then dropped before joining, as in the distance card.
                String[] districtParts = new String[]{null, null};
                PharmacieDto item3 = (PharmacieDto) getItem(position);
                PharmacieDetailBinding binding3 = holder4.binding;
                Context context3 = binding3.root.getContext();
                binding3.name.setText(item3.getNom());
                districtParts[0] = item3.getArrondissement();
                districtParts[1] = item3.getQuartier();
                String address = CollectionsKt.joinToString(ArraysKt.filterNotNull(
                                districtParts), " · ", "", "", -1, "...", null);
                // Same unknown_address fallback as the distance card when neither part is present.
                if (StringsKt.isBlank(address)) {
                    address = context3.getString(R.string.unknown_address);
                    Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
                }
                binding3.district.setText(address);
                String photo = item3.getPhotoUrl();
                ImageView placeholder = binding3.placeholder;
                ImageView img = binding3.photo;
                // A non-null URL, even an empty one, shows the photo view and queues an
                // asynchronous Coil load into it; a null URL shows the placeholder instead. Both
                // visibilities are set every time because the holder may be recycled.
                if (photo != null) {
                    img.setVisibility(0);
                    placeholder.setVisibility(8);
                    String url = item3.getPhotoUrl();
                    ImageLoader imageLoader = Coil.imageLoader(img.getContext());
                    Context loadContext = img.getContext();
                    ImageRequest.Builder request = new ImageRequest.Builder(loadContext);
                    request.data(url);
                    request.target(img);
                    imageLoader.enqueue(request.build());
                } else {
                    img.setVisibility(8);
                    placeholder.setVisibility(0);
                }
                int garde = item3.getEstDeGarde() ? 0 : 8;
                binding3.guardBadge.setVisibility(garde);
                // On duty shows only the guard badge. Otherwise exactly one of the open and closed
                // badges shows, chosen by getOuvert.
                int ouvert = (item3.getOuvert() && !item3.getEstDeGarde()) ? 0 : 8;
                binding3.openBadge.setVisibility(ouvert);
                int ferme = (!item3.getOuvert() && !item3.getEstDeGarde()) ? 0 : 8;
                binding3.closedBadge.setVisibility(ferme);
                // Always hidden in this layout.
                binding3.hidden.setVisibility(8);
                // Distance text is set only when a distance exists; otherwise the view is hidden,
                // so stale text from a recycled row is never visible.
                int distance2 = item3.getDistance() != null ? 0 : 8;
                TextView distance3 = binding3.distance;
                distance3.setVisibility(distance2);
                Number distance4 = item3.getDistance();
                if (distance4 != null) {
                    distance3.setText(context3.getString(R.string.distance_from_you,
                            FormatUtils.formatDistance(distance4.doubleValue())));
                }
                // The price block and the no-price view are exclusive: exactly one of them is
                // visible.
                boolean hasPrice = item3.getPrixMin() != null;
                int showPriceBlock = hasPrice ? 0 : 8;
                binding3.priceBlock.setVisibility(showPriceBlock);
                int showNoPrice = hasPrice ? 8 : 0;
                binding3.noPrice.setVisibility(showNoPrice);
                int medRef = item3.getMedicamentNom() != null ? 0 : 8;
                TextView label = binding3.medicamentLabel;
                label.setVisibility(medRef);
                // The price text and stock chip are filled only when a minimum price exists.
                if (hasPrice) {
                    String price = context3.getString(R.string.price_from,
                            FormatUtils.formatPrice(item3.getPrixMin()));
                    binding3.priceText.setText(price);
                    // Only the exact string "disponible" counts as available. Null or any other
                    // value gives the unavailable text, chip background and error colour.
                    boolean available = Intrinsics.areEqual(item3.getStockStatut(), "disponible");
                    String stockText = context3.getString(available ? R.string.stock_available : R.string.stock_unavailable);
                    TextView stockStatus = binding3.stockStatus;
                    stockStatus.setText(stockText);
                    int stockBackground = available ? R.drawable.bg_chip_green_solid : R.drawable.bg_chip_red_solid;
                    stockStatus.setBackgroundResource(stockBackground);
                    int stockTextColor = ContextCompat.getColor(context3,
                            available ? R.color.emergency : R.color.error);
                    stockStatus.setTextColor(stockTextColor);
                }
                // A null medicine count is shown as 1.
                if (item3.getMedicamentNom() != null) {
                    String stockDetail = context3.getString(R.string.medicine_stock_detail,
                            item3.getMedicamentNom(),
                            item3.getNbMedicaments() == null ? 1 : item3.getNbMedicaments());
                    label.setText(stockDetail);
                }
                // Code 4 carries the PharmacieDto.
                MultiActionClickListener listener3 = new MultiActionClickListener(this,
                        4, item3);
                binding3.root.setOnClickListener(listener3);
                return;
            }
            // viewType 3 and any unexpected value land here, matching the default branch of
            // onCreateViewHolder.
            default: {
                PharmacieCompactHolder holder5 = (PharmacieCompactHolder) holder;
                PharmacieDto item4 = (PharmacieDto) getItem(position);
                JsonCacheDao binding4 = holder5.binding;
                Context context4 = ((MaterialCardView) binding4.root).getContext();
                ((TextView) binding4.name).setText(item4.getNom());
                String district2 = item4.getQuartier();
                Number distance5 = item4.getDistance();
                // Quartier and formatted distance are joined by a dot, with nulls dropped. A
                // quartier with no distance gives the quartier alone; both present give "quartier
                // · distance".
                String formattedDistance = distance5 != null ? FormatUtils.formatDistance(distance5.doubleValue()) : null;
                List list2 = ArraysKt.filterNotNull(new String[]{district2,
                        formattedDistance});
                String detail = CollectionsKt.joinToString(list2, " · ", "", "", -1, "...", null);
                // Blank detail falls back to the arrondissement even if that is blank too; only a
                // null arrondissement gives unknown_address.
                if (StringsKt.isBlank(detail)) {
                    detail = item4.getArrondissement();
                    if (detail == null) {
                        detail = context4.getString(R.string.unknown_address);
                        Intrinsics.checkNotNullExpressionValue(detail, "getString(...)");
                    }
                }
                ((TextView) binding4.detail).setText(detail);
                // Code 5 carries the PharmacieDto.
                MultiActionClickListener listener4 = new MultiActionClickListener(this,
                        5, item4);
                ((MaterialCardView) binding4.root).setOnClickListener(listener4);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Switches on the adapter's viewType, not the type argument, so layout and binding always
        // match what onBindViewHolder expects.
        switch (this.viewType) {
            case 0: {
                // Throws NullPointerException naming parent if the parent is null.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false: the parent only supplies layout parameters, and
                // RecyclerView attaches the row itself.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pharmacy_card, viewGroup, false);
                // id of the view being looked up, reported if it is missing
                int viewId = R.id.iv_pharmacy;
                // Views are looked up in a fixed nested order, and viewId is updated before each
                // lookup, so the exception below names the first missing view.
                ImageView ivPhar = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_pharmacy);
                if (ivPhar != null) {
                    viewId = R.id.iv_status;
                    TextView ivStat = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.iv_status);
                    if (ivStat != null) {
                        viewId = R.id.tv_district;
                        TextView tvDis = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_district);
                        if (tvDis != null) {
                            viewId = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_name);
                            if (tvName != null) {
                                // The inflated root must be a MaterialCardView, or this cast
                                // throws ClassCastException.
                                return new PharmacieCardHolder(
                                        new RequestBuilder((MaterialCardView) viewInflate, ivPhar, ivStat, tvDis, tvName, 2));
                            }
                        }
                    }
                }
                // getResourceName gives the full package:id/name form for the message.
                String missingId = viewInflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medicament_dispo, viewGroup, false);
                int viewId = R.id.tv_dispo_availability;
                // Five required views, passed to the binding in this lookup order after the root.
                TextView tvAvailability = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_dispo_availability);
                if (tvAvailability != null) {
                    viewId = R.id.tv_dispo_low_stock;
                    TextView tvLow = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_dispo_low_stock);
                    if (tvLow != null) {
                        viewId = R.id.tv_dispo_indicator;
                        TextView tvIndicator = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_dispo_indicator);
                        if (tvIndicator != null) {
                            viewId = R.id.tv_dispo_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_dispo_name);
                            if (tvName != null) {
                                viewId = R.id.tv_dispo_form;
                                TextView tvForm = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.tv_dispo_form);
                                if (tvForm != null) {
                                    return new MedicamentDispoHolder(
                                            new MedicamentDispoBinding((MaterialCardView) viewInflate2, tvAvailability, tvLow, tvIndicator, tvName, tvForm));
                                }
                            }
                        }
                    }
                }
                String missingId2 = viewInflate2.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The detail layout needs fourteen child views, each checked before the binding is
                // built.
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pharmacy_detail_card, viewGroup, false);
                int viewId = R.id.no_price;
                ImageView noPrice = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.no_price);
                if (noPrice != null) {
                    viewId = R.id.placeholder;
                    ImageView placeholder = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.placeholder);
                    if (placeholder != null) {
                        viewId = R.id.photo;
                        ImageView photo = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.photo);
                        if (photo != null) {
                            viewId = R.id.tv_district;
                            // The view with id tv_district goes into the slot named distance, and
                            // tv_address further down goes into the slot named district; argument
                            // position decides which binding field each becomes.
                            TextView distance = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_district);
                            if (distance != null) {
                                viewId = R.id.medicament_label;
                                TextView medicamentLabel = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.medicament_label);
                                if (medicamentLabel != null) {
                                    viewId = R.id.tv_name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_name);
                                    if (name != null) {
                                        viewId = R.id.hidden;
                                        TextView hidden = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.hidden);
                                        if (hidden != null) {
                                            viewId = R.id.closed_badge;
                                            TextView closedBadge = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.closed_badge);
                                            if (closedBadge != null) {
                                                viewId = R.id.guard_badge;
                                                TextView guardBadge = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.guard_badge);
                                                if (guardBadge != null) {
                                                    viewId = R.id.open_badge;
                                                    TextView openBadge = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.open_badge);
                                                    if (openBadge != null) {
                                                        viewId = R.id.price_block;
                                                        LinearLayout priceBlock = (LinearLayout) ViewBindings.findChildViewById(viewInflate3, R.id.price_block);
                                                        if (priceBlock != null) {
                                                            viewId = R.id.price_text;
                                                            TextView priceText = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.price_text);
                                                            if (priceText != null) {
                                                                viewId = R.id.tv_address;
                                                                TextView district = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_address);
                                                                if (district != null) {
                                                                    viewId = R.id.stock_status;
                                                                    TextView stockStatus = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.stock_status);
                                                                    if (stockStatus != null) {
                                                                        return new PharmacieDetailHolder(
                                                                                new PharmacieDetailBinding((MaterialCardView) viewInflate3, noPrice, placeholder, photo, distance, medicamentLabel, name, hidden, closedBadge, guardBadge, openBadge, priceBlock, priceText, district, stockStatus));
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
                String missingId3 = viewInflate3.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pharmacy_compact_card, viewGroup, false);
                int viewId = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(viewInflate4, R.id.tv_name);
                if (tvName != null) {
                    viewId = R.id.guard_badge;
                    // guard_badge must exist for creation to succeed, though only the name and
                    // address views go into the binding.
                    if (((TextView) ViewBindings.findChildViewById(viewInflate4, R.id.guard_badge)) != null) {
                        viewId = R.id.tv_address;
                        TextView tvAddress = (TextView) ViewBindings.findChildViewById(viewInflate4, R.id.tv_address);
                        if (tvAddress != null) {
                            // onBindViewHolder reads this binding's root, name and detail fields.
                            return new PharmacieCompactHolder(
                                    new JsonCacheDao((MaterialCardView) viewInflate4, tvName, tvAddress, 2));
                        }
                    }
                }
                String missingId4 = viewInflate4.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
            }
        }
    }
}
