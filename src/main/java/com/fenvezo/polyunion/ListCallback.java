/*
 * Delivers a result as either a list of T or an AdError.
 */
package com.fenvezo.polyunion;

import java.util.List;

public interface ListCallback<T> {

    void onSuccess(List<T> list);

    void onError(AdError error);

}
