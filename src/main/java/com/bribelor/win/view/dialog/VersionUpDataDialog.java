/*
 * Shows a two-button alert that offers an update. initData stores the Version and puts its name in
 * the message. The positive button hands that stored Version to the listener given by
 * setDialogClickListener; the negative button only closes the dialog.
 */
package com.bribelor.win.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.bribelor.win.mode.bean.Version;

public class VersionUpDataDialog extends AlertDialog {
    private DialogClickListener dialogClickListener;
    private Version version;

    public VersionUpDataDialog(Context context) {
        super(context);
        // The lambda reads both fields only when the button is clicked. So setDialogClickListener
        // and initData must both run before the user taps this button, or the call throws a
        // NullPointerException.
        setButton(BUTTON_POSITIVE, "立即更新", (dialog, which) -> dialogClickListener.startUpDate(version));
        setButton(BUTTON_NEGATIVE, "以后再说", (dialog, which) -> { });
    }

    public void initData(Version version) {
        this.version = version;
        setTitle("发现新版本");
        setMessage("版本 " + version.getVersion_name());
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }
}
