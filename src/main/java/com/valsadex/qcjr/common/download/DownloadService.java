package com.valsadex.qcjr.common.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Declares a GET for fileName resolved against the client's base URL; Retrofit percent-encodes the
 * path value.
 */
public interface DownloadService {
    @GET("{fileName}")
    Call<ResponseBody> downloadFile(@Path("fileName") String fileName);
}
