/*
 * Reacts to failed requests reported by the base HTTP layer: an HTTP 401 ends the local session,
 * and any other error code shows a generic network-error toast.
 */
package com.ixlazo.ticket.interceptor;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.exception.TCBaseHttpException;
import com.ixlazo.tcbase.core.plugin.TCBaseHttpErrorInterceptor;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.utils.TCAppUtils;

import java.lang.reflect.Method;

/**
 * 网络请求的拦截器
 */
public class MyHttpResponseInterceptor implements TCBaseHttpErrorInterceptor {

    @Override
    public <T> void methodError(Class<T> service, Method method, int interceptor, TCBaseHttpException mTCBaseHttpException) {
        // Only the status code decides the branch; service, method and interceptor are ignored.
        if(401 == mTCBaseHttpException.code){
            TCAppUtils.loginOut();
        }else{
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.net_error));
        }
    }
}
