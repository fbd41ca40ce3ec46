/*
 * Reads a category number from the launching intent, installs and opens the bundled quote
 * database, and fills a plain ListView with the quote texts. Only a category above zero renames
 * the window from the database's header text, and the database is closed before the view is built.
 */
package com.zalmelio.asksozleri;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalmelio.asksozleri.DbHelper.AskSozleri;
import com.zalmelio.asksozleri.DbHelper.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the quotes of the category given by the launching intent's "Kategori" extra (none or 0: all).
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra yields 0, which is passed straight to getAllAskSozleri and there means
		// every category.
		int Kategori = getIntent().getIntExtra("Kategori", 0);
		DataBaseHelper db = new DataBaseHelper(this);
		try {
			// The copy must happen before openDataBase, because opening a database that was never
			// installed throws SQLiteException.
			db.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db.openDataBase();
		if (Kategori > 0) setTitle(db.getHeaderText(Kategori));
		List<String> sozler = new ArrayList<String>();
		for (AskSozleri askSozleri : db.getAllAskSozleri(Kategori))
			sozler.add(askSozleri.getAskSozu());
		// The list keeps only the copied strings, so the database can be closed before the adapter
		// is created.
		db.close();
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sozler));
		setContentView(list);
	}
}
