/*
 * Fragment base that sets up a PtrFrameLayout found under the id ptrLayout for pull-to-refresh,
 * load-more or both, according to the mode set before the activity is created. Pull gestures pass
 * the library's default scroll checks, then go through refreshBegin and loadMoreBegin to the
 * overridable doRefresh and doLoadMore hooks. loadComplete closes a running refresh.
 */
package com.syrazo.btdog.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.syrazo.btdog.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.BasePresenter;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

public class BasePtrFragment<P extends BasePresenter> extends BaseFragment<P>
        implements IPtrView {

    protected static final int MODE_PTR = 0x100;
    protected static final int MODE_LOAD_MORE = 0x101;
    protected static final int MODE_ALL = 0x102;
    PtrFrameLayout ptrFrameLayout;
    /**
     * Read only in onActivityCreated, so setMode must be called before then to take effect; an
     * unknown value leaves the layout's mode unset and adds no header or footer.
     */
    private int mode = MODE_PTR;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lookup runs after super, so the fragment's view must already contain this layout; if
        // it is missing, creation stops with an exception.
        ptrFrameLayout = ((PtrFrameLayout) getView().findViewById(R.id.ptrLayout));
        if (ptrFrameLayout == null) {
            throw new IllegalArgumentException("BasePtrFragment must have a PtrFrameLayout view with id prtLayout ");
        }
        // Stops pull handling during horizontal drags so sideways-scrolling children keep their
        // gestures.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        switch (mode) {
            // Example: the default MODE_PTR (0x100) gives REFRESH with only a header, while
            // MODE_ALL (0x102) gives BOTH with a header and a footer.
            case BasePtrFragment.MODE_PTR:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
                initHeader();
                break;
            case BasePtrFragment.MODE_LOAD_MORE:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
                initFooter();
                break;
            case BasePtrFragment.MODE_ALL:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.BOTH);
                initHeader();
                initFooter();
                break;
        }
        ptrFrameLayout.setDurationToCloseHeader(400);
        ptrFrameLayout.setDurationToCloseFooter(400);
        // The handler only relays to this fragment; BasePtrLoadFragment replaces it with one that
        // also checks its enable flags.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadMoreBegin();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshBegin();
            }
        });
    }

    private void initFooter() {
        final PtrClassicDefaultFooter defaultFooter = new PtrClassicDefaultFooter(getContext());
        ptrFrameLayout.setFooterView(defaultFooter);
        // The default footer is registered both as the view and as a UI handler, so it tracks pull
        // progress as well as being shown.
        ptrFrameLayout.addPtrUIHandler(defaultFooter);
    }

    private void initHeader() {
        final PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(getContext());
        ptrFrameLayout.setHeaderView(defaultHeader);
        ptrFrameLayout.addPtrUIHandler(defaultHeader);
    }

    /**
     * Empty by default, so a pull does nothing until this is overridden; loadComplete is the only
     * call here that closes the header again.
     */
    public void doRefresh() {
    }

    public void doLoadMore() {
    }

    @Override
    public final void refreshBegin() {
        doRefresh();
    }

    @Override
    public final void loadComplete() {
        // The null check covers calls made before onActivityCreated has found the layout.
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
    }

    @Override
    public final void loadMoreBegin() {
        doLoadMore();
    }
}
