/*
 * Reads and builds Calendar provider reminder rows for one event as ContentProviderOperation
 * lists. readReminderRows copies the minutes and method columns of an event's stored reminders
 * into ContentValues. reminderRowInsertOps and reminderInsertOps turn those rows, or plain minute
 * values, into insert operations, each passed through a caller block that can finish the builder,
 * as applyEventId does by setting event_id. remindersPatchOps pairs a delete of the event's
 * reminders with minute inserts. Operations are only built here; applying them is left to the
 * caller.
 */
package to.bullet.device_calendar_plus_android;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import unnamed.ApplyEventIdLambda;

public final class ReminderRowsKt {
    private static final ContentProviderOperation.Builder withEventId(long eventId, ContentProviderOperation.Builder builder) {
        return builder.withValue("event_id", eventId);
    }

    public static ContentProviderOperation.Builder applyEventId(long eventId, ContentProviderOperation.Builder builder) {
        return withEventId(eventId, builder);
    }

    public static final List<ContentValues> readReminderRows(ContentResolver resolver, long eventId) throws IOException {
        String[] projection = {"minutes", "method"};
        List<ContentValues> rows = new ArrayList<>();
        // The event id is bound as a selection argument; a null cursor leaves the returned list
        // empty.
        Cursor cursor = resolver.query(CalendarContract.Reminders.CONTENT_URI, projection, "event_id = ?", new String[]{String.valueOf(eventId)}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    // The same projection used in the query is passed, so each row is meant to
                    // carry minutes and method for reuse with withValues.
                    CursorExtKt.copyColumnsInto(cursor, contentValues, projection);
                    rows.add(contentValues);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the cursor, keeping the original failure
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Reached only when the loop finishes; the failure path closes the cursor through
            // closeFinally and rethrows.
            cursor.close();
        }
        return rows;
    }

    public static final List<ContentProviderOperation> reminderInsertOps(List<Integer> reminders, Function1<ContentProviderOperation.Builder, ContentProviderOperation.Builder> block) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>(reminders.size());
        for (int minutes : reminders) {
            // Every new reminder uses METHOD_ALERT and only the minute value varies; [10, 60]
            // gives two alert inserts, at 10 and 60 minutes.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(CalendarContract.Reminders.CONTENT_URI).withValue("minutes", minutes).withValue("method", CalendarContract.Reminders.METHOD_ALERT);
            // The block runs before build and must return a builder; this method never sets
            // event_id, so the block is where it gets added.
            ops.add(block.invoke(builder).build());
        }
        return ops;
    }

    public static final List<ContentProviderOperation> reminderRowInsertOps(List<ContentValues> rows, Function1<ContentProviderOperation.Builder, ContentProviderOperation.Builder> block) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>(rows.size());
        for (ContentValues row : rows) {
            // Row values are copied as they are, so a stored method is kept rather than forced to
            // alert.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(CalendarContract.Reminders.CONTENT_URI).withValues(row);
            ops.add(block.invoke(builder).build());
        }
        return ops;
    }

    /**
     * An Unchanged patch builds no delete and returns an empty list. Any other patch first deletes every
     * reminder of the event. Only a Set patch adds inserts, one per minute value.
     */
    public static final List<ContentProviderOperation> remindersPatchOps(long eventId, RowsPatch<Integer> patch) {
        List<ContentProviderOperation> insertOps;
        if (patch.equals(RowsPatch.Unchanged.INSTANCE)) {
            return CollectionsKt.emptyList();
        }
        // The delete goes first in the returned list, so when the operations are applied in order,
        // the inserts that follow are not removed by it. For example, Set [15] on event 7 gives a
        // delete of event 7's reminders, then one 15-minute alert insert.
        ContentProviderOperation contentProviderOperation = ContentProviderOperation.newDelete(CalendarContract.Reminders.CONTENT_URI).withSelection("event_id = ?", new String[]{String.valueOf(eventId)}).build();
        RowsPatch.Set<Integer> set = patch instanceof RowsPatch.Set ? (RowsPatch.Set<Integer>) patch : null;
        List<Integer> rows = set == null ? null : set.getRows();
        // A patch that is neither Unchanged nor Set has no rows and returns the delete alone.
        if (rows == null || (insertOps = reminderInsertOps(rows, new ApplyEventIdLambda(eventId, 1))) == null) {
            insertOps = CollectionsKt.emptyList();
        }
        return CollectionsKt.plus(CollectionsKt.listOf(contentProviderOperation), insertOps);
    }
}
