// Stand-in for ARouter's runtime (com.alibaba:arouter-api). The real one finds its route tables
// by scanning the APK's dex files (or through a Gradle plugin) and calls android.support.v4, so it
// can't run on the JVM. This one builds its table at init() from the @Route annotations of the
// app's own classes (see RouteIndex), starts activities with the Postcard's extras, flags and
// request code, creates fragments and providers, and injects through the generated
// <Class>$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String SUFFIX_AUTOWIRED = "$$ARouter$$Autowired";
    /** UIKit's routed classes live outside the app's package. */
    private static final String UIKIT_PACKAGE = "com.netease.nim.uikit";

    private static final ARouter instance = new ARouter();
    private static volatile boolean hasInit;
    private static boolean debuggable;
    private static Context mContext;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /** path -> routed class */
    private final Map<String, Class<?>> routes = new HashMap<>();
    /** provider interface (or provider class) name -> provider class */
    private final Map<String, Class<?>> providersIndex = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private final Map<String, ISyringe> syringes = new HashMap<>();
    private final Set<String> noSyringe = new HashSet<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        // The latest application is the one to start from (a test host creates one per test).
        mContext = application;
        if (hasInit) {
            return;
        }
        ClassLoader loader = ARouter.class.getClassLoader();
        for (String pkg : new String[]{application.getPackageName(), UIKIT_PACKAGE}) {
            for (Map.Entry<String, String> e : RouteIndex.scan(loader, pkg).entrySet()) {
                instance.register(e.getKey(), e.getValue(), loader);
            }
        }
        hasInit = true;
        if (debuggable) {
            Log.i(TAG, "init: " + instance.routes.size() + " routes, " + instance.providersIndex.size() + " providers");
        }
    }

    public static synchronized void openLog() {
        debuggable = true;
    }

    /**
     * Sets the same flag as openLog. In ARouter, openDebug turns on debug mode and openLog only
     * turns on logging; here the flag only adds log lines.
     */
    public static synchronized void openDebug() {
        debuggable = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    private void register(String path, String className, ClassLoader loader) {
        Class<?> destination;
        try {
            destination = Class.forName(className, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "route " + path + " -> " + className + " can't be loaded: " + e);
            return;
        }
        Class<?> old = routes.put(path, destination);
        if (null != old && old != destination) {
            Log.w(TAG, "path " + path + " is declared by both " + old.getName() + " and " + className);
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            for (Class<?> itf : destination.getInterfaces()) {
                if (itf == IProvider.class) {
                    providersIndex.put(destination.getName(), destination);
                } else if (IProvider.class.isAssignableFrom(itf)) {
                    providersIndex.put(itf.getName(), destination);
                }
            }
        }
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, null);
    }

    /** The Uri's path is the route; its query parameters become string extras. */
    public Postcard build(Uri uri) {
        if (null == uri || TextUtils.isEmpty(uri.getPath())) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        Bundle bundle = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return new Postcard(uri.getPath(), bundle);
    }

    /** The provider registered for this service interface, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        Class<?> destination = providersIndex.get(service.getName());
        if (null == destination) {
            if (debuggable) {
                Log.w(TAG, "no provider for " + service.getName());
            }
            return null;
        }
        return (T) provider(destination);
    }

    /** Runs the generated $$ARouter$$Autowired injectors of the object's class and its superclasses. */
    public void inject(Object thiz) {
        for (Class<?> clazz = thiz.getClass(); null != clazz && !clazz.getName().startsWith("android")
                && !clazz.getName().startsWith("java"); clazz = clazz.getSuperclass()) {
            ISyringe syringe = syringe(clazz);
            if (null != syringe) {
                syringe.inject(thiz);
            }
        }
    }

    private synchronized ISyringe syringe(Class<?> clazz) {
        String name = clazz.getName();
        ISyringe syringe = syringes.get(name);
        if (null == syringe && !noSyringe.contains(name)) {
            try {
                syringe = (ISyringe) Class.forName(name + SUFFIX_AUTOWIRED, true, clazz.getClassLoader())
                        .getConstructor().newInstance();
                syringes.put(name, syringe);
            } catch (ClassNotFoundException e) {
                noSyringe.add(name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::Autowired " + name, e);
            }
        }
        return syringe;
    }

    private synchronized IProvider provider(Class<?> destination) {
        IProvider provider = providers.get(destination);
        if (null == provider) {
            try {
                provider = (IProvider) destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::Init provider failed! " + destination.getName(), e);
            }
            provider.init(mContext);
            providers.put(destination, provider);
        }
        return provider;
    }

    /** Called by Postcard: opens the route. requestCode < 0 starts without asking for a result. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        // No interceptors, degrade service or lost callback run here. An unknown path only logs
        // and returns null, and a known one opens at once, where ARouter would first pass it
        // through its interceptor chain.
        Class<?> destination = routes.get(postcard.getPath());
        if (null == destination) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        final Context currentContext = null == context ? mContext : context;
        if (Activity.class.isAssignableFrom(destination)) {
            final Intent intent = new Intent(currentContext, destination);
            intent.putExtras(postcard.getExtras());
            if (0 != postcard.getFlags()) {
                intent.setFlags(postcard.getFlags());
            }
            if (!(currentContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                if (requestCode >= 0 && currentContext instanceof Activity) {
                    ((Activity) currentContext).startActivityForResult(intent, requestCode);
                } else {
                    currentContext.startActivity(intent);
                }
            };
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                start.run();
            } else {
                mHandler.post(start);
            }
            return null;
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            return provider(destination);
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) newInstance(destination);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        Log.w(TAG, "route " + postcard.getPath() + " -> " + destination.getName() + " is no activity, fragment or provider");
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::Fetch fragment instance error " + clazz.getName(), e);
        }
    }
}
