/*
 * Toolbar subclass with two @Inject fields. Its only constructor takes a Context and calls super,
 * so the fields stay empty until something injects this view.
 */
package com.galmevio.shifu.view.customView;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** The app's toolbar. Holds only what MainComponent injects. */
public class FlexibleToolbar extends Toolbar {

    @Inject
    Constants mConstants;
    @Inject
    IPreferencesManager mPreferencesManager;

    public FlexibleToolbar(Context context) {
        super(context);
    }
}
