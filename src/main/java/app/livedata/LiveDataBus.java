/*
 * Provides an app-wide event bus that is built from interfaces rather than event classes. newProxy
 * wraps an interface extending BusEvents in a dynamic proxy. Any method call on that proxy returns
 * a TagAwareLiveDataImpl, kept in a static two-level map keyed by the interface class and then the
 * method name. The same interface and method name therefore always reach the same LiveData, even
 * through different proxy instances, until that LiveData is pruned. removeObservers and
 * removeObserversByTag detach observers and then prune any LiveData and interface maps left empty,
 * so a later call creates fresh entries.
 */
package app.livedata;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveDataBus {
    /**
     * Interface class → method name → LiveData. It is a plain static HashMap and every proxy
     * handler shares it.
     */
    public static HashMap<Class<? extends BusEvents>, HashMap<String, TagAwareLiveDataImpl>> observers = new HashMap<>();

    /**
     * Answers every call on a proxied event interface with one LiveData per
     * interface and method name, created on first use.
     */
    public static class BusInvocationHandler implements InvocationHandler {
        public Class<? extends BusEvents> interfaceType;

        public BusInvocationHandler(Class<? extends BusEvents> interfaceType) {
            this.interfaceType = interfaceType;
        }

        @Override // java.lang.reflect.InvocationHandler
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            // The inner map is created lazily on the first call for this interface.
            HashMap map = (HashMap) LiveDataBus.getObservers().get(this.interfaceType);
            if (map == null) {
                map = new HashMap();
                LiveDataBus.getObservers().put(this.interfaceType, map);
            }
            // Only the method name is used. Arguments are ignored, and overloads with the same
            // name share one LiveData.
            TagAwareLiveDataImpl liveData = (TagAwareLiveDataImpl) map.get(name);
            if (liveData == null) {
                liveData = new TagAwareLiveDataImpl();
                map.put(name, liveData);
            }
            return liveData;
        }
    }

    /**
     * Returns the live map itself, which the handler mutates.
     */
    public static HashMap getObservers() {
        return observers;
    }

    public static <T extends BusEvents> T newProxy(Class<T> eventsType) {
        // Each call creates a new handler, but all handlers resolve through the static map, so
        // separate proxies of the same interface share LiveData instances.
        return (T) Proxy.newProxyInstance(LiveDataBus.class.getClassLoader(), new Class[]{eventsType}, new BusInvocationHandler(eventsType));
    }

    /**
     * Detaches owner from every bus LiveData, then drops each LiveData that has no observers left
     * and each interface map left empty. Exceptions are printed and swallowed.
     */
    public static void removeObservers(@NonNull LifecycleOwner owner) {
        try {
            HashMap map = observers;
            if (map != null && map.size() != 0) {
                Iterator it = ((HashMap) observers).entrySet().iterator();
                while (it.hasNext()) {
                    HashMap liveDataByName = (HashMap) ((Map.Entry) it.next()).getValue();
                    if (liveDataByName != null && liveDataByName.size() != 0) {
                        Iterator it2 = liveDataByName.entrySet().iterator();
                        while (it2.hasNext()) {
                            TagAwareLiveDataImpl liveData = (TagAwareLiveDataImpl) ((Map.Entry) it2.next()).getValue();
                            // Removes this owner's lifecycle-bound observers from the LiveData.
                            liveData.removeObservers(owner);
                            if (!liveData.hasObservers()) {
                                it2.remove();
                                if (liveDataByName.size() == 0) {
                                    // Drops the interface entry through the outer iterator, which
                                    // is the only removal the outer HashMap allows while it is
                                    // being iterated.
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pruning as removeObservers, but the matching is by tag: only observers that were
     * registered with exactly this tag are removed. A null or empty tag returns at once, because
     * TextUtils.isEmpty is true for both.
     */
    public static void removeObserversByTag(@NonNull String tag) {
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            HashMap map = observers;
            if (map == null || map.size() == 0) {
                return;
            }
            Iterator it = ((HashMap) observers).entrySet().iterator();
            while (it.hasNext()) {
                HashMap liveDataByName = (HashMap) ((Map.Entry) it.next()).getValue();
                if (liveDataByName != null && liveDataByName.size() != 0) {
                    Iterator it2 = liveDataByName.entrySet().iterator();
                    while (it2.hasNext()) {
                        TagAwareLiveDataImpl liveData = (TagAwareLiveDataImpl) ((Map.Entry) it2.next()).getValue();
                        // Only wrappers created by TagAwareLiveDataImpl carry a tag, so any other
                        // observer survives this call.
                        liveData.removeObserversByTag(tag);
                        if (!liveData.hasObservers()) {
                            it2.remove();
                            if (liveDataByName.size() == 0) {
                                it.remove();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
