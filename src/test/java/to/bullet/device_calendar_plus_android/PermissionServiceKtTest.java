/*
 * Checks the rationale decision under Robolectric. Each test builds an activity whose shadow
 * PackageManager is told to show the rationale for one permission, then asks PermissionServiceKt.
 * Together the cases show three things: only an Activity context answers true, the notification
 * permission answers false below API 33, and at API 31 a true answer comes from the
 * PackageManager.
 */
package to.bullet.device_calendar_plus_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionServiceKtTest {
    private static final String CALENDAR = "android.permission.READ_CALENDAR";

    /** Says no itself, so a yes can only come from its PackageManager. */
    public static class SilentActivity extends Activity {
        @Override
        public boolean shouldShowRequestPermissionRationale(String permission) {
            return false;
        }
    }

    /**
     * The flag is set on the package manager's shadow, not on the activity, so with SilentActivity
     * a true answer proves that the code asked the PackageManager.
     */
    private Activity showing(String permission, Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        return activity;
    }

    @Test
    public void onlyAnActivityAnswersYes() {
        Activity activity = showing(CALENDAR, Activity.class);
        assertEquals(true, PermissionServiceKt.activityRationale(activity).invoke(CALENDAR));
        assertEquals(false, PermissionServiceKt.activityRationale(activity.getApplication()).invoke(CALENDAR));
    }

    @Test
    public void notificationsBeforeApi33AnswerNo() {
        String notifications = "android.permission.POST_NOTIFICATIONS";
        Activity activity = showing(notifications, Activity.class);
        // SDK_INT is lowered after the activity is set up, and the permission's flag is still set,
        // so the false result can only come from the version rule.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        assertEquals(false, PermissionServiceKt.invokeRationale(activity, notifications));
    }

    @Test
    public void api31AsksThePackageManager() {
        Activity activity = showing(CALENDAR, SilentActivity.class);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
        assertEquals(true, PermissionServiceKt.invokeRationale(activity, CALENDAR));
    }
}
