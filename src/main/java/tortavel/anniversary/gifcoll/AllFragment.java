/*
 * Shows a two-column grid of animated drawables and opens MainActivity with the chosen drawable
 * id, optionally with an interstitial ad shown first. onCreateView sets up the ad when the
 * constants flag is on, shows a warning dialog when offline, and attaches a click listener that
 * stores the tapped position in next_position. If an ad is loaded, the ad is shown and its close
 * callback starts MainActivity with that stored position. Otherwise MainActivity starts at once.
 * The close callback also requests the next ad, so one can be ready for a later tap.
 */
package tortavel.anniversary.gifcoll;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AllFragment extends Fragment
{
	AllListAdapter allListAdapter;
	RecyclerView list_theme_all;
	/**
	 * Position of the last tapped cell. It is stored before the ad is shown because onAdClosed
	 * gets no position argument and must look up the same drawable.
	 */
	int next_position;
    View view;
    Context mContext;
    private InterstitialAd mInterstitialAd;
    Dialog dial;
    
    /**
     * The order of these 45 ids is both the grid order and the index behind the "MY_GIF" extra, so
     * tapped position p always sends myGifArray[p].
     */
    int[] myGifArray = {R.drawable.anni_1, R.drawable.anni_2, R.drawable.anni_3, R.drawable.anni_4, R.drawable.anni_5, R.drawable.anni_6, R.drawable.anni_7, R.drawable.anni_8, 
    		R.drawable.anni_9, R.drawable.anni_10, R.drawable.anni_11, R.drawable.anni_12, R.drawable.anni_13, R.drawable.anni_14, R.drawable.anni_15, R.drawable.anni_16, 
    		R.drawable.anni_17, R.drawable.anni_18, R.drawable.anni_19, R.drawable.anni_20, R.drawable.anni_21, R.drawable.anni_22, R.drawable.anni_23, R.drawable.anni_24,
    		R.drawable.anni_25, R.drawable.anni_26, R.drawable.anni_27, R.drawable.anni_28, R.drawable.anni_29, R.drawable.anni_30, R.drawable.anni_31, R.drawable.anni_32,
    		R.drawable.anni_33, R.drawable.anni_34, R.drawable.anni_35, R.drawable.anni_36, R.drawable.anni_37, R.drawable.anni_38, R.drawable.anni_39, R.drawable.anni_40, 
    		R.drawable.anni_41, R.drawable.anni_42, R.drawable.anni_43, R.drawable.anni_44, R.drawable.anni_45};

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_all, container, false);
		
		mContext = getActivity();
      
        // The object is created even when ads are off, because the click listener calls isLoaded
        // on it for every tap.
        mInterstitialAd = new InterstitialAd(mContext);
        if(GIFTortaVel_Const.isActive_Flag) //set this flag true to activate ADS
        {
	        // Any exception during ad setup is swallowed, so the grid still works without ads.
	        try
	        {
	        	mInterstitialAd.setAdUnitId(GIFTortaVel_Const.INTRESTITIAL_AD_PUB_ID);
	        	mInterstitialAd.setAdListener(new AdListener() 
		        {
		          @Override
		          public void onAdClosed()
		          {
		            // Starts loading the next ad before leaving, so a later tap can show one.
		            requestNewInterstitial();
		            Intent intent = new Intent(getActivity(), MainActivity.class);
	                intent.putExtra("MY_GIF", myGifArray[next_position]);
	                // If MainActivity is already in the task, the activities above it are cleared
	                // and it comes forward instead of being stacked again.
	                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
		          }
		        });
	        	
	        	requestNewInterstitial();
	        }
	        catch(Exception e1)
			{
			}
        }
		
		list_theme_all = view.findViewById(R.id.list_theme_all);
		list_theme_all.setHasFixedSize(true);
		
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
	    manager.setOrientation(GridLayoutManager.VERTICAL);
	// Being offline only shows a warning; the grid and the click handling below are set up either
	// way.
	if (!isOnline())
      {
		dial = new Dialog(getActivity());
		dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dial.setContentView(R.layout.no_internet_dialog);
		dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dial.setCanceledOnTouchOutside(true);
		final Button btn_try_again=dial.findViewById(R.id.btn_try_again);
		
		btn_try_again.setOnClickListener(new View.OnClickListener()
	    {
	      @Override
	      public void onClick(View view)
	      {
        	// Try again only closes the dialog; connectivity is checked again only when this view
        	// is created again.
        	dial.dismiss();
	       }
	    
	    });	
		
		dial.show();
      }
	    list_theme_all.setLayoutManager(manager);
		
        allListAdapter = new AllListAdapter(getActivity(), myGifArray);
        list_theme_all.setAdapter(allListAdapter);
        ItemClickSupport.addTo(list_theme_all).setOnItemClickListener(new ItemClickSupport.OnItemClickListener()
        {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v)
			{
				next_position = position;
        		// If no ad is ready (still loading, failed, or ads off), navigation happens at
        		// once rather than waiting for an ad.
        		if(mInterstitialAd.isLoaded())
              	{
              		mInterstitialAd.show();
              	}
              	else
              	{
	                Intent intent = new Intent(getActivity(), MainActivity.class);
	                intent.putExtra("MY_GIF", myGifArray[position]);
	                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
              	}
			}
        });
        
        return view;
    }

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// dial exists only if the device was offline when the view was created. Dismissing it here
		// keeps the dialog from outliving the fragment's view.
		if (dial != null)
		{
			dial.dismiss();
		}
	}
	
	public boolean isOnline() 
	{
		// Returns false when there is no active network (null info). Returns true while the
		// network is connecting as well as when it is connected.
		ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting())
	    {
	        return true;
	    }
	    return false;
	}
	
	private void requestNewInterstitial()
	{
		// Each call builds a new request and starts a load; it runs once at setup and again after
		// every ad close.
		AdRequest adRequest = new AdRequest.Builder()
        		.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
        		.build();
		mInterstitialAd.loadAd(adRequest);
	}
}
