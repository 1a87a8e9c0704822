/*
 * Writes two JyLog lines and checks that both land, in order, in one file named for today under
 * external storage.
 */
package com.oblelio.util;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class JyLogTest {

    @Test
    public void writeLogAppendsToTheDayFile() throws Exception {
        JyLog.writeLog("pay", "first");
        JyLog.writeLog("login", "second");
        // Takes the first ten chars of formatDate and drops the dashes to get the file name.
        String today = JyLog.formatDate(new Date()).substring(0, 10).replace("-", "");
        File logFile = new File(Environment.getExternalStorageDirectory(), "com.oblelio.tjww/" + today + ".log");
        // Each entry starts with a newline, then the tag, a colon, a tab and the message, and the
        // second entry is appended after the first.
        assertEquals("\npay:\tfirst\nlogin:\tsecond", new String(Files.readAllBytes(logFile.toPath()), "UTF-8"));
    }
}
