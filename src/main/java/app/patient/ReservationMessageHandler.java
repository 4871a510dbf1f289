package app.patient;

/**
 * Receives the message of a reservation action that failed, to show it to the patient.
 */
public interface ReservationMessageHandler {
    void showMessage(String message);
}
