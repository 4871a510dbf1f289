package symeren

class MedicamentDetailFirstCollector(private val owner: MedicamentDetailFragment) {


        suspend operator fun invoke() {
            // Case index 0 tells this collector apart from the error flow, which is collected with
            // 1.
            owner.viewModel.state.collect(DetailStateCollector(owner, 0))
        }
    }
