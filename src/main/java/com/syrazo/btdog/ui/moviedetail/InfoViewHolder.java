/*
 * Main information row of the movie detail list, filled from one MovieDetail. It shows the title
 * with the decade, the English name, the release date, the description, and a line with the length
 * and genres. A one-shot global-layout listener makes the expand toggle visible when the laid-out
 * description runs past five lines. Clicking the toggle switches the description between 5 lines
 * and unlimited, and the toggle's selected state records which of the two is active.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.Type;

import java.util.List;

public class InfoViewHolder extends ViewHolder<MovieDetail> {

    @BindView(R.id.viewholder_movie_detail_info_name_cn)
    TextView mCNName;

    @BindView(R.id.viewholder_movie_detail_info_name_en)
    TextView mENName;

    @BindView(R.id.viewholder_movie_detail_info_play_time)
    TextView mPlayTime;

    @BindView(R.id.viewholder_movie_detail_info_desc)
    TextView mDesc;

    @BindView(R.id.viewholder_movie_detail_info_open_all)
    TextView mOpenAll;

    @BindView(R.id.viewholder_movie_detail_info)
    TextView mInfo;

    public InfoViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @OnClick(R.id.viewholder_movie_detail_info_open_all)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.viewholder_movie_detail_info_open_all: {
                // The selected flag is the only record of the expanded state: true means expanded,
                // so this click collapses back to five lines and changes the toggle's label.
                if (mOpenAll.isSelected()) {
                    mDesc.setMaxLines(5);
                    mOpenAll.setSelected(false);
                    mOpenAll.setText("展开全部");
                } else {
                    mDesc.setMaxLines(Integer.MAX_VALUE);
                    mOpenAll.setSelected(true);
                    mOpenAll.setText("收起");
                }
            }
            break;
        }
    }

    @Override
    protected void onBindData(MovieDetail movieDetail) {
        // The line count is known only after layout, so the check waits for the next global layout
        // and then removes itself, running once per bind.
        mDesc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // More than 5 lines, for example 6, makes the toggle visible; 5 or fewer leaves
                // its visibility as it was.
                if (mDesc.getLineCount() > 5) {
                    mOpenAll.setVisibility(View.VISIBLE);
                }
                mDesc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Gives the title immediately followed by the decade in parentheses, with no space between
        // them.
        mCNName.setText(String.format("%s(%s)", movieDetail.getTitle(), movieDetail.getDecade()));
        mENName.setText(movieDetail.getENName());
        formatReleaseTime(movieDetail.getReleaseTime());
        mDesc.setText(movieDetail.getContent());

        String movieInfo = null;
        List<Type> types = movieDetail.getTypeList();
        if (types != null && types.size() > 0) {
            // Each type name is followed by a slash, and substring cuts the final one, so types A
            // and B give A/B.
            StringBuffer typeInfo = new StringBuffer();
            for (Type type : types) {
                typeInfo.append(type.getTypeName()).append("/");
            }
            movieInfo = getContext().getString(R.string.movie_detail_movie_info, movieDetail.getLength(), typeInfo.substring(0, typeInfo.length() - 1));
        } else {
            // Without types the genre slot gets an empty string, so the format still receives both
            // arguments.
            movieInfo = getContext().getString(R.string.movie_detail_movie_info, movieDetail.getLength(), "");
        }
        mInfo.setText(movieInfo);
    }

    /**
     * Splits the text at its first two slashes and its first space into year, month and day, then
     * shows them through the release-time string. If any of the three separators is missing,
     * mPlayTime is left unchanged.
     */
    private void formatReleaseTime(String releaseTime) {
        if (!TextUtils.isEmpty(releaseTime)) {
            int year_index = releaseTime.indexOf('/');
            int month_index = releaseTime.indexOf('/', year_index + 1);
            int day_index = releaseTime.indexOf(' ');

            if (year_index != -1 && month_index != -1 && day_index != -1) {
                String year = releaseTime.substring(0, year_index);
                String month = releaseTime.substring(year_index + 1, month_index);
                String day = releaseTime.substring(month_index + 1, day_index);
                mPlayTime.setText(getContext().getString(R.string.movie_detail_movie_release_time, year, month, day));
            }
        }
    }
}
