/*
 * On first use, copies the bundled festival database from assets to the app's database path, then
 * answers per-month queries on it through SQLiteOpenHelper. createDatabase has to run before the
 * first getReadableDatabase. Otherwise the helper creates an empty file at that path, and the copy
 * is then skipped because the file exists.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the festival database that ships in assets, copied once to the app's database path.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "festival.db";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDatabase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // An existing file is never replaced, so a newer asset does not reach a device that
        // already has a copy.
        if (dbFile.exists()) {
            return;
        }
        // Creates the databases folder, which may not exist yet on a fresh install.
        dbFile.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        byte[] buffer = new byte[8192];
        int length;
        // read returns -1 at the end of the asset, which ends the loop.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
    }

    /**
     * month is 1-based. The rows come in date order.
     */
    public Cursor getMonthEvents(int month, int year) {
        // Both values are bound as strings; for example, month 1 and year 2019 bind "1" and
        // "2019". The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery(
                "SELECT Date, Month, Year, Main_Event, Comment, Day FROM festivals WHERE Month = ? AND Year = ? ORDER BY Date",
                new String[]{String.valueOf(month), String.valueOf(year)});
    }

    /**
     * Left empty because the tables come in the copied file, not from SQL here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
