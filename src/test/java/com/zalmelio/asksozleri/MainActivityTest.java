/*
 * Launches MainActivity through Robolectric with a built intent, then inspects its title and the
 * adapter of the ListView it set as content. Category 1 must be titled and list exactly its two
 * quotes in table order, and no extra must list all six bundled quotes.
 */
package com.zalmelio.asksozleri;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity start(Intent intent) {
		// setup runs onCreate through resume, so the list exists when this returns.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static ListAdapter quotes(MainActivity activity) {
		// The activity hands a bare ListView to setContentView, so it is the only child of the
		// content frame.
		return ((ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
	}

	@Test
	public void showsTheNamedCategoryAndExactlyItsQuotes() {
		MainActivity activity = start(new Intent().putExtra("Kategori", 1));
		assertEquals("Romantik Sözler", activity.getTitle().toString());
		ListAdapter quotes = quotes(activity);
		assertEquals(2, quotes.getCount());
		assertEquals("Seninle geçen her an, ömrüme eklenen bir bahardır.", quotes.getItem(0));
		assertEquals("Gözlerine baktığımda dünyanın bütün renklerini görüyorum.", quotes.getItem(1));
	}

	@Test
	public void withoutACategoryListsEveryQuote() {
		MainActivity activity = start(new Intent());
		// Without a category setTitle is never called, so the activity keeps its default title.
		assertEquals("Aşk Sözleri", activity.getTitle().toString());
		assertEquals(6, quotes(activity).getCount());
	}
}
