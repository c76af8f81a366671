package com.ixlazo.tcbase.core;

import android.util.Log;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.exception.TCBaseHttpException;
import com.ixlazo.tcbase.moudles.TCBaseModulesManage;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

/**
 * The biz proxy: @Background methods go to the work pool, the others run inline on the impl.
 */
public final class TCBaseProxy implements InvocationHandler {

    private final Class<?> bizInterface;

    private final TCBaseBiz<?> impl;

    private TCBaseProxy(Class<?> bizInterface, TCBaseBiz<?> impl) {
        this.bizInterface = bizInterface;
        this.impl = impl;
    }

    /**
     * A proxy of bizInterface over a new instance of its @Impl class, bound to screen (which
     * implements the impl's view contract), or unbound when screen is null.
     */
    @SuppressWarnings("unchecked")
    public static <B> B biz(Class<B> bizInterface, Object screen) {
        // Each call builds a new impl, so screens never share a biz instance.
        TCBaseBiz<?> impl = newImpl(bizInterface);
        // bind(null) still creates the ui proxy, so ui() is never null, only inert.
        impl.bind(screen);
        return (B) Proxy.newProxyInstance(bizInterface.getClassLoader(), new Class<?>[]{bizInterface},
                new TCBaseProxy(bizInterface, impl));
    }

    /**
     * From now on the biz's ui() calls are no-ops and isUI() is false.
     */
    public static void unbind(Object bizProxy) {
        ((TCBaseProxy) Proxy.getInvocationHandler(bizProxy)).impl.bind(null);
    }

    /**
     * A new instance of the class named by the @Impl on type; it may be package-private.
     */
    @SuppressWarnings("unchecked")
    public static <T> T newImpl(Class<?> type) {
        try {
            // With no @Impl on type this throws NullPointerException, not IllegalStateException.
            // The named class needs a no-argument constructor.
            Constructor<?> constructor = type.getAnnotation(Impl.class).value().getDeclaredConstructor();
            // Lets private constructors and package-private impl classes be used.
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the @Impl of " + type, e);
        }
    }

    /**
     * The first type argument of the nearest generic superclass of c (B of a screen, U of a biz).
     */
    public static Class<?> typeArgument(Class<?> c) {
        // Walks up to the first parameterized superclass. Reaching Object leaves c null, and the
        // next check throws NullPointerException.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        // The cast throws when the first argument is itself generic or a type variable.
        return (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Calls method on target, rethrowing what the method threw.
     */
    static Object call(Object target, Method method, Object[] args) {
        try {
            // Needed when the declaring interface is not public and the call comes from another
            // package.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The reflection wrapper is removed, so callers and the worker's catch blocks see the
            // method's own exception. Checked exceptions arrive wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) {
        // Unmarked methods run on the caller's thread, and their results and exceptions pass
        // straight through. This includes equals, hashCode and toString, which reach the impl.
        if (!isBackground(method)) {
            return call(impl, method, args);
        }
        // Captured at call time so the task can tell whether a newer Application replaced this
        // manager. Before init this is null and the next line throws.
        final TCBaseModulesManage manage = TCBaseHelper.modules();
        manage.getTCBaseThreadPoolManager().getWorkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every exception is handled inside the task, so the pool's own catch only
                    // sees what the handlers themselves throw.
                    call(impl, method, args);
                } catch (TCBaseHttpException e) {
                    // A manager replaced by a newer Application no longer reports.
                    if (manage == TCBaseHelper.modules()) {
                        manage.getTCBaseMethods().httpError(bizInterface, method, e);
                    } else {
                        Log.e("TCBase", bizInterface.getName() + "." + method.getName(), e);
                    }
                } catch (Throwable t) {
                    Log.e("TCBase", bizInterface.getName() + "." + method.getName(), t);
                }
            }
        });
        // The caller always gets null. A @Background method with a primitive return type would
        // throw NullPointerException here.
        return null;
    }

    private boolean isBackground(Method method) {
        if (method.isAnnotationPresent(Background.class)) {
            return true;
        }
        try {
            // The impl's public method is looked up by name and parameter types, so @Background on
            // the impl counts even when the interface method is unmarked.
            return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                    .isAnnotationPresent(Background.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
