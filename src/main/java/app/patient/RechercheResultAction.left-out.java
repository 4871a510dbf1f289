// Left out of the build (README, "Left out"): the first-commit imports of the two results (the medicine and the pharmacy detail) that
// their conversion no longer names: the fragment transaction and the search screen's binding under their minified names.

// --- first-commit imports of the members above
import androidx.fragment.app.BackStackRecord;
import G4.RechercheBinding;
