package deep.movie.gyt.view;

import android.app.Activity;

import deep.movie.gyt.R;

/**
 * The vivo channel's privacy dialog: the same rules, with the vivo wording.
 */
public class PrivacyDialog1 extends PrivacyDialog {

    private PrivacyDialog1(Activity activity) {
        super(activity, R.string.privacy_message_vivo);
    }

    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        return show(new PrivacyDialog1(activity), listener);
    }
}
