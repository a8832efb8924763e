/*
 * Lazily created single instance that reports and clears Glide's image cache. getCacheSize and
 * clearCache work directly on the image_catch folder under the app cache directory, which is the
 * name GlideConfiguration gives the disk cache. They sum file lengths recursively and delete
 * depth-first. clearDiskCache and clearMemoryCache go through Glide and keep its thread rules:
 * disk clearing runs off the main thread, memory clearing only on it. Errors are caught and
 * surface only through return values.
 */
package com.raltevex.bomi.util;

import android.os.Looper;

import com.bumptech.glide.Glide;

import com.raltevex.bomi.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * 功能 图片管理类
 */
public class ImageCacheManager {

    private static ImageCacheManager instance;

    /**
     * 获得本类的实例
     */
    public static ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    /**
     * 得到图片的缓存大小
     */
    public String getCacheSize() {
        String size = "";
        try {
            // Any failure while measuring is reported as a text message instead of a size.
            size = formatSize(calculateFileSize(new File(App.getInstance().getCacheDir() + "/image_catch")));
        } catch (Exception e) {
            e.printStackTrace();
            size = "获取失败";
        }
        return size;
    }

    /**
     * 清理图片的缓存
     */
    public boolean clearCache() {
        // Passing true also removes the image_catch folder itself once it is empty.
        return deleteFiles(App.getInstance().getCacheDir() + "/image_catch", true);
    }

    /**
     * 清除磁盘缓存-必须在后台线程中调用，在主线程时另开线程执行。
     */
    public boolean clearDiskCache(){
        boolean state = true;
        try {
            // Glide rejects disk clearing on the main thread, so a new thread runs it there; true
            // is then returned before the clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper()){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(App.getInstance()).clearDiskCache();
                    }
                }).start();
            }else{
                Glide.get(App.getInstance()).clearDiskCache();
            }

        }catch (Exception e){
            state = false;
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 清除内存缓存-只在主线程上执行，否则返回false。
     */
    public boolean clearMemoryCache(){
        boolean state = false;
        try {
            // Glide's clearMemory must run on the main thread; on any other thread nothing is
            // cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()){
                Glide.get(App.getInstance()).clearMemory();
                state = true;
            }

        }catch (Exception e){
            state = false;
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 取得文件夹大小
     */
    private long calculateFileSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or non-directory path; iterating it throws, the
            // exception is caught here, and that branch contributes 0.
            File flist[] = file.listFiles();
            for (File f : flist) {
                if (f.isDirectory()) {
                    size = size + calculateFileSize(f);
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 文件长度换算
     */
    private static String formatSize(double fileS) {
        String fileSizeString = "";
        double d1024 = 1024;
        BigDecimal b;
        // Divides by 1024 per step until the value drops below 1024, then rounds half-up to two
        // decimals. Example: 1536 gives 1.5, printed as 1.50KB; 500 prints as 500.0Byte because
        // the double is concatenated directly.
        if (fileS < d1024){
            fileSizeString = fileS +  "Byte";
        }else if((fileS = fileS / d1024) < d1024){
            b = new BigDecimal(Double.toString(fileS));
            fileSizeString = b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }else if((fileS = fileS / d1024) < d1024){
            b = new BigDecimal(Double.toString(fileS));
            fileSizeString = b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }else if((fileS = fileS / d1024) < d1024){
            b = new BigDecimal(Double.toString(fileS));
            fileSizeString = b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }else{
            fileS = fileS / d1024;
            b = new BigDecimal(fileS);
            fileSizeString = b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
        return fileSizeString;
    }

    /**
     * 递归方式 删除文件
     *
     * @param path 要删除的路径
     * @param deleteThisPath 是否删除该路径本身
     * @return 删除过程中未出现异常时为true
     */
    private boolean deleteFiles(String path, boolean deleteThisPath) {
        boolean state = true;
        try {
            File file = new File(path);
            if (file.isDirectory()) {// 处理目录
                File files[] = file.listFiles();
                for (File file1 : files) {
                    // Children go first so the directory is already empty when its own deletion is
                    // checked below; results of these recursive calls are not used.
                    deleteFiles(file1.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                    file.delete();
                }
            }
        } catch (Exception e) {
            state = false;
            e.printStackTrace();
        }
        return state;
    }
}
