/*
 * Recycler adapter for a movie's trailers that tracks one selected row. @BindViewHolder supplies
 * the holder class and row layout. Each row shows the trailer's picture and the title from
 * getCNTitle. TrailerFragment moves the selection and then calls notifyDataSetChanged, so onBind
 * redraws every row's selected state.
 */
package com.syrazo.btdog.ui.trailer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieTrailer;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;

@BindViewHolder(
        holder = TrailerAdapter.ViewHolder.class,
        layout = R.layout.viewholder_trailer_item
)
public class TrailerAdapter
        extends AbstractRecyclerAdapter<MovieTrailer, TrailerAdapter.ViewHolder, TrailerAdapter.OnViewHolderEventCallback> {

    /**
     * The selection starts at row 0, which matches the first trailer that TrailerFragment.bindData
     * loads into the player. Setting it redraws nothing by itself; the caller must notify the
     * adapter.
     */
    private int mSelectedPosition = 0;

    public boolean isSelected(int position) {
        return mSelectedPosition == position;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {
    }

    public class ViewHolder extends AbstractViewHolder<MovieTrailer, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.trailer_layout)
        View mLayout;
        @BindView(R.id.trailer_image)
        SimpleDraweeView mImage;
        @BindView(R.id.trailer_title)
        TextView mTitle;
        @BindView(R.id.trailer_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(MovieTrailer movieTrailer) {
            // The row is marked selected only when its current adapter position equals
            // mSelectedPosition at bind time.
            mLayout.setSelected(isSelected(getAdapterPosition()));
            mImage.setImageURI(movieTrailer.getShowPic());
            mTitle.setText(movieTrailer.getCNTitle());
            // The length is turned into text by concatenation, then the view is hidden with
            // INVISIBLE, not GONE, so it still takes its space in the row.
            mTime.setText(movieTrailer.getLength() + "");
            mTime.setVisibility(View.INVISIBLE);
        }
    }
}
