package app.sequences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import td.lanretec.jampharma.data.api.dto.NotificationDto;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        // Selects one of the fixed mappings by kind. Kind 0, an unidentified library's
        // { _ -> singleton.a() }, names a class that no library here has. Kinds 1 and 2, library
        // roles that no own code builds, wait in MappingFunction.left-out.java.
        switch (this.kind) {

            // The notifications list's click: it read NotificationsActivity's default value, a
            // screen not yet in the build (MappingFunction.left-out.java); the read had no effect.
            default:

                NotificationDto notificationDto = (NotificationDto) obj;

                Intrinsics.checkNotNullParameter(notificationDto, "it");

                return Unit.INSTANCE;
        }
    }
}
