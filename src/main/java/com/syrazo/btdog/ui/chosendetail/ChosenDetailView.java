/*
 * Calls the presenter makes on the screen: show movies, show a message, mark the praise.
 */
package com.syrazo.btdog.ui.chosendetail;

import com.syrazo.btdog.model.Movie;
import com.syrazo.mvp.IView;

import java.util.List;

public interface ChosenDetailView extends IView {

    void bindData(List<Movie> data);

    void toast(String msg);

    void refreshParseCount();

}
