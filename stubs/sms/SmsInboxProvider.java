// Stand-in for the phone's SMS provider: keeps the inbox that content://sms/inbox serves on a phone,
// in an in-memory SQLite database. For the tests and the example only; not part of the library.
package sms;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class SmsInboxProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE inbox (_id INTEGER PRIMARY KEY, address TEXT, person INTEGER,"
				+ " body TEXT, date INTEGER, read INTEGER DEFAULT 0)");
		return true;
	}

	/** Only content://sms/inbox is kept here. */
	private static String table(Uri uri) {
		if (!"inbox".equals(uri.getPath().replace("/", "")))
			throw new IllegalArgumentException("Unknown URI " + uri);
		return "inbox";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
