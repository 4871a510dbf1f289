/*
 * DiffUtil calls areItemsTheSame to decide whether two list entries are the same record, and only
 * when that holds does it call areContentsTheSame to decide whether the row needs rebinding.
 * Identity is a slug compared null-safely or a numeric id compared with ==, and content equality
 * uses each type's equals. Both methods cast to the type chosen by kind, so a callback built with
 * the wrong kind throws ClassCastException on its first comparison.
 */
package app.patient;

import app.cashier.jobs.CartItem;
import symeren.MedPharmaItem;
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.StockDto;

// One diff callback shared by several lists; kind selects the compared item type.
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    /**
     * Fixed at construction. Every value from 0 to 11 has a case except 6; 6 and any other value
     * reach default.
     */
    public final int kind;

    public ItemDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:                 return ((PharmacieWithDistance) obj).equals((PharmacieWithDistance) obj2);
            case 1:                 return ((MedicamentDispoDto) obj).equals((MedicamentDispoDto) obj2);
            case 2:
            // Kinds 2 and 3 both hold PharmacieDto, so their rules are identical.
            case 3:                 return ((PharmacieDto) obj).equals((PharmacieDto) obj2);
            case 4:                 return ((MedPharmaItem) obj).equals((MedPharmaItem) obj2);
            case 5:                 return ((NotificationDto) obj).equals((NotificationDto) obj2);
            case 7:                 return ((ReservationDto) obj).equals((ReservationDto) obj2);
            case 8:                 return ((StockDto) obj).equals((StockDto) obj2);
            case 9:                 return ((PhReservationDto) obj).equals((PhReservationDto) obj2);
            case 10:
            // Default shares the PhStockDto branch with kind 10, so an unexpected kind still casts
            // to PhStockDto.
            default:                return ((PhStockDto) obj).equals((PhStockDto) obj2);
            case 11:
                    return ((CartItem) obj).equals((CartItem) obj2);
        }
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            // Intrinsics.areEqual is null-safe, so two entries whose slugs are both null count as
            // the same item.
            case 0:                 return kotlin.jvm.internal.Intrinsics.areEqual(((PharmacieWithDistance) obj).pharmacy.getSlug(), ((PharmacieWithDistance) obj2).pharmacy.getSlug());
            case 1:                 return ((MedicamentDispoDto) obj).getId() == ((MedicamentDispoDto) obj2).getId();
            case 2:
            case 3:                 return kotlin.jvm.internal.Intrinsics.areEqual(((PharmacieDto) obj).getSlug(), ((PharmacieDto) obj2).getSlug());
            // Keyed by the pharmacy's slug, so two entries for the same pharmacy are treated as
            // one item whose contents changed.
            case 4:                 return kotlin.jvm.internal.Intrinsics.areEqual(((MedPharmaItem) obj).pharmacy.getSlug(), ((MedPharmaItem) obj2).pharmacy.getSlug());
            case 5:                 return ((NotificationDto) obj).getId() == ((NotificationDto) obj2).getId();
            case 7:                 return kotlin.jvm.internal.Intrinsics.areEqual(((ReservationDto) obj).getSlug(), ((ReservationDto) obj2).getSlug());
            case 8:                 return ((StockDto) obj).getId() == ((StockDto) obj2).getId();
            case 9:                 return kotlin.jvm.internal.Intrinsics.areEqual(((PhReservationDto) obj).getSlug(), ((PhReservationDto) obj2).getSlug());
            case 10:                 return kotlin.jvm.internal.Intrinsics.areEqual(((PhStockDto) obj).getSlug(), ((PhStockDto) obj2).getSlug());
            case 11:                 return ((CartItem) obj).id == ((CartItem) obj2).id;
            // Unlike kind 10, which matches PhStockDto by slug, the default branch matches it by
            // id.
            default:                 return ((PhStockDto) obj).getId() == ((PhStockDto) obj2).getId();
        }
    }
}
