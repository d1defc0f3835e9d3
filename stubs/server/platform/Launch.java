// The start command's harness (README): starts the stand-in platform and the app from its launcher
// under Robolectric, agrees to the first-run consent as a user would, and prints each screen reached.
package platform;

import android.app.Activity;
import android.app.Dialog;

import com.galvelio.lot.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        PlatformServer server = new PlatformServer();
        System.setProperty("lot.server", server.start());
        Activity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print(screen);
        Dialog consent = Screens.dialog();
        if (consent != null) {
            System.out.println("--- dialog ---\n" + Screens.text(consent.getWindow().getDecorView()));
            Screens.click(consent.getWindow().getDecorView(), "同意");
        }
        for (Activity next; (next = Screens.next()) != null; ) print(next);
        server.stop();
    }

    private static void print(Activity a) {
        System.out.println("=== screen: " + a.getClass().getSimpleName() + " ===\n" + Screens.text(a));
    }
}
