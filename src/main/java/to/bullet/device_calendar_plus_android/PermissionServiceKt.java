/*
 * Decides whether a permission rationale should be shown for a given context, choosing by API
 * level between the Activity's own check and, on API 31 alone, a reflective PackageManager call.
 * invokeRationale is the public way into that decision. activityRationale wraps a context in a
 * String-to-Boolean function object. A context that is not an Activity always yields false.
 */
package to.bullet.device_calendar_plus_android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;
import unnamed.ActivityRationaleLambda;

public final class PermissionServiceKt {
    public static boolean invokeRationale(Context context, String permission) {
        return shouldShowRationale(context, permission);
    }

    public static final Function1<String, Boolean> activityRationale(Context context) {
        return new ActivityRationaleLambda(context, 1);
    }

    private static final boolean shouldShowRationale(Context context, String permission) {
        boolean rationale = false;
        // Only an Activity can be queried; any other context drops to the else branch and returns
        // false.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            // Asking about POST_NOTIFICATIONS below API 33 is answered false without querying the
            // Activity.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                // Notification permission does not exist before API 33
                rationale = false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                // S_V2 is API 32, so this covers 32 and later; for example, API 34 with
                // POST_NOTIFICATIONS skips the first branch and lands here.
                rationale = activity.shouldShowRequestPermissionRationale(permission);
            } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.S) {
                // Since 32 and up were handled above, this covers every level below 31, such as
                // API 30, leaving API 31 alone for the reflective path.
                rationale = activity.shouldShowRequestPermissionRationale(permission);
            } else {
                // On API 31 ask the PackageManager through reflection, falling back to the activity
                try {
                    // Only the three reflection failures caught below fall back to the Activity
                    // call; any other exception propagates.
                    // Unboxing assumes the reflected call returned a non-null Boolean.
                    rationale = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), permission);
                } catch (NoSuchMethodException e) {
                    // Each of the three reflection failures gives the same result as the
                    // Activity-based branches above.
                    rationale = activity.shouldShowRequestPermissionRationale(permission);
                } catch (InvocationTargetException e2) {
                    rationale = activity.shouldShowRequestPermissionRationale(permission);
                } catch (IllegalAccessException e3) {
                    rationale = activity.shouldShowRequestPermissionRationale(permission);
                }
            }
        } else {
            rationale = false;
        }
        return rationale;
    }
}
