package slides

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.WelcomeActivity
import td.lanretec.jampharma.ui.onboarding.OnboardingActivity

/**
 * Buttons of the onboarding: kind 0 (the round button) shows the next slide, or ends the
 * onboarding on the last one; kind 1 skips it; kind 2 starts the app from the last slide. Ending it
 * stores onboarding_seen, so the splash opens the welcome screen from then on.
 */
class OnboardingClickListener(private val activity: OnboardingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.binding.viewPager as ViewPager2
        if (kind == 0 && pager.currentItem < activity.pages.size - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        activity.lifecycleScope.launch {
            activity.prefs.setOnboardingSeen()
            activity.startActivity(Intent(activity, WelcomeActivity::class.java))
            activity.finish()
        }
    }
}
