/*
 * Splash-style screen that inflates activity_gate and keeps its background image, carousel and
 * skip text as public fields. Tapping the skip text calls the inherited skipActivity. setVestType
 * hands a vest type to the inherited judgeAd. The fields are null until onCreate runs.
 */
package com.jay.vest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jay.koksici.R;
import com.youth.banner.Banner;

public class GateActivity extends BaseActivity {

    public ImageView mImageBg;
    public Banner mBanner;
    public TextView mTvJump;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing and
        // return null.
        setContentView(R.layout.activity_gate);
        mImageBg = findViewById(R.id.image_bg);
        mBanner = findViewById(R.id.banner);
        mTvJump = findViewById(R.id.tv_jump);
        mTvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity();
            }
        });
    }

    /**
     * Does nothing of its own: the string goes unchanged to judgeAd, so it can only act after
     * onCreate if judgeAd uses the fields.
     */
    public void setVestType(String vestType) {
        judgeAd(vestType);
    }
}
