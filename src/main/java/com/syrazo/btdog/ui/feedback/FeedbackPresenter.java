/*
 * Checks the feedback form and submits it: commit trims the content and email from FeedbackView,
 * stops at the first failed check with a toast, and only then posts a FeedbackReq through SoaApi.
 * On success it toasts and closes the screen; on error it logs and toasts, leaving the form as
 * typed.
 */
package com.syrazo.btdog.ui.feedback;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.req.FeedbackReq;
import com.syrazo.mvp.BasePresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kiwi.framework.dollar.$;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    String emailReg = "\\w+(\\.\\w)*@\\w+(\\.\\w{2,3}){1,3}";

    public FeedbackPresenter(FeedbackView feedbackView) {
        super(feedbackView);
    }

    public void commit() {
        String content = getView().getContent().trim();
        String email = getView().getEmail().trim();
        // Checks run in order: empty content, then empty email, then email format; input of only
        // whitespace counts as empty after the trim.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(email)) {
                getView().toast("邮箱不能为空！");
            } else {
                if (!isEmail(email)) {
                    getView().toast("邮箱格式不正确！");
                } else {
                    SoaApi.getSoaService().feedback(new FeedbackReq(content, email), new Callback<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onResponse(String s) {
                            // The cast that follows requires getContext to return an Activity.
                            getView().toast("意见反馈成功！");
                            ((Activity) getContext()).onBackPressed();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            $.debug().e("", throwable);
                            getView().toast("意见反馈失败！");
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        }
    }

    public static boolean isEmail(String str) {
        String RULE_EMAIL = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";//正则表达式
        //字符串是否与正则表达式相匹配
        Pattern p = Pattern.compile(RULE_EMAIL);
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
