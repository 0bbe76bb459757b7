/*
 * Copies the chosen columns of a cursor's current row into ContentValues, picking the getter from
 * each cell's stored type, so integers stay Long, reals Double, text String and blobs byte arrays,
 * while null cells become explicit nulls.
 */
package to.bullet.device_calendar_plus_android;

import android.content.ContentValues;
import android.database.Cursor;

public final class CursorExtKt {
    /** Copies the named columns of the cursor's current row into values, each keeping its type. */
    public static final void copyColumnsInto(Cursor cursor, ContentValues values, String[] columns) {
        for (String column : columns) {
            // An unknown column name throws here, and any columns copied before it remain in
            // values.
            int index = cursor.getColumnIndexOrThrow(column);
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_INTEGER -> values.put(column, cursor.getLong(index));
                case Cursor.FIELD_TYPE_FLOAT -> values.put(column, cursor.getDouble(index));
                case Cursor.FIELD_TYPE_STRING -> values.put(column, cursor.getString(index));
                case Cursor.FIELD_TYPE_BLOB -> values.put(column, cursor.getBlob(index));
                default -> values.putNull(column);
            }
        }
    }
}
