package com.melvinix.yx.qm.interfaces;

/**
 * Generic callback contract: success with a typed value, or failure with no details.
 */
public interface VersionCallback<T> {

    void requestSuccess(T data);

    void requestFail();

}
