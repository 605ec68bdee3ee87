package com.galmevio.shifu.view.activity.impl;

import com.galmevio.shifu.view.activity.base.BaseActivity;

/** The profile screen's activity; MainActivity hosts the profile fragment itself. */
public class UserProfileActivity extends BaseActivity {
}
