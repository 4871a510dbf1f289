package symeren

class MedicamentDetailSecondCollector(private val owner: MedicamentDetailFragment) {


        suspend operator fun invoke() {
            // Same collector class as the state flow, told apart only by case index 1.
            owner.viewModel.error.collect(DetailStateCollector(owner, 1))
        }
    }
