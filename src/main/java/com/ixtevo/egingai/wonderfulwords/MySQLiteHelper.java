package com.ixtevo.egingai.wonderfulwords;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores names in the table vardai, which has an autoincrement id and the text column vardas.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "VardaiDB";
    // Names table name
    private static final String TABLE_VARDAI = "vardai";
    // Names table column names
    private static final String KEY_ID = "id";
    private static final String KEY_VARDAS = "vardas";
    private static final String[] COLUMNS = { KEY_ID, KEY_VARDAS };
    
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The table and column names are repeated here as literals and must match TABLE_VARDAI,
        // KEY_ID and KEY_VARDAS.
        String CREATE_VARDAI_TABLE = "CREATE TABLE vardai ( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "vardas TEXT )";
        db.execSQL(CREATE_VARDAI_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table, so every stored name is lost and the table starts
        // empty again.
        db.execSQL("DROP TABLE IF EXISTS vardai");
        this.onCreate(db);
    }



    /**
     * Opens and closes the database on every call. A null name is stored as SQL NULL.
     */
    public void addName(String temp) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.KEY_VARDAS, temp);

        // 3. insert
        db.insert(MySQLiteHelper.TABLE_VARDAI, // table
                null, //nullColumnHack
                values); // key/value -> keys = column names/ values = column values

        // 4. close
        db.close();
    }


    /**
     * Returns the name stored under id. If no row matches, moveToFirst fails, getString throws,
     * and the result stays "suds". It is "empty" only when the cursor is null.
     */
    public String getName(int id) {
        String answer = "empty";
    // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
    // 2. build query
        Cursor cursor =
                db.query(MySQLiteHelper.TABLE_VARDAI, // a. table
                COLUMNS, " id = ?", new String[] {String.valueOf(id)}, null, null, null, null);
    // 3. if we got results get the first one
        if (cursor != null) {
            cursor.moveToFirst();
            answer = "suds";
            try {
                // Column 1 is vardas, following the order in COLUMNS.
                answer = cursor.getString(1);
            }catch (Exception e){
            }
            cursor.close();
        }
return answer;
    }


    /**
     * Returns how many rows changed, which is 0 when no row has that id.
     */
    public int updateName(String temp, int id) {

// 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put("vardas", temp); // get vardas
// 3. updating row
        int i = db.update(MySQLiteHelper.TABLE_VARDAI, //table
        values, // column/value
        KEY_ID+" = ?", // selections
        new String[] { String.valueOf(id) }); //selection args
// 4. close
        db.close();
        return i;
    }
}
