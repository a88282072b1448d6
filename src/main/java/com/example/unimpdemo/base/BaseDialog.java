package com.example.unimpdemo.base;

import android.app.Activity;
import android.app.Dialog;

/**
 * Base of the app's dialogs. Subclasses find their views in initView and wire them in initEvent;
 * they call both from onCreate themselves.
 */
public abstract class BaseDialog<T> extends Dialog {

    public BaseDialog(Activity activity) {
        super(activity);
    }

    public abstract void initView();

    public abstract void initEvent();

    protected abstract void initData();

    protected abstract int getLayoutId();
}
