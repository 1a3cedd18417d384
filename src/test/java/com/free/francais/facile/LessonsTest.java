/*
 * Robolectric tests for the lesson screens: a category's list, the text screen it opens and the
 * HTML texts in the assets. Each test builds activities from Intents carrying the Category extra,
 * and an Index extra where a row is chosen. It then reads what the screens did through Robolectric
 * shadows: the next started activity, the page last loaded into the WebView, the JavaScript
 * interface named Android, the text-to-speech engines and the dialogs shown.
 */
package com.free.francais.facile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import DataBase.WrittenListItems;
import DataBase.WrittenRowTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * Runs the text screen through setup, which covers create, start and resume, so the page it
     * loads along the way is ready for pageOf.
     */
    private static act_WrittenView openText(Intent intent) {
        return Robolectric.buildActivity(act_WrittenView.class, intent).setup().get();
    }

    /**
     * Gives the HTML string last passed to loadDataWithBaseURL on the text screen's WebView.
     */
    private static String pageOf(act_WrittenView text) {
        return shadowOf((WebView) text.findViewById(R.id.wb_WrittenContent)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void listTapOpensThatRowsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), act_WrittenList.class).putExtra("Category", "stories");
        act_WrittenList list = Robolectric.buildActivity(act_WrittenList.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.WrittenList);
        // Builds the first row's view through the list's adapter, as the ListView would, so the
        // title it shows can be checked.
        TextView firstRow = rows.getAdapter().getView(0, null, rows).findViewById(R.id.WrittenTitle);
        assertEquals("à la rechercher de sa tante", firstRow.getText().toString());

        for (int index : new int[] {1, 3}) { // the first tap opens straight away, the second through the interstitial
            // Each tap must start the text screen with the same Category and the tapped position
            // as Index. The page that screen loads must then carry, as its heading, that row's
            // Title from WrittenListItems.
            rows.performItemClick(null, index, index);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals("stories", next.getStringExtra("Category"));
            assertEquals(index, next.getIntExtra("Index", -1));
            String title = WrittenListItems.getWrittenAitems("stories").get(index).Title;
            assertTrue(pageOf(openText(next)).contains("<h1>" + title + "</h1>"));
        }
        // NumberOfAction counts the taps: one per loop turn, so two.
        assertEquals(2, list.NumberOfAction);
    }

    @Test
    public void everyNamedFileIsInTheAssets() throws Exception {
        // Walks every category name in the enum and every row it lists. A row that names a file
        // missing from the assets fails at open with an exception.
        for (WrittenListItems.CategoriesTypes category : WrittenListItems.CategoriesTypes.values()) {
            for (WrittenRowTemplate row : WrittenListItems.getWrittenAitems(category.name())) {
                try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(row.FileName)) {
                    String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                    // The title is trimmed, so a Title with spaces around it still matches its
                    // heading. The file name is the failure message, telling which page failed.
                    assertTrue(row.FileName, html.contains("<h1>" + row.Title.trim() + "</h1>"));
                    // Each page must wire its text to the interface the text screen registers as
                    // Android, which pageScriptsSpeakThroughAndroid exercises.
                    assertTrue(row.FileName, html.contains("onclick=\"Android.showToast(this.textContent)\""));
                }
            }
        }
    }

    @Test
    public void pageScriptsSpeakThroughAndroid() {
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<act_WrittenView> screen = Robolectric.buildActivity(act_WrittenView.class, new Intent().putExtra("Category", "basics")).setup();
        WebView web = screen.get().findViewById(R.id.wb_WrittenContent);
        // This is the object that the pages' onclick handlers reach as Android.
        act_WrittenView.WebAppInterface android = (act_WrittenView.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");

        android.showToast("Je vais partir.");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine's init is reported by hand; with no French language made available, nothing
        // is spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull("no French, nothing spoken", shadowOf(tts).getLastSpokenText());

        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        // Each call builds a new engine. The one before must already be shut down, and the new one
        // speaks only once its init succeeds, and then in French.
        android.showToast("Bonjour !");
        assertTrue("the engine before is shut down", shadowOf(tts).isShutdown());
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Bonjour !", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.FRENCH, shadowOf(tts).getCurrentLanguage());

        // Destroying the screen must also shut the engine that is still open.
        screen.destroy();
        assertTrue("the last engine is shut down with the screen", shadowOf(tts).isShutdown());
    }

    @Test
    public void landscapeTipShowsOnlyOnTheFirstText() {
        // Shown dialogs add up over the test, so the count staying at 1 means that opening
        // grammer2 at Index 4 showed no tip, while the first open, with no Index, showed one.
        openText(new Intent().putExtra("Category", "grammer1"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        openText(new Intent().putExtra("Category", "grammer2").putExtra("Index", 4));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
