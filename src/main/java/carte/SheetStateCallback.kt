package carte

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import td.lanretec.jampharma.ui.patient.CarteFragment

/**
 * Bottom-sheet callback of the screens, chosen by kind. Kind 0 is the map's list: its arrow points
 * down while the list is expanded and up otherwise.
 */
class SheetStateCallback(private val kind: Int, private val target: Any) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val binding = (target as CarteFragment).binding ?: return
        (binding.chipGroup as ImageView).rotation = if (newState == BottomSheetBehavior.STATE_EXPANDED) 180f else 0f
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
