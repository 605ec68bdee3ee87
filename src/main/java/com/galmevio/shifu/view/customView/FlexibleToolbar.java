package com.galmevio.shifu.view.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.galmevio.shifu.App;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** The app's toolbar; it injects its members itself. */
public class FlexibleToolbar extends Toolbar {

    @Inject
    Constants mConstants;
    @Inject
    IPreferencesManager mPreferencesManager;

    public FlexibleToolbar(Context context) {
        super(context);
        App.getComponent().inject(this);
    }

    public FlexibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        App.getComponent().inject(this);
    }

    public FlexibleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        App.getComponent().inject(this);
    }
}
