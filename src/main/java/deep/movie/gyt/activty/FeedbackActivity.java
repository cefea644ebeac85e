/*
 * Feedback form. The top bar back button and the tui image both close the screen. The views t1, t2
 * and t3 act as a one-of-three selector whose state lives only in their backgrounds and text
 * colors. The submit button shows a toast, clears the input and finishes the activity.
 */
package deep.movie.gyt.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;
import deep.movie.gyt.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.tui)
    ImageView tui;

    @BindView(R.id.yi)
    TextView t1;

    @BindView(R.id.er)
    TextView t2;

    @BindView(R.id.san)
    TextView t3;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

        // Has the same effect as the top bar back button.
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping t1 gives it the bian1 background and color #0C9302 and resets the other two to
        // bianer and #626262. The t2 and t3 handlers below do the same for their own view, so
        // exactly one view looks selected after any tap.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setBackgroundResource(R.mipmap.bian1);
                 t2.setBackgroundResource(R.mipmap.bianer);
                 t3.setBackgroundResource(R.mipmap.bianer);

                t1.setTextColor(Color.parseColor("#0C9302"));
                t2.setTextColor(Color.parseColor("#626262"));
                t3.setTextColor(Color.parseColor("#626262"));
            }
        });

        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t2.setBackgroundResource(R.mipmap.bian1);
                t1.setBackgroundResource(R.mipmap.bianer);
                 t3.setBackgroundResource(R.mipmap.bianer);

                t2.setTextColor(Color.parseColor("#0C9302"));
                t1.setTextColor(Color.parseColor("#626262"));
                t3.setTextColor(Color.parseColor("#626262"));
            }
        });

        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                t3.setBackgroundResource(R.mipmap.bian1);
                t1.setBackgroundResource(R.mipmap.bianer);
                t2.setBackgroundResource(R.mipmap.bianer);

                t3.setTextColor(Color.parseColor("#0C9302"));
                t2.setTextColor(Color.parseColor("#626262"));
                t1.setTextColor(Color.parseColor("#626262"));
            }
        });


    }

    /**
     * Reached through the binder's debounced listener; only btnSubmit is routed here, so the
     * switch has a single case.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                finish();
                break;
        }
    }
}
