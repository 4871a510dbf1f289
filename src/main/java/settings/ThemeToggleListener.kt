package settings

import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity

/**
 * The settings screen's theme buttons: the theme of the button checked by the user is saved and
 * applied. The check made while the saved theme is shown (updatingToggle) is ignored.
 */
class ThemeToggleListener(private val activity: ParametresActivity, private val kind: Int) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (!isChecked || activity.updatingToggle) {
            return
        }
        val binding = activity.binding
        val theme = when (checkedId) {
            binding.lightThemeButton.id -> "light"
            binding.darkThemeButton.id -> "dark"
            else -> "system"
        }
        activity.lifecycleScope.launch { activity.themeStore.setTheme(theme) }
    }
}
