/*
 * Creates and manages a local SQLite database with one table of category-numbered texts, written
 * one row at a time and read back in full as AskSozleri objects. SQLiteOpenHelper calls onCreate
 * when the database is first made and onUpgrade when the constructor's version rises; upgrading
 * drops the table and rebuilds it, discarding every stored row.
 */
package com.zalmelio.asksozleri.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper{
	private static final String DATABASE_NAME = "ask_sozleri";
	private static final String TABEL_ASK_SOZLERI = "tbl_AskSozleri";
  
	public DBHelper(Context context) {
		// The version is fixed at 1, so onUpgrade runs only once this number is raised.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String CREATE_TABLE = "CREATE TABLE " + TABEL_ASK_SOZLERI + " ("
				+ "id" + " INTEGER PRIMARY KEY," + "Kategori" + " int,"
				+ "AskSozu" + " TEXT)";
		Log.d("DBHelper", "SQL : " + CREATE_TABLE);
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		db.execSQL("DROP TABLE IF EXISTS " + TABEL_ASK_SOZLERI);

		onCreate(db);
	}
	
    public void insertKimYapti(AskSozleri askSozleri) {

        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
    	values.put("Kategori",       askSozleri.getKategori());
        values.put("AskSozu",        askSozleri.getAskSozu());      
       
 
        // The id is omitted, so SQLite assigns the next rowid to the INTEGER PRIMARY KEY column.
        db.insert(TABEL_ASK_SOZLERI, null, values);
        db.close();

    }
    
    public List<AskSozleri> getAllAskSozleri() {
        List<AskSozleri> askSozleri_list = new ArrayList<AskSozleri>();
        
        SQLiteDatabase db = this.getWritableDatabase();       
        Cursor cursor = db.query(TABEL_ASK_SOZLERI, new String[] { "id", "Kategori","AskSozu" }, null, null, null, null, null);        
      
        // Indices 0 to 2 follow the projection order id, Kategori, AskSozu; an empty table yields
        // an empty list.
        while (cursor.moveToNext()) {
        	AskSozleri askSozleri = new AskSozleri();
        	askSozleri.setId(cursor.getInt(0));
        	askSozleri.setKategori(cursor.getInt(1));
        	askSozleri.setAskSozu(cursor.getString(2));
            askSozleri_list.add(askSozleri);
        }
        cursor.close();
        return askSozleri_list;
    }

}
