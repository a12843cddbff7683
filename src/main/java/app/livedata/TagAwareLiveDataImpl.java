/*
 * Extends MutableLiveData so that observers can be tagged, registered to see only new values, and
 * removed by tag. Every observer is registered inside a wrapper that holds a tag.
 * removeObserversByTag walks LiveData's private observer map through reflection and removes the
 * wrappers whose tag matches. VersionTagObserver snapshots LiveData's private version counter,
 * also read through reflection, at registration. It then ignores dispatches at or below that
 * version, which skips the value already held. setLatestValue sends every write through the main
 * thread.
 */
package app.livedata;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

public class TagAwareLiveDataImpl<T> extends MutableLiveData<T> implements TagAwareLiveData<T> {
    /**
     * One main-looper handler shared by all instances, used to move writes from other threads onto
     * the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached reflective handle to the version counter, looked up on the first getVersion call.
     */
    public Field versionField;

    /**
     * Holds the wrapped observer and its tag. removeObserversByTag recognises wrappers by this
     * type and compares this tag.
     */
    public abstract class TagObserverBase<T> implements Observer<T> {
        @NonNull
        public Observer<T> observer;
        public String tag;

        public TagObserverBase(@NonNull Observer<T> observer, String tag) {
            // Overwritten on the next line. A null tag argument leaves the tag null.
            this.tag = "";
            this.observer = observer;
            this.tag = tag;
        }

        public String getTag() {
            return this.tag;
        }
    }

    /**
     * Forwards every value, including the one held when it starts observing.
     */
    public class TagObserver<T> extends TagObserverBase<T> {
        public TagObserver(@NonNull Observer<T> observer, String tag) {
            super(observer, tag);
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(T value) {
            this.observer.onChanged(value);
        }
    }

    /** Ignores values that were set before this observer was registered. */
    public class VersionTagObserver<T> extends TagObserverBase<T> {
        /**
         * Version snapshot taken at construction. Only values set after it are forwarded.
         */
        public int lastVersion;

        public VersionTagObserver(@NonNull Observer<T> observer) {
            this(observer, "");
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(T value) {
            // For example, if the version is 4 at registration, the first dispatch of the held
            // value arrives at version 4 and is skipped. After a setValue raises the version to 5,
            // the new value is delivered.
            if (TagAwareLiveDataImpl.this.getVersion() <= this.lastVersion) {
                return;
            }
            this.observer.onChanged(value);
        }

        public VersionTagObserver(@NonNull Observer<T> observer, String tag) {
            super(observer, tag);
            this.lastVersion = TagAwareLiveDataImpl.this.getVersion();
        }
    }

    @Override // androidx.lifecycle.LiveData, app.livedata.TagAwareLiveData
    public void observeForever(@NonNull Observer<? super T> observer) {
        // Unlike plain LiveData, this delivers only values set after registration, through the
        // version check.
        super.observeForever(new VersionTagObserver(observer));
    }

    @Override // app.livedata.TagAwareLiveData
    public void observeForeverWithTag(@NonNull String tag, @NonNull Observer<? super T> observer) {
        super.observeForever(new VersionTagObserver(observer, tag));
    }

    @Override // app.livedata.TagAwareLiveData
    public void observeWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<T> observer) {
        // Uses TagObserver, not the version check, so this observer also receives the current
        // value once it starts.
        super.observe(owner, new TagObserver(observer, tag));
    }

    @Override // app.livedata.TagAwareLiveData
    public void setLatestValue(T value) {
        // Writes in place on the main thread. From other threads, each call queues its own
        // setValue, so successive values are applied one by one in order rather than merged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            mainHandler.post(() -> setValue(value));
        }
    }

    @Override // androidx.lifecycle.LiveData, app.livedata.TagAwareLiveData
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Lifecycle-bound, and like observeForever it skips the value already held.
        super.observe(owner, new VersionTagObserver(observer));
    }

    @Override // app.livedata.TagAwareLiveData
    public void observeNewWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<? super T> observer) {
        super.observe(owner, new VersionTagObserver(observer, tag));
    }

    @Override // androidx.lifecycle.LiveData
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    /**
     * Returns -1 when the reflective read fails for any reason.
     */
    public int getVersion() {
        try {
            // LiveData keeps its version counter in the private field "mVersion"
            if (this.versionField == null) {
                Field declaredField = LiveData.class.getDeclaredField("mVersion");
                this.versionField = declaredField;
                declaredField.setAccessible(true);
            }
            return ((Integer) this.versionField.get(this)).intValue();
        } catch (Exception e) {
            return -1;
        }
    }

    public void removeObserversByTag(String tag) {
        try {
            // LiveData keeps its registered observers in the private map "mObservers"
            Field declaredField = LiveData.class.getDeclaredField("mObservers");
            declaredField.setAccessible(true);
            Iterator it = ((SafeIterableMap) declaredField.get(this)).iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                // Observers registered through the plain LiveData methods, without a wrapper, are
                // never matched.
                if (key instanceof TagObserverBase) {
                    // TextUtils.equals compares null safely, so a null tag matches wrappers whose
                    // tag is null.
                    if (TextUtils.equals(((TagObserverBase) key).getTag(), tag)) {
                        // Passes the wrapper itself, which is the key in the observer map, so the
                        // exact registration is removed.
                        removeObserver((Observer) key);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
