package unnamed;

import android.content.ContentProviderOperation;

import to.bullet.device_calendar_plus_android.ReminderRowsKt;

/** builder -> applyEventId(eventId, builder); the only lambda is 1. */
public final class g7 implements t10 {
    private final long eventId;

    public g7(long eventId, int lambda) {
        this.eventId = eventId;
    }

    @Override
    public Object invoke(Object builder) {
        return ReminderRowsKt.applyEventId(eventId, (ContentProviderOperation.Builder) builder);
    }
}
