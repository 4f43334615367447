/*
 * Fills the summary block of a movie detail page with directors, writers, areas, companies, box
 * office and ticket price, and runs a dialog listing download resources. Tapping the price opens
 * the ticket link. Tapping the resource count builds a DialogPlus with a DownloadResourceAdapter
 * on the first tap and shows that same dialog again on later taps. This holder is click listener
 * for the dialog buttons and callback for the adapter. In normal mode tapping a resource copies
 * its access code for seed source "1" and opens its link; in edit mode taps toggle selection, and
 * commit reports the selected resources through markMovieResourcesInvalid.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.syrazo.btdog.R;
import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Actor;
import com.syrazo.btdog.model.Area;
import com.syrazo.btdog.model.Company;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.Resource;
import com.syrazo.btdog.model.req.MarkMovieResourcesInvalidReq;

import java.util.List;

import kiwi.framework.dollar.$;

public class ActorViewHolder extends ViewHolder<MovieDetail>
        implements View.OnClickListener, DownloadResourceAdapter.OnViewHolderEventCallback,
        DownloadResourceAdapter.Callback {

    @BindView(R.id.viewholder_movie_detail_actor_actor)
    TextView mActor;

    @BindView(R.id.viewholder_movie_detail_actor_bianju)
    TextView mBianJu;

    @BindView(R.id.viewholder_movie_detail_actor_area)
    TextView mArea;

    @BindView(R.id.viewholder_movie_detail_actor_company)
    TextView mCompany;

    @BindView(R.id.viewholder_movie_detail_actor_piaojia)
    TextView mPiaoJia;

    @BindView(R.id.viewholder_movie_detail_actor_piaofang)
    TextView mPiaoFang;

    @BindView(R.id.viewholder_movie_detail_resource_layout)
    View mResourceLayout;

    @BindView(R.id.viewholder_movie_detail_resource_hint)
    View mResourceHint;

    @BindView(R.id.viewholder_movie_detail_actor_resource_count)
    TextView mResourceCount;

    /**
     * Null until the first onResourceClick builds the dialog; onClick and the adapter callbacks
     * only arrive after that.
     */
    private DownloadResourceAdapter mResourceAdapter;
    private DialogPlus mDialogPlus;
    /**
     * These two are not bound by ButterKnife; they are found inside the dialog when it is built,
     * and onEditableChanged and onSelectedCountChanged rely on them.
     */
    TextView mReport;
    View mCommit;

    public ActorViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void onBindData(MovieDetail data) {
        // The mActor view gets the names from getDirectorList.
        List<Actor> actors = data.getDirectorList();
        // Each view is cleared before it is filled because holders are recycled; without this, a
        // movie with an empty or null list would keep the previous movie's text. Names are joined
        // with a trailing space, so ["A", "B"] gives "A B ".
        mActor.setText("");
        if (actors != null && actors.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Actor actor : actors) {
                sb.append(actor.getCNName()).append(" ");
            }
            mActor.setText(sb.toString());
        }

        List<Actor> screenWeiters = data.getScreenwriterList();
        mBianJu.setText("");
        if (screenWeiters != null && screenWeiters.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Actor sw : screenWeiters) {
                sb.append(sw.getCNName()).append(" ");
            }
            mBianJu.setText(sb.toString());
        }

        List<Area> areas = data.getAreaList();
        mArea.setText("");
        if (areas != null && areas.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Area area : areas) {
                sb.append(area.getCNName()).append(" ");
            }
            mArea.setText(sb.toString());
        }

        List<Company> companies = data.getCompanyList();
        mCompany.setText("");
        if (companies != null && companies.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Company company : companies) {
                sb.append(company.getCNName()).append(" ");
            }
            mCompany.setText(sb.toString());
        }

        // Box office is given in units of 10,000 yuan
        double piaoFang = data.getBoxOffice();
        // The value is in units of 10,000 yuan, so 25000 becomes "2.5亿元". Values up to and
        // including 10000 stay in 万元, for example 8000 gives "8000.0万元", because a double is
        // concatenated.
        if (piaoFang > 10000) {
            mPiaoFang.setText(piaoFang / 10000 + "亿元");
        } else {
            mPiaoFang.setText(data.getBoxOffice() + "万元");
        }

        // The price is formatted into a string resource and passed through Html.fromHtml so that
        // any markup in the resource is rendered.
        String text = getContext().getResources().getString(R.string.movie_detail_piaojia, data.getTicketPrice());
        mPiaoJia.setText(Html.fromHtml(text));

        List<Resource> resources = data.getMovieDownLoadResources();
        setResourceCount(resources);
    }

    /**
     * A null list hides the whole resource section. An empty list shows it with the "none" text
     * and disables the count view, so its tap handler is not reached; for example, 3 resources
     * gives the formatted count and an enabled view.
     */
    void setResourceCount(List<Resource> resources) {
        if (resources == null) {
            mResourceLayout.setVisibility(View.GONE);
            mResourceHint.setVisibility(View.GONE);
        } else {
            mResourceLayout.setVisibility(View.VISIBLE);
            mResourceHint.setVisibility(View.VISIBLE);
            final int count = resources.size();
            mResourceCount.setEnabled(count > 0);
            if (count > 0) {
                mResourceCount.setText(getContext().getString(R.string.movie_detail_resource_count, count));
            } else {
                mResourceCount.setText(R.string.movie_detail_resource_none);
            }
        }
    }

    @OnClick(R.id.viewholder_movie_detail_actor_piaojia)
    void onBuyTicketClick() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getData().getLinkUrl()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            getContext().startActivity(intent);
        } catch (Exception e) {
            // No ticket link, or no app that opens it, as with the download links below.
            Toast.makeText(getContext(), "无法打开购票链接", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.viewholder_movie_detail_actor_resource_count)
    void onResourceClick() {
        // The dialog and adapter are built only once per holder; the adapter's data is loaded only
        // here, when the dialog is first built.
        if (mDialogPlus == null) {
            View view = View.inflate(getContext(), R.layout.dialog_download_resource, null);
            mDialogPlus = DialogPlus.newDialog(getContext())
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Leaving the dialog always drops edit mode, so the next show starts
                            // in normal tap-to-open mode.
                            mResourceAdapter.setEditable(false);
                        }
                    })
                    .setBackgroundColorResId(R.color.transparent)
                    .create();

            // The buttons are looked up after create and all route to this holder's onClick, which
            // tells them apart by id.
            mReport = (TextView) mDialogPlus.findViewById(R.id.download_report);
            mReport.setOnClickListener(this);
            mCommit = mDialogPlus.findViewById(R.id.download_commit);
            mCommit.setOnClickListener(this);
            mDialogPlus.findViewById(R.id.download_cancel).setOnClickListener(this);

            RecyclerView recyclerView = (RecyclerView) mDialogPlus.findViewById(R.id.recyclerview);
            mResourceAdapter = new DownloadResourceAdapter();
            mResourceAdapter.setOnViewHolderEventListener(this);
            mResourceAdapter.setCallback(this);
            recyclerView.setAdapter(mResourceAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mResourceAdapter.bindData(getData().getMovieDownLoadResources());

            mDialogPlus.show();
        } else {
            mDialogPlus.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_report: {
                // The first tap on report enters edit mode; later taps while editing select or
                // deselect all rows.
                if (!mResourceAdapter.isEditable()) {
                    mResourceAdapter.setEditable(true);
                } else {
                    mResourceAdapter.toggleSelectedAll();
                }
                break;
            }
            case R.id.download_cancel: {
                if (mDialogPlus != null) {
                    mDialogPlus.dismiss();
                }
                break;
            }
            case R.id.download_commit: {
                mDialogPlus.dismiss();
                // Only onResponse and onError give feedback, as a toast; the other hooks are left
                // empty.
                SoaApi.getSoaService().markMovieResourcesInvalid(new MarkMovieResourcesInvalidReq(mResourceAdapter.getSelectedData()), new Callback<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResponse(String s) {
                        Toast.makeText(getContext(), "报告成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(getContext(), "报告失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
            }
        }
    }

    @Override
    public void onHolderClick(DownloadResourceAdapter.ViewHolder holder) {
        // In edit mode a tap only toggles that row's selection and opens nothing.
        if (mResourceAdapter.isEditable()) {
            mResourceAdapter.toggleSelected(holder.getAdapterPosition());
        } else {
            try {
                String link = holder.getData().getDownLodadUrl();
                $.debug().e(link);

                // For seed source "1" the access code is copied to the clipboard before the link
                // is opened; the case then falls through to default, which just breaks. A null
                // seed source makes this switch throw, and the outer catch logs it.
                switch (holder.getData().getSeedSource()) {
                    case "1": {
                        ClipboardManager manager = (ClipboardManager) getContext()
                                .getSystemService(getContext().CLIPBOARD_SERVICE);
                        ClipData data = ClipData.newPlainText(null, holder.getData().getAccessCode());
                        manager.setPrimaryClip(data);
                        Toast.makeText(getContext(), "提取码已复制", Toast.LENGTH_SHORT).show();
                    }
                    default: {
                        break;
                    }
                }

                // If no app can open the link, the message depends on the source: an expired-link
                // notice for "1", otherwise a hint to install a download tool.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    switch (holder.getData().getSeedSource()) {
                        case "1": {
                            Toast.makeText(getContext(), "该链接已失效", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        default: {
                            Toast.makeText(getContext(), "请先安装下载工具，如迅雷", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                $.debug().e("", e);
            }
        }
    }

    @Override
    public void onEditableChanged(boolean isEditable) {
        // Entering edit mode turns report into "select all" and shows commit, disabled until
        // something is selected; leaving edit mode hides commit.
        mReport.setText(isEditable ? R.string.dialog_download_resource_select_all
                : R.string.dialog_download_resource_report);
        mCommit.setEnabled(false);
        mCommit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelectedCountChanged(int selected, int total) {
        // For example, 3 of 3 selected shows the cancel-selection label and 2 of 3 shows select
        // all; commit is enabled from one selection up. With 0 of 0, the cancel label shows.
        mReport.setText(selected >= total ? R.string.dialog_download_resource_select_cancel
                : R.string.dialog_download_resource_select_all);
        mCommit.setEnabled(selected > 0);
    }

}
