/*
 * Builds a new list of two promoted entries in fixed order, each pairing a drawable resource with
 * an app package name.
 */
package DataBase;

import com.free.francais.facile.R;

import java.util.ArrayList;
import java.util.List;

public class AdListItems {

    public static List<AdRowTemplate> GetAdList(){

        List<AdRowTemplate> Items=new ArrayList<AdRowTemplate>();

        AdRowTemplate item1 = new AdRowTemplate(R.drawable.english_words,  "com.example.apps.englishwords");
        Items.add(item1);

        AdRowTemplate item2 = new AdRowTemplate(R.drawable.rukya ,  "com.example.apps.rukyaandsher");
        Items.add(item2);

        return  Items;
    }

}
