/*
 * Starts the app from GuideActivity against a fresh PlatformServer and checks both answers to the
 * first-run consent dialog. Agreeing must open the login screen, make one upgrade request and keep
 * the dialog from showing on the next start. Declining must end the process with status 0 before
 * any upgrade request.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.app.Dialog;

import com.galvelio.lot.ui.activity.GuideActivity;
import com.galvelio.lot.ui.activity.LoginPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.Permission;

import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start from the launcher: first-run consent, the upgrade check, then the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {
    private final PlatformServer server = new PlatformServer();

    @Before
    public void up() throws Exception {
        // The server's address is set before the first screen is built.
        System.setProperty("lot.server", server.start());
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    @Test
    public void agreeingChecksForUpgradeAndOpensLogin() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        Dialog consent = Screens.dialog();
        assertNotNull("first run shows the consent dialog", consent);
        Screens.tap(consent.getWindow().getDecorView(), "同意");

        Activity next = Screens.next();
        assertTrue("no token: login screen", next instanceof LoginPwdActivity);
        // One agreed start makes exactly one upgrade request.
        assertEquals(1, server.calls("/courier/upgrade").size());

        // the consent is remembered: the next start asks no more
        Robolectric.buildActivity(GuideActivity.class).setup();
        // The second GuideActivity start shows no consent dialog.
        assertNull(Screens.dialog());
    }

    @SuppressWarnings("removal")
    @Test
    public void decliningQuits() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        Dialog consent = Screens.dialog();
        SecurityManager before = System.getSecurityManager();
        // A checkExit that throws turns System.exit into an exception the test can catch, so the
        // test JVM keeps running and the exit status can be read.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check passes, so only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            Screens.tap(consent.getWindow().getDecorView(), "暂不使用");
            fail("declining must quit the app");
        } catch (SecurityException e) {
            // The message carries the status, so "exit 0" means the app exited with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run with the manager they had before.
            System.setSecurityManager(before);
        }
        // Declining stops before the upgrade request.
        assertTrue(server.calls("/courier/upgrade").isEmpty());
    }
}
