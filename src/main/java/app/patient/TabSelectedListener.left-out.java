// Left out of the build (README, "Left out"): kind 1, the pharmacist's reservation tabs, a screen not yet in the
// build; it goes back at the top of onTabSelected with that screen.

import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;

        // Kind 1: the pharmacist's reservation tabs, filtered on the device.
        if (kind == 1) {
            ((PhReservationsFragment) target).filterReservations();
            return;
        }
