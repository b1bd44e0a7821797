/*
 * Outer wrapper that Gson fills from the upload reply. The result sits under data, which is null
 * if that key is absent.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the image upload: {"data":{"status":"1","image_name":"..."}}.
 */
public class ImageUploadResponse {
    @Expose
    @SerializedName("data")
    ImageUploadResult data;

    public ImageUploadResult getData() {
        return data;
    }
}
