/*
 * Runs UmengEvent against the real SDK under Robolectric as a host app would, sending one event
 * named by the "event" system property with the "msg" property as its JSON text.
 */
package org.garlebex.umeng;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the host app with the real SDK; see README.md. */
@RunWith(RobolectricTestRunner.class)
public class UmengEventExample {

    @Test
    public void run() {
        // Sends Android log output to standard out so the SDK's logging shows in the test run.
        ShadowLog.stream = System.out;
        // Set before initApplication, which reads this flag when it switches SDK logging on.
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).get());
        UmengEvent.setEvent(System.getProperty("event"), System.getProperty("msg"));
    }
}
