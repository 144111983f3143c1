/*
 * Wraps a platform AlertDialog in a chained builder. The dialog is created when the builder is
 * made, each setter changes it at once and returns the builder, and show displays it. Button taps
 * are adapted from the dialog's click interface to View.OnClickListener by handing over the
 * dialog's own Button view.
 */
package com.norrovio.ios_dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** A message with a confirm and a cancel button; each button closes it, then runs its listener (if any) with the button. */
public class iOS_Dialog {

    public static class Builder {
        /**
         * Created once in the constructor and changed by every setter, so calling show twice shows
         * the same dialog.
         */
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog.Builder(context).create();
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            return setButton(AlertDialog.BUTTON_POSITIVE, text, listener);
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            return setButton(AlertDialog.BUTTON_NEGATIVE, text, listener);
        }

        /**
         * Both public setters share this path; setting the same side again replaces that button's
         * text and handler.
         */
        private Builder setButton(int which, String text, View.OnClickListener listener) {
            dialog.setButton(which, text, (d, w) -> {
                if (listener != null) {
                    // The Button is looked up when it is tapped, which is after show, so the
                    // listener gets the real view of the tapped side; a null listener makes the
                    // tap only close the dialog.
                    listener.onClick(dialog.getButton(which));
                }
            });
            return this;
        }

        public void show() {
            dialog.show();
        }
    }
}
