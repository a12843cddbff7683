package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * LiveData-style observation in which an observer can carry a tag, so that a group of observers
 * can later be removed together by that tag.
 */
public interface TagAwareLiveData<T> {
    void observeForever(@NonNull Observer<? super T> observer);

    void observeForeverWithTag(@NonNull String tag, @NonNull Observer<? super T> observer);

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);

    void observeNewWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<? super T> observer);

    void observeWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<T> observer);

    void setLatestValue(T value);

    /** Sets the value as setLatestValue does: at once on the main thread, posted to it from others. */
    default void post(T value) {
        setLatestValue(value);
    }

    /** Observes the values set from now on, as observe does. */
    default void observeNew(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Observes with a tag, as observeWithTag does. */
    @SuppressWarnings("unchecked")
    default void observe(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<? super T> observer) {
        observeWithTag(owner, tag, (Observer<T>) observer);
    }
}
