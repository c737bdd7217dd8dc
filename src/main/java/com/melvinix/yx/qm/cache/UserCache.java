/*
 * Static helpers for the logged-in user's state, each reading or writing one fixed key through
 * SPUtil. Boolean getters default to false and string getters to "". setTokenCode derives a code
 * from the token and password and stores it under TOKEN_CODE. getUserInfo answers from the stored
 * UserBean and falls back to a direct key lookup only when no UserBean is stored.
 */
package com.melvinix.yx.qm.cache;

import android.text.TextUtils;

import com.melvinix.yx.qm.bean.UserBean;
import com.melvinix.yx.qm.util.SHA256Util;
import com.melvinix.yx.qm.util.SPUtil;

/**
 * 用户缓存
 */
public class UserCache {

	//保存密码需要更改的标志
	public static void setPassFlag(boolean passFlag){
		SPUtil.getInstance().putDataByShared("PASS_FLAG", passFlag);
	}

	//获取密码标志
	public static boolean getPassFlag(){
		return SPUtil.getInstance().getDataByShared("PASS_FLAG", false);
	}

	//保存登陆标记
	public static void setLoginFlag(boolean loginFlag){
		SPUtil.getInstance().putDataByShared("LOGIN_FLAG", loginFlag);
	}

	//获取登陆标记
	public static boolean getLoginFlag(){
		return SPUtil.getInstance().getDataByShared("LOGIN_FLAG", false);
	}

	//保存用户名
	public static void setName(String name){
		SPUtil.getInstance().putDataByShared("USER_NAME", name);
	}

	//获取用户名
	public static String getName(){
		return SPUtil.getInstance().getDataByShared("USER_NAME", "");
	}

	//保存密码
	public static void setPass(String pass){
		SPUtil.getInstance().putDataByShared("USER_PASS", pass);
	}

	//获取密码
	public static String getPass(){
		return SPUtil.getInstance().getDataByShared("USER_PASS", "");
	}

	//保存用户的token
	public static void setToken(String token){
		SPUtil.getInstance().putDataByShared("USER_TOKEN", token);
	}

	//获取用户的token
	public static String getToken(){
		return SPUtil.getInstance().getDataByShared("USER_TOKEN", "");
	}

	//动态生成验证码
	public static void setTokenCode(String pass,String token){
		// The token comes first in the concatenation, so token "t" and pass "p" hash the string
		// "tp", and swapping the arguments gives a different code. The result is upper-cased
		// before it is stored.
		String code = SHA256Util.Encrypt(token + pass, "").toUpperCase();
		SPUtil.getInstance().putDataByShared("TOKEN_CODE", code);
	}

	//获取验证码
	public static String getTokenCode(){
		return SPUtil.getInstance().getDataByShared("TOKEN_CODE", "");
	}

	//保存用户的个人信息
	public static void setUserData(UserBean data){
		SPUtil.getInstance().putObjectByShared("USER_DATA", data);
	}

	//获取用户的个人信息
	public static UserBean getUserData(){
		return (UserBean) SPUtil.getInstance().getObjectByShared("USER_DATA");
	}

	//获取用户信息(通过key) 无个人信息时从SP共享文件读取
	public static String getUserInfo(String key){
		String info = "";
		UserBean data = getUserData();
		// When a UserBean is stored, only the six keys below are answered from it. Any other key
		// yields "" and SPUtil is not consulted.
		if(data != null){
			if("QQ_URL".equals(key)){
				info = data.getQQUrl();
			} else if("SITE_URL".equals(key)){
				info = data.getSiteUrl();
			} else if("PAY_TYPE".equals(key)){
				info = data.getPayType();
			} else if("OFFICIAL_URL".equals(key)){
				info = data.getOfficialUrl();
			} else if("AUTH_TYPE".equals(key)){
				info = String.valueOf(data.getAuthType());
			} else if("AUTH_EXPIRATION".equals(key)){
				info = String.valueOf(data.getAuthExpiration());
			}
		} else {
			// With no UserBean, the key itself is read from SPUtil; an empty or null key returns
			// "".
			if(!TextUtils.isEmpty(key)){
				info = SPUtil.getInstance().getDataByShared(key, "");
			}
		}
		
		return info;
	}
}
