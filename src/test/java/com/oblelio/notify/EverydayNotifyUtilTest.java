/*
 * Feeds EverydayNotifyUtil small EverydayNotify lists at the fixed time 0905 and checks which
 * entry it picks, or that it returns null.
 */
package com.oblelio.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EverydayNotifyUtilTest {

    private Notify parse(String entries) throws Exception {
        // The JSON parser accepts the unquoted keys and single-quoted values used in these
        // entries.
        JSONObject config = new JSONObject("{\"EverydayNotify\": [" + entries + "]}");
        return new EverydayNotifyUtil().parseNotify(config, RuntimeEnvironment.getApplication(), "0905");
    }

    @Test
    public void firstEntryAtTheTimeWins() throws Exception {
        Notify notify = parse("{id: '7', hhmm: '0900', title: 'a', content: 'a'},"
                + "{id: '8', hhmm: '0905', title: 'b', content: 'b'},"
                + "{id: '9', hhmm: '0905', title: 'c', content: 'c'}");
        // The 0900 entry is skipped, and of the two 0905 entries the earlier one, id 8, wins.
        assertEquals(8, notify.getId());
        assertEquals("b", notify.getContentTitle());
    }

    @Test
    public void badEntryDropsTheList() throws Exception {
        // An id of 'x' cannot be parsed, so the result is null even though the next entry matches
        // 0905.
        assertNull(parse("{id: 'x', hhmm: '0905', title: 'a', content: 'a'},"
                + "{id: '9', hhmm: '0905', title: 'c', content: 'c'}"));
    }
}
