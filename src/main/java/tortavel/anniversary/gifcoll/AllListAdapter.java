/*
 * Feeds the grid one cell per drawable id, setting that id as the cell's background, and reports
 * the array length as the item count. The constructor also works out a square cell size from a
 * stored screen width and scales a card background bitmap to that size, keeping it in dr.
 */
package tortavel.anniversary.gifcoll;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AllListAdapter extends RecyclerView.Adapter<ThemeAllHolderView>
{
	int layoutResourceId;
	Context context;
	int[] myGifArray;
	Bitmap bit, bit_final;
	SharedPreferences myPref;
	int img_width, fix_width = 0, fix_w = 0, final_width = 0, img_height = 0, fix_width1 = 0, fix_w1 = 0, final_width1 = 0, img_height1 = 0, theme_id = 0;
	Drawable dr;
	Bitmap bit_display_image, bit_image, bit_back, bit_icon;
	
	public AllListAdapter(Context context, int[] myGifArray)
	{
		this.myGifArray = myGifArray;
		this.context = context;
		myPref = PreferenceManager.getDefaultSharedPreferences(context);
		// Reads the screen width saved in default preferences under "screenWidth", falling back to
		// 480 if it is missing.
		img_width = myPref.getInt("screenWidth", 480);
		
		// Example with 480: half is 240, 13% of that is 31 after integer division (3120/100), so
		// final_width is 209. Since *400/400 leaves the value unchanged, the bitmap is scaled to
		// 209×209.
		fix_width = img_width / 2;
		fix_w = (fix_width * 13) / 100;
		final_width = fix_width - fix_w;
		img_height = (final_width * 400) / 400;
		
		bit = BitmapFactory.decodeResource(context.getResources(), R.drawable.card_list_bg);
		bit_final = Bitmap.createScaledBitmap(bit, final_width, img_height, true);
		dr = new BitmapDrawable(context.getResources(), bit_final);
	}
	@Override
	public ThemeAllHolderView onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list_item, parent, false);
		ThemeAllHolderView holder = new ThemeAllHolderView(view);
		return holder;
	}
	
	@Override
	public void onBindViewHolder(ThemeAllHolderView holder, final int position)
	{
		// The position indexes the same array the fragment uses on click, so the cell shown and
		// the drawable opened always match.
		holder.myGif.setBackgroundResource(myGifArray[position]);
	}
	
	@Override
	public int getItemCount()
	{
		return myGifArray.length;
	}
}
