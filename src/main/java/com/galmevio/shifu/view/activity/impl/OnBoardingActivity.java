package com.galmevio.shifu.view.activity.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * On-boarding screen. Holds only what MainComponent injects.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Inject
    Constants mConstants;
}
