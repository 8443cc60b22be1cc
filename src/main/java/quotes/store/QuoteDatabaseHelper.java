package quotes.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QuoteDatabaseHelper extends SQLiteOpenHelper {

	public final Context context;

	private static final int DB_VERSION = 1;
	public String databasePath;

	public static final String DB_NAME = "quote_db";


	public QuoteDatabaseHelper(Context context) {

		super(context, DB_NAME, null, DB_VERSION);

		this.context = context;
		// Removes the file name to leave the databases directory; copyDatabase appends DB_NAME
		// again.
		databasePath = context.getDatabasePath(DB_NAME).toString()
				.replace(DB_NAME, "");
	}

	
	/**
	 * Creates no tables; the quote table comes from the asset copied by copyDatabase.
	 */
	public void onCreate(SQLiteDatabase db) {

	}

	
	/* query the quotes of the given language column, ordered by id */
	public Cursor queryQuotes(String lang) {
		Cursor cursor = null;
		SQLiteDatabase db = getReadableDatabase();
		try {
			// lang is joined into the SQL as a column name, so it must name a column of the quote
			// table.
			cursor = db.rawQuery("SELECT id,"+lang+" FROM quote ORDER BY id", null);
			if (cursor != null) {
				cursor.moveToFirst();
				db.close();
				return cursor;
			}
		} catch (Exception ex) {
			db.close();
			Log.d("Error-", "" + ex);
			Toast.makeText(context, "Compai-" + ex, Toast.LENGTH_LONG).show();
		}
		cursor.close();
		db.close();
		return cursor;

	}

	/* Method to handle updates in the database schema */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oV, int nV) {
		// Only drops these two tables and creates nothing; with DB_VERSION at 1 this runs only
		// once the version is raised.
		db.execSQL("DROP TABLE IF EXISTS var_guj");
		db.execSQL("DROP TABLE IF EXISTS var_eng");
		Log.d("DB Upgrade", "Yes Upgrade");
	}

	/**
	 * Overwrites the database file with the asset named DB_NAME, 1024 bytes at a time. The
	 * database is opened first so the framework creates the databases directory before the output
	 * file is opened.
	 */
	public void copyDatabase() throws IOException{
	    //Open your local db as the input stream
		this.getReadableDatabase();
		InputStream myInput = context.getAssets().open(DB_NAME);
	    // local path to the database.
	    String outFileName = databasePath+ DB_NAME;
	    OutputStream myOutput = new FileOutputStream(outFileName);
	    //transfer bytes from the input file to the output file
	    byte[] buffer = new byte[1024];
	    int length;
	    while ((length = myInput.read(buffer))>0){
	    	myOutput.write(buffer, 0, length);
	    }
	    //Close the streams
	    myOutput.flush();
	    myOutput.close();
	    myInput.close();
	    Log.d("Database","copy databse");
	}

}
