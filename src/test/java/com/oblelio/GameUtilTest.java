/*
 * Checks GameUtil.getParam under Robolectric: a fixed config value, an empty string for an unknown
 * key, and device keys built from Build values set through ShadowBuild.
 */
package com.oblelio;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GameUtilTest {

    @Test
    public void getParamAnswersConfigDeviceAndEmptyForUnknownKey() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("M1");
        ShadowBuild.setVersionRelease("15");
        assertEquals("3", GameUtil.getParam("supportPayType"));
        assertEquals("", GameUtil.getParam("noSuchKey"));
        assertEquals("Maker,M1,15", GameUtil.getParam("getPhoneInfo"));
        // The serial is not set here, so the test compares against whatever Build.SERIAL holds
        // rather than a fixed value.
        assertEquals(Build.SERIAL, GameUtil.getParam("getFacNo"));
    }
}
