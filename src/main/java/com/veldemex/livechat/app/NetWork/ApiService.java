/*
 * Declares Retrofit endpoints whose relative path comes entirely from caller-supplied segments,
 * overloaded for two to four segments. Each segment replaces its placeholder URL-encoded, so a
 * slash inside one does not add a path level. Query map entries become query parameters, and
 * responses stay raw ResponseBody for the caller to parse.
 */
package com.veldemex.livechat.app.NetWork;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {

    @POST("{url1}/{url2}/{url3}/{url4}")
    Call<ResponseBody> post(@Body Object body, @Path("url1") String url1, @Path("url2") String url2, @Path("url3") String url3, @Path("url4") String url4, @QueryMap HashMap<String, Object> stringStringHashMap);

    @POST("{url1}/{url2}/{url3}")
    Call<ResponseBody> post(@Body Object body, @Path("url1") String url1, @Path("url2") String url2, @Path("url3") String url3, @QueryMap HashMap<String, Object> stringStringHashMap);

    /**
     * Example: post(body, "user", "login", {id=7}) sends the serialized body as POST
     * user/login?id=7.
     */
    @POST("{url1}/{url2}")
    Call<ResponseBody> post(@Body Object body, @Path("url1") String url1, @Path("url2") String url2, @QueryMap HashMap<String, Object> stringStringHashMap);

    @GET("{url1}/{url2}/{url3}/{url4}")
    Call<ResponseBody> get(@Path("url1") String url1, @Path("url2") String url2, @Path("url3") String url3, @Path("url4") String url4, @QueryMap HashMap<String, Object> stringObjectHashMap);

    @GET("{url1}/{url2}/{url3}")
    Call<ResponseBody> get(@Path("url1") String url1, @Path("url2") String url2, @Path("url3") String url3, @QueryMap HashMap<String, Object> stringObjectHashMap);

    /**
     * GET variants take no body, only path segments and the query map.
     */
    @GET("{url1}/{url2}")
    Call<ResponseBody> get(@Path("url1") String url1, @Path("url2") String url2, @QueryMap HashMap<String, Object> stringObjectHashMap);
}
