/*
 * Reads a reader to its end in 1024-char chunks and returns the text as one string; the finally
 * block closes the reader even when read throws, and the IOException still reaches the caller.
 */
package com.oblelio.util;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件工具类。
 */
public class FileUtil {

    /**
     * 读取全部文本内容，读完后关闭reader
     */
    public static String readFileContent(InputStreamReader reader) throws IOException {
        StringBuilder content = new StringBuilder();
        char[] buffer = new char[1024];
        try {
            int len;
            while ((len = reader.read(buffer)) != -1) {
                // Appends only len chars, since the last read may fill just part of the buffer.
                content.append(buffer, 0, len);
            }
        } finally {
            reader.close();
        }
        return content.toString();
    }
}
