/*
 * An AsyncTask that downloads urls[0] into the app's external files directory under fileName and
 * reports percent progress to the given ProgressDialog. When it ends, it dismisses the dialog,
 * shows a tip and offers the file to the installer through a FileProvider URI. The caller shows
 * the dialog, and its progress values run 0 to 100. As with any AsyncTask, each instance can
 * execute only once.
 */
package com.melvinix.yx.qm.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件，进度显示在进度框中，下载完成后交给系统安装
 */
public class DownLoadUtil extends AsyncTask<String, Integer, File> {

    private Context context;
    private String fileName;
    private ProgressDialog dialog;

    public DownLoadUtil(Context context, String fileName, ProgressDialog dialog) {
        this.context = context;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(context.getExternalFilesDir(null), fileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // This is -1 when the server sends no length; then no progress is published and the
            // dialog stays at its start value.
            int total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            long count = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                count += len;
                if (total > 0) {
                    // Example: 1,500,000 of 3,000,000 bytes gives 150,000,000 / 3,000,000 = 50.
                    // count is a long, so count * 100 cannot overflow an int on large files.
                    publishProgress((int) (count * 100 / total));
                }
            }
            out.close();
            in.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // null tells onPostExecute to show the failure tip and skip the install step.
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        CommonUtil.showTip(file != null ? "下载完成：" + file.getAbsolutePath() : "下载失败");
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".fileprovider", and it must match the
            // FileProvider declared for the app; newer Android versions refuse file: URIs passed
            // to other apps.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                    "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI; NEW_TASK is needed when
            // context is not an activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
