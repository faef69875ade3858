/*
 * Stores and reads search history strings in the historytbl table of history.db, which the
 * constructor opens for writing through HistoryDbHelper. saveAll writes the list given to the
 * constructor, clearAll empties the table, and loadAll reads every row back.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class HistoryDao {
	private SQLiteDatabase db;
	private ArrayList<String> items;
	private ArrayList<String> results;

	public HistoryDao(Context context, ArrayList<String> items) {
		super();
		HistoryDbHelper helper = new HistoryDbHelper(context, "history.db", null, 1);
		this.db = helper.getWritableDatabase();
		this.items = items;
		results = new ArrayList<String>();
	}

	public void saveAll() {
		for (int i = 0; i < items.size(); i++) {
			// Every item becomes a new row, so saving the same list twice stores duplicates.
			db.execSQL("insert into historytbl(hottext) values(?)", new Object[] { items.get(i) });
		}
	}

	public void clearAll() {
		db.execSQL("delete from historytbl");
	}

	public ArrayList<String> loadAll() {
		Cursor cursor = db.query("historytbl", null, null, null, null, null, null);
		String hottext = null;
		while (cursor.moveToNext()) {
			hottext = cursor.getString(cursor.getColumnIndex("hottext"));
			// results is a field, so each further call appends all rows again to the same list it
			// returned before.
			results.add(hottext);
		}
		cursor.close();
		return results;
	}

}
