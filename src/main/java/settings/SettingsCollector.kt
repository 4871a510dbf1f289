/*
 * Fills the pharmacist settings screen once from stored values: the theme toggle, three
 * notification switches and the version line. Nothing here is collected, so later changes to these
 * values are not shown.
 */
package settings

import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import handlers.ToggleHandler
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity

/** Shows the saved theme and notification choices when the screen opens. */
internal suspend fun SettingsCollector(activity: PhParametresActivity) {
    val binding = activity.binding
    // Any stored value other than light or dark, including none, checks the system button.
    val button = when (activity.helper.getTheme()) {
        "light" -> R.id.btn_theme_clair
        "dark" -> R.id.btn_theme_sombre
        else -> R.id.btn_theme_systeme
    }
    (binding.toggleGroup as MaterialButtonToggleGroup).check(button)
    val prefs = ToggleHandler.preferences(activity)
    // Order matters: the switch at position i reads ToggleHandler.KEYS[i]. The default of true
    // shows an unset key as on.
    val switches = listOf(binding.hintText, binding.messageText, binding.progressView)
    switches.forEachIndexed { index, view ->
        (view as SwitchMaterial).isChecked = prefs.getBoolean(ToggleHandler.KEYS[index], true)
    }
    binding.subtitleText.text = activity.getString(td.lanretec.jampharma.R.string.ph_version,
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionName)
}
