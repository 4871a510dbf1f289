// Left out of the build (README, "Left out"): selector 1, CarteFragment::openDetail, which opens the pharmacy
// detail, a screen not yet in the build; it goes back into invoke with that screen (and openDetail into
// CarteFragment).

        if (selector == 1) {
            fragment.openDetail((PharmacieDto) pharmacie);
        } else {
            fragment.openItineraire((PharmacieDto) pharmacie);
        }
