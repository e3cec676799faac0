package com.jc.xyyd.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.jc.xyyd.base.BaseDialog;
import com.jc.xyyd.databinding.DialogUiBinding;

/**
 * Dialog frame of dialog_ui: a title, a custom body in ll_ui_container, and cancel/confirm
 * buttons.
 */
public final class UIDialog {

    /**
     * B is the concrete builder, so the setters keep returning it in a chain.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends UIDialog.Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private final DialogUiBinding mBinding;
        private BaseDialog mDialog;

        public Builder(Context context) {
            mContext = context;
            mBinding = DialogUiBinding.inflate(LayoutInflater.from(context));
            mBinding.tvUiConfirm.setOnClickListener(this);
            mBinding.tvUiCancel.setOnClickListener(this);
        }

        /**
         * Inflates the layout into the body of the dialog.
         */
        public B setCustomView(@LayoutRes int id) {
            LayoutInflater.from(mContext).inflate(id, mBinding.llUiContainer, true);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            mBinding.tvUiTitle.setText(text);
            return (B) this;
        }

        /**
         * An empty text hides the cancel button and the line beside it.
         */
        public B setCancel(CharSequence text) {
            mBinding.tvUiCancel.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mBinding.tvUiCancel.setVisibility(visibility);
            mBinding.vUiLine.setVisibility(visibility);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mBinding.tvUiConfirm.setText(text);
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mBinding.getRoot().findViewById(id);
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /**
         * Builds the dialog on the first call; later calls return the same one.
         */
        public BaseDialog create() {
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(mBinding.getRoot());
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public void autoDismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Both buttons close the dialog; subclasses override this to act on them.
         */
        @Override
        public void onClick(View v) {
            autoDismiss();
        }
    }
}
