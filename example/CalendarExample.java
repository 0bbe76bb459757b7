/*
 * Walks through the reminder helpers and the rationale check against a Robolectric activity whose
 * resolver reaches the in-memory calendar provider registered first. Reminders of 10 and 60
 * minutes are written for event 1, read back, copied under event 2 and printed, and then the
 * rationale answer for one permission is printed for an Activity and for its Application.
 */
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calendar.CalendarStandIn;
import to.bullet.device_calendar_plus_android.PermissionServiceKt;
import to.bullet.device_calendar_plus_android.ReminderRowsKt;
import to.bullet.device_calendar_plus_android.RowsPatch;
import unnamed.ApplyEventIdLambda;

/** A caller's part, run under Robolectric with the calendar stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalendarExample {
    @Test
    public void run() throws Exception {
        // Registering the provider under CalendarContract.AUTHORITY has to come before any
        // applyBatch or query, because every reminder call below goes through that authority.
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentResolver resolver = activity.getContentResolver();
        resolver.applyBatch(CalendarContract.AUTHORITY, new ArrayList<>(
                ReminderRowsKt.remindersPatchOps(1, new RowsPatch.Set<>(Arrays.asList(10, 60)))));
        List<ContentValues> rows = ReminderRowsKt.readReminderRows(resolver, 1);
        System.out.println("event 1: " + rows);
        // Each row read from event 1 becomes an insert, and ApplyEventIdLambda rewrites its event
        // id to 2 on the builder.
        resolver.applyBatch(CalendarContract.AUTHORITY, new ArrayList<>(ReminderRowsKt.reminderRowInsertOps(rows, new ApplyEventIdLambda(2, 1))));
        System.out.println("event 2 after the copy: " + ReminderRowsKt.readReminderRows(resolver, 2));
        String permission = "android.permission.WRITE_CALENDAR";
        // The same permission is asked through the Activity and then through its Application, and
        // the tests show that only the Activity can answer true.
        System.out.println("rationale, Activity: " + PermissionServiceKt.activityRationale(activity).invoke(permission));
        System.out.println("rationale, application: " + PermissionServiceKt.activityRationale(activity.getApplication()).invoke(permission));
    }
}
