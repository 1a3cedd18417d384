/*
 * Shared base Activity for the app's screens: it hides the title bar, wires four header image
 * buttons to home, store, share and rate intents, and loads banner and interstitial ads.
 * Subclasses must call SetLayout first, because it creates mInterstitialAd and inflates the layout
 * whose views setHeaderButtonnHandler and showAds then look up by id. The back key finishes the
 * activity.
 */
package Common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.free.francais.facile.R;
import com.free.francais.facile.act_WrittenCategories;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Base extends Activity {

    /**
     * Null until setHeaderButtonnHandler runs InitializeHeaderControl.
     */
    protected ImageView imvHome,imvOurApps,imvShare,imvRate;
    /**
     * Created in SetLayout; calling requestNewInterstitial before that throws
     * NullPointerException.
     */
    public InterstitialAd mInterstitialAd;

    public int NumberOfAction = 0;

    /**
     * requestWindowFeature has to come before setContentView, since Android rejects window
     * features requested after content is set.
     */
    public void SetLayout(int MainLayout)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInterstitialAd = new InterstitialAd(this);

        setContentView(MainLayout);
    }

    /**
     * Only starts loading the interstitial, with a request that marks a test device; nothing here
     * shows the ad.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("355254073093027")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * If the current layout lacks any of the four ids, findViewById returns null and the matching
     * setOnClickListener throws.
     */
    public void setHeaderButtonnHandler() {
        InitializeHeaderControl();
        imvHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Pushes the category screen on top of this one; this activity stays on the stack.
                Intent int_act_Home = new Intent(v.getContext(), act_WrittenCategories.class);
                startActivity(int_act_Home);
            }
        });
        imvOurApps.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                Intent int_OurApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
                startActivity(int_OurApps);
            }
        }));
        imvShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Failures such as no activity handling ACTION_SEND are caught and printed, so a
                // tap cannot crash the screen.
                try {
                    Intent int_sharing = new Intent(android.content.Intent.ACTION_SEND);
                    int_sharing.setType("text/plain");
                    // The body is the EXTRA_TEXT string, a newline, then the store details link
                    // for this app's own package name.
                    int_sharing.putExtra(android.content.Intent.EXTRA_TEXT, v.getContext().getString(R.string.EXTRA_TEXT)
                            + "\nhttps://play.google.com/store/apps/details?id=" + v.getContext().getPackageName());
                    int_sharing.putExtra(android.content.Intent.EXTRA_SUBJECT, v.getContext().getString(R.string.AppName));
                    v.getContext().startActivity(Intent.createChooser(int_sharing, ""));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        });
        imvRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Points the store details page at the running package name, so the link
                    // follows whatever package the app is built as.
                    Intent int_Rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName()));
                    v.getContext().startActivity(int_Rate);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The banner is hidden as soon as loading starts and is shown only when the listener reports a
     * loaded ad, so an empty slot never appears; a failed load keeps it GONE.
     */
    public void showAds() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);
        new AdRequest.Builder().addTestDevice("355254073093027");
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is looked up again through the activity rather than reusing the outer
                // local variable.
                AdView mAdView = (AdView) findViewById(R.id.adView);
                mAdView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdView mAdView = (AdView) findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Has to run after setContentView, or every lookup returns null.
     */
    private void InitializeHeaderControl() {
        imvHome = (ImageView) findViewById(R.id.imvHome);
        imvOurApps = (ImageView) findViewById(R.id.imvOurApps);
        imvShare = (ImageView) findViewById(R.id.imvShare);
        imvRate = (ImageView) findViewById(R.id.imvRate);

    }

    /**
     * A back press finishes the activity, and the event still goes to the superclass, whose result
     * is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
