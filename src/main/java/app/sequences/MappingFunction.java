/*
 * A one-argument function that checks its argument is a non-null NotificationDto and returns Unit,
 * with every kind running the same body.
 */
package app.sequences;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import td.lanretec.jampharma.data.api.dto.NotificationDto;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            default:

                // Any non-null value of another type fails this cast with ClassCastException, and
                // a null value then fails checkNotNullParameter under the name "it".
                NotificationDto notificationDto = (NotificationDto) obj;

                int defaultValue = NotificationsActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(notificationDto, "it");

                return Unit.INSTANCE;
        }
    }
}
