/*
 * Holds a target event id and, as a builder-to-builder function, hands each
 * ContentProviderOperation builder to ReminderRowsKt.applyEventId, which the tests show makes
 * copied reminder rows land under that event.
 */
package unnamed;

import android.content.ContentProviderOperation;

import kotlin.jvm.functions.Function1;
import to.bullet.device_calendar_plus_android.ReminderRowsKt;

/** builder -> applyEventId(eventId, builder); the only lambda is 1. */
public final class ApplyEventIdLambda implements Function1<ContentProviderOperation.Builder, ContentProviderOperation.Builder> {
    private final long eventId;

    public ApplyEventIdLambda(long eventId, int lambda) {
        this.eventId = eventId;
    }

    @Override
    public ContentProviderOperation.Builder invoke(ContentProviderOperation.Builder builder) {
        return ReminderRowsKt.applyEventId(eventId, builder);
    }
}
