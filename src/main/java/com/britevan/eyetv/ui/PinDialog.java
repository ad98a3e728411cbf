/*
 * A themed dialog with caption, description, optional PIN field, progress bar and OK and Cancel
 * buttons. Setters only store values, and onCreate copies them into the views when the window is
 * built. Changes made after the dialog is first created therefore do not reach the screen. Results
 * go to the DialogCallback through notifyResult, which passes the field text and a flag and then
 * dismisses. An optional RepeatingTimer from startTimer is started on each show and stopped on
 * dismiss.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.UiResourceIds;
import com.britevan.eyetv.util.UiUtils;

/**
 * Dialog with pin field
 */
public class PinDialog extends Dialog {
    private Button okButton, cancelButton;
    private TextView descriptionView;
    protected TextView captionView;
    protected View pinLayout;
    protected EditText pinField;
    private ProgressBar progressBar;
    /**
     * By default OK and Cancel are shown, the progress bar is hidden, Enter does not submit and
     * the PIN row is hidden.
     */
    private boolean cancelVisible = true,
            okVisible = true,
            progressVisible = false,
            submitOnEnter,
            showPinLayout;
    /**
     * A value of -1 means "keep what the layout or field already has"; onCreate checks each one.
     */
    private int inputType = -1,
            maxLength = -1,
            width = -1,
            height = -1;
    private String caption,
            cancelText,
            description,
            okText;

    View.OnClickListener okClickListener;
    private boolean dimBackground = true;
    private DialogCallback listener;
    /**
     * Stays null unless startTimer gets a positive count; show starts it and dismiss stops it.
     */
    RepeatingTimer dismissTimer = null;
    int timeoutSeconds = 0;
    /**
     * Kept for getSystemService in hideKeyboard.
     */
    private Context context;

    public PinDialog(Context context, DialogCallback listener, boolean showPinLayout) {
        super(context, UiResourceIds.AlertTheme);

        this.context = context;
        this.listener = listener;
        this.showPinLayout = showPinLayout;
    }

    /**
     * Needs onCreate to have run, because pinField is read here. It dismisses whether or not a
     * listener is set.
     */
    final void notifyResult(boolean result) {
        if (this.listener != null)
            this.listener.onDialogAction(this, String.valueOf(pinField.getText()), result);

        dismiss();
    }

    public void hideKeyboard(){
        // Uses pinField's window token, so only works after onCreate.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pinField.getWindowToken(), 0);
    }

    public void setProgress(int p) {
        // Before onCreate there is no bar, so the value is dropped.
        if (progressBar != null) {
            progressBar.setProgress(p);
        }
    }

    public void startTimer(int seconds, final boolean notifyResult){
        // Zero or negative seconds creates no timer. The timer is not started here; show starts
        // it.
        if (seconds > 0) {
            this.timeoutSeconds = seconds;
            // Ticks once per second.
            this.dismissTimer = new RepeatingTimer(new CountdownTickListener(this, notifyResult, seconds), 1000);
        }
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCancelVisible(boolean value) { this.cancelVisible = value;}

    protected void setInputType(int type) {
        inputType = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOkVisible(boolean o) {this.okVisible = o;}

    public void setMaxLength(int l) {maxLength = l;}

    public void setOkText(String text) { this.okText = text;}

    public void setProgressVisible(boolean progressVisible) { this.progressVisible = progressVisible; }

    public void setWidth(int w) { width = w; }

    public void setCancelText(String text){ this.cancelText = text;}

    public void setSubmitOnEnter(boolean submitOnEnter) { this.submitOnEnter = submitOnEnter; }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the timer here ends the countdown however the dialog closes.
        if (dismissTimer != null)
            dismissTimer.stop();
    }

    @Override
    public void onBackPressed(){
        // Back is reported as a negative result and dismisses, instead of the default cancel.
        notifyResult(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android refuses the window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.britevan.eyetv.LayoutIds.alert_dialog_ex);

        if(true == dimBackground)
            UiUtils.setDimAmount(getWindow(), 0.65f);

        LinearLayout layout = (LinearLayout)findViewById(com.britevan.eyetv.ViewIds.layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Only values of 0 or more apply. For example, setWidth(600) sets 600 px, while -1 keeps
        // the layout's size. So negative LayoutParams constants cannot be applied.
        if (this.height > -1)
            params.height = this.height;
        if (this.width > -1)
            params.width = this.width;
        layout.setLayoutParams(params);

        captionView = (TextView)findViewById(com.britevan.eyetv.ViewIds.caption);
        // A null caption leaves captionView at its layout visibility.
        if (caption != null) {
            captionView.setVisibility(View.VISIBLE);
            captionView.setText(caption);
        }

        descriptionView = (TextView)findViewById(com.britevan.eyetv.ViewIds.description);
        descriptionView.setText(description != null ? description : "");

        okClickListener = new DialogDismissListener(this);
        okButton = (Button)findViewById(com.britevan.eyetv.ViewIds.btn_ok);
        okButton.setOnClickListener(okClickListener);
        // Null texts give blank buttons, so callers set OK and Cancel texts before showing.
        okButton.setText(okText != null ? okText : "");
        okButton.setVisibility(okVisible ? View.VISIBLE : View.GONE);

        cancelButton = (Button)findViewById(com.britevan.eyetv.ViewIds.btn_cancel);
        cancelButton.setOnClickListener(new PinDismissClickListener(this));
        cancelButton.setText(cancelText != null ? cancelText : "");
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);

        pinLayout = findViewById(com.britevan.eyetv.ViewIds.text_pin_layout);
        pinField = (EditText)findViewById(com.britevan.eyetv.ViewIds.text_pin);
        pinField.setText("");
        // The focus listener is the only place that raises the soft keyboard for the field.
        pinField.setOnFocusChangeListener(new SoftInputFocusListener(this));

        progressBar = (ProgressBar)findViewById(com.britevan.eyetv.ViewIds.progressbar);
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);

        if (inputType != -1) {
            pinField.setInputType(inputType);
        }
        if (maxLength != -1) {
            // Replaces all existing filters with a single length filter; with maxLength 4, a fifth
            // character is rejected.
            InputFilter.LengthFilter[] FilterArray = new InputFilter.LengthFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            pinField.setFilters(FilterArray);
        }
        // Enter handling exists only if submitOnEnter was set before creation.
        if(submitOnEnter)
            pinField.setOnEditorActionListener(new EditorActionAdapter(this));

        // A hidden field still supplies its text, empty after clearing, to notifyResult.
        if (!showPinLayout)
            pinLayout.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Clears leftover input so a reopened dialog starts empty; pinField is null before the
        // first creation.
        if (pinField != null)
            pinField.setText("");

        // Starts before super.show, which on the first show is where onCreate builds the views.
        if (null != this.dismissTimer)
            dismissTimer.start();

        super.show();
    }
}
