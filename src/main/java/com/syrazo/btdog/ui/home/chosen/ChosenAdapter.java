/*
 * Recycler adapter for Choice items: the BindViewHolder annotation names the holder class and item
 * layout, and each ViewHolder fills its bound image, title and mZan views from one Choice in
 * onBind. Holder events go to the OnViewHolderEventCallback registered on the adapter.
 */
package com.syrazo.btdog.ui.home.chosen;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;

@BindViewHolder(holder = ChosenAdapter.ViewHolder.class, layout = R.layout.viewholder_chosen_item)
public class ChosenAdapter extends AbstractRecyclerAdapter<Choice, ChosenAdapter.ViewHolder, ChosenAdapter.OnViewHolderEventCallback> {
    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {
    }

    public class ViewHolder extends AbstractViewHolder<Choice, ViewHolder, OnViewHolderEventCallback> {
        @BindView(R.id.view_holder_chosen_image)
        SimpleDraweeView mImage;
        @BindView(R.id.view_holder_chosen_title)
        TextView mTitle;
        @BindView(R.id.view_holder_chosen_zan)
        TextView mZan;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Choice data) {
            mImage.setImageURI(data.getCover());
            mTitle.setText(data.getTitle());
            // The praise count is formatted into the chosen_viewholder_zan string resource through
            // the holder's context, so that resource needs a matching placeholder.
            mZan.setText(getContext().getString(R.string.chosen_viewholder_zan, data.getPraiseCount()));
        }
    }
}
