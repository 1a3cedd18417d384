/*
 * Maps a category name to a fixed, ordered list of rows, each pairing a display title with an HTML
 * file name. The match ignores case and is made against four literals spelled like the
 * CategoriesTypes constants, so a constant's name() selects its list. An unknown name gives an
 * empty list, and a null name throws NullPointerException from equalsIgnoreCase. Each call builds
 * a new ArrayList, so callers may change the result without affecting later calls.
 */
package DataBase;

import java.util.ArrayList;
import java.util.List;

public class WrittenListItems {

    /**
     * One local variable, item, is reassigned for each row. Every add stores the current object
     * before item points to a new one, so rows already added never change. Rows come back in add
     * order, not in file-name order.
     */
    public static List<WrittenRowTemplate> getWrittenAitems(String category){
        List<WrittenRowTemplate> Items=new ArrayList<WrittenRowTemplate>();

            // The basics branch adds 23 rows. Because equalsIgnoreCase is used,
            // getWrittenAitems("BASICS") also lands here, and its first row is ("Futur proche",
            // "1.html"). The file names do not run in sequence: 13.html is the fourth row and
            // comes before 6.html, so to change the order, move add calls rather than rename
            // files.
            if(category.equalsIgnoreCase("basics")) {
                WrittenRowTemplate item = new WrittenRowTemplate("Futur proche", "1.html");
                Items.add(item);
                item = new WrittenRowTemplate("Futur simple", "4.html");
                Items.add(item);
                item = new WrittenRowTemplate("Passé composé", "5.html");
                Items.add(item);
                item = new WrittenRowTemplate("L'imparfait", "13.html");
                Items.add(item);
                item = new WrittenRowTemplate("La défference entre le passé composé et l'imparfait ", "6.html");
                Items.add(item);
                item = new WrittenRowTemplate("Conditionnel présent", "7.html");
                Items.add(item);
                item = new WrittenRowTemplate("L'impératif préent", "8.html");
                Items.add(item);
                item = new WrittenRowTemplate("Le pronom personnel sujet", "9.html");
                Items.add(item);
                item = new WrittenRowTemplate("Les pronoms personnels toniques", "10.html");
                Items.add(item);
                item = new WrittenRowTemplate("Les pronoms relatifs", "11.html");
                Items.add(item);
                item = new WrittenRowTemplate("Les pronoms relatifs composés", "12.html");
                Items.add(item);
                item = new WrittenRowTemplate("Adjectif ou adverbe ", "14.html");
                Items.add(item);
                item = new WrittenRowTemplate("Prépositions de temps", "15.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Article défini ou indéfini", "16.html");
                Items.add(item);
                item = new WrittenRowTemplate("Adjectif  épithète, apposé ou attribut.", "17.html");
                Items.add(item);
                item = new WrittenRowTemplate("18 Les pronoms complément en-lui-leur-y", "18.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Adverbes - notions de base", "19.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Adverbes et pronoms interrogatifs simples", "20.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Accord pluriel -adjectifs qualificatifs", "21.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel:  Le complément d'objet direct", "22.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Ce/ Se/ Ceux", "23.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel:  Complément du nom", "24.html");
                Items.add(item);
                item = new WrittenRowTemplate("Rappel: Dans, d'en, dent", "25.html");
                Items.add(item);


            }
            else if(category.equalsIgnoreCase("grammer1")) {
                // This first assignment declares item inside the branch, so each branch has its
                // own variable of that name.
                WrittenRowTemplate item = new  WrittenRowTemplate("الاسماء", "nouns.html");;
                Items.add(item);
                item = new  WrittenRowTemplate("حروف العله", "vowel.html");
                Items.add(item);
                item = new WrittenRowTemplate("نطق الحروف المركبة", "acsent2.html");
                Items.add(item);
                item = new WrittenRowTemplate("المضاف اليه", "modaf.html");
                Items.add(item);
                item = new WrittenRowTemplate("ادوات النكرة والمعرفة", "g1.html");
                Items.add(item);
                item = new WrittenRowTemplate("rrrrrrrrrrrrrrrrrrrrrrrrrrr", "tarkeem.html");
                Items.add(item);
                item = new WrittenRowTemplate("مقدمة الضمائر", "g4.html");
                Items.add(item);
                item = new WrittenRowTemplate("الضمائر", "g4_1.html");
                Items.add(item);
                item = new WrittenRowTemplate("الضّمائر الشّخصية", "g4_2.html");
                Items.add(item);
                // g4_4.html comes before g4_3.html here; the list order is set only by the order
                // of the add calls.
                item = new WrittenRowTemplate("ضمائر إسم الإشارة", "g4_4.html");
                Items.add(item);
                item = new WrittenRowTemplate("الضّمائر الإنعكاسية", "g4_3.html");
                Items.add(item);
                item = new WrittenRowTemplate("الضّمائر صفة التملك", "g4_5.html");
                Items.add(item);
                item = new WrittenRowTemplate("مقدمة الصفات او النعت", "g5.html");
                Items.add(item);
                item = new WrittenRowTemplate("الصفة أو النعت", "g5_1.html");
                Items.add(item);
                item = new WrittenRowTemplate("الصيغ التصريفية", "g5_2.html");
                Items.add(item);
                item = new WrittenRowTemplate("الصيغ الإشتقاقية", "g5_3.html");
                Items.add(item);
                item = new WrittenRowTemplate("الصيغ الخاصة بالنعت المشتق من إسم عَلَم.", "g5_4.html");
                Items.add(item);
                item = new WrittenRowTemplate("الاحوال", "g6.html");
                Items.add(item);
                item = new WrittenRowTemplate("الحال الخاص بالمكان أو المحل أو الإتجاه..", "g6_1.html");
                Items.add(item);
                item = new WrittenRowTemplate("الحال الخاص بنمط أو شكل معين", "g6_2.html");
                Items.add(item);
                item = new WrittenRowTemplate("الحال الخاص بالوقت والزمن", "g6_3.html");
                Items.add(item);
                item = new WrittenRowTemplate("الحال الخاص بالتواتر والتردد", "g6_4.html");
                Items.add(item);
                item = new WrittenRowTemplate("الحال الإستفهامي", "g6_5.html");
                Items.add(item);
                // Two rows share a title and differ only by file, g3_1.html then g3.html, so a row
                // is told apart from the other only by its file name.
                item = new WrittenRowTemplate("الافعال المساعدة", "g3_1.html");
                Items.add(item);
                item = new WrittenRowTemplate("الافعال المساعدة", "g3.html");
                Items.add(item);
            }
            else if(category.equalsIgnoreCase("grammer2")) {
                WrittenRowTemplate item = new WrittenRowTemplate("à la gare , au guichet", "t1.html");
                Items.add(item);

                item = new WrittenRowTemplate("à l'office de tourisme", "t2.html");
                Items.add(item);

                item = new WrittenRowTemplate("Acheter un vétement", "t3.html");
                Items.add(item);

                item = new WrittenRowTemplate("Au marché", "t4.html");
                Items.add(item);

                item = new WrittenRowTemplate("Dans une agence de voyage 1", "t5.html");
                Items.add(item);

                item = new WrittenRowTemplate("Dans une agence de voyage 2", "t6.html");
                Items.add(item);

                item = new WrittenRowTemplate("Dans une ville", "t7.html");
                Items.add(item);

                item = new WrittenRowTemplate("Se plaindre", "t8.html");
                Items.add(item);

                item = new WrittenRowTemplate("Réservation dans un centre de santé", "t9.html");
                Items.add(item);

                item = new WrittenRowTemplate("commander une pizza par téléphone", "t10.html");
                Items.add(item);

                item = new WrittenRowTemplate("réservation d'une chambre d’hôtel", "t11.html");
                Items.add(item);
            }
            else if(category.equalsIgnoreCase("stories")) {
                WrittenRowTemplate item = new  WrittenRowTemplate("à la rechercher de sa tante", "s1.html");
                Items.add(item);
                item = new  WrittenRowTemplate("La nuit enchanté", "s2.html");
                Items.add(item);
                item = new WrittenRowTemplate("Le jeune footballeur", "s3.html");
                Items.add(item);
                item = new WrittenRowTemplate("Le loup-garou de grande sagesse", "s4.html");
                Items.add(item);
                item = new WrittenRowTemplate("Les pierres magiques", "s5.html");
                Items.add(item);
                item = new WrittenRowTemplate("oeil de biche", "s6.html");
                Items.add(item);
                item = new WrittenRowTemplate("La joie", "s7.html");
                Items.add(item);
                item = new WrittenRowTemplate("La confiance", "s8.html");
                Items.add(item);
                item = new WrittenRowTemplate("L'amour", "s9.html");
                Items.add(item);
                item = new WrittenRowTemplate("La confiance", "s10.html");
                Items.add(item);

            }
            // Every branch reaches this return. When no branch matched, the result is the empty
            // list created at the top, not null.
            return  Items;

    }

    /**
     * The constant names are spelled exactly like the literals tested above, so grammer1.name()
     * yields "grammer1" and matches. If a constant is renamed without changing its literal, that
     * category's lookup returns an empty list.
     */
    public static enum CategoriesTypes {
        basics,
        grammer1,
        grammer2,
        stories
    }
}
