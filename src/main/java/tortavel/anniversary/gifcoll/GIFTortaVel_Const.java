package tortavel.anniversary.gifcoll;

public class GIFTortaVel_Const
{
	//*** Google Ads intialization variables ******
    public static boolean isActive_Flag = true;//if this flag is true then only your ads will be visible on your created application
    public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Read by AllFragment as the interstitial ad unit id. It only takes effect when isActive_Flag
     * is true.
     */
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    
	//*** Facebook Ads intialization variables ***
    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";//your facebook intrestitial placement id
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";//your facebook native placement id
     
    //*** Share Application Deatils Start ***
    public static String ADS_BY = "<a href='http://sample-apps.example'>Ads by Sample Apps</a>";//only change your website URL name in href
    public static String PRIVACY_POLICY = "http://sample-apps.example";//your privacy policy page in your website
    public static String EMAIL_ADD = "contact@sample-apps.example";//your email add. in which you want to send client's mail
    public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=Sample%20Apps&hl=en";
}
