/*
 * Feeds each value of the pharmacy view model's state flow into a renderer with case index 0, the
 * case that draws the state.
 */
package symeren

import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel

class PharmacieDetailCollector(private val activity: PharmacieDetailActivity) {


        suspend operator fun invoke() {
            (activity.viewModelProvider.value as PharmacieDetailViewModel).pharmacieState.collect(PharmacieDetailStateRenderer(activity, 0))
        }
    }
