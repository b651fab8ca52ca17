/*
 * Popup holding a message with cancel and confirm buttons. The order of calls is: construct it
 * with the text, set the listener, then call init, which inflates the layout into this view, fills
 * in the message, wires both buttons and shows the popup. Each button closes the popup first and
 * then calls the matching listener method.
 */
package com.symerel.rulerlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.xhyakf.gofenwei.R;

/**
 * A hint with a cancel and a confirm button. init shows it over the current screen; either button
 * closes it and tells the listener which one was pressed.
 */
public class DoubleTipsDialogView extends BasePopupView {
    private final String message;
    /**
     * Null until setOnClickSubmitListener runs; both button handlers call it without a check.
     */
    private OnClickSubmitListener onClickSubmitListener;

    public interface OnClickSubmitListener {
        void onSubmit();

        void onCancel();
    }

    public DoubleTipsDialogView(Context context, String message) {
        super(context);
        this.message = message;
    }

    public void setOnClickSubmitListener(OnClickSubmitListener onClickSubmitListener) {
        this.onClickSubmitListener = onClickSubmitListener;
    }

    public void init() {
        // Passing true makes the layout's views children of this popup, so the findViewById calls
        // below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.double_tips_dialog, this, true);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // dismiss runs before the listener, so the listener is free to open another popup without
        // this one still on screen.
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            dismiss();
            onClickSubmitListener.onSubmit();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
            onClickSubmitListener.onCancel();
        });
        // init both builds and shows the popup, so calling it twice inflates the layout a second
        // time into the same view.
        show();
    }
}
