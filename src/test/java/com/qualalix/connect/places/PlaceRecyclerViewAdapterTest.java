/*
 * Feeds PlaceRecyclerViewAdapter with blank PlaceModel rows and a total count, then reads its item
 * count and view types. While fewer places are held than the total, one more row follows them, and
 * binding that row calls the scrolled-to-end listener. Once every place is held, the extra row
 * goes away.
 */
package com.qualalix.connect.places;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.PlaceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The place list pages through the server's results: a pagination row follows the places while
 * fewer than the total are held, and binding it asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceRecyclerViewAdapterTest
{
	private static List<LocationSearchViewHolderData> Places(int inCount)
	{
		List<LocationSearchViewHolderData> places = new ArrayList<>();
		for (int i = 0; i < inCount; i++)
			places.add(new PlaceModel());
		return places;
	}

	@Test
	public void PaginationRowAsksForTheNextPageUntilAllAreHeld()
	{
		PlaceRecyclerViewAdapter adapter = new PlaceRecyclerViewAdapter();
		// A one-element array lets the anonymous listener change a count from inside it.
		final int[] scrolledToEnd = {0};
		adapter.AddScrolledToEndListener(new RecyclerViewAdapter.ScrolledToEndListener()
		{
			@Override
			public void OnScrolledToEnd()
			{
				scrolledToEnd[0]++;
			}
		});

		// Two places held out of 3 give 3 rows: places at 0 and 1, and the pagination row at 2.
		adapter.AddItems(Places(2), 3);
		assertEquals(3, adapter.getItemCount());
		assertEquals(PlaceRecyclerViewAdapter.kPlaceViewHolderType, adapter.getItemViewType(1));
		assertEquals(PlaceRecyclerViewAdapter.kPaginationViewHolderType, adapter.getItemViewType(2));

		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		RecyclerView.ViewHolder paginationRow = adapter.onCreateViewHolder(parent, PlaceRecyclerViewAdapter.kPaginationViewHolderType);
		// Binding the pagination row at position 2 calls the listener once.
		adapter.onBindViewHolder((com.qualalix.connect_common.baseclasses.RecyclerViewHolder) paginationRow, 2);
		assertEquals(1, scrolledToEnd[0]);

		// A third place makes 3 of 3 held, so there is no pagination row and both counts are 3.
		adapter.AddItems(Places(1), 3);
		assertEquals(3, adapter.getItemCount());
		assertEquals(3, adapter.GetItemCount());

		// Clearing removes the places as well as any pagination row.
		adapter.ClearItems();
		assertEquals(0, adapter.getItemCount());
	}
}
