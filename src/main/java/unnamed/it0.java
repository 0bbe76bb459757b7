package unnamed;

import android.content.Context;

import to.bullet.device_calendar_plus_android.PermissionServiceKt;

/** permission -> invokeRationale(context, permission); the only lambda is 1. */
public final class it0 implements t10 {
    private final Context context;

    public it0(Context context, int lambda) {
        this.context = context;
    }

    @Override
    public Object invoke(Object permission) {
        return PermissionServiceKt.invokeRationale(context, (String) permission);
    }
}
