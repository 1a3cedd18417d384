/*
 * Shows one written item as HTML in a WebView and speaks French words sent from the page. onCreate
 * reads Category and Index, looks up that row through WrittenListItems, and loads the row's asset
 * file with the asset folder as base URL, so relative links resolve to assets. Page JavaScript
 * passes a word to showToast, and the WebAppInterface speaks it in French at half speed. A dialog
 * is shown on the first visit only.
 */
package com.free.francais.facile;

import Common.Base;

import DataBase.WrittenListItems;
import DataBase.WrittenRowTemplate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class act_WrittenView extends Base {

    private WebView wb_WrittenContent;
    private WrittenRowTemplate WrittenItem;
    private int Index;
    private String Category;
    private WebAppInterface WebInterface;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SetLayout(R.layout.written_view);
        InitializeControl();
        // GetActivityParams must precede getDBRows, which needs Category and Index, and getDBRows
        // must precede SetContent, which reads WrittenItem.FileName.
        GetActivityParams();
        setHeaderButtonnHandler();
        getDBRows();
        SetContent();
        ShowFirstMessage();
		  showAds();
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine held by the bridge; WebInterface is set in SetContent during
		// onCreate.
		WebInterface.tts.shutdown();
		super.onDestroy();
	}

	private void ShowFirstMessage(){
		SharedPreferences settings = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // The flag defaults to true, so the dialog appears on the first visit; it is then stored
        // as false in the private PREFERENCE file and never shown again.
        boolean firstrun = settings.getBoolean("firstrun", true);
        if (firstrun)
        {
        	AlertDialog.Builder alert = new AlertDialog.Builder(this);
      	    alert.setMessage("لمشاهدة افضل يرجى وضع الجهاز بالوضع الافقي");
      	    alert.setTitle("الوضع الافقي");
      	    alert.setPositiveButton("اغلاق", new DialogInterface.OnClickListener() {

      	        @Override
      	        public void onClick(DialogInterface dialog, int which) {
      	        	dialog.dismiss();
      	        }
      	    });
      	    alert.show();
      	    SharedPreferences.Editor ed = settings.edit();
      	    ed.putBoolean("firstrun", false);
      	    ed.commit();
        }
    }
    
    private void GetActivityParams(){
        Bundle extras = getIntent().getExtras(); 
        // Index falls back to 0 when the extra is missing.
        Index = extras.getInt("Index", 0);
        Category = extras.getString("Category");
    }
    
    
    
    private void SetContent(){
    	String FileContent = "";
    	wb_WrittenContent.setWebViewClient(new WebViewClient());
    	WebInterface = new WebAppInterface(this);
    	// Exposed to page scripts as the Android object; only methods marked @JavascriptInterface,
    	// here showToast, can be called from the page.
    	wb_WrittenContent.addJavascriptInterface(WebInterface, "Android");
		wb_WrittenContent.getSettings().setJavaScriptEnabled(true);
    	wb_WrittenContent.setWebChromeClient(new WebChromeClient());
		try {
			InputStream inputStream =  getAssets().open(WrittenItem.FileName);

		    int size = inputStream.available();
		    byte[] buffer = new byte[size];
		    inputStream.read(buffer);
		    inputStream.close();
		    FileContent = new String(buffer);
		} catch (IOException e) {
			// If opening or reading fails, FileContent stays empty and an empty page is loaded.
			e.printStackTrace();
		}
        wb_WrittenContent.getSettings().setDefaultTextEncodingName("utf-8");
    	wb_WrittenContent.loadDataWithBaseURL("file:///android_asset/",
		FileContent, "text/html", "utf-8", null);
		wb_WrittenContent.getSettings().setBuiltInZoomControls(true);
        wb_WrittenContent.getSettings().setSupportZoom(true);
    }
    
    private void getDBRows()
    {
        List<WrittenRowTemplate> Rows = WrittenListItems.getWrittenAitems(Category);
        // act_WrittenList fetches the rows for the same category with the same call, so the Index
        // clicked there selects the same item here.
        WrittenItem = Rows.get(Index);
    }
    
    private void InitializeControl(){
        wb_WrittenContent = (WebView) findViewById(R.id.wb_WrittenContent);
    }
    
    /**
     * Bridge called from page JavaScript; each call shuts down the last TextToSpeech engine and
     * makes a new one that speaks the stored word once it is ready.
     */
    public class WebAppInterface implements TextToSpeech.OnInitListener {
        Context context;
        TextToSpeech tts;
        HashMap<String,String> map = new HashMap<String,String>();
        /**
         * Holds the last word from the page until the new engine's onInit speaks it.
         */
        String word = "";

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c){
            this.context = c;
            tts = new TextToSpeech(context, this);
            
        }

        private void SpeachOut()
        {
        	try
        	{
            // The same key is overwritten on each call, so the map holds one entry.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
            tts.setLanguage(Locale.FRENCH);
            tts.setSpeechRate((float) 0.5);
            tts.speak(word, TextToSpeech.QUEUE_ADD, map);
        	}
        	catch(Exception e)
        	{
        		e.printStackTrace();
        	}
        }

        public void onInit(int status) {
        	try
        	{
	            if (status == TextToSpeech.SUCCESS) {
	
	                // Speech happens only after init succeeds and French is available;
	                // otherwise the word is logged as unsupported and dropped.
	                int result = tts.setLanguage(Locale.FRENCH);
	                if (result == TextToSpeech.LANG_MISSING_DATA
	                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
	                    Log.e("TTS", "This Language is not supported");
	                } else {
	                    SpeachOut();
	                }
	            } else {
	                Log.e("TTS", "Initilization Failed!");
	            }
        	}
        	catch(Exception e)
        	{
        		e.printStackTrace();
        	}
        }

        /** Speak the given text from the web page */
        @JavascriptInterface
        public void showToast(String toast) {
        	word = toast;
        	// Stopping the old engine also cuts off any word it is still speaking.
        	tts.shutdown();
        	tts = new TextToSpeech(context, this);
        }
    }
}
