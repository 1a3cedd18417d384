package DataBase;

/**
 * One text of a category: the title shown in the list and the HTML file in the assets.
 */
public class WrittenRowTemplate {

    public String Title;
    /**
     * Opened from the assets; that page's h1 must match the trimmed Title.
     */
    public String FileName;

    public WrittenRowTemplate(String Title, String FileName) {
        this.Title = Title;
        this.FileName = FileName;
    }
}
