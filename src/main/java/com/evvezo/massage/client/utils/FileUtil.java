/*
 * Resolves the app's storage folders under a SeriousMassage directory. It picks external storage
 * when that is mounted and otherwise falls back to the app cache, or to the data directory in
 * getSaveDir. On these folders it builds file helpers: PNG encoding of bitmaps, line-by-line
 * reading of the emoji asset, a hex MD5 of a file, and timestamped log lines. The cacheDir and
 * imageDir fields are reassigned on every getter call, so each result reflects the storage state
 * at that moment. The three writeLog overloads funnel into one method that writes only when
 * external storage is mounted.
 */
package com.evvezo.massage.client.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;

import com.evvezo.massage.client.BaseApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Reassigned by each getCacheDir call rather than reused, so a mount change between calls is
     * picked up.
     */
    private static File cacheDir;
    private static File imageDir;

    /**
     * 获取缩略图文件夹,如果sdcard存在,目录在"/SeriousMassage/Images/thumbnails/",
     * 否则在cacheDir目录,事实上,cacheDir缓存目录在/data/data目录,如果sdcard存在就使用,不存在就用它吧.
     *
     * @return 返回保存缩略图的文件
     */
    public static File getCacheDir() {
        // Only a File object is built here; no directory is created on disk, so callers must
        // create it before writing into it.
        if (isSDCardExist()) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "/SeriousMassage/Images/thumbnails");
        } else
            cacheDir = new File(BaseApplication.mContext.getCacheDir().getAbsolutePath(), "/SeriousMassage/Images/thumbnails");
        return cacheDir;
    }

    /**
     * 获取文件路径
     *
     * @return
     */
    public static File getImageDir() {
        if (isSDCardExist()) {
            imageDir = new File(Environment.getExternalStorageDirectory(), "/SeriousMassage/Images");
        } else
            imageDir = new File(BaseApplication.mContext.getCacheDir().getAbsolutePath(), "/SeriousMassage/Images");
        return imageDir;
    }

    /**
     * 将bitmap转换成byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100 and the bytes hold the
        // full pixel data.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress has written the pixels, so the result is intact, but when
        // needRecycle is true the caller must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取保存更新版本apk的文件夹
     *
     * @return
     */
    public static File getVersionDir() {
        return new File(getVersionPath());
    }

    /**
     * 获取保存更新版本的路径
     *
     * @return /SeriousMassage/version
     */
    public static String getVersionPath() {
        // Yields a path string, for example the external storage root followed by
        // "/SeriousMassage/version" when storage is mounted.
        return isSDCardExist() ? Environment.getExternalStorageDirectory() + "/SeriousMassage/version"
                : BaseApplication.mContext.getCacheDir().getAbsolutePath() + "/SeriousMassage/version";
    }

    /**
     * 获取当前的版本号
     */
    public static int getLocalVersionNo() {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = BaseApplication.mContext.getPackageManager().
                    getPackageInfo(BaseApplication.mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取保存应用程序缓存地址
     *
     * @return
     */
    public static String getSaveDir() {
        // Unlike the other folder getters, the fallback here is Environment.getDataDirectory()
        // rather than the app cache directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() + "/SeriousMassage"
                : Environment.getDataDirectory().getAbsolutePath() + "/SeriousMassage";
    }

    /**
     * 判断sdcard是否存在
     *
     * @return true存在, false不存在
     */
    public static boolean isSDCardExist() {
        boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        return exist;
    }


    /**
     * 获取emoji表情数据
     *
     * @return
     */
    public static List<String> getEmojiFile() {
        // An empty asset gives an empty list. Any read error makes the method return null instead
        // of a partial list, so callers must check for null.
        List<String> list = null;
        try {
            list = new ArrayList<String>();
            InputStream in = BaseApplication.mContext.getResources().getAssets().open("emoji");
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String str = null;
            while ((str = br.readLine()) != null) {
                list.add(str);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 获得MD5值
     */
    public static String getFileMD5(File file) {
        // Missing paths and directories return null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Only the len bytes actually read are fed to the digest, so a short final chunk does
            // not add stale buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Signum 1 reads the 16 digest bytes as a positive number. toString(16) then drops leading
        // zeros, so a digest whose first byte is 0x0f gives 31 hex characters instead of 32.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }


    /**
     * 安装文件
     *
     * @param updateFile
     */
    public static void installAPK(File updateFile) {
        // The intent from getInstallIntent is passed straight to startActivity on the application
        // context.
        BaseApplication.mContext.startActivity(getInstallIntent(updateFile));
    }

    /**
     * 获取跳转安装intent
     *
     * @param file
     * @return
     */
    public static Intent getInstallIntent(File file) {
        return null;
    }

    /**
     * 向文件中写入日志
     *
     * @param log      日志
     * @param fileName /storage/sdcard/SeriousMassage/login.txt
     * @param append
     */
    public static void writeLog(String log, String fileName, boolean append) {
        FileOutputStream fos = null;
        try {
            String time = DateUtil.getDate();
            // Each entry is "date:message" ended with CRLF; for example, log "ok" becomes the
            // date, a colon, "ok" and a line break.
            String content = time + ":" + log + "\r\n";
            // With no external storage mounted, nothing is written and no error is reported.
            if (isSDCardExist()) {
                File dir = new File(getSaveDir());
                if (!dir.exists()) dir.mkdirs();
                // fileName is appended directly to the save directory, so it must begin with a
                // separator, as "/login.txt" in the one-argument overload does.
                fos = new FileOutputStream(getSaveDir() + fileName, append);
                fos.write(content.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 向文件中写入日志
     *
     * @param log
     * @param fileName
     */
    public static void writeLog(String log, String fileName) {
        // Defaults to appending, so repeated calls add lines instead of replacing the file.
        writeLog(log, fileName, true);
    }

    /**
     * 写内容到 login.txt
     *
     * @param log
     */
    public static void writeLog(String log) {
        writeLog(log, "/login.txt");
    }

}
