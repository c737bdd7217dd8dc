/*
 * Callback contract with only a no-argument success notification.
 */
package com.melvinix.yx.qm.interfaces;

public interface ResultCallback1 {

    void requestSuccess();

}
