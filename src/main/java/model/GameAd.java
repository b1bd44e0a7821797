/*
 * Holds one promoted game's name, package, image file name, description and link as Gson reads
 * them. It is Serializable so that it can travel in a Bundle, which PromoDialogFragment relies on
 * to rebuild its dialog.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One promoted game from getGamesAds.
 */
public class GameAd implements Serializable {
    @Expose
    @SerializedName("game_name")
    String gameName;
    /**
     * PromoPicker looks this name up among the installed packages and skips games the user already
     * has.
     */
    @Expose
    @SerializedName("package_name")
    String packageName;
    @Expose
    @SerializedName("game_image")
    String gameImage;
    @Expose
    @SerializedName("description")
    String description;
    @Expose
    @SerializedName("link")
    String link;

    public String getGameName() {
        return gameName;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * File name under images/games/.
     */
    public String getGameImage() {
        return gameImage;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
