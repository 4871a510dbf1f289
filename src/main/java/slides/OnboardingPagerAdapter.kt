/*
 * Gives ViewPager2 one page per slide. Each holder finds its three views once, when it is created,
 * and binding only sets the resources of the slide at that position.
 */
package slides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import td.lanretec.jampharma.R

/** The slides of OnboardingActivity's ViewPager2, one page per OnboardingPage. */
class OnboardingPagerAdapter(private val pages: List<OnboardingPage>) :
    RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at creation if item_onboarding_page lacks any of these ids.
         */
        val image: ImageView = view.findViewById(R.id.onboarding_image)!!
        val title: TextView = view.findViewById(R.id.onboarding_title)!!
        val text: TextView = view.findViewById(R.id.onboarding_text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Position runs from 0 up to getItemCount, so pages[position] stays in bounds. Holders are
        // reused across positions, so all three views are set on every bind.
        val page = pages[position]
        holder.image.setImageResource(page.imageRes)
        holder.title.setText(page.titleRes)
        holder.text.setText(page.textRes)
    }

    override fun getItemCount(): Int = pages.size
}
