/*
 * OkHttp interceptor that attaches the stored login token to each outgoing request as HTTP Basic
 * credentials, and leaves requests unchanged while the token is null or empty.
 */
package com.ixlazo.ticket.interceptor;

import android.util.Base64;

import com.ixlazo.ticket.constants.LocalLoginConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class TicketRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (StringUtils.isNotEmpty(LocalLoginConfig.getInstance().token)) {
            String userpass = LocalLoginConfig.getInstance().token + ":" + "token";
            // The token is the user name and the literal word token is the password, so a token
            // abc gives abc:token and the header Basic YWJjOnRva2Vu. NO_WRAP keeps a newline out
            // of the header value.
            String basicAuth = "Basic " + Base64.encodeToString(userpass.getBytes(), Base64.NO_WRAP);
            Request.Builder requestBuilder = request.newBuilder().header("Authorization", basicAuth)
                    .method(request.method(), request.body());
            request = requestBuilder.build();
        }
        return chain.proceed(request);
    }
}
