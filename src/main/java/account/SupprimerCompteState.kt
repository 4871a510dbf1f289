package account

/** The account deletion screen's state: a deletion running, its error, its success. */
data class SupprimerCompteState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isSuccess: Boolean = false,
) {
    /** The Java form of the defaults: each set bit of mask (1 isLoading, 2 error, 4 isSuccess) takes that default. */
    constructor(mask: Int, error: String?, isLoading: Boolean, isSuccess: Boolean) : this(
        if (mask and 1 != 0) false else isLoading,
        if (mask and 2 != 0) null else error,
        if (mask and 4 != 0) false else isSuccess,
    )
}
