/*
 * A MutableLiveData subclass that adds nothing, so it behaves exactly like its parent.
 */
package com.dz.business.base.livedata;

import androidx.lifecycle.MutableLiveData;

public final class CommLiveData<T> extends MutableLiveData<T> {

}
