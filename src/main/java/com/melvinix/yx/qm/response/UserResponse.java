/*
 * Extends CommonResponse with a single UserBean; getData returns null until setData stores one.
 */
package com.melvinix.yx.qm.response;

import com.melvinix.yx.qm.bean.UserBean;

public class UserResponse extends CommonResponse {
    private UserBean Data;

    public UserBean getData() {
        return Data;
    }

    public void setData(UserBean data) {
        Data = data;
    }
}
