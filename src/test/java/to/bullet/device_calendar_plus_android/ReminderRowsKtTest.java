/*
 * Exercises the reminder helpers against the in-memory provider. setUp gives event 1 reminders of
 * 5 and 15 minutes and event 2 one of 30, and the tests then read, replace and copy rows. read
 * flattens each row to minutes/method, so "5/1" is a 5-minute reminder with method 1, which
 * remindersPatchOps writes, since setReminders passes only minutes.
 */
package to.bullet.device_calendar_plus_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calendar.CalendarStandIn;
import unnamed.ApplyEventIdLambda;

@RunWith(RobolectricTestRunner.class)
public class ReminderRowsKtTest {
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        // A new provider is registered before each test, so its SQLite table starts empty and
        // earlier tests' rows never leak in.
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        setReminders(1, 5, 15);
        setReminders(2, 30);
    }

    private void setReminders(long eventId, Integer... minutes) throws Exception {
        RowsPatch<Integer> patch = new RowsPatch.Set<>(Arrays.asList(minutes));
        resolver.applyBatch(CalendarContract.AUTHORITY, new ArrayList<>(ReminderRowsKt.remindersPatchOps(eventId, patch)));
    }

    private List<String> read(long eventId) throws Exception {
        List<String> rows = new ArrayList<>();
        for (ContentValues row : ReminderRowsKt.readReminderRows(resolver, eventId)) {
            rows.add(row.getAsInteger("minutes") + "/" + row.getAsInteger("method"));
        }
        return rows;
    }

    @Test
    public void readsOnlyTheEventsRows() throws Exception {
        assertEquals(Arrays.asList("5/1", "15/1"), read(1));
        // readReminderRows keeps integer cells as Long rather than turning them into strings or
        // Integers.
        assertEquals(5L, ReminderRowsKt.readReminderRows(resolver, 1).get(0).get("minutes"));
        // Event 3 has no rows, and that gives an empty list rather than an error.
        assertTrue(read(3).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void patchesReplaceOrKeepTheEventsReminders() throws Exception {
        setReminders(1, 10, 20);
        assertEquals(Arrays.asList("10/1", "20/1"), read(1));
        assertEquals(Arrays.asList("30/1"), read(2));
        // Unchanged produces no operations at all, so applying it leaves the table as it was.
        assertTrue(ReminderRowsKt.remindersPatchOps(1, RowsPatch.Unchanged.INSTANCE).isEmpty());
    }

    @Test
    public void copiedRowsAppearUnderTheOtherEvent() throws Exception {
        List<ContentValues> rows = ReminderRowsKt.readReminderRows(resolver, 1);
        resolver.applyBatch(CalendarContract.AUTHORITY, new ArrayList<>(ReminderRowsKt.reminderRowInsertOps(rows, new ApplyEventIdLambda(2, 1))));
        // Event 2's existing 30-minute row stays first, so the copy only inserts and never clears
        // the target event's rows.
        assertEquals(Arrays.asList("30/1", "5/1", "15/1"), read(2));
    }
}
