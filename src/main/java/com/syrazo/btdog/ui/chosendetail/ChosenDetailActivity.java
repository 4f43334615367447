/*
 * Screen for one Choice. startActivity packs the Choice into the Intent under the key "data",
 * onCreate unpacks it, and getChoice() hands it to the content shown on screen. The back view
 * triggers normal back navigation.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_chosen_detail)
@BindPresenter(BasePresenter.class)
public class ChosenDetailActivity extends AbstractActivity<BasePresenter> implements IView {

    private Choice mChoice;

    public static void startActivity(Context context, Choice choice) {
        Intent intent = new Intent(context, ChosenDetailActivity.class);
        intent.putExtra("data", choice);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the Choice is already set if base setup calls getChoice().
        mChoice = (Choice) getIntent().getSerializableExtra("data");
        super.onCreate(savedInstanceState);
    }

    public Choice getChoice() {
        return mChoice;
    }


    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }


}
