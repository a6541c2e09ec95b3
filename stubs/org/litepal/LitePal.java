// Stand-in for LitePal: initialize(context), then limit(n)[.offset(m)].find(Class) reads rows of the
// class's table from the database that assets/litepal.xml names (<dbname value="..."/>).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LitePal {
    private static Context context;
    private final int limit;
    private int offset;

    private LitePal(int limit) {
        this.limit = limit;
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static LitePal limit(int value) {
        return new LitePal(value);
    }

    public LitePal offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        // The database is opened read-only and must already exist, whereas LitePal creates the
        // database and its tables on first use.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(dbName()).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT * FROM " + modelClass.getSimpleName().toLowerCase()
                     + " LIMIT ? OFFSET ?", new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (Field field : modelClass.getDeclaredFields()) {
                    int column = cursor.getColumnIndex(field.getName().toLowerCase());
                    if (column < 0 || java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    // Only int and long fields are read as numbers, so boolean, float, double or
                    // Date fields, which LitePal fills, make the string set below throw.
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (field.getType() == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else {
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't fill " + modelClass, e);
        }
        return rows;
    }

    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(scanner.next());
            if (!m.find()) throw new IllegalStateException("litepal.xml names no dbname");
            String name = m.group(1);
            return name.endsWith(".db") ? name : name + ".db";
        } catch (java.io.IOException e) {
            throw new IllegalStateException("assets/litepal.xml is missing", e);
        }
    }
}
