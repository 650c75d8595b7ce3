/*
 * Keeps at most one blocking progress dialog open; show closes any earlier one before opening a
 * new, non-cancelable one, and dismiss closes it and drops the reference.
 */
package com.d2dkart;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A modal progress dialog shown over an activity while a request runs.
 */
public class Loader {
    private ProgressDialog dialog;

    public void show(Activity activity) {
        dismiss();
        dialog = ProgressDialog.show(activity, null, "Please wait...", true, false);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
