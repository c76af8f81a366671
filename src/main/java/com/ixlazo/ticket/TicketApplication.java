/*
 * Starts the app. On creation it hands the framework its module manager and itself, as both
 * ITCBaseBind and TCBaseIViewCommon, and then starts the IM SDK. The overrides supply the log
 * switch, the Retrofit instance and the method interceptor.
 */
package com.ixlazo.ticket;

import android.content.pm.ApplicationInfo;

import com.alibaba.mobileim.YWAPI;
import com.ixlazo.tcbase.ITCBaseBind;
import com.ixlazo.tcbase.moudles.methodProxy.TCBaseMethods;
import com.ixlazo.tcbase.view.common.TCBaseIViewCommon;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.helper.TicketHelper;
import com.ixlazo.ticket.helper.TicketModulesManage;
import com.ixlazo.ticket.interceptor.MyHttpResponseInterceptor;
import com.ixlazo.ticket.interceptor.TicketRequestInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's start: builds the base framework's modules with the app's server and interceptors.
 */
public class TicketApplication extends TicketHelper implements ITCBaseBind, TCBaseIViewCommon {

    @Override
    public void onCreate() {
        super.onCreate();
        init(new TicketModulesManage(), this, this);
        YWAPI.init(this);
    }

    @Override
    public boolean isLogOpen() {
        // Logging follows the build's debuggable flag: on for debug builds, off for release
        // builds.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public Retrofit getRestAdapter(Retrofit.Builder builder) {
        // Every request passes through TicketRequestInterceptor, and Gson turns JSON answers into
        // the declared response types.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TicketRequestInterceptor()).build();
        return builder.baseUrl(TCConstantsConfig.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Override
    public TCBaseMethods getMethodInterceptor(TCBaseMethods.Builder builder) {
        // Adds the app's handler for HTTP error responses to the framework's method builder.
        return builder.addHttpErrorInterceptor(new MyHttpResponseInterceptor()).build();
    }
}
