package app.sequences;

import F3.s_2;

import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

public final class MappingFunction implements v3.l_2 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {

        // Selects one of four fixed mappings by kind.
        switch (this.kind) {

            case 0:

                // Case 0 checks that the argument is non-null, then ignores it.
                w3.g_2.e(obj, "it");

                return d.g_2.h.a();

            case 1:

                // Returns a Boolean.
                return obj == null;

            case 2:

                n3.f_2 resultBase = (n3.f_2) obj;

                // Narrows to s_2, giving null for other subtypes.
                return resultBase instanceof s_2 ? (s_2) resultBase : null;

            default:

                NotificationDto notificationDto = (NotificationDto) obj;

                int defaultValue = NotificationsActivity.DEFAULT_VALUE;

                w3.g_2.e(notificationDto, "it");

                return j3.m_2.a;
        }
    }
}
