package DataBase;

/**
 * One entry of the house-ad page: the drawable shown and the package name of the advertised app.
 */
public class AdRowTemplate {

    public int ImageID;
    /**
     * A package name; the ad page opens the store page with this id.
     */
    public String AppURL;

    public AdRowTemplate(int ImageID, String AppURL) {
        this.ImageID = ImageID;
        this.AppURL = AppURL;
    }
}
