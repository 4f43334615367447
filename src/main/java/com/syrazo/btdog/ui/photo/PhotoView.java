/*
 * View contract for the photo screen: the presenter delivers the loaded photo list through
 * bindData.
 */
package com.syrazo.btdog.ui.photo;

import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.mvp.IView;

import java.util.List;

public interface PhotoView extends IView {

    void bindData(List<MoviePhoto> photos);
}
