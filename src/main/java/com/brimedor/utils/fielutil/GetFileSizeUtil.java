/*
 * Empties a directory by passing it to FileUtils.delFilesFromPath.
 */
package com.brimedor.utils.fielutil;

import java.io.File;

public class GetFileSizeUtil {
    // 删除目录下的全部文件，目录本身保留
    public static void deleteCache(File dir) {
        FileUtils.delFilesFromPath(dir);
    }
}
