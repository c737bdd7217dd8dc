/*
 * Keeps app settings in one private SharedPreferences file named "SharedCache", reached through a
 * lazily created singleton. That singleton needs CommonUtil.getContext() to return a context on
 * first use. Strings, ints and booleans are stored directly, while other objects are
 * Java-serialized and stored as Base64 text. Every write commits at once, synchronously. Keys
 * registered with addKey are collected in a static list so that deleteAllKeys can remove them
 * together.
 */
package com.melvinix.yx.qm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.List;

public class SPUtil {

    public SharedPreferences shared;
    /**
     * One Editor is reused for every write, and each method commits right after its change, so
     * edits never wait for a later call.
     */
    public SharedPreferences.Editor editor;
    private static volatile SPUtil instance;
    /**
     * The list is static and isn't checked for duplicates; a key added twice is deleted once,
     * because deleteSharedByKey skips keys that are already gone.
     */
    public static List<String> keys = new LinkedList<>();

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }

    private SPUtil() {
        shared = CommonUtil.getContext().getSharedPreferences("SharedCache", Context.MODE_PRIVATE);
        editor = shared.edit();
    }

    /**
     * 根据Key保存对象到SharedPreferences
     */
    public void putObjectByShared(String key, Object object) {
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建序列化输出流
        ObjectOutputStream oos = null;
        try {
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws NotSerializableException, which is an IOException.
            oos = new ObjectOutputStream(baos);
            // 把对象写到流里
            oos.writeObject(object);
        } catch (IOException e) {
            // Nothing is stored from a stream that failed part way.
            e.printStackTrace();
            return;
        } finally {
            try {
                oos.close();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 将流序列化成String
        String productBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        editor.putString(key, productBase64);
        editor.commit();
    }

    /**
     * 根据Key从SharedPreferences获取对象
     */
    public Object getObjectByShared(String key) {
        // A missing key reads as "", which decodes to no bytes; the ObjectInputStream then throws,
        // the catch prints it, and null is returned.
        String productBase64 = shared.getString(key, "");
        // 读取字节
        byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
        // 封装到字节流
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        Object object = null;
        try {
            // 再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            // 读取对象
            object = bis.readObject();
            bis.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 根据Key存储String数据到SharedPreferences
     */
    public void putDataByShared(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 根据Key存储int数据到SharedPreferences
     */
    public void putDataByShared(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 根据Key存储boolean数据到SharedPreferences
     */
    public void putDataByShared(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 根据Key从SharedPreferences读取数据
     */
    public String getDataByShared(String key, String defaultValue) {
        // A null or empty default is replaced by "", so an absent key never returns null.
        if (TextUtils.isEmpty(defaultValue)) {
            return shared.getString(key, "");
        } else {
            return shared.getString(key, defaultValue);
        }
    }

    /**
     * 根据Key从SharedPreferences读取数据
     */
    public int getDataByShared(String key, int defaultValue) {
        // A key stored with another type makes SharedPreferences throw ClassCastException.
        return shared.getInt(key, defaultValue);
    }

    /**
     * 根据Key从SharedPreferences读取数据
     */
    public boolean getDataByShared(String key, boolean defaultValue) {
        return shared.getBoolean(key, defaultValue);
    }

    /**
     * 清除对应的SharedPreferences
     */
    public void deleteSharedByKey(String key) {
        // Absent keys are skipped, so no empty commit is made.
        if (isContainsKey(key)) {
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * 判断根据Key是否有对应的SharedPreferences
     */
    public boolean isContainsKey(String key) {
        return shared.contains(key);
    }


    /**
     * 添加Key
     */
    public void addKey(String key) {
        keys.add(key);
    }

    /**
     * 删除所有Key
     */
    public void deleteAllKeys() {
        if (!SetUtil.listIsEmpty(keys)) {
            for (String key : keys) {
                // deleteSharedByKey never touches keys, so the list can be walked while entries
                // are removed from storage; the list is cleared only afterwards.
                deleteSharedByKey(key);
            }
            keys.clear();
        }
    }

}
