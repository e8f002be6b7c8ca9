package tortavel.anniversary.gifcoll;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the GIF whose drawable id AllFragment puts in the extra "MY_GIF".
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ImageView img_gif = findViewById(R.id.img_gif);
		img_gif.setImageResource(getIntent().getIntExtra("MY_GIF", 0));
	}
}
