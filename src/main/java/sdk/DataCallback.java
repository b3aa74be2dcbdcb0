package sdk;

import com.google.gson.JsonObject;

import o.b0.a;
import o.b0.i_2;
import o.b0.n_2;
import o.b0.w;
import retrofit2.Call;

import okhttp3.ResponseBody;

// annotate methods with http parameters
public interface DataCallback {
    /**
     * All three calls take the request body, the value sent as the Authorization header, and the
     * full endpoint URL chosen by the caller.
     */
    @n_2
    Call<ResponseBody> getCHartDetails(@a JsonObject body,
                                      @i_2("Authorization") String authorization,
                                      @w
                                              String link);

    /**
     * Same shape as getCHartDetails, but under a different method annotation.
     */
    @o.b0.o_2
    Call<ResponseBody> getPersonalizedSettings(@a JsonObject body,
                                              @i_2("Authorization") String authorization,
                                              @w String url);

    @o.b0.o_2
    Call<ResponseBody> saveChartSettings(@a JsonObject body,
                                        @i_2("Authorization") String authorization,
                                        @w String url);


}
