/*
 * Inner part of the upload reply. Read status first, since imageName is only meaningful when
 * status is "1".
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status "1" when the image was stored, and the name it is stored under.
 */
public class ImageUploadResult {
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("image_name")
    String imageName;

    public String getStatus() {
        return status;
    }

    public String getImageName() {
        return imageName;
    }
}
