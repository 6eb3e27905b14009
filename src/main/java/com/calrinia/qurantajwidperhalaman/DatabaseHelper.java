package com.calrinia.qurantajwidperhalaman;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled database from the assets into the application's
 * database folder and opens it.
 */

public class DatabaseHelper extends SQLiteOpenHelper {
	// The Android's default system path of your application database.
	// Your database will appear in device's file system
	// /data/data/YOUR_PACKAGE_NAME/databases/DATABASE_NAME
	// The constructor sets it from the context, so every use names the file the context gives.
	private static String DB_PATH = "/data/data/com.calrinia.qurantajwidperhalaman/databases/";
	/**
	 * Used both as the asset name and as the file name under DB_PATH.
	 */
	private static String DB_NAME = "quranperhalaman.db";
	private SQLiteDatabase myDataBase;
	private Context myContext = null;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	@SuppressLint("NewApi")
	public DatabaseHelper(Context context) {

		// Version 1 with empty onCreate and onUpgrade: the schema comes entirely from the copied
		// file.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Creates an empty database on the system and rewrites it with the
	 * database from the assets.
	 */
	public void createDatabaseIfNeeded() throws IOException {

		// Copies only when no openable database file exists. An existing file is never replaced,
		// even when the asset changes.
		boolean dbExist = databaseExists();
		if (dbExist) {
			// do nothing - database already exist
		} else {

			// By calling this method and empty database will be created into
			// the default system path
			this.getReadableDatabase();
			this.close();
			try {
				// Copy the database from assets
				copyDatabaseFromAssets();

			} catch (IOException e) {
				// IOException is rethrown as an Error.
				throw new Error("Error copy the database");
			}
		}

	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * 
	 * @throws IOException
	 */
	public void copyDatabaseFromAssets() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1 at end of stream.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	public boolean databaseExists() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			File file = new File(myPath);
			//if file exists and is not a directory
			if(file.exists() && !file.isDirectory()){
				// Opening checks that the file is a usable SQLite database. A file that fails to
				// open is reported as missing, so it gets copied again.
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			}
			else{
				Log.d("path eror", "-------");
				return false;
			}

			
		} catch (SQLiteException e) {
			// database does't exist yet.
			Log.d("------------", "database does't exist yet.");
			e.printStackTrace();
			return false;
		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null;
	}

	@Override
	public synchronized void close() {

		// myDataBase is only set by openDatabase. It is closed here along with the helper's own
		// connection.
		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	public void openDatabase() {
		// Opens read-write without the create flag, so the file must already exist and
		// createDatabaseIfNeeded has to run first.
		this.myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}



}
