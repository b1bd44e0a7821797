package models;

import com.google.gson.annotations.SerializedName;

/**
 * Status "1" when the image was stored, and the name it is stored under.
 */
public class ImageUploadResult {
    @SerializedName("status")
    private String status;
    @SerializedName("image_name")
    private String imageName;

    public String getStatus() { return status; }
    public String getImageName() { return imageName; }
}
