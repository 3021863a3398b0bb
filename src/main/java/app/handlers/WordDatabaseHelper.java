/*
 * Provides a prebuilt word database. On first use it copies the database file from the app's
 * assets to the database location, then opens that copy directly and adds or removes rows in its
 * favorites table. The helper's onCreate and onUpgrade are empty, so the tables come only from the
 * copied file. Expected order: construct, createIfMissing, openDatabase, then the favorites calls.
 * close shuts the opened database and then the helper.
 */
package app.handlers;

import strings.StringUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WordDatabaseHelper
extends SQLiteOpenHelper
implements AutoCloseable {
    /**
     * A static field, overwritten by each constructor call; the existence check, copy and open all
     * build paths from it.
     */
    public static String dbPath;
    public final Context context;
    /**
     * Null until openDatabase runs, and addFavorite and removeFavorite need it set.
     */
    public SQLiteDatabase database;

    public WordDatabaseHelper(Context context) {
        super(context, "2500words-malayalam.db", null, 1);
        dbPath = context.getDatabasePath("2500words-malayalam.db").toString();
        Log.e("DB_PATH_CONTXT", dbPath);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        super.close();
    }

    public final void copyDatabaseFromAssets() throws IOException {
        InputStream inputStream = this.context.getAssets().open("2500words-malayalam.db");
        String path = WordDatabaseHelper.dbPath;
        OutputStream outputStream = new FileOutputStream(StringUtils.appendAll(new StringBuilder(), path, "2500words-malayalam.db"));
        // Copies in 1024-byte chunks until read returns 0 or -1.
        byte[] buffer = new byte[1024];
        while (true) {
            int read;
            if ((read = inputStream.read(buffer)) <= 0) {
                break;
            }
            outputStream.write(buffer, 0, read);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    public final void createIfMissing() throws IOException {
        Log.e("Create_DB", "YES");
        SQLiteClosable existing = null;
        try {
            String path = WordDatabaseHelper.dbPath;
            Log.e("DB_PATH_SAM", path);
            // A failed open throws SQLiteException, which is caught below and leaves existing
            // null, the sign that no database is there. A database that opens is closed at once,
            // since only its existence matters.
            existing = SQLiteDatabase.openDatabase(path, null, 1);
        }
        catch (SQLiteException sQLiteException) {
            // no database at that path yet
        }
        if (existing != null) {
            existing.close();
        }
        if (existing != null) {
            Log.e("DB_EXIST_SAM", "yes");
        } else {
            // getReadableDatabase makes the helper create the database file and its folder before
            // the copy writes its data.
            this.getReadableDatabase();
            Log.e("DB_EXIST_SAM", "no");
            try {
                this.copyDatabaseFromAssets();
            }
            catch (IOException iOException) {
                // A failed copy surfaces as an Error rather than the checked IOException.
                throw new Error("Error copying database");
            }
        }
    }

    public final void openDatabase() {
        this.database = SQLiteDatabase.openDatabase(dbPath + "2500words-malayalam.db", null, 0);
    }

    public final void addFavorite(int id) {
        ContentValues contentValues = new ContentValues();
        // Each call inserts a new row, so repeated ids depend on the table's own constraints.
        contentValues.put("fid", Integer.valueOf(id));
        this.database.insert("favorites", null, contentValues);
    }

    public final void removeFavorite(int id) {
        // Deletes every row whose fid equals id; an id with no row deletes nothing.
        this.database.delete("favorites", "fid = ?", new String[]{String.valueOf(id)});
    }
}
