/*
 * Static helpers that keep app-wide values through SPUtil, with each save/get pair writing and
 * reading one fixed key. String getters return "" when nothing is stored, and getUpdateFlag
 * returns true. The object getters cast whatever SPUtil returns, so each key must be saved and
 * read as the same type. getGuideFlag compares the stored version string with the one from
 * CommonUtil to decide whether the guide is shown.
 */
package com.melvinix.yx.qm.cache;

import android.text.TextUtils;

import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.SPUtil;

/**
 * 公共缓存
 */
public class CommonCache {

	//保存条件返回数据
	public static void saveConsitionData(NameBean2 data){
		SPUtil.getInstance().putObjectByShared("CONSITION_DATA", data);
	}

	//获取条件返回数据
	public static NameBean2 getConsitionData(){
		return (NameBean2) SPUtil.getInstance().getObjectByShared("CONSITION_DATA");
	}

	//保存当前版本号
	public static void saveAppVersion(String version){
		SPUtil.getInstance().putDataByShared("APP_VERSION", version);
	}

	//获取当前版本号
	public static String getAppVersion(){
		return SPUtil.getInstance().getDataByShared("APP_VERSION", "");
	}

	//保存姓名列表数据
	public static void saveNameData(NameListBean data){
		SPUtil.getInstance().putObjectByShared("NAME_FLAG", data);
	}

	//获取姓名列表数据
	public static NameListBean getNameData(){
		return (NameListBean) SPUtil.getInstance().getObjectByShared("NAME_FLAG");
	}

	//保存游客token
	public static void saveTempToken(String token){
		SPUtil.getInstance().putDataByShared("TEMP_TOKEN", token);
	}

	//获取游客token
	public static String getTempToken(){
		return SPUtil.getInstance().getDataByShared("TEMP_TOKEN", "");
	}

	//保存姓名
	public static void saveFirstName(String firstName){
		SPUtil.getInstance().putDataByShared("FIRST_NAME", firstName);
	}

	//获取姓名
	public static String getFirstName(){
		return SPUtil.getInstance().getDataByShared("FIRST_NAME", "");
	}

	//保存全名
	public static void saveFullName(String fullName){
		SPUtil.getInstance().putDataByShared("FULL_NAME", fullName);
	}

	//获取全名
	public static String getFullName(){
		return SPUtil.getInstance().getDataByShared("FULL_NAME", "");
	}

	//保存姓名条件相关信息
	public static void saveNameInfo(NameBean2 data){
		SPUtil.getInstance().putObjectByShared("NAME_INFO", data);
	}

	//获取姓名条件相关信息
	public static NameBean2 getNameInfo(){
		return (NameBean2) SPUtil.getInstance().getObjectByShared("NAME_INFO");
	}

	//保存更新状态
	public static void saveUpdateFlag(boolean updateFlag){
		SPUtil.getInstance().putDataByShared("VERSION_FLAG", updateFlag);
	}

	//获取更新状态
	public static boolean getUpdateFlag(){
		// Defaults to true, so the flag reads as set until saveUpdateFlag is first called.
		return SPUtil.getInstance().getDataByShared("VERSION_FLAG", true);
	}

	//进入应用时是否显示引导(对比保存的版本号与当前版本号)
	public static boolean getGuideFlag(){
		// Starts true, so the guide stays shown when either the stored version (nothing saved yet)
		// or the current version is empty.
		boolean guideFlag = true;
		if(!TextUtils.isEmpty(getAppVersion())){
			String temp = getAppVersion();
			String current = CommonUtil.getAppVersion();
			if(!TextUtils.isEmpty(current)){
				// Both strings must parse as a double; a value such as "1.2.3" makes
				// Double.valueOf throw NumberFormatException.
				double versionTemp = Double.valueOf(temp);
				double versionCurrent = Double.valueOf(current);
				// Example: stored "1.0" and current "1.1" give 1.1 >= 1.0, so the guide is hidden.
				// Equal versions also hide it. Stored "2.0" with current "1.1" keeps it shown.
				if(versionCurrent >= versionTemp){
					guideFlag = false;
				}
			}
		}
		return guideFlag;
	}

}
