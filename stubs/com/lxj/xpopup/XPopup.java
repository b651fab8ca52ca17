/*
 * Stand-in for XPopup's entry point (XPopup is not served by the registries). The popup view
 * shows itself, so the builder only hands it back.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Unlike XPopup, no builder settings reach the view here.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
