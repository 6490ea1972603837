/*
 * Writes a string to a file as UTF-8, creating any missing parent folders first, and reports the
 * outcome as a boolean instead of throwing.
 */
package com.tordavel.qingniansupin.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 写入文本，目录不存在时先创建。append为true时追加到文件末尾。
     *
     * @return 是否写入成功
     */
    public static boolean writeFile(String filePath, String content, boolean append) {
        // A null or empty path, or null content, fails at once without touching the disk.
        if (StringUtils.isEmpty(filePath) || content == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // If the folders cannot be created, opening the stream below throws an IOException and the
        // method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8");
            writer.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
