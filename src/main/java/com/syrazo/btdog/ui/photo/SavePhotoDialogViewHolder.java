/*
 * Inflates a dialog layout and turns clicks on its save and cancel buttons into calls on a
 * listener, with one method per button. The inflated view is exposed through getView so it can be
 * placed into a dialog. The listener can be set or replaced at any time.
 */
package com.syrazo.btdog.ui.photo;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.syrazo.btdog.R;

public class SavePhotoDialogViewHolder implements View.OnClickListener {

    private final View mView;
    private OnClickListener mOnClickListener;

    /**
     * The layout must contain views with the ids save_photo and cancel; otherwise findViewById
     * returns null and the constructor throws.
     */
    public SavePhotoDialogViewHolder(Context context, @LayoutRes int layout) {
        mView = View.inflate(context, layout, null);

        mView.findViewById(R.id.save_photo).setOnClickListener(this);
        mView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public View getView() {
        return mView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_photo:
                // Clicks made before a listener is set are dropped.
                if (mOnClickListener != null) {
                    mOnClickListener.onSavePhotoClick();
                }
                break;
            case R.id.cancel:
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClick();
                }
                break;
        }
    }

    public interface OnClickListener {
        void onSavePhotoClick();
        void onCancelClick();
    }
}
