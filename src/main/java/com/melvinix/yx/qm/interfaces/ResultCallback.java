/*
 * Generic callback contract: success with a typed value, or failure with a message string.
 */
package com.melvinix.yx.qm.interfaces;

public interface ResultCallback<T> {

    void requestSuccess(T data);

    void requestFail(String msg);

}
