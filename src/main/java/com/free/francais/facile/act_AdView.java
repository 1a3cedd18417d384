/*
 * Shows one ad page picked at random from the AdListItems list. The entry's ImageID becomes the
 * layout background, GoToApp opens the Play Store page for that entry's AppURL, and CloseAds
 * finishes the screen.
 */
package com.free.francais.facile;

import Common.Base;

import DataBase.AdListItems;
import DataBase.AdRowTemplate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Random;

public class act_AdView extends Base {

	int AdID;
	List<AdRowTemplate> Items;
    LinearLayout AdLaytout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.ad_view);
        // InitializeControl must run before SetAdBackground, which needs both Items and AdID.
        InitializeControl();
        SetAdBackground();
	}
	
	private void SetAdBackground(){
	     AdLaytout.setBackgroundResource(Items.get(AdID).ImageID);
	}
	
	private void InitializeControl(){
		Items = AdListItems.GetAdList();
		AdLaytout = (LinearLayout) findViewById(R.id.AdLaytout);
		Random r = new Random();
    	// With 5 items AdID is 0 to 4, and SetAdBackground and GoToApp both use it; nextInt throws
    	// on an empty list.
    	AdID = r.nextInt(Items.size());
    	
	}
	
	public void GoToApp(View view){
		try{
	        Intent int_GoApp = new Intent(Intent.ACTION_VIEW,
	        Uri.parse("https://play.google.com/store/apps/details?id="+Items.get(AdID).AppURL));
	        view.getContext().startActivity(int_GoApp);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void CloseAds(View view){
		finish();
	}

}
