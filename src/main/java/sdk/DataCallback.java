/*
 * Retrofit service interface for three calls. Each sends a JSON body with an Authorization header
 * to a caller-supplied URL and returns the raw response body. Because @Url replaces the whole
 * target, the Retrofit base URL applies only when the given URL is relative.
 */
package sdk;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import retrofit2.Call;

import okhttp3.ResponseBody;

// annotate methods with http parameters
public interface DataCallback {
    /**
     * POST used by ChartHistoryDetailsApi to fetch chart bars.
     */
    @POST
    Call<ResponseBody> getCHartDetails(@Body JsonObject body,
                                      @Header("Authorization") String authorization,
                                      @Url
                                              String link);

    /**
     * PUT used by PersonalSettingApi to fetch the user's settings.
     */
    @PUT
    Call<ResponseBody> getPersonalizedSettings(@Body JsonObject body,
                                              @Header("Authorization") String authorization,
                                              @Url String url);

    /**
     * PUT used by SaveChartSettingsApi to store chart settings.
     */
    @PUT
    Call<ResponseBody> saveChartSettings(@Body JsonObject body,
                                        @Header("Authorization") String authorization,
                                        @Url String url);


}
