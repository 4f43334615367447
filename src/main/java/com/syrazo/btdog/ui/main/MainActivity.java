/*
 * Hosts a left-hand drawer holding a movie-type list fragment, plus a content area where a
 * MoviesFragment is put in place once a type is chosen. setSelectedType stores the choice, closes
 * the drawer and either adds the movies fragment to the back stack or refreshes the one already
 * shown. Other screens read the choice back through getSelectedMovieType and isSelected. The type
 * fragment is refreshed each time the drawer finishes opening. Analytics sessions are started and
 * stopped in onResume and onPause.
 */
package com.syrazo.btdog.ui.main;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.ui.movies.MoviesFragment;
import com.syrazo.btdog.ui.movietype.MovieTypeFragment;
import com.syrazo.btdog.ui.setting.SettingActivity;
import com.syrazo.btdog.util.Utils;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so drawer calls must come after
     * binding.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    /**
     * Starts at the default type. A back press that leaves the movies screen and a null value both
     * count as the default again
     * (see onBackPressed and isSelected).
     */
    private MovieType mSelectedType = MovieType.DEFAULT_MOVIE_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks up views in the inflated layout; the
        // drawer field is used right below.
        ButterKnife.bind(this);

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The cast assumes the layout declares a MovieTypeFragment under this id; it is
                // refreshed on every open, not only the first.
                MovieTypeFragment fragment = ((MovieTypeFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_movie_type));
                fragment.refresh();
            }
        });

        View navigationView = findViewById(R.id.movie_type_layout);
        ViewGroup.LayoutParams params = navigationView.getLayoutParams();
        // Makes the drawer panel 20 pixels narrower than the screen, for example 1080 px wide
        // gives a 1060 px panel. The value is raw pixels, not dp.
        params.width = getResources().getDisplayMetrics().widthPixels - 20;
        navigationView.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // Only a back press that leaves the movies screen drops the chosen type back to the
        // default; one that closes the drawer keeps it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            close();
        } else {
            if (!MovieType.DEFAULT_MOVIE_TYPE.equals(mSelectedType)) {
                mSelectedType = MovieType.DEFAULT_MOVIE_TYPE;
            }
            super.onBackPressed();
        }
    }

    /**
     * Looks the drawer up again by id rather than using the bound field; it only opens the drawer
     * when it is not already open.
     */
    public void onTypeClick() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (!drawer.isDrawerOpen(Gravity.START)) {
            drawer.openDrawer(Gravity.START);
        }
    }

    @OnClick(R.id.home_type)
    void onHomeTypeClick() {
        onTypeClick();
    }

    @OnClick(R.id.home_setting)
    void onSettingClick() {
        Utils.startActivity(this, SettingActivity.class);
    }

    /**
     * The type is stored before the fragment is created or refreshed, so anything that calls
     * getSelectedMovieType during that work sees the new value.
     */
    public void setSelectedType(MovieType type) {
        mSelectedType = type;
        close();
        // The class name serves as the tag for both lookup and replace, so a later selection finds
        // this instance and refreshes it instead of adding a second one.
        MoviesFragment fragement = (MoviesFragment) getSupportFragmentManager().findFragmentByTag(MoviesFragment.class.getName());
        if (fragement == null) {
            fragement = new MoviesFragment();
            // Putting the transaction on the back stack lets a back press pop the movies screen,
            // and onBackPressed then resets the type.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.include, fragement, MoviesFragment.class.getName()).addToBackStack(null).commit();
        } else {
            fragement.getPresenter().refresh();
        }
    }

    public MovieType getSelectedMovieType() {
        return mSelectedType;
    }

    /**
     * A null selection counts as the default, so with mSelectedType null only DEFAULT_MOVIE_TYPE
     * matches; a null argument never matches the default.
     */
    public boolean isSelected(MovieType movieType) {
        return mSelectedType == null ? MovieType.DEFAULT_MOVIE_TYPE.equals(movieType)
                : mSelectedType.equals(movieType);
    }

    public void close() {
        drawer.closeDrawer(Gravity.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library can time each visible session; each call
        // runs after the super call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
