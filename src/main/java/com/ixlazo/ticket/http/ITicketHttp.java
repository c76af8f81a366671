/*
 * Declares the app's server endpoints as a Retrofit interface. Each method only describes one
 * request: calling it returns a Call, and the caller must execute or enqueue that Call to send
 * anything. Paths are relative, so Retrofit resolves them against the base URL of the instance
 * that creates this interface. Most requests pass their fields as a HashMap written into the body
 * by @Body. getTrain instead turns its map into query parameters, and the two @Multipart methods
 * upload raw image bytes. Each response is parsed into the ApiBean type named in its Call.
 */
package com.ixlazo.ticket.http;

import com.ixlazo.ticket.apibean.AccountApiBean;
import com.ixlazo.ticket.apibean.AidApiBean;
import com.ixlazo.ticket.apibean.AidsApiBean;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.apibean.CollectActivitysApiBean;
import com.ixlazo.ticket.apibean.MyTicketsApiBean;
import com.ixlazo.ticket.apibean.MyTribesApiBean;
import com.ixlazo.ticket.apibean.NotificationApiBean;
import com.ixlazo.ticket.apibean.StationForTrainApiBean;
import com.ixlazo.ticket.apibean.TicketImageApiBean;
import com.ixlazo.ticket.apibean.TribesApiBean;
import com.ixlazo.ticket.apibean.UpdateApiBean;
import com.ixlazo.ticket.apibean.UserInfoApiBean;
import com.ixlazo.ticket.apibean.UserListApiBean;
import com.ixlazo.ticket.apibean.VerifyCodeApiBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * getIMGetTribesById and getMyTribes hit the same URL and differ only in the bean the response is
 * parsed into. saveTicket sends only the ticket fields; its image goes through ticketImage as a
 * separate request.
 */
public interface ITicketHttp {
    /**
     * 注册
     */
    @POST("api/v1.0/register")
    Call<AccountApiBean> register(@Body HashMap<String,String> map);

    /**
     * 主动更新接口
     */
    @POST("api/v1.0/update")
    Call<UpdateApiBean> update(@Body HashMap<String, String>  hashMap);

    /**
     * 获取验证码接口
     */
    @POST("api/v1.0/verifyCode")
    Call<VerifyCodeApiBean> getVerifyCode(@Body HashMap<String, String>  hashMap);

    /**
     * 找回密码接口
     */
    @POST("api/v1.0/resetPassword")
    Call<AccountApiBean> findPassword(@Body HashMap<String, String>  hashMap);

    /**
     * 登陆接口
     */
    @POST("api/v1.0/login")
    Call<AccountApiBean> login(@Body HashMap<String, String> hashMap);


    /**
     * 第三方登陆接口
     */
    @POST("api/v1.0/loginSns")
    Call<AccountApiBean> loginSns(@Body HashMap<String, String> hashMap);

    /**
     * 获取自己的车票的接口
     */
    @GET("api/v1.0/ticketList")
    Call<MyTicketsApiBean> getTicketList();

    /**
     * 获取推荐接口
     */
    @GET("api/v1.0/getRecommendFriend/{page}")
    Call<UserListApiBean> getRecommendFriend(@Path("page")int page);

    /**
     * 根据id获取用户接口
     */
    @GET("api/v1.0/user/{id}")
    Call<UserInfoApiBean> getUser(@Path("id") String id);

    /**
     * 获取tribes接口
     */
    @GET("api/v1.0/IMGetTribesById/{id}")
    Call<TribesApiBean> getIMGetTribesById(@Path("id")String id);

    /**
     * 获取我的 tribes接口
     */
    @GET("api/v1.0/IMGetTribesById/{id}")
    Call<MyTribesApiBean> getMyTribes(@Path("id")String id);


    /**
     * 添加一个aid
     */
    @POST("api/v1.0/addAid")
    Call<BaseApiBean> addAids(@Body HashMap<String, Object> hashMap);

    /**
     * 分页获取aids
     */
    @POST("api/v1.0/getAids")
    Call<AidsApiBean> getAids(@Body HashMap<String, Integer> hashMap);

    /**
     * 获取一个aid
     */
    @POST("api/v1.0/getAid")
    Call<AidApiBean> getAid(@Body HashMap<String, Long> hashMap);

    /**
     * 点赞
     */
    @GET("api/v1.0/funAid/{aidid}")
    Call<BaseApiBean> funAid(@Path("aidid")int id);

    /**
     * 取消点赞
     */
    @GET("api/v1.0/cannelFunAid/{aidid}")
    Call<BaseApiBean> cannelFunAid(@Path("aidid")int id);

    /**
     * 获取app中通知
     */
    @GET("api/v1.0/getNotificationList")
    Call<NotificationApiBean> getNotificationList();
    /********************************* 个人中心 START
     **/
    /**
     * 获取收藏活动
     */
    @GET("api/v1.0/getActivitys")
    Call<CollectActivitysApiBean> getActivitys();

    /**
     * 获取个人收藏活动
     */
    @GET("api/v1.0/getCollectActivitys/{userId}")
    Call<CollectActivitysApiBean> getCollectActivitys(@Path("userId") String userId);

    /************************* 个人中心 END
     * ****************************/

    /***
     * 保存车票（图片要单独上传）
     */
    @POST("api/v1.0/ticket")
    Call<BaseApiBean> saveTicket(@Body HashMap<String, String> hashMap);

    /***
     * 车票信息的更新
     */
    @POST("api/v1.0/ticketUpdate")
    Call<BaseApiBean> ticketUpdate(@Body HashMap<String, String> hashMap);

    /***
     * 删除车票
     */
    @POST("api/v1.0/ticketDelete")
    Call<BaseApiBean> ticketDelete(@Body HashMap<String, String> hashMap);

    /***
     * 验证车票并获取车票相关参数
     */
    @GET("api/v1.0/train")
    Call<StationForTrainApiBean> getTrain(@QueryMap HashMap<String, String> hashMap);


    /***
     * 重置密码
     */
    @POST("api/v1.0/password")
    Call<BaseApiBean> resetPassword(@Body HashMap<String, String> hashMap);



    /**
     * Retrofit builds the part header as form-data; name="<value>", so the quotes inside this
     * value produce form-data; name="ticket";filename="ticket.jpg". The server therefore sees a
     * file field named ticket, and the content type comes from the RequestBody the caller passes
     * in.
     */
    @Multipart
    @POST("api/v1.0/ticketImage")
    Call<TicketImageApiBean> ticketImage(@Part("ticket\";filename=\"ticket.jpg\"") RequestBody file);

    /**
     * Uses the same header trick as ticketImage to give a field named avatar with the file name
     * avatar.jpg. The reply is parsed as user info rather than a plain status.
     */
    @Multipart
    @POST("api/v1.0/avatar")
    Call<UserInfoApiBean> profileAvatar(@Part("avatar\";filename=\"avatar.jpg\"") RequestBody file);

    /**
     * Profile fields go into the body as a string map, and the reply is parsed into the same
     * UserInfoApiBean type as the avatar upload.
     */
    @POST("api/v1.0/profile")
    Call<UserInfoApiBean> profileUserInfo(@Body HashMap<String, String> hashMap);

}
