// Left out of the build (README, "Left out"): the cases of the screens not yet in the build (README "Left out"): they come in with their screens
// These lines stood in UpdateClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 62
            default:
                ((PhReservationViewHolder) tag1).onAction.invoke(((PhReservationDto) tag2).getSlug(), (String) tag3);
                return;

// --- first-commit imports of the members above
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
