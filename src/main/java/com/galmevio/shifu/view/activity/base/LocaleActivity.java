package com.galmevio.shifu.view.activity.base;

/** A screen that follows the app's language; nothing beyond BaseActivity yet. */
public class LocaleActivity extends BaseActivity {
}
