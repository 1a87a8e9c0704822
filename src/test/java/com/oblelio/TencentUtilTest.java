/*
 * Drives TencentUtil's static login and payment calls against the TencentServices stub. Each test
 * first launches AppActivity so the activity is registered, then checks what the getters return
 * after platformInit, tencentAutoLogin and tencentPayMent.
 */
package com.oblelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.tmgp.sdbrw.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TencentUtilTest {

    @Before
    public void launch() {
        // setup() runs onCreate, which registers the activity that the Tencent calls use as their
        // context.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void platformInitSignsInAndAutoLoginKeepsOpenIdWithNewTokens() {
        TencentUtil.platformInit("qq");
        String openId = TencentUtil.getTencentOpenId();
        String payToken = TencentUtil.getTencentPayToken();
        assertEquals("qq", TencentUtil.getTencentPlateForm());
        for (String value : new String[] {openId, TencentUtil.getTencentAccessToKen(), payToken,
                TencentUtil.getTencentPf(), TencentUtil.getTencentPfKey()}) {
            // Every login field must be filled in after a qq login.
            assertTrue(!value.isEmpty());
        }

        TencentUtil.tencentAutoLogin();
        assertEquals(openId, TencentUtil.getTencentOpenId());
        // Auto login keeps the open id saved on the device but issues a new pay token.
        assertNotEquals(payToken, TencentUtil.getTencentPayToken());
        assertEquals("qq", TencentUtil.getTencentPlateForm());
    }

    @Test
    public void unknownPlatformSignsNobodyIn() {
        TencentUtil.platformInit("qq");
        // An unknown platform gives no account, and that clears the qq login made just before.
        TencentUtil.platformInit("weibo");
        assertEquals("", TencentUtil.getTencentOpenId());
        assertEquals("", TencentUtil.getTencentPayToken());
        assertEquals("", TencentUtil.getTencentPlateForm());
    }

    @Test
    public void paymentOfSignedInAccountAnswersUnpaid() {
        TencentUtil.platformInit("wx");
        TencentUtil.tencentPayMent("1", "6");
        // Takes the first log entry under the tag, which in this test is the payment line.
        String answer = ShadowLog.getLogsForTag("oblelioTAG").get(0).msg;
        // The line must name the signed-in open id and end with the stub's unpaid answer.
        assertTrue(answer, answer.contains(TencentUtil.getTencentOpenId()) && answer.endsWith(": unpaid"));
    }
}
