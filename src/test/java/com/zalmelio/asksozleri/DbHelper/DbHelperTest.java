/*
 * Robolectric tests for the two database helpers. The DataBaseHelper tests install the bundled
 * database through createDataBase, then check re-installs, opening order, category filtering and
 * header lookup. DBHelper is tested without any install step.
 */
package com.zalmelio.asksozleri.DbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A second call within the same test does not overwrite the file, as the first test shows.
	 */
	private DataBaseHelper installed() throws Exception {
		DataBaseHelper helper = new DataBaseHelper(context);
		helper.createDataBase();
		return helper;
	}

	@Test
	public void installsTheBundledDatabaseOnceAndOpensIt() throws Exception {
		assertFalse(new DataBaseHelper(context).databaseExist());
		installed().insertKimYapti(new AskSozleri(3, "Yeni söz"));
		DataBaseHelper again = installed();
		assertTrue(again.databaseExist());
		// The bundled category 3 has two quotes, so three proves that the second install kept the
		// row added after the first.
		assertEquals(3, again.getAllAskSozleri(3).size());
		assertEquals(1, again.getReadableDatabase().getVersion());
		again.openDataBase();
		again.close();
	}

	@Test(expected = SQLiteException.class)
	public void openDataBaseFailsBeforeInstall() {
		new DataBaseHelper(context).openDataBase();
	}

	@Test
	public void listsQuotesByCategoryLeavingOutEmptyKategori() throws Exception {
		DataBaseHelper helper = installed();
		helper.insertKimYapti(new AskSozleri(2, "Yeni söz"));
		// The raw insert gives a row whose Kategori is the empty string, which the listings must
		// leave out.
		helper.getWritableDatabase().execSQL("INSERT INTO tbl_AskSozleri (Kategori, AskSozu) VALUES ('', 'Kategorisiz')");
		List<AskSozleri> sozler = helper.getAllAskSozleri(2);
		assertEquals(3, sozler.size());
		AskSozleri yeni = sozler.get(2);
		// The six bundled rows take ids 1 to 6, so the first added row gets 7 and sorts last in
		// its category.
		assertEquals(7, yeni.getId());
		assertEquals(2, yeni.getKategori());
		assertEquals("Yeni söz", yeni.getAskSozu());
		// Category 0 lists six bundled rows plus the new one, which is seven, while the
		// empty-Kategori row is skipped.
		assertEquals(7, helper.getAllAskSozleri(0).size());
	}

	@Test
	public void headerTextNamesTheCategoryOrIsEmpty() throws Exception {
		DataBaseHelper helper = installed();
		assertEquals("Özlem Sözleri", helper.getHeaderText(2));
		// An unknown category gives an empty string rather than null.
		assertEquals("", helper.getHeaderText(99));
	}

	@Test
	public void dbHelperStoresAndListsQuotes() {
		// No createDataBase is called here, so ids start from 1 and the second insert gets id 2.
		DBHelper helper = new DBHelper(context);
		helper.insertKimYapti(new AskSozleri(1, "Birinci"));
		helper.insertKimYapti(new AskSozleri(2, "İkinci"));
		List<AskSozleri> sozler = helper.getAllAskSozleri();
		assertEquals(2, sozler.size());
		assertEquals(2, sozler.get(1).getId());
		assertEquals(2, sozler.get(1).getKategori());
		assertEquals("İkinci", sozler.get(1).getAskSozu());
	}
}
