/*
 * Shows a movie's photos full screen in a ViewPager with a position title, and offers saving a
 * photo on long press. startActivity packs the movie id and starting index into the Intent. init
 * reads them back and asks PhotoPresenter to load the photos, which arrive in bindData. The title
 * shows position + 1 out of mCount and is refreshed on every page change. A long press remembers
 * the page and opens a dialog whose save button passes that position to the presenter.
 */
package com.syrazo.btdog.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.activity_photo)
@BindPresenter(PhotoPresenter.class)
public class PhotoActivity extends AbstractActivity<PhotoPresenter> implements PhotoView, ViewPager.OnPageChangeListener, PhotoAdapter.OnItemListener {

    /**
     * Intent extra keys shared by startActivity and init.
     */
    private static final String MOVIE_ID = "movieId";
    private static final String INDEX = "index";

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private int movieId;
    /**
     * Photo count shown in the title; it stays zero until bindData runs.
     */
    private int mCount = 0;
    private int index;
    private PhotoAdapter mAdapter;

    private DialogPlus mDialogPlus;
    /**
     * Position of the last long-pressed photo, read when the dialog's save button is clicked; it
     * is -1 until the first long press.
     */
    private int position = -1;

    public static void startActivity(Context context, int movieId, int index) {
        Intent i = new Intent(context, PhotoActivity.class);
        i.putExtra(MOVIE_ID, movieId);
        i.putExtra(INDEX, index);
        context.startActivity(i);
    }

    @Override
    public void init() {
        super.init();

        Intent intent = getIntent();
        // A missing id falls back to -1, and a missing index falls back to the first page.
        movieId = intent.getIntExtra(MOVIE_ID, -1);
        index = intent.getIntExtra(INDEX, 0);

        mAdapter = new PhotoAdapter();
        mAdapter.setOnItemListener(this);
        // The listener is registered before any adapter is set, so page changes after loading
        // update the title.
        mViewPager.addOnPageChangeListener(this);

        getPresenter().refresh(movieId);
    }

    @Override
    public void bindData(List<MoviePhoto> photos) {
        mCount = photos.size();
        // Sets the title directly, because setCurrentItem may not call onPageSelected when index
        // is already the current page (for example 0 on a fresh pager). mCount must be set first
        // so that the total is right.
        onPageSelected(index);

        mAdapter.bindData(photos);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example: page index 2 of 10 photos gives the format arguments 3 and 10.
        mTitle.setText(getString(R.string.photo_title, position + 1, mCount));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
        // Kept in a field because the dialog listener is created only once and must read the
        // latest long-pressed position.
        this.position = position;

        // The dialog is built on the first long press and reused after that.
        if (mDialogPlus == null) {
            View view = View.inflate(getContext(), R.layout.dialog_photo_save, null);
            mDialogPlus = DialogPlus.newDialog(getContext())
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setBackgroundColorResId(R.color.transparent)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Clicks on other views in the dialog match no case and leave the
                            // dialog open.
                            switch (view.getId()) {
                                case R.id.save_photo:
                                    getPresenter().savePhoto(PhotoActivity.this.position);
                                    dialog.dismiss();
                                    break;
                                case R.id.cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        mDialogPlus.show();
    }

}
