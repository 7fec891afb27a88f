/*
 * Asks for a new nickname in an EditText the dialog builds itself, and passes the trimmed text to
 * the listener, which must be set first. Input of only spaces trims to empty and gets just a
 * toast. AlertDialog buttons close the dialog after any click, so the user must reopen it to try
 * again.
 */
package com.bribelor.win.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.bribelor.win.mode.utils.MyTextUtil;

public class EditNickNameDialog extends AlertDialog {
    private DialogClickListener dialogClickListener;

    public EditNickNameDialog(Context context) {
        super(context);
        EditText editText = new EditText(context);
        // Giving the field an id lets Android save and restore its text when the dialog is
        // recreated.
        editText.setId(android.R.id.edit);
        editText.setHint("请输入新昵称");
        setTitle("修改昵称");
        setView(editText);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            String name = MyTextUtil.getValueByEditText(editText);
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show();
            } else {
                dialogClickListener.editNickName(name);
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> { });
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void editNickName(String name);
    }
}
