package com.syrazo.btdog.ui.photo;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.model.MoviePhoto;

import java.util.List;

/**
 * One page per photo. Each page is a SimpleDraweeView made in code that loads the photo's URL,
 * so Fresco keeps the image in its disk cache for saving.
 */
public class PhotoAdapter extends PagerAdapter {

    private List<MoviePhoto> mPhotos;
    private OnItemListener mOnItemListener;

    public interface OnItemListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    /**
     * Keeps the caller's list reference.
     */
    public void bindData(List<MoviePhoto> photos) {
        mPhotos = photos;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener l) {
        mOnItemListener = l;
    }

    @Override
    public int getCount() {
        return mPhotos == null ? 0 : mPhotos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        SimpleDraweeView view = new SimpleDraweeView(container.getContext());
        // The whole photo is shown, scaled to fit the page.
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        view.setImageURI(mPhotos.get(position).getUrl());
        // The listener is read at event time, so one set after the page was made still gets
        // events.
        view.setOnClickListener(v -> {
            if (mOnItemListener != null) mOnItemListener.onItemClick(position);
        });
        view.setOnLongClickListener(v -> {
            if (mOnItemListener != null) mOnItemListener.onItemLongClick(position);
            return true;
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
