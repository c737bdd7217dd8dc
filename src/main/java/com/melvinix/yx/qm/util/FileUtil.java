/*
 * Writes a string as a file under qm/<folder>/ in external storage when it is mounted, or under
 * the app cache directory otherwise, creating the folders first. An empty folder name becomes
 * "test" and an empty file name becomes a timestamped .txt. Every failure, including null data, is
 * printed and swallowed.
 */
package com.melvinix.yx.qm.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {

    public static void saveFileInfo(Context context,String foldName, String fileName, String data) {

        if (TextUtils.isEmpty(foldName)) {
            foldName = "test";
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = DateUtil.getDateStamp() + ".txt";
        }
        // The leading and trailing separators let the root be prefixed and the file name appended
        // directly, e.g. root + "/qm/test/" + name.
        String parentPath = File.separator + "qm" + File.separator + foldName + File.separator;

        try {
            // SD卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Environment.getExternalStorageDirectory()获取到的是SdCard
                parentPath = Environment.getExternalStorageDirectory() + parentPath;
            } else {
                // 如果SDCard不存在的情况,就用上下文对象的getCacheDir();
                parentPath = context.getCacheDir().getAbsolutePath() + parentPath;
            }
            File parentFile = new File(parentPath);
            if (!parentFile.exists()) {
                // The mkdirs result is not checked; if the folders still don't exist, opening the
                // stream throws and the catch below handles it.
                parentFile.mkdirs();
            }
            // Uses the platform default charset; the stream is closed even if write throws.
            try (FileOutputStream fos = new FileOutputStream(parentPath + fileName)) {
                fos.write(data.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
