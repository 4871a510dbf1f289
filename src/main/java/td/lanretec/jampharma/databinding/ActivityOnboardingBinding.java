package td.lanretec.jampharma.databinding;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_onboarding, written by hand in the generated form (views in id order):
 * skipButton holds the round "next" button (btn_next), previousButton the skip button (btn_skip)
 * and nextButton the start button of the last slide (btn_start).
 */
public final class ActivityOnboardingBinding {
    public final LinearLayout root;
    public final FloatingActionButton skipButton;
    public final MaterialButton previousButton;
    public final MaterialButton nextButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityOnboardingBinding(LinearLayout root, FloatingActionButton skipButton, MaterialButton previousButton,
            MaterialButton nextButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.skipButton = skipButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
