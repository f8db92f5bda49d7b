package com.droidbyme.dialoglib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the DroidDialog library: an AlertDialog with the given title, content, positive,
 * negative and neutral buttons and cancelable flags. Each button's listener is handed the dialog.
 * Only the members the app calls.
 */
public class DroidDialog {

    public interface onPositiveListener {
        void onPositive(Dialog dialog);
    }

    public interface onNegativeListener {
        void onNegative(Dialog dialog);
    }

    public interface onNeutralListener {
        void onNeutral(Dialog dialog);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean cancelable = true;
        private boolean cancelableOnTouchOutside = true;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder positiveButton(String text, final onPositiveListener listener) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onPositive((Dialog) dialog);
                }
            });
            return this;
        }

        public Builder negativeButton(String text, final onNegativeListener listener) {
            builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onNegative((Dialog) dialog);
                }
            });
            return this;
        }

        public Builder neutralButton(String text, final onNeutralListener listener) {
            builder.setNeutralButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onNeutral((Dialog) dialog);
                }
            });
            return this;
        }

        public Builder cancelable(boolean cancelable, boolean cancelableOnTouchOutside) {
            this.cancelable = cancelable;
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        public AlertDialog show() {
            builder.setCancelable(cancelable);
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
