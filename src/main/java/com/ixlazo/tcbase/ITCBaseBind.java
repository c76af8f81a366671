package com.ixlazo.tcbase;

import com.ixlazo.tcbase.moudles.methodProxy.TCBaseMethods;

import retrofit2.Retrofit;

/**
 * Implemented by the app: the settings TCBaseModulesManage.init asks for.
 */
public interface ITCBaseBind {

    /**
     * When false, L.i and L.e write nothing; the direct Log.e calls in the proxy and the pools
     * still log.
     */
    boolean isLogOpen();

    /**
     * Configures the shared builder and returns the Retrofit that http(Class) serves from.
     */
    Retrofit getRestAdapter(Retrofit.Builder builder);

    /**
     * Registers the app's interceptors on the builder and returns what it builds.
     */
    TCBaseMethods getMethodInterceptor(TCBaseMethods.Builder builder);
}
