/*
 * Hosts the settings layout with only the base presenter and view contract; it adds no behaviour
 * of its own.
 */
package com.syrazo.btdog.ui.setting;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_setting)
@BindPresenter(BasePresenter.class)
public class SettingActivity extends AbstractActivity<BasePresenter> implements IView {
}
