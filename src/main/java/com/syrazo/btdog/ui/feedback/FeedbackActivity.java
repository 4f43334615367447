/*
 * Feedback screen view: it exposes the typed content and email as strings, shows short toasts, and
 * hands the commit tap to FeedbackPresenter. The presenter reads those strings back through
 * FeedbackView, checks them and sends them. The back button only calls onBackPressed.
 */
package com.syrazo.btdog.ui.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_feedback)
@BindPresenter(FeedbackPresenter.class)
public class FeedbackActivity extends AbstractActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.feedback_content)
    EditText mContent;
    @BindView(R.id.feedback_email)
    EditText mMail;
    @BindView(R.id.feedback_commit)
    View mCommit;

    /**
     * Both buttons share this one handler, so each listed id needs its own case; an id listed in
     * OnClick without a case does nothing.
     */
    @OnClick({R.id.back, R.id.feedback_commit})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.feedback_commit:
                getPresenter().commit();
                break;
        }
    }

    @Override
    public String getContent() {
        // Returns the raw text untrimmed; the presenter trims it before checking.
        return mContent.getText().toString();
    }

    @Override
    public String getEmail() {
        return mMail.getText().toString();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
