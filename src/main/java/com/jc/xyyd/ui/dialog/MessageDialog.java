/*
 * Builds a message dialog on top of UIDialog.Builder, with R.layout.dialog_message as its body.
 * The caller sets the message text and an optional OnListener, then calls create, which refuses an
 * empty message. Clicks on the confirm and cancel views call autoDismiss and then notify the
 * listener.
 */
package com.jc.xyyd.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jc.xyyd.R;
import com.jc.xyyd.base.BaseDialog;

public final class MessageDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        /**
         * Empty by default, so callers only have to implement onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends UIDialog.Builder<Builder>  {

        private final TextView mMessageView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setCustomView(R.layout.dialog_message);

            // The message view is looked up once here, after setCustomView has inflated the layout
            // that holds it.
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // A message that was never set, or was set to an empty string, makes create throw
            // IllegalArgumentException instead of showing a blank dialog.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // For both buttons autoDismiss runs before the callback; without a listener nothing
            // else happens on the click.
            if (v == findViewById(R.id.tv_ui_confirm)) {
                autoDismiss();
                if (mListener != null) {
                    //回调onConfirm
                    mListener.onConfirm(getDialog());
                }
                return;
            }

            if (v == findViewById(R.id.tv_ui_cancel)) {
                autoDismiss();
                if (mListener != null) {
                   //回调onCancel
                    mListener.onCancel(getDialog());
                }
            }
        }
    }
}
