package deep.movie.gyt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import deep.movie.gyt.R;
import deep.movie.gyt.activty.PrivacyActivity;

/**
 * The first start's privacy dialog: agree is remembered and the dialog isn't shown again; decline
 * leaves it to the listener. Its links open the user agreement and the privacy policy.
 */
public class PrivacyDialog extends Dialog {

    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    protected PrivacyDialog(Activity activity, int messageId) {
        super(activity);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        ((TextView) findViewById(R.id.message)).setText(messageId);
        findViewById(R.id.agreement).setOnClickListener(v -> PrivacyActivity.showRule(activity, PrivacyActivity.ShowUserAgreement));
        findViewById(R.id.privacy).setOnClickListener(v -> PrivacyActivity.showRule(activity, PrivacyActivity.ShowPolicy));
    }

    /**
     * Shows the dialog unless the user has agreed before; returns whether it was shown.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        return show(new PrivacyDialog(activity, R.string.privacy_message), listener);
    }

    protected static boolean show(PrivacyDialog dialog, OnClickBottomListener listener) {
        SharedPreferences prefs = dialog.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        dialog.findViewById(R.id.positive).setOnClickListener(v -> {
            prefs.edit().putBoolean(AGREED, true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.negtive).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        return true;
    }
}
