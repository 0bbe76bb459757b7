// Stand-in for the device's calendar provider: its Reminders table, in in-memory SQLite.
package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class CalendarStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The uri is ignored, so every query reads Reminders; the real calendar provider picks its
        // table from the URI and is guarded by calendar permissions.
        return db.query("Reminders", projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow("Reminders", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("Reminders", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("Reminders", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
