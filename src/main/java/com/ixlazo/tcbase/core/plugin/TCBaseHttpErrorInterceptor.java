package com.ixlazo.tcbase.core.plugin;

import com.ixlazo.tcbase.core.exception.TCBaseHttpException;

import java.lang.reflect.Method;

/**
 * Told about every TCBaseHttpException that escapes a @Background biz method; service is the biz
 * interface, method the one called. It runs on the worker thread.
 */
public interface TCBaseHttpErrorInterceptor {

    <T> void methodError(Class<T> service, Method method, int interceptor, TCBaseHttpException e);
}
