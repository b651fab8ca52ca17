/*
 * Stand-in for XPopup's popup view (XPopup is not served by the registries): a dimmed layer that
 * show() lays over the content of the activity it was made with and dismiss() takes away.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // Touches on the dimmed layer stay off the screen below.
        setClickable(true);
    }

    public BasePopupView show() {
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Unlike XPopup, whose dismiss simply returns when the popup isn't showing, this fails before
     * show(), when there is no parent.
     */
    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
