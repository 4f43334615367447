/*
 * Screen that hosts a movie's detail page. startActivity puts the movie id and title into the
 * Intent, onCreate reads them back, and init shows the title in the toolbar. MovieDetailFragment
 * reads the same values through getMovieId and getMovieTitle.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_movie_detail)
@BindPresenter(BasePresenter.class)
public class MovieDetailActivity extends BaseActivity<BasePresenter> implements IView {

    public static void startActivity(Context context, int Id, String Title) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("Id", Id);
        intent.putExtra("Title", Title);
        context.startActivity(intent);
    }

    @BindView(R.id.title)
    TextView mTitle;

    private int Id;
    private String Title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set for anything
        // the base setup calls. A missing Id gives -1 and a missing Title gives null.
        Id = getIntent().getIntExtra("Id", -1);
        Title = getIntent().getStringExtra("Title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();

        mTitle.setText(Title);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public int getMovieId() {
        return Id;
    }

    public String getMovieTitle() {
        return Title;
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }
}
