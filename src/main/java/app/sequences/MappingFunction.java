package app.sequences;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        // Selects one of the fixed mappings by kind. Kind 0, an unidentified library's
        // { _ -> singleton.a() }, names a class that no library here has.
        switch (this.kind) {

            case 1:

                // Returns a Boolean.
                return obj == null;

            case 2:

                CoroutineContext.Element resultBase = (CoroutineContext.Element) obj;

                // Narrows to CoroutineDispatcher, giving null for other subtypes.
                return resultBase instanceof CoroutineDispatcher ? (CoroutineDispatcher) resultBase : null;

            default:

                NotificationDto notificationDto = (NotificationDto) obj;

                int defaultValue = NotificationsActivity.STABLE;

                Intrinsics.checkNotNullParameter(notificationDto, "it");

                return Unit.INSTANCE;
        }
    }
}
