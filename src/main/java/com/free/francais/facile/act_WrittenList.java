/*
 * Lists the written items of the category passed in the Category extra and opens the chosen one in
 * act_WrittenView, passing Category and the clicked Index. A click stores SelectedIndex and
 * increments the inherited NumberOfAction counter. On an even count with a loaded interstitial the
 * ad is shown, and its close listener opens the item; in every other case the item opens directly.
 */
package com.free.francais.facile;

import Common.Base;

import DataBase.WrittenListItems;
import DataBase.WrittenRowTemplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class act_WrittenList extends Base {

	private ListView WrittenList;
	private List<WrittenRowTemplate> Rows;
    private String Category;
    private int SelectedIndex;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.written_list);
        setHeaderButtonnHandler();
        // GetActivityParams must precede getDBRows, which looks up rows by Category.
        // InitializeControl must precede AddListHandler and SetListAdapter, which both use
        // WrittenList.
        GetActivityParams();
        InitializeControl();
        getDBRows();
        AddListHandler();
        SetListAdapter();
		showAds();
		showInterstitialAd();
		// The listener closes over SelectedIndex, so the item opened after the ad is the one
		// clicked before it.
		mInterstitialAd.setAdListener(new AdListener() {
    		 public void onAdClosed() {
	    		   requestNewInterstitial();
	    		   openNextActivity();
    		 }
    	 });
	    requestNewInterstitial();
	}
    
    private void GetActivityParams(){
        Category = getIntent().getExtras().getString("Category");
    }
    
    private void SetListAdapter(){
		WrittenListAdapter adapter = new WrittenListAdapter(this, Rows);
		WrittenList.setDivider(null);
		WrittenList.setDividerHeight(0);
		WrittenList.setAdapter(adapter);
    }
    
    public void showInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
	}
    
    private void AddListHandler(){
      WrittenList.setOnItemClickListener(getClickHandler());
    }
    
	private AdapterView.OnItemClickListener getClickHandler(){
		AdapterView.OnItemClickListener ClickListener = new AdapterView.OnItemClickListener() {
			
			 public void onItemClick(AdapterView<?> parent, View view, int index,
				        long id) 
	          {
		            SelectedIndex = index; 
		            NumberOfAction ++;
		            // With a loaded ad and a counter starting at 0, the first click (count 1)
		            // opens the item directly. The second click (count 2) shows the ad, which
		            // opens the item when it is closed.
		            if (mInterstitialAd.isLoaded() && (NumberOfAction % 2) == 0) {
		           		 mInterstitialAd.show();
		       		}
		       		else{
		       			openNextActivity();
		       		}
	          }
		};
       return ClickListener;
     }
    
    public void openNextActivity(){
        Intent int_act_WrittenView = new Intent(this, act_WrittenView.class);
        int_act_WrittenView.putExtra("Category", Category);
        int_act_WrittenView.putExtra("Index", SelectedIndex);
        startActivity(int_act_WrittenView);
    }
    
    private void getDBRows()
    {
        Rows = WrittenListItems.getWrittenAitems(Category);
    }
    
    private void InitializeControl(){
        this.WrittenList = (ListView) findViewById(R.id.WrittenList);
    }
}
