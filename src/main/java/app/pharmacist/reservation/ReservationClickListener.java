/*
 * Handles a tap on a reservation row or one of its buttons. The fixed action code picks which of
 * the adapter's callbacks receives the reservation's slug.
 */
package app.pharmacist.reservation;

import android.view.View;

import td.lanretec.jampharma.data.api.dto.PhReservationDto;

public final class ReservationClickListener implements View.OnClickListener {
    public final int action;
    public final ReservationAdapter adapter;
    public final PhReservationDto reservation;

    public ReservationClickListener(ReservationAdapter adapter, PhReservationDto reservation, int action) {
        this.action = action;
        this.adapter = adapter;
        this.reservation = reservation;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReservationAdapter reservationAdapter = this.adapter;
        PhReservationDto phReservationDto = this.reservation;
        // Code 0 is the row tap and gives pickupActions the slug alone. Code 1 sends "valider" to
        // reservationActions, and every other code sends "annuler".
        switch (i) {
            case 0:
                reservationAdapter.pickupActions.invoke(phReservationDto.getSlug());
                return;
            case 1:
                reservationAdapter.reservationActions.perform(phReservationDto.getSlug(), "valider");
                return;
            default:
                reservationAdapter.reservationActions.perform(phReservationDto.getSlug(), "annuler");
                return;
        }
    }
}
