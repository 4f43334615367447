/*
 * Pages through the chosen item list: init shows the loading view and fetches page one, refresh
 * restarts from page one and replaces the kept list, and loadMore fetches the next page and
 * appends it. After each success the whole accumulated list goes to the view; a refresh failure
 * shows the retry view, a load-more failure a message.
 */
package com.syrazo.btdog.ui.home.chosen;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.model.req.GetCarefulChoiceItemListReq;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChosenPresenter extends BasePresenter<ChosenView> {
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Last page loaded successfully; load-more requests ask for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Accumulated items; loadMore appends to this, so a successful refresh must have set it first.
     */
    private List<Choice> mList;

    public ChosenPresenter(ChosenView chosenView) {
        super(chosenView);
    }

    @Override
    public void init() {
        super.init();
        getView().showLoadingView();
        refresh();
    }

    void refresh() {
        currentPage = 1;
        SoaApi.getSoaService().getCarefulChoiceItemList(new GetCarefulChoiceItemListReq(currentPage, DEFAULT_PAGE_SIZE), new Callback<List<Choice>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Choice> choice) {
                // A copy of the response replaces the list, so earlier pages are dropped after a
                // refresh.
                mList = new ArrayList<>(choice);
                getView().showSuccessView();
                getView().bindData(mList);
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showRetryView();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadMore() {
        SoaApi.getSoaService().getCarefulChoiceItemList(new GetCarefulChoiceItemListReq(currentPage + 1, DEFAULT_PAGE_SIZE), new Callback<List<Choice>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Choice> choice) {
                // The page advances only on success, so a failed load-more asks for the same page
                // again. Example: after refresh currentPage is 1, loadMore asks for 2 and on
                // success sets it to 2, and the next call asks for 3.
                currentPage++;
                mList.addAll(choice);
                getView().showSuccessView();
                getView().bindData(mList);
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showLoadMoreError("加载更多失败");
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
