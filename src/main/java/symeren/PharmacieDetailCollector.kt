package symeren

import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity

class PharmacieDetailCollector(private val activity: PharmacieDetailActivity) {


        suspend operator fun invoke() {
            // Index 0 makes the renderer treat each value as a DetailUiState.
            activity.viewModel.pharmacieState.collect(PharmacieDetailStateRenderer(activity, 0))
        }
    }
