/*
 * Robolectric tests that launch HomeActivity, find the grid list_theme_all and drive it by tapping
 * view holders, then read the next activity started on the application shadow. They check the grid
 * contents, the intent a tap sends with isActive_Flag off and on, the offline dialog across
 * recreation and its try-again button, and that a connecting network counts as online.
 */
package tortavel.anniversary.gifcoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AllFragmentTest
{
	/**
	 * setup() runs the full create, start and resume cycle, so the fragment's grid is laid out and
	 * its holders exist.
	 */
	private RecyclerView startGrid()
	{
		return Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.list_theme_all);
	}

	/**
	 * Assumes the holder at that position is laid out; the intent comes from the application
	 * shadow's queue of started activities, which gives null if none started.
	 */
	private Intent tap(RecyclerView grid, int position)
	{
		grid.findViewHolderForAdapterPosition(position).itemView.performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private ConnectivityManager connectivity()
	{
		return (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Test
	public void gridShows45GifsInTwoColumnsEachCellItsOwn()
	{
		RecyclerView grid = startGrid();
		assertEquals(45, grid.getAdapter().getItemCount());
		assertEquals(2, ((GridLayoutManager)grid.getLayoutManager()).getSpanCount());
		ThemeAllHolderView cell = (ThemeAllHolderView)grid.findViewHolderForAdapterPosition(3);
		// Position 3 is the fourth cell, so its background must come from anni_4: cell n shows
		// anni_(n+1).
		assertEquals(R.drawable.anni_4, shadowOf(cell.myGif.getBackground()).getCreatedFromResId());
	}

	@Test
	public void tapWithAdsOffOpensMainActivityShowingTheTappedGif()
	{
		// isActive_Flag is static and outlives this test, so finally restores it to true even when
		// an assertion fails.
		GIFTortaVel_Const.isActive_Flag = false;
		try
		{
			Intent intent = tap(startGrid(), 3);
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(R.drawable.anni_4, intent.getIntExtra("MY_GIF", 0));
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			ImageView gif = main.findViewById(R.id.img_gif);
			assertEquals(R.drawable.anni_4, shadowOf(gif.getDrawable()).getCreatedFromResId());
		}
		finally
		{
			GIFTortaVel_Const.isActive_Flag = true;
		}
	}

	@Test
	public void tapWithAdsOnOpensTheLatestTappedGifWhenTheAdCloses()
	{
		RecyclerView grid = startGrid();
		// Each tap's intent is taken off the queue as it comes; since InterstitialAd here closes
		// as soon as show() runs, the second tap at position 4 must carry anni_5, not the earlier
		// anni_2.
		assertEquals(R.drawable.anni_2, tap(grid, 1).getIntExtra("MY_GIF", 0));
		Intent intent = tap(grid, 4);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(R.drawable.anni_5, intent.getIntExtra("MY_GIF", 0));
	}

	@Test
	public void offlineShowsADialogThatTryAgainDismissesOverTheGridAndRotationReplaces()
	{
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		// Recreating dismisses the first dialog and shows a fresh one, so after a rotation only
		// the new dialog is up.
		home.recreate();
		assertFalse(first.isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_try_again).performClick();
		assertFalse(dialog.isShowing());
		RecyclerView grid = home.get().findViewById(R.id.list_theme_all);
		assertEquals(45, grid.getAdapter().getItemCount());
	}

	@Test
	public void connectingCountsAsOnlineSoNoDialogShows()
	{
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		startGrid();
		assertNull(ShadowDialog.getLatestDialog());
	}
}
