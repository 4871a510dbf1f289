package duty

/** On-duty screen: the pharmacy is on duty, loading, and accepts reservations. */
data class GardeUiState(
    @JvmField val garde: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val accepteReservations: Boolean,
)
