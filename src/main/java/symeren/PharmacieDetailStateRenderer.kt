/*
 * Renders a pharmacy detail screen from two flows with one collector class: case index 0 draws
 * each DetailUiState, and any other index takes a cached-at timestamp. Loading, error and empty
 * states hide the scroll content behind the StateView. Success fills the text, photo and buttons
 * and rebuilds the opening-hours table from the PharmacieDto. The two cases share
 * activity.fromCache, which the timestamp case sets and the success case reads. Each case hides
 * the reservation button for cached data, so the button stays hidden whichever emission comes
 * first.
 */
package symeren

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import android.widget.ImageView
import app.patient.showEmpty
import app.util.FormatUtils
import app.util.MapUtils
import kotlinx.coroutines.flow.FlowCollector
import td.lanretec.jampharma.R
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity
import td.lanretec.jampharma.ui.common.StateView
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import app.ui.misc.DetailUiState

class PharmacieDetailStateRenderer(private val activity: PharmacieDetailActivity, private val caseIndex: Int) :
    FlowCollector<Any?> {
    /**
     * Each branch casts the value for the flow it expects; a value of the other type would throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> when (val state = value as DetailUiState<*>) {
                is DetailLoading -> {
                    // Content is hidden in every state except success, so data from an earlier
                    // success does not stay on screen.
                    activity.binding.contentScroll.visibility = View.GONE
                    (activity.binding.stateView as StateView).showLoading()
                }

                is DetailError -> {
                    activity.binding.contentScroll.visibility = View.GONE
                    (activity.binding.stateView as StateView).showOffline(state.message)
                }

                is DetailEmpty -> {
                    activity.binding.contentScroll.visibility = View.GONE
                    (activity.binding.stateView as StateView).showEmpty(activity.getString(R.string.pharmacie_not_found))
                }

                is DetailSuccess<*> -> {
                    (activity.binding.stateView as StateView).hide()
                    activity.binding.contentScroll.visibility = View.VISIBLE
                    // Unchecked cast: the success payload must be a PharmacieDto.
                    val dto = state.data as PharmacieDto
                    with(activity.binding) {
                        titleView.text = dto.nom

                        // Address, followed by the distance when one was passed in
                        val rawAdresse = dto.adresse ?: dto.quartier ?: dto.arrondissement ?: ""
                        // A missing extra yields -1.0, so the >= 0 test below means a distance was
                        // passed. For example, 850.0 with an empty address gives only the
                        // formatted distance, because blank parts are dropped before joining.
                        val distMetres = activity.intent.getDoubleExtra("med_distance", -1.0)
                        (footerText as TextView).text =
                            if (distMetres >= 0) listOf(rawAdresse, FormatUtils.formatDistance(distMetres)).filter { it.isNotBlank() }
                                .joinToString(" · ")
                            else rawAdresse
                        captionView.visibility = if (dto.estDeGarde) View.VISIBLE else View.GONE
                        // With no photo URL the image view is hidden, and nothing is loaded
                        // through Coil.
                        if (dto.photoUrl != null) {
                            imageView.visibility = View.VISIBLE
                            (imageView as ImageView).load(dto.photoUrl)
                        } else {
                            imageView.visibility = View.GONE
                        }

                        // Only shown when coordinates are known
                        val hasCoords = dto.latitude != null && dto.longitude != null

                        // The secondary button is hidden unless both coordinates are present, but
                        // its listener is still attached.
                        secondaryButton.visibility = if (hasCoords) View.VISIBLE else View.GONE
                        val goToPharmacie = PharmacieActionListener(dto, activity, 0)
                        secondaryButton.setOnClickListener(goToPharmacie)

                        // The close button gets a listener with index 1, whatever the data.
                        closeButton.setOnClickListener(PharmacieActionListener(dto, activity, 1))

                        // Telephone
                        val callListener = PharmacieActionListener(dto, activity, 2)
                        // Without a telephone the primary button is hidden, but rightPanel keeps
                        // the same listener and stays clickable.
                        primaryButton.visibility = if (dto.telephone != null) View.VISIBLE else View.GONE
                        primaryButton.setOnClickListener(callListener)
                        rightPanel.setOnClickListener(callListener)
                        subtitleView.text = dto.telephone ?: "—"

                        // WhatsApp
                        bottomPanel.visibility = if (dto.whatsapp != null) View.VISIBLE else View.GONE
                        // The listener is set even when the panel is hidden because there is no
                        // WhatsApp number.
                        bottomPanel.setOnClickListener(PharmacieActionListener(dto, activity, 3))

                        // Opening hours, one row per day
                        val horaires = dto.horaires
                        // Cleared on every success emission, so a repeated state does not add a
                        // second set of day rows.
                        midPanel.removeAllViews()
                        // Days are listed in this fixed order whatever order the map holds, and
                        // every day gets a row.
                        val days = listOf("lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche")
                        // A null or empty map hides the whole hours section, and midPanel stays
                        // empty because it was just cleared.
                        if (!horaires.isNullOrEmpty()) {
                            leftPanel.visibility = View.VISIBLE
                            for (day in days) {
                                // Missing days and values that are not maps both show the closed
                                // label.
                                val slot = horaires[day] as? Map<*, *>
                                val timeText =
                                    if (slot != null) {
                                        val ouverture = slot["ouverture"]?.toString()
                                        val fermeture = slot["fermeture"]?.toString()
                                        // Example: {ouverture=08:00, fermeture=20:00} shows "08:00
                                        // — 20:00"; if either key is missing, the day shows as
                                        // closed.
                                        if (ouverture != null && fermeture != null) "$ouverture — $fermeture" else activity.getString(R.string.pharmacie_closed)
                                    } else {
                                        activity.getString(R.string.pharmacie_closed)
                                    }
                                // "lundi" becomes "Lundi".
                                val dayLabel = day.replaceFirstChar { it.uppercase() }
                                midPanel.addView(
                                    LinearLayout(activity)
                                        .apply {
                                            orientation = LinearLayout.HORIZONTAL
                                            // Each row fills the width and sits below the previous
                                            // row by the space_4 dimension.
                                            layoutParams =
                                                LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                )
                                                    .apply { topMargin = resources.getDimensionPixelSize(R.dimen.space_4) }
                                            addView(
                                                TextView(activity)
                                                    .apply {
                                                        text = dayLabel
                                                        setTextColor(activity.getColor(R.color.ink_1))
                                                        textSize = 13f
                                                        // Zero width with weight 1 lets the day label take
                                                        // the space left over after the hours text.
                                                        layoutParams =
                                                            LinearLayout.LayoutParams(
                                                                0,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                1f,
                                                            )
                                                    },
                                            )
                                            addView(
                                                TextView(activity)
                                                    .apply {
                                                        text = timeText
                                                        setTextColor(activity.getColor(R.color.ink_3))
                                                        textSize = 13f
                                                        // The hours text wraps its content and is aligned to
                                                        // the row end.
                                                        gravity = Gravity.END
                                                    },
                                            )
                                        },
                                )
                            }
                        } else {
                            leftPanel.visibility = View.GONE
                        }

                        // Hidden when the pharmacy refuses reservations or the data comes from the cache
                        val showTertiary = dto.accepteReservations != false && !activity.fromCache
                        // A null accepteReservations counts as accepting. fromCache comes from the
                        // timestamp case, so this covers a timestamp that arrived before the
                        // success state.
                        tertiaryButton.visibility = if (showTertiary) View.VISIBLE else View.GONE
                        tertiaryButton.setOnClickListener(PharmacieActionListener(activity, dto))
                    }
                }
            }

            else -> {
                // A null timestamp means fresh data, which hides the banner and clears fromCache.
                val cachedAt = value as Long?
                activity.fromCache = cachedAt != null
                with(activity.binding) {
                    offlineBanner.bannerLayout.visibility = if (cachedAt != null) View.VISIBLE else View.GONE
                    if (cachedAt != null) {
                        // The banner text includes how long ago the cached copy was saved, as
                        // formatted by MapUtils.
                        offlineBanner.offlineText.text = activity.getString(R.string.map_offline_cached, MapUtils.formatTimeAgo(cachedAt))
                    }
                    // No reservations from cached data
                    if (activity.fromCache) {
                        // Covers the other order, where the success state was drawn before the
                        // timestamp arrived. A later null timestamp does not show the button again
                        // until the next success render.
                        tertiaryButton.visibility = View.GONE
                    }
                }
            }
        }
    }
}
