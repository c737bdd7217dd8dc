/*
 * Popup callback used by CommonPopWins and DatePopWins: a plain close, or a close carrying the
 * chosen result.
 */
package com.melvinix.yx.qm.interfaces;

public interface PopCallback<T> {

    void closePop();

    void closeResultPop(T data);

}
