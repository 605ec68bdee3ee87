/*
 * Dialog subclass with two @Inject fields. Its only constructor takes a Context and calls super,
 * so the fields stay empty until something injects this dialog.
 */
package com.galmevio.shifu.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.view.event_manager.EventManager;

import javax.inject.Inject;

/** The gift dialog. Holds only what MainComponent injects. */
public class GiftDialog extends AppCompatDialog {

    @Inject
    BasketUseCase mBasketUseCase;
    @Inject
    EventManager mEventManager;

    public GiftDialog(Context context) {
        super(context);
    }
}
