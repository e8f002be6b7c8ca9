package tortavel.anniversary.gifcoll;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * One grid cell of AllListAdapter: myGif shows the GIF as its background.
 */
public class ThemeAllHolderView extends RecyclerView.ViewHolder
{
	ImageView myGif;

	public ThemeAllHolderView(View view)
	{
		super(view);
		myGif = view.findViewById(R.id.myGif);
	}
}
