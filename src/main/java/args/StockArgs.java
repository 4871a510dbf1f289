/*
 * Packs a pharmacy stock line into the stock editor's argument Bundle. A missing name, quantity,
 * threshold or price is replaced by a default, so the editor reads plain values.
 */
package args;

import android.os.Bundle;

import td.lanretec.jampharma.data.api.dto.MedicamentDto;
import td.lanretec.jampharma.data.api.dto.PhStockDto;

/**
 * Arguments of the stock editor (fragment arguments or activity extras): slug, nom, qte, seuil,
 * prix and exclusif.
 */
public final class StockArgs {
    private StockArgs() {
    }

    public static Bundle of(PhStockDto stock) {
        MedicamentDto medicament = stock.getMedicament();
        String nom = medicament != null ? medicament.getNomCommercial() : null;
        // The commercial name is preferred and the DCI is used only when it is null. A missing
        // medicament gives an empty nom.
        if (nom == null && medicament != null) {
            nom = medicament.getDci();
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", stock.getSlug());
        bundle.putString("nom", nom != null ? nom : "");
        bundle.putInt("qte", stock.getQuantite() != null ? stock.getQuantite() : 0);
        // A missing alert threshold becomes 5, while a missing quantity or price becomes 0.
        bundle.putInt("seuil", stock.getSeuilAlerte() != null ? stock.getSeuilAlerte() : 5);
        bundle.putInt("prix", stock.getPrixUnitaire() != null ? stock.getPrixUnitaire() : 0);
        bundle.putBoolean("exclusif", stock.getEstExclusif());
        return bundle;
    }
}
