/*
 * Presenter that makes two service calls through SoaApi and reports their results to
 * ChosenDetailView. refresh loads the movies of one choice and passes them to bindData. praise
 * sends a praise for one choice, then toasts and asks the view to update the count, or only toasts
 * on failure. Results come back solely through the callbacks.
 */
package com.syrazo.btdog.ui.chosendetail;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.req.ExecThemeReq;
import com.syrazo.btdog.model.req.GetChosenDetailReq;
import com.syrazo.mvp.BasePresenter;

import java.util.List;

public class ChosenDetailPresenter extends BasePresenter<ChosenDetailView> {

    public ChosenDetailPresenter(ChosenDetailView chosenView) {
        super(chosenView);
    }

    @Override
    public void init() {
        super.init();
    }


    void refresh(int id) {
        // The id is sent with the fixed arguments 1 and 20. Only onResponse acts, so a failed load
        // never calls bindData.
        SoaApi.getSoaService().getCarefulChoiceDetailList(new GetChosenDetailReq(id, 1, 20), new Callback<List<Movie>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Movie> data) {
                getView().bindData(data);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    public void praise(int id) {
        SoaApi.getSoaService().execItemPraise(new ExecThemeReq(id), new Callback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(String data) {
                getView().toast("点赞成功！");
                // Runs only after a success; it marks the count selected, which blocks further
                // praise taps.
                getView().refreshParseCount();
            }

            @Override
            public void onError(Throwable t) {
                getView().toast("点赞失败！");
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
