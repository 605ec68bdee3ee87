package com.galmevio.shifu.view.activity.base;

/** A screen that follows the app's language. Only MainComponent names it. */
public class LocaleActivity extends BaseActivity {
}
