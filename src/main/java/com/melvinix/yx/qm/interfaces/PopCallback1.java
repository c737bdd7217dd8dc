/*
 * Popup callback used by MainPopWins: closePop carries a boolean, closeResultPop an int flag plus
 * data.
 */
package com.melvinix.yx.qm.interfaces;

public interface PopCallback1<T> {

    void closePop(boolean flag);

    void closeResultPop(int flag,T data);

}
