package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.patient.CarteFragment;

/**
 * The bound function references that kotlinc generates for CarteFragment::openDetail (selector 1)
 * and CarteFragment::openItineraire (selector 2), which R8 merged into one class. The map's info
 * window calls them with the chosen pharmacy.
 */
public final class MemberReference extends FunctionReferenceImpl implements Function1 {
    public final int selector;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object pharmacie) {
        CarteFragment fragment = (CarteFragment) this.receiver;
        if (selector == 1) {
            fragment.openDetail((PharmacieDto) pharmacie);
        } else {
            fragment.openItineraire((PharmacieDto) pharmacie);
        }
        return Unit.INSTANCE;
    }
}
