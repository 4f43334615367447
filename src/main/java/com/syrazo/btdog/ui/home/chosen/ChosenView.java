/*
 * View contract for the chosen list, combining IView and ILoadingViewsManager with methods to bind
 * the list and report a load-more failure.
 */
package com.syrazo.btdog.ui.home.chosen;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.Choice;
import com.syrazo.mvp.IView;

import java.util.List;

public interface ChosenView extends IView, ILoadingViewsManager {
    void bindData(List<Choice> choices);

    void showLoadMoreError(String message);
}
