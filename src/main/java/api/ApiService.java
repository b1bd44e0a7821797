/*
 * Declares the Retrofit multipart upload call; the caller builds the file part, and user_id
 * travels in the query string rather than in the form body.
 */
package api;

import models.ImageUploadResponse;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The image upload: a multipart form with the image as part "file", for the user in user_id.
 */
public interface ApiService {
    @Multipart
    @POST("TalviZoServices_C/uploadImage")
    Call<ImageUploadResponse> uploadImage(@Part MultipartBody.Part file, @Query("user_id") int userId);
}
