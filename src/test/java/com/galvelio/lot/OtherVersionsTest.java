/*
 * Starts a fixed set of activities under Robolectric against a local PlatformServer and checks
 * that each window holds a data binding of the type given as the second type argument of the
 * activity's generic superclass. The server's address reaches the app through the lot.server
 * system property. That property is set in up before any activity is built and cleared in down
 * after the server stops. A second test switches the tab layout of DeliveryManagementActivity and
 * checks which fragment becomes visible.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.ui.activity.AboutUsActivity;
import com.galvelio.lot.ui.activity.DeliveryRecordActivity;
import com.galvelio.lot.ui.activity.EmptyCabQueryActivity;
import com.galvelio.lot.ui.activity.LoginSmsActivity;
import com.galvelio.lot.ui.activity.PaidForMeActivity;
import com.galvelio.lot.ui.activity.ReceivePackageActivity;
import com.galvelio.lot.ui.activity.ReportProblemAddressActivity;
import com.galvelio.lot.ui.activity.SettingSignActivity;
import com.galvelio.lot.ui.activity.delivery.DeliveryManagementActivity;
import com.galvelio.lot.ui.activity.delivery.fragment.OutboundFragment;
import com.galvelio.lot.ui.activity.home.InterceptedParcelActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;

import platform.PlatformServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens from other versions of the app, which nothing starts, open with their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own server.
     */
    private final PlatformServer server = new PlatformServer();

    @Before
    public void up() throws Exception {
        // start() returns the address the app reads from lot.server, so it has to be set before
        // any activity is built.
        System.setProperty("lot.server", server.start());
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    @Test
    public void eachOpensWithItsLayout() {
        Class<?>[] screens = {AboutUsActivity.class, DeliveryRecordActivity.class, EmptyCabQueryActivity.class,
                LoginSmsActivity.class, PaidForMeActivity.class, ReceivePackageActivity.class,
                ReportProblemAddressActivity.class, SettingSignActivity.class, InterceptedParcelActivity.class};
        for (Class<?> screen : screens) {
            // setup() drives the activity through create, start and resume, so its layout is
            // inflated and bound before the check.
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Index 1 is the superclass's second type argument. A screen whose direct superclass
            // is not parameterized, or has fewer than two arguments, fails here with a cast or
            // index exception rather than an assertion.
            Class<?> binding = (Class<?>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
            assertTrue(screen.getSimpleName() + " shows " + binding.getSimpleName(),
                    holds(a.getWindow().getDecorView(), binding));
        }
    }

    @Test
    public void outboundFragmentIsTheSecondTabOfSheetManagement() {
        DeliveryManagementActivity a = Robolectric.buildActivity(DeliveryManagementActivity.class).setup().get();
        // Index 1 selects the second tab. Idling the main looper afterwards runs whatever the
        // switch queued before the fragments are inspected.
        a.<CommonTabLayout>findViewById(R.id.tl_5).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OutboundFragment && f.isVisible()));
    }

    /**
     * Depth-first walk from v that returns true at the first view whose binding is an instance of
     * the class. The binding normally sits on the inflated content root rather than the decor view
     * itself, hence the walk.
     */
    private static boolean holds(View v, Class<?> binding) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (b != null && binding.isInstance(b)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (holds(g.getChildAt(i), binding)) return true;
        }
        return false;
    }
}
