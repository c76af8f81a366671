/*
 * Collects HTTP error interceptors through Builder and fixes the list at build(); the biz proxy
 * calls httpError on the worker thread when a @Background method throws TCBaseHttpException.
 */
package com.ixlazo.tcbase.moudles.methodProxy;

import com.ixlazo.tcbase.core.exception.TCBaseHttpException;
import com.ixlazo.tcbase.core.plugin.TCBaseHttpErrorInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The interceptors the biz proxy reports to.
 */
public class TCBaseMethods {

    private final List<TCBaseHttpErrorInterceptor> httpErrorInterceptors;

    private TCBaseMethods(List<TCBaseHttpErrorInterceptor> httpErrorInterceptors) {
        this.httpErrorInterceptors = httpErrorInterceptors;
    }

    /**
     * Hands e to every registered interceptor, in the order registered.
     */
    public void httpError(Class<?> service, Method method, TCBaseHttpException e) {
        // An interceptor that throws skips the ones after it; the exception then leaves the biz
        // task and is logged by the work pool's wrapper.
        for (TCBaseHttpErrorInterceptor interceptor : httpErrorInterceptors) {
            // The interceptor argument passed here is always 0.
            interceptor.methodError(service, method, 0, e);
        }
    }

    public static class Builder {

        private final List<TCBaseHttpErrorInterceptor> httpErrorInterceptors = new ArrayList<>();

        public Builder addHttpErrorInterceptor(TCBaseHttpErrorInterceptor interceptor) {
            httpErrorInterceptors.add(interceptor);
            return this;
        }

        public TCBaseMethods build() {
            // Copies the list, so interceptors added to the builder after build() never reach this
            // instance; one added twice is called twice.
            return new TCBaseMethods(new ArrayList<>(httpErrorInterceptors));
        }
    }
}
