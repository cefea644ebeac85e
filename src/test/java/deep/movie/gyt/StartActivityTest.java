/*
 * Tests StartActivity's consent dialog. By default it shows PrivacyDialog; VivoStart makes the
 * channel string read "vivo", and then it shows PrivacyDialog1 with the vivo message. Agreeing
 * dismisses the dialog, finishes the page and starts LauncherActivity. Declining finishes the page
 * without starting anything. The choice carries over to the next StartActivity built in the same
 * test: after agreeing, the next launch shows no dialog and goes straight to the launcher, while
 * after declining the dialog shows again.
 */
package deep.movie.gyt;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import deep.movie.gyt.activty.LauncherActivity;
import deep.movie.gyt.activty.PrivacyActivity;
import deep.movie.gyt.activty.StartActivity;
import deep.movie.gyt.view.PrivacyDialog;
import deep.movie.gyt.view.PrivacyDialog1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** StartActivity: the privacy dialog in front of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** StartActivity as built for the vivo channel. */
    public static class VivoStart extends StartActivity {
        @Override
        public Resources getResources() {
            // The channel string reads "vivo" while every other resource comes from the real page.
            return Waits.channel(super.getResources(), "vivo");
        }
    }

    @Test
    public void agreeingOpensTheLauncherAndIsRemembered() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(PrivacyDialog.class, dialog.getClass());
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
        assertEquals(LauncherActivity.class.getName(), Waits.target(shadowOf(start).getNextStartedActivity()));

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The shown-dialog count stays at the first launch's one dialog. The second launch
        // finishes and starts the launcher without asking.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), Waits.target(shadowOf(again).getNextStartedActivity()));
    }

    @Test
    public void decliningClosesWithoutTheLauncherAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(start.isFinishing());
        // Declining starts no activity at all.
        assertNull(shadowOf(start).getNextStartedActivity());

        Robolectric.buildActivity(StartActivity.class).setup();
        // The earlier refusal was not remembered, so a fresh launch shows the dialog again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void linksOpenTheAgreementAndThePolicy() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agreement).performClick();
        // getNextStartedActivity removes the intent it returns, so the two calls yield the
        // agreement intent and then the policy intent, in click order.
        Intent agreement = shadowOf(start).getNextStartedActivity();
        dialog.findViewById(R.id.privacy).performClick();
        Intent policy = shadowOf(start).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), Waits.target(agreement));
        assertEquals(PrivacyActivity.ShowUserAgreement, agreement.getIntExtra("type", -1));
        assertEquals(PrivacyActivity.ShowPolicy, policy.getIntExtra("type", -1));
        // Following a link leaves the dialog up and the start page running.
        assertTrue(dialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void vivoAsksWithItsOwnDialog() {
        StartActivity start = Robolectric.buildActivity(VivoStart.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(PrivacyDialog1.class, dialog.getClass());
        assertEquals(start.getString(R.string.privacy_message_vivo),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Agreeing in the vivo dialog leads to the launcher just as the default dialog does.
        dialog.findViewById(R.id.positive).performClick();
        assertEquals(LauncherActivity.class.getName(), Waits.target(shadowOf(start).getNextStartedActivity()));
    }
}
