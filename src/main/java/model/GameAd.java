package model;

import com.google.gson.annotations.SerializedName;

/**
 * One promoted game from getGamesAds.
 */
public class GameAd {
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("game_image")
    private String gameImage;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;

    public String getGameId() { return gameId; }
    public String getGameName() { return gameName; }
    public String getPackageName() { return packageName; }
    /** File name under images/games/. */
    public String getGameImage() { return gameImage; }
    public String getDescription() { return description; }
    public String getLink() { return link; }
}
