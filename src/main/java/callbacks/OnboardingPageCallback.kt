package callbacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import td.lanretec.jampharma.ui.onboarding.OnboardingActivity

/**
 * Follows the onboarding pages: the last slide shows the start button in place of the round
 * "next" button and the skip button.
 */
class OnboardingPageCallback(private val activity: OnboardingActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val last = position == activity.pages.size - 1
        val binding = activity.binding
        binding.skipButton.visibility = if (last) View.GONE else View.VISIBLE
        binding.previousButton.visibility = if (last) View.INVISIBLE else View.VISIBLE
        binding.nextButton.visibility = if (last) View.VISIBLE else View.GONE
    }
}
