/*
 * Menu screen that wires its two image buttons, schedules the ad page and registers the device for
 * push messages. The imvNasyh image opens the written-categories screen and the imvVideos image
 * has an empty click handler. A Runnable posted on a Handler opens act_AdView two seconds after
 * creation unless onDestroy removes it first. Registration goes through
 * GCMClientManager.registerIfNeeded; on success the registration id and sender id are handed to a
 * GCMServiceCallerTask, which is then executed, while reported failures are ignored.
 */
package com.free.francais.facile;

import Common.Base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import gcm.GCMClientManager;
import gcm.GCMServiceCallerTask;

public class act_Menu extends Base {

	protected ImageView imvNasyh;
    protected ImageView imvVideos;
    private Handler mHandler = new Handler();
	private Runnable mRunnable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.menu);
        setHeaderButtonnHandler();
		InitializeAdHandler();
		// Any exception while creating the manager or registering is swallowed, so the menu still
		// works without push registration.
		try{
			final GCMClientManager pushClientManager = new GCMClientManager(this, "YOUR_GCM_SENDER_ID");
	        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
	            @Override
	            public void onSuccess(String registrationId, boolean isNewRegistration) {
	            	GCMServiceCallerTask gcmServiceCallerTask = new GCMServiceCallerTask();
	            	gcmServiceCallerTask.ProjectNum = "YOUR_GCM_SENDER_ID";
	            	gcmServiceCallerTask.RegistrationKey = registrationId;
	            	// ProjectNum and RegistrationKey must both be set before execute.
	            	gcmServiceCallerTask.execute();
	                Log.d("Registration id", registrationId);
	            }

	            @Override
	            public void onFailure(String ex) {
	            }
	        });
		}
		catch(Exception e){
			
		}
	}
	
	private void InitializeAdHandler(){
		imvNasyh = (ImageView) findViewById(R.id.imvNasyh);
        imvVideos = (ImageView) findViewById(R.id.imvVideos);
        imvNasyh.setOnClickListener(new View.OnClickListener() {

   		 @Override
   		 public void onClick(View v) {
   			Intent int_act_WrittenCategories = new Intent(v.getContext(), act_WrittenCategories.class);
   			startActivity(int_act_WrittenCategories);
   		   }
   		});
        imvVideos.setOnClickListener(new View.OnClickListener() {

      		 @Override
      		 public void onClick(View v) {
      		   }
      });
        mRunnable = new Runnable() {
   		 @Override 
   		 public void run() {
   		      Intent int_act_AdView = new Intent(getApplicationContext(), act_AdView.class);
   		      startActivity(int_act_AdView);
   		   }
   		};
		// The ad page opens two seconds after the menu is created, unless the menu is closed first.
		mHandler.postDelayed(mRunnable, 2000);
			 
	 }

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}

}
