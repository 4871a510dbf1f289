package app.callbacks;

/**
 * Status changes asked from a reservation row: action is "valider", "annuler", "prete" or
 * "recuperee".
 */
public interface ReservationActions {
    void perform(String slug, String action);
}
