/*
 * Confirmation dialog that shows a phone number as its message. When the call button is pressed,
 * it passes that number to the listener; cancel only closes the dialog. Both setters must be
 * called before the call button is used.
 */
package com.bribelor.win.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class CallPhoneDialog extends AlertDialog {
    private DialogClickListener dialogClickListener;
    private String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "拨打", (dialog, which) -> dialogClickListener.startCallPhone(phoneNumber));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> { });
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        setMessage(phoneNumber);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startCallPhone(String phoneNum);
    }
}
