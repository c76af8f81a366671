package com.ixlazo.tcbase.core;

import com.ixlazo.tcbase.TCBaseHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Call;

/**
 * Base of the biz impls. U is the view contract, implemented by the screen the biz is bound to.
 */
public class TCBaseBiz<U> {

    /**
     * The bound screen; null while unbound or once the screen is destroyed.
     */
    private volatile Object screen;

    /**
     * Created once, on the first bind. Later binds, bind(null) included, keep this proxy and
     * change only screen.
     */
    private U ui;

    @SuppressWarnings("unchecked")
    void bind(Object screen) {
        this.screen = screen;
        if (ui != null) {
            return;
        }
        // U must be a plain class or interface in the impl's extends clause; anything else throws
        // here.
        Class<?> uiClass = TCBaseProxy.typeArgument(getClass());
        ui = (U) Proxy.newProxyInstance(uiClass.getClassLoader(), new Class<?>[]{uiClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) {
                Runnable call = new Runnable() {
                    @Override
                    public void run() {
                        // screen is read when the call runs, so a screen destroyed between posting
                        // and running gets no call.
                        Object target = screen;
                        if (target != null) {
                            TCBaseProxy.call(target, method, args);
                        }
                    }
                };
                if (TCBaseHelper.isMainLooperThread()) {
                    call.run();
                } else {
                    TCBaseHelper.mainLooper().execute(call);
                }
                // Every contract call returns null. A contract method with a primitive return type
                // would throw NullPointerException, so these methods need a void or reference
                // return.
                return null;
            }
        });
    }

    /**
     * The screen, reached on the main thread: inline when already there, else posted in order.
     * Calls do nothing once the screen is gone.
     */
    public U ui() {
        return ui;
    }

    /**
     * True while the bound screen is alive; safe from any thread.
     */
    public boolean isUI() {
        return screen != null;
    }

    public <H> H http(Class<H> service) {
        return TCBaseHelper.http(service);
    }

    public <T> T httpBody(Call<T> call) {
        return TCBaseHelper.httpBody(call);
    }

    public <B> B biz(Class<B> bizInterface) {
        return TCBaseHelper.biz(bizInterface);
    }
}
