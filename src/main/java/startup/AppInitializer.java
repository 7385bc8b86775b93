/*
 * Discovers startup components named in metadata and creates each one once, dependencies first.
 * discoverComponents keeps the Bundle keys whose value equals the startup marker and whose class
 * implements StartupComponent, then passes each class to initializeComponent. That method
 * instantiates the component, initializes its dependencies recursively, calls create with the
 * application context and caches the result in initializedComponents under LOCK, using a per-call
 * set of in-progress classes to detect cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.x8bit.mivera.R;
import tracesupport.TraceSupport;

import tracing.TraceNames;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The first check avoids locking once the instance is set; the second, under LOCK, stops
        // two racing callers from both creating one, and the contexts of later callers are
        // ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        // Metadata entries whose value equals this marker string name component classes.
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        // A marked key that names no loadable class raises ClassNotFoundException,
                        // which becomes StartupException and stops discovery.
                        Class clazz = Class.forName(str);
                        if (StartupComponent.class.isAssignableFrom(clazz)) {
                            this.discoveredClasses.add(clazz);
                        }
                    }
                }
                // Classes found by earlier calls are included because discoveredClasses is only
                // added to; already cached ones just return their stored value.
                Iterator iterator = this.discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    initializeComponent((Class) iterator.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracingEnabled = TraceSupport.isTracingEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(TraceNames.sectionName(cls.getSimpleName()));
            }
            // hashSet holds the classes being created on this path; e.g. if A needs B and B needs
            // A, A and B are added, B asks for A, and A is found here.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            synchronized (LOCK) {
            Object obj;
            if (!this.initializedComponents.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    StartupComponent startupComponent = (StartupComponent) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = startupComponent.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!this.initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    obj = startupComponent.create(this.appContext);
                    // Removing the class only after create succeeds lets a later component depend
                    // on it without a false cycle, and the cached value is returned on every
                    // further request.
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, obj);
                } catch (Throwable th) {
                    // Any failure is wrapped here, including a cycle IllegalStateException or a
                    // StartupException from a nested call, so each recursion level adds one more
                    // StartupException.
                    throw new StartupException(th);
                }
            } else {
                obj = this.initializedComponents.get(cls);
            }
            return obj;
            }
        } finally {
            // The section is ended whether or not tracing was enabled.
            Trace.endSection();
        }
    }
}
