/*
 * Category picker that may show an interstitial ad before opening the written list. The tag of the
 * clicked view becomes the Category extra. If the ad is loaded it is shown, and its close listener
 * calls requestNewInterstitial and then openNextActivity; otherwise the list opens at once.
 */
package com.free.francais.facile;

import Common.Base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class act_WrittenCategories extends Base {

    String Category;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.written_caregory);
        setHeaderButtonnHandler();
        showAds();
		// mInterstitialAd must be created here, before the listener is set on it and
		// requestNewInterstitial is called.
		showInterstitialAd();
		mInterstitialAd.setAdListener(new AdListener() {
       		 public void onAdClosed() {
	    		   requestNewInterstitial();
	    		   openNextActivity();
       		 }
       	 });
		requestNewInterstitial();
	}
	
	public void showInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
	}
	
	public void openNextActivity(){
		Intent int_act_WrittenList = new Intent(this, act_WrittenList.class);
        int_act_WrittenList.putExtra("Category", Category);
        startActivity(int_act_WrittenList);
	}
	
	public void OnClick(View view){
		this.Category = view.getTag().toString();
		if (mInterstitialAd.isLoaded()) {
       		 mInterstitialAd.show();
		}
		else{
			openNextActivity();
		}
        
	}

}
