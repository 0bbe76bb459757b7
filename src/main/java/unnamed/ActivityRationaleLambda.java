/*
 * Wraps a Context as a one-argument function that answers, for a permission name, whether the
 * rationale should be shown, by passing both to PermissionServiceKt.invokeRationale.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import to.bullet.device_calendar_plus_android.PermissionServiceKt;

/** permission -> invokeRationale(context, permission); the only lambda is 1. */
public final class ActivityRationaleLambda implements Function1<String, Boolean> {
    private final Context context;

    public ActivityRationaleLambda(Context context, int lambda) {
        this.context = context;
    }

    @Override
    public Boolean invoke(String permission) {
        return PermissionServiceKt.invokeRationale(context, permission);
    }
}
