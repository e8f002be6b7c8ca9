/*
 * Launcher activity that puts AllFragment into the window's content view.
 */
package tortavel.anniversary.gifcoll;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: shows the GIF grid of AllFragment.
 */
public class HomeActivity extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only on first creation: after recreation the fragment manager restores the fragment
		// itself, and adding it again would stack a second grid.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AllFragment()).commit();
		}
	}
}
