/*
 * Splash screen built on GateActivity. It hands setVestType a string built from the app name. When
 * advertisement images arrive it shows the banner; otherwise it opens MainActivity and closes
 * itself.
 */
package com.ralraro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jay.koksici.R;
import com.jay.vest.GateActivity;
import com.jay.vest.banner.layoutmanager.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

public class SplashActivity extends GateActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is VEST_ID, then the app_name resource, then VEST_ID_N, so an app named X
        // yields Jay_X_001.
        setVestType(VEST_ID + getResources().getString(R.string.app_name) + VEST_ID_N);
    }

    @Override
    public void skipActivity() {
        super.skipActivity();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.setClass(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish removes the splash so that Back from MainActivity does not return to it.
        finish();
    }

    @Override
    public void showImage() {
        // The banner position indexes jumpUrl, which stays aligned with imageUrl, so tapping the
        // second image opens the second entry's jump link through goToWeb.
        if (imageUrl != null && imageUrl.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mImageBg.setVisibility(View.GONE);
            mBanner.setImages(imageUrl)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    goToWeb(jumpUrl.get(position));
                }
            });
            mTvJump.setVisibility(View.VISIBLE);
        }
    }
}
