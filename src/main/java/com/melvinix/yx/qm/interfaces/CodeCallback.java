/*
 * Callback contract with a single failure notification and no success method.
 */
package com.melvinix.yx.qm.interfaces;

public interface CodeCallback {

    void requestFail();

}
