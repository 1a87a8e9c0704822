/*
 * Sends error messages to the Android log, using "oblelio" as the tag when none is given, and can
 * also append tagged lines to a per-day text file on external storage. writeLog depends on
 * getLogFilePath and does nothing when no path is available.
 */
package com.oblelio.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Jooyuu统一的日志记录类。可进行控制台或磁盘文件的日志记录。
 * 
 */
public class JyLog {
    private static final String LogFileDir = "com.oblelio.tjww";

    public static void e(String tag, String message, Exception e) {
        android.util.Log.e(tag, message, e);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String message) {
        e("oblelio", message);
    }

    public static void e(String message, Exception e) {
        e("oblelio", message, e);
    }

    public static String formatDate(Date date) {
        // Formats to year-month-day hour:minute:second on the 24-hour clock; a new formatter is
        // made per call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return fmt.format(date);
    }

    public static void writeLog(String tag, String message) {
        FileWriter fileWriter = null;
        BufferedWriter bufferWritter = null;

        String logFilePath = getLogFilePath();
        if (logFilePath != null) {
            File logFile = new File(logFilePath);
            // Only the last directory level is created, directly under the external storage root.
            if (!logFile.getParentFile().exists()) {
                logFile.getParentFile().mkdir();
            }
            try {
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }

                // Opening in append mode keeps earlier entries; each entry starts with a newline,
                // followed by the tag, a colon and a tab.
                fileWriter = new FileWriter(logFile, true);
                bufferWritter = new BufferedWriter(fileWriter);
                bufferWritter.write("\n" + tag + ":\t" + message);

            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            } finally {
                try {
                    // Closing the BufferedWriter flushes it and closes the FileWriter it wraps;
                    // the FileWriter is closed directly only when the buffer was never created.
                    if (bufferWritter != null) {
                        bufferWritter.close();
                    } else if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (Exception e) {
                    Log.e(tag, e.getMessage(), e);
                }
            }
        }
    }

    private static String getLogFilePath() {
        String logPath = null;

        // A path is built when external storage is mounted or is built-in; otherwise null is
        // returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            final String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Date date = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            String today = df.format(date);
            // There is one file per day, named from the current local date as yyyyMMdd, under the
            // com.oblelio.tjww directory of external storage.
            logPath = cachePath + File.separator + LogFileDir + File.separator + today + ".log";
        }

        return logPath;
    }
}
