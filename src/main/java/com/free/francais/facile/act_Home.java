/*
 * Home screen that opens the written-categories screen after two seconds, through a Runnable
 * posted on a Handler in onCreate and removed in onDestroy. ShowShareDailog builds a plain-text
 * share chooser carrying the app's Play Store link, with the app name as subject.
 */
package com.free.francais.facile;

import Common.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class act_Home extends Base {

    private int backspaceCount = 0;
    private Context context;
	private Handler mHandler = new Handler();
	private Runnable mRunnable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.home);
        // InitializeAdHandler must run first because it creates mRunnable, which ShowFirstMessage
        // posts and onDestroy removes.
        InitializeAdHandler();
        ShowFirstMessage();
	}
	
	 private void InitializeAdHandler(){
	    // Kept so the anonymous Runnable can build its Intent with this activity as the source.
	    context = this;
        mRunnable = new Runnable() {
   		 @Override 
   		 public void run() {
   		      Intent int_act_WrittenCategories = new Intent(context, act_WrittenCategories.class);
   		      startActivity(int_act_WrittenCategories);
   		   }
   		};
     }
	
	 @Override
	 public void onResume(){
		 super.onResume();
	 }
	 
	 public void ShowShareDailog() {
		 try{
	        Intent int_sharing = new Intent(android.content.Intent.ACTION_SEND);
	        int_sharing.setType("text/plain");
	        int_sharing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        // The text is the EXTRA_TEXT resource, a newline, then the Play Store details link
	        // built from this app's package name.
	        int_sharing.putExtra(android.content.Intent.EXTRA_TEXT, getBaseContext().getString(R.string.EXTRA_TEXT)+"\nhttps://play.google.com/store/apps/details?id="+getBaseContext().getPackageName());
	        int_sharing.putExtra(android.content.Intent.EXTRA_SUBJECT, getBaseContext().getString(R.string.AppName));
	        startActivity(Intent.createChooser(int_sharing, ""));
		 }
		 catch(Exception e){
			 e.printStackTrace();
		 }
	 }
	 
	private void ShowFirstMessage(){
		// The post is cancelled in onDestroy, so leaving this screen within the two seconds
		// opens no categories screen.
		mHandler.postDelayed(mRunnable, 2000);
    }

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}
}
