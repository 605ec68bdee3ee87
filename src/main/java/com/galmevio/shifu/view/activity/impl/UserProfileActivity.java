package com.galmevio.shifu.view.activity.impl;

import android.os.Bundle;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment;

/**
 * Stand-alone profile screen hosting UserProfileFragment.
 */
public class UserProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            showFragment(this, new UserProfileFragment(), R.id.login_container, null, false);
        }
    }
}
