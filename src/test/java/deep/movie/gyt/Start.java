/*
 * Runs the app under Robolectric with native graphics, so shot draws real pixels. It reads one
 * command per line from standard input, runs it, lets the looper settle for 500 ms, then prints
 * the top page's visible texts, any showing dialog and the latest toast. A stack of controllers
 * stands in for the back stack. follow pushes a controller for each intent the top activity starts
 * and pops pages that are finishing, restarting the one beneath. Commands look up views by id name
 * or by exact text, inside the showing dialog if there is one and otherwise in the top page.
 */
package deep.movie.gyt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import deep.movie.gyt.activty.StartActivity;
import deep.movie.gyt.util.FileUtils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and reads commands from standard input (see README). Not a test:
 * run it with JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The top of the stack is the page on screen. Only that page is checked for started intents
     * and for finishing.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // Every video source plays as one minute of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        stack.push(Robolectric.buildActivity(StartActivity.class).setup());
        settle(0);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Stops at the end of input, on "quit", or once the last page has finished and the stack
        // is empty.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit") && !stack.isEmpty(); ) {
            // The limit of 3 keeps spaces in the last word. "type etContent a b" gives ["type",
            // "etContent", "a b"], and tap joins words 1 and 2 again, so "tap Save all" looks for
            // the text "Save all".
            String[] words = line.trim().split(" ", 3);
            try {
                command(words);
                settle(500);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    private void command(String[] w) throws Exception {
        Activity activity = current();
        View root = root();
        switch (w[0]) {
            case "tap":
                View view = find(root, w[1] + (w.length > 2 ? " " + w[2] : ""));
                // Climbs from the match to its first clickable ancestor, so naming a label inside
                // a clickable row taps the row.
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) throw new IllegalArgumentException("nothing to tap: " + w[1]);
                view.performClick();
                break;
            case "item":
                View list = find(root, w[1]);
                int n = Integer.parseInt(w[2]);
                if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(n);
                    // settle(0) still runs one 20 ms pass, which lays out the row scrolled to so
                    // its view holder exists.
                    settle(0);
                    ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
                } else if (list instanceof AdapterView) {
                    ((AdapterView<?>) list).performItemClick(null, n, n);
                } else {
                    ((QMUITabSegment) list).selectTab(n);
                }
                break;
            case "type":
                ((TextView) find(root, w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            case "shot":
                // Bitmap sizes must be positive, so a root not yet laid out still gets a 1x1
                // bitmap. The shot is of the showing dialog when there is one, written as PNG to
                // the path given.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(w[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                System.out.println("? tap|item|type|back|wait|shot|quit");
        }
    }

    /** Runs the main looper for ms (letting background calls finish) and follows started and finished activities. */
    private void settle(long ms) throws InterruptedException {
        // The do-while runs at least one pass even for 0 ms. Each pass sleeps 20 ms of real time
        // so background threads can post their results, then advances the looper clock by 20 ms.
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
        } while (System.currentTimeMillis() < end);
    }

    private void follow() {
        // Repeats until a pass changes nothing, because a page just started may itself start
        // another page or finish at once.
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type;
                try {
                    // An unknown class is rethrown as an unchecked exception, which run reports
                    // like any failed command.
                    type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                ActivityController<? extends Activity> below = stack.peek();
                stack.push(Robolectric.buildActivity(type, next).setup());
                // The page below is captured before the push. It is paused and stopped only if it
                // is not already finishing; a finishing page is popped by the loop just below.
                if (!below.get().isFinishing()) below.pause().stop();
                changed = true;
            }
            while (!stack.isEmpty() && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                // Once the top page is popped, the page beneath goes through restart and resume,
                // as it would on returning to it.
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
        }
    }

    private Activity current() {
        // Throws on an empty stack, so callers check isEmpty first.
        return stack.peek().get();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While a dialog is showing, commands and shot act on the dialog's window rather than the
        // page.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The first shown view with this id name or text; pages the pager keeps aside are skipped, rows below the fold are not. */
    private View find(View view, String name) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Skips hidden views, and views lying wholly left of 0 or at or past the root's width,
        // such as the pages a ViewPager keeps to either side. With a root 1080 wide, a page at
        // x=1080 is skipped. Only the horizontal position is checked, so rows below the fold still
        // match.
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) return null;
        // getIdentifier gives 0 for a name that is not an id, so the id match applies only to real
        // id names; text must match the whole string.
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        if (id != 0 && view.getId() == id) return view;
        if (view instanceof TextView && name.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth-first in child order and returns the first match.
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== app closed");
            return;
        }
        System.out.println("== " + current().getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(current().getWindow().getDecorView(), texts);
        System.out.println("   " + String.join(" | ", texts));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.clear();
            texts(dialog.getWindow().getDecorView(), texts);
            System.out.println("   dialog: " + String.join(" | ", texts));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting means each toast is printed only once.
            ShadowToast.reset();
        }
    }

    private void texts(View view, List<String> out) {
        // Robolectric lays a WebView out at 0x0, so it counts as visible when shown.
        if (view.isShown() && view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String url = web.getLastLoadedUrl();
            String html = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : "";
            if (url != null && url.startsWith("file:///android_asset/")) {
                html = FileUtils.getStringFromAssets(url.substring(22));
            }
            // Takes the text between <title> and </title>, starting 7 characters after the opening
            // tag: "<title>X</title>" gives X.
            String title = html.contains("<title>") ? html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>")) : "";
            out.add("[web " + (url != null ? url : "data") + " \"" + title + "\"]");
        }
        // Views that are hidden or clipped entirely out of view add nothing, and neither do their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            // Newlines become spaces so each page prints on a single line.
            out.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
