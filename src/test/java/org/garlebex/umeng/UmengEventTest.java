/*
 * Checks UmengEvent's calls into the SDK by replacing UMConfigure and MobclickAgent with static
 * mocks, so no real SDK code runs. Each test drives UmengEvent's static fields and methods, then
 * verifies the SDK calls and their arguments. Together the tests fix how initApplication orders
 * its setup and how setEvent turns its msg text into a map.
 */
package org.garlebex.umeng;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    /**
     * Each static mock is active only on the current thread until closed. Opening a second one for
     * the same class without closing the first makes Mockito throw.
     */
    private final MockedStatic<UMConfigure> config = mockStatic(UMConfigure.class);
    private final MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class);

    @After
    public void closeSdk() {
        config.close();
        agent.close();
    }

    @Test
    public void initApplicationSwitchesLogThenInitsWithCallerSettings() {
        // These static fields are expected to reach init unchanged as its second and third
        // arguments.
        UmengEvent.app_key = "key";
        UmengEvent.channel = "test";
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        // Swapping setLogEnabled and init in initApplication makes this verification fail.
        InOrder order = inOrder(UMConfigure.class);
        order.verify(config, () -> UMConfigure.setLogEnabled(true));
        order.verify(config, () -> UMConfigure.init(RuntimeEnvironment.getApplication(), "key", "test", UMConfigure.DEVICE_TYPE_PHONE, null));
        // Checked without order, so this call may come anywhere in initApplication.
        agent.verify(() -> MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO));
    }

    @Test
    public void initActivityGivesLaterEventsItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        UmengEvent.initActivity(activity);
        UmengEvent.setEvent("open", "{}");
        // Only the combined effect of initActivity and setEvent is checked, so either call may
        // enable process events.
        config.verify(() -> UMConfigure.setProcessEvent(true));
        // Needs the same activity instance, and "{}" must become an empty map.
        agent.verify(() -> MobclickAgent.onEventObject(activity, "open", Map.of()));
    }

    @Test
    public void setEventSendsJsonValuesAsText() {
        UmengEvent.setEvent("buy", "{\"item\":\"gun\",\"count\":3}");
        // The number 3 must arrive as the text "3", not as an integer.
        agent.verify(() -> MobclickAgent.onEventObject(any(), eq("buy"), eq(Map.of("item", "gun", "count", "3"))));
    }

    @Test
    public void setEventSendsEmptyMapWhenMsgIsNotJson() {
        UmengEvent.setEvent("buy", "not json");
        // Text that is not JSON must not throw, and the event is still sent with an empty map.
        agent.verify(() -> MobclickAgent.onEventObject(any(), eq("buy"), eq(Map.of())));
    }
}
