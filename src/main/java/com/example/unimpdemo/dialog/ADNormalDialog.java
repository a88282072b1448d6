/*
 * Concrete advert dialog that inflates dialog_show and supplies its rl_content container for the
 * base class to fill. Tapping the close image closes it through the base class's dismiss.
 */
package com.example.unimpdemo.dialog;

import android.app.Activity;
import android.widget.ImageView;

import com.example.unimpdemo.R;
import com.example.unimpdemo.base.BaseAdvertDialog;

public class ADNormalDialog extends BaseAdvertDialog {

    private ImageView mDsIvClose;

    public ADNormalDialog(Activity activity) {
        super(activity);
    }
    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_show);
        rl_content=findViewById(R.id.rl_content);
        mDsIvClose =findViewById(R.id.ds_iv_close);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // mDsIvClose is assigned in initView, which the base onCreate calls before initEvent, so
        // it is set by this point.
        mDsIvClose.setOnClickListener(view -> dismiss());
    }

}
