/*
 * Measures and clears directory trees on disk and turns byte counts into short unit strings.
 * size(File) calls getFileLen, which zeroes the static fileLen and lets the recursive
 * getFileLenFromPath add each regular file's length into it, then formats that total with
 * size(long). delFilesFromPath walks the same kind of tree but deletes entries instead of summing
 * them. The running total lives in that one static field, so every measurement must start through
 * getFileLen.
 */
package com.brimedor.utils.fielutil;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件操作封装类
 */
public final class FileUtils {
    // 文件总字节数
    public static long fileLen = 0;

    /**
     * 删除指定路径下所有文件
     *
     * @param filePath 指定路径
     */
    public static void delFilesFromPath(File filePath) {
        // Only the children are removed; filePath itself stays, so a directory ends up empty
        // rather than gone.
        if (filePath != null) {
            if (filePath.exists()) {
                File files[] = filePath.listFiles();
                // 不是目录或无法读取时没有子文件
                if (files == null) {
                    return;
                }
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        files[i].delete();
                    } else {
                        // A subdirectory is emptied first because File.delete does not remove a
                        // directory that still has entries.
                        delFilesFromPath(files[i]);
                        files[i].delete();
                    }
                }
            }
        }
    }

    /**
     * 获取文件大小(格式化后的字符串)
     *
     * @param filePath 文件路径
     * @return 文件大小 String
     */
    public static String size(File filePath) {
        if (filePath == null) {
            return "0字节";
        } else {
            if (!filePath.exists()) {
                return "0字节";
            } else {
                long len = getFileLen(filePath);
                // long转为String
                return size(len);
            }
        }
    }

    /**
     * 获取文件大小(格式化前的字节数)
     *
     * @param filePath 文件路径
     * @return 文件大小 long
     */
    public static long getFileLen(File filePath) {
        fileLen = 0;
        return getFileLenFromPath(filePath);
    }

    /**
     * 获取文件大小的辅助方法
     *
     * @param filePath 文件
     * @return long
     */
    public static long getFileLenFromPath(File filePath) {
        // Calling this directly skips the reset in getFileLen, so the result is added onto
        // whatever total is already stored.
        File files[] = filePath.listFiles();
        if (files == null) {
            // 普通文件没有子文件，计入它自身的长度
            if (filePath.isFile()) {
                fileLen += filePath.length();
            }
            return fileLen;
        } else {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    fileLen += files[i].length();
                } else {
                    getFileLenFromPath(files[i]);
                }
            }
            return fileLen;
        }
    }

    /**
     * 禁止实例化
     */
    private FileUtils() {

    }

    /**
     * 把byte占用的字节数转换成带单位的字符串 -> 输出
     *
     * @param len byte级别的字节数
     * @return 返回String -> B K M G
     */
    public static String size(long len) {
        long tmp_size = 0;// 临时存最大的字节位数
        String result_size = "";// 存结果
        float tp;
        DecimalFormat df;
        // Integer division picks the unit: len must be at least 1073741824 for GB, 1048576 for MB
        // and 1024 for KB; zero or a negative value lands in B.
        if (len / 1024 / 1024 / 1024 > 0) {
            // 大于1G
            tmp_size = len;
            tp = tmp_size / 1024f / 1024f / 1024f;
            df = new DecimalFormat("#.##");
            result_size = df.format(tp) + "GB";
        } else {
            if (len / 1024 / 1024 > 0) {
                // 大于1M
                tmp_size = len;
                tp = tmp_size / 1024f / 1024f;
                df = new DecimalFormat("#.##");
                result_size = df.format(tp) + "MB";
            } else {
                // KB is cut to a whole number, unlike GB and MB: 1536 gives "1KB", while 3670016
                // gives "3.5MB".
                if (len / 1024 > 0) {
                    // 大于1K
                    tmp_size = len / 1024;
                    result_size = tmp_size + "KB";
                } else {
                    // 单位是B
                    result_size = len + "B";
                }
            }
        }
        return result_size;
    }
}
