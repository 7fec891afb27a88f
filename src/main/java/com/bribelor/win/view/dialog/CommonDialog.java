/*
 * Yes/no dialog that tells the listener which prompt was confirmed by passing it the stored order
 * number. order is 0 until setOrder is called, and the listener must be set before confirming.
 */
package com.bribelor.win.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class CommonDialog extends AlertDialog {
    private DialogClickListener dialogClickListener;
    private int order;

    public CommonDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dialogClickListener.dialogSure(order));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> { });
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure(int order);
    }
}
