// Left out of the build (README, "Left out"): the cases of the screens not yet in the build (README "Left out"): they come in with their screens
// These lines stood in DropdownItemClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 49
            default:
                AjouterStockActivity ajouterStockActivity = (AjouterStockActivity) target;
                // When no item is found for position, selectedId keeps its previous value, but
                // refresh still runs.
                MedicamentDto medicamentDto = (MedicamentDto) k3.i.G(ajouterStockActivity.items, position);
                if (medicamentDto != null) {
                    ajouterStockActivity.selectedId = medicamentDto.getId();
                }
                ajouterStockActivity.refresh();
                return;

// --- first-commit imports of the members above
import td.lanretec.jampharma.data.api.dto.MedicamentDto;

// --- first-commit imports of the members above
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
