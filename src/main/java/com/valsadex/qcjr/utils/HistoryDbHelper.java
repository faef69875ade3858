/*
 * Opens the SQLite history database and, when it is first created, makes historytbl with an
 * integer primary key and one text column.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {

	public HistoryDbHelper(Context context, String dbname, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, dbname, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase sdb) {
		sdb.execSQL("create table historytbl(_id integer primary key,hottext text)");
	}

	/**
	 * The empty body leaves the existing schema as it is when the version number rises.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
