// Helpers for driving the app under Robolectric (its host here), used by the start harness and tests:
// let the main looper and the network run, read what a screen shows, click what a user clicks.
package platform;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class Screens {
    private Screens() {}

    /** Runs the main looper (with its clock) until the condition holds or 20 s of waiting pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                if (condition.getAsBoolean()) return true;
            } catch (AssertionError notYet) {
                // what the condition looks for is not on the screen yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** A new process starts with no EventBus subscribers: screens of earlier tests are never destroyed. */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Waits for the app to start another activity, then starts it as Android would. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        if (!waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null)) return null;
        try {
            Class<? extends Activity> cls = Class.forName(found[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, found[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog shown last, if it is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Every visible text of a view tree, one per line (edit boxes show their hint when empty). */
    public static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if ((t == null || t.length() == 0) && v instanceof EditText) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) sb.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** Clicks the visible view that shows exactly this text. */
    public static void click(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows \"" + label + "\"");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the text as a finger does: a touch down and up at the centre of the view that shows it, dispatched to the
     * window that holds it (an activity's or a dialog's); whatever lies on top there gets the touch. A word that its
     * scrolling container (or the window) cuts off is first scrolled to the middle of that container, as a user would.
     */
    public static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows \"" + label + "\"");
        shadowOf(Looper.getMainLooper()).idle();
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("\"" + label + "\" has no size");
        View window = v.getRootView();
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = centre(v);
        for (View s = v; !v.getGlobalVisibleRect(seen) || !seen.contains(at[0], at[1]); s = (View) s.getParent()) {
            if (!(s.getParent() instanceof View)) throw new AssertionError("\"" + label + "\" lies outside the screen");
            s.getGlobalVisibleRect(seen);
            int dy = at[1] - seen.centerY();
            if (s != v && dy != 0 && s.canScrollVertically(dy)) {
                s.scrollBy(0, dy);
                shadowOf(Looper.getMainLooper()).idle();
                at = centre(v);
            }
        }
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    public static View row(View root, String label) {
        View v = find(root, label);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row shows \"" + label + "\"");
        return v;
    }

    /** What every row of the list shows, scrolled through as a user would. */
    public static String listText(androidx.recyclerview.widget.RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            shown.append(text(listRow(list, i)));
        }
        return shown.toString();
    }

    /** The row of the list that shows this text, scrolled to as a user would. */
    public static View listRow(androidx.recyclerview.widget.RecyclerView list, String label) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = listRow(list, i);
            if (text(row).contains(label)) return row;
        }
        throw new AssertionError("no row shows \"" + label + "\"");
    }

    private static View listRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("row " + position + " is not laid out");
        return row;
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
