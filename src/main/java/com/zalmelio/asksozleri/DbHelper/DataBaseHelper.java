package com.zalmelio.asksozleri.DbHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.zalmelio.asksozleri.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves a prebuilt database bundled as a raw resource. It is copied into place once and then read
 * from that file.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
 
	@SuppressLint("SdCardPath")
	private static String DB_PATH = "/data/data/com.zalmelio.asksozleri/databases/";
    private static String DB_NAME = "db.sqlite";
    private SQLiteDatabase myDataBase;  
    private final Context myContext;
    private static String TABEL_ASK_SOZLERI = "tbl_AskSozleri";
    private static String TABEL_KATEGORILER = "tbl_Kategoriler";
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DataBaseHelper(Context context) { 
    	super(context, DB_NAME, null, Integer.parseInt(context.getString(R.string.dbVersion))); 
    	this.myContext = context;
    	DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }	
	
 /**
     * Copies the bundled raw database resource over the database file on the system.
     * */
    private void copyDatabase() throws IOException{
    	//Open the target db file as the output stream
    	FileOutputStream fos = new FileOutputStream(DB_PATH + DB_NAME);   	
    	byte[] buffer = new byte[1024];   	
    	// Open your local db as the input stream
    	InputStream is = myContext.getResources().openRawResource(R.raw.ask_sozleri);
    	int length;
    	// read returns -1 at end of stream. Each chunk of up to 1024 bytes is written as it is
    	// read.
    	while ((length = is.read(buffer))>0) {
    		fos.write(buffer, 0, length);
    	}
    	// Close the streams
    	is.close();
    	fos.flush();
    	fos.close();   	
   
    }
 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    public boolean databaseExist(){  
    	File userDb = new File(DB_PATH + DB_NAME);
    	return userDb.exists();   	  
    }
    /**
     * Opens the database.
     */
    public void openDataBase() throws SQLException{
    	//Open the database
    	String myPath = DB_PATH + DB_NAME;
    	// Read-only handle. Writes in this class go through getWritableDatabase instead.
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }
    @Override
	public synchronized void close() {
    	//Release resources:
    	if(myDataBase != null)
		    myDataBase.close();
    	super.close();
	}
    /**
     *  Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{
    	try{
    		if(!databaseExist()){
    			// Opening once creates the databases folder and file, so the stream in
    			// copyDatabase has somewhere to write. The copy then overwrites that file.
    			this.getReadableDatabase().close();  //To create an empty database
    	        try {
    	        			copyDatabase();    	        			
    	        }
    	        catch (IOException e) {  throw new Error("Error copying database");  }
    		}
    	}catch (Exception e) {
    		// Any other exception only shows a message. No copy is made and the method returns
    		// normally.
    		Toast.makeText(myContext, "Hata alındı tekrar giriş uygulamayı başlatın", Toast.LENGTH_LONG).show();
    	}
    }
    @Override
	public void onCreate(SQLiteDatabase db) {
		try {
			createDataBase(); 
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change only logs; the existing file is neither recopied nor altered.
        Log.i("dbguncelle", "versiyon degisti");
    }
    
    
    public void insertKimYapti(AskSozleri askSozleri) {

        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
    	values.put("Kategori",       askSozleri.getKategori());
        values.put("AskSozu",        askSozleri.getAskSozu());      
       
 
        db.insert(TABEL_ASK_SOZLERI, null, values);
        db.close();

    }
    
    public List<AskSozleri> getAllAskSozleri(int Kategori) {
        List<AskSozleri> askSozleri_list = new ArrayList<AskSozleri>();
        
        SQLiteDatabase db = this.getWritableDatabase();       
        
        String sqlQuery = "SELECT  * FROM " + TABEL_ASK_SOZLERI;       
        // Zero or a negative value returns all rows. The value is an int, so only a number reaches
        // the SQL.
        if(Kategori > 0)
        	sqlQuery += " WHERE Kategori = " + Kategori;
        
        Cursor cursor = db.rawQuery(sqlQuery,null);       
        
        
        while (cursor.moveToNext()) {
        	// SELECT * ties these indexes to the bundled table's column order. Rows whose column 1
        	// reads as an empty string are left out.
        	String validation = cursor.getString(1);
        	if(validation.length()>0){
	        	AskSozleri askSozleri = new AskSozleri();
	        	askSozleri.setId(cursor.getInt(0));
	        	askSozleri.setKategori(cursor.getInt(1));
	        	askSozleri.setAskSozu(cursor.getString(2));
	            askSozleri_list.add(askSozleri);
        	}
        }
        cursor.close();
        return askSozleri_list;
    }
    

    
    public String getHeaderText(int Kategori) {
        SQLiteDatabase db = this.getWritableDatabase();     
        String headertext = "";
        String sqlQuery = "SELECT KategoriAdi FROM " + TABEL_KATEGORILER;       
        // With 0 there is no WHERE, and the loop keeps the last name read. If no row matches, the
        // empty string is returned.
        if(Kategori != 0)
        	sqlQuery += " WHERE Id = " + Kategori + " LIMIT 1";
        
        
        Cursor cursor = db.rawQuery(sqlQuery,null);       
        
        while (cursor.moveToNext()) {
        	headertext = cursor.getString(0);      	
        }
        cursor.close();
        return headertext;
    }

}
