package com.example.unimpdemo.dialog;

import android.app.Activity;
import android.widget.Button;

import com.example.unimpdemo.R;
import com.example.unimpdemo.base.BaseAdvertDialog;

/**
 * The quit dialog: quit closes the activity it was made for, cancel only dismisses it (and the
 * base class loads a new advert).
 */
public class ClosedAdvertDialog extends BaseAdvertDialog {

    private final Activity owner;
    private Button mBtnQuit;
    private Button mBtnCancel;

    public ClosedAdvertDialog(Activity activity) {
        super(activity);
        owner = activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setContentView(getLayoutId());
        rl_content = findViewById(R.id.rl_content);
        mBtnQuit = findViewById(R.id.btn_quit);
        mBtnCancel = findViewById(R.id.btn_cancel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quit;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBtnQuit.setOnClickListener(view -> {
            dismiss();
            owner.finish();
        });
        mBtnCancel.setOnClickListener(view -> dismiss());
    }
}
