package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.ImageView;

import com.millitrack.mirza.gpstracker.R;
import com.pkmmte.view.CircularImageView;

import g1.b_2;
import g1.c_2;

public class MTS_VendorProfileActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public MTS_VendorProfileActivity_ViewBinding(MTS_VendorProfileActivity target,
                                                 View view) {
        super(target, view.getContext());

        View view2;
        view2 = c_2.c(view, R.id.logoImage, "field 'logoImage' and method 'onViewClicked'");
        target.logoImage = c_2.a(view2, R.id.logoImage, "field 'logoImage'", CircularImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = c_2.c(view, R.id.editLogoImage, "field 'editLogoImage' and method 'onViewClicked'");
        target.editLogoImage = c_2.a(view2, R.id.editLogoImage, "field 'editLogoImage'", ImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = c_2.c(view, R.id.splashScreenImage, "field 'splashScreenImage' and method 'onViewClicked'");
        target.splashScreenImage = c_2.a(view2, R.id.splashScreenImage, "field 'splashScreenImage'", CircularImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = c_2.c(view, R.id.editSplashImage, "field 'editSplashImage' and method 'onViewClicked'");
        target.editSplashImage = c_2.a(view2, R.id.editSplashImage, "field 'editSplashImage'", ImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = c_2.c(view, R.id.bannerImage, "field 'bannerImage' and method 'onViewClicked'");
        target.bannerImage = c_2.a(view2, R.id.bannerImage, "field 'bannerImage'", CircularImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = c_2.c(view, R.id.editBannerImage, "field 'editBannerImage' and method 'onViewClicked'");
        target.editBannerImage = c_2.a(view2, R.id.editBannerImage, "field 'editBannerImage'", ImageView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
        // R.id.back has no field. It only gets the click forwarder, so onViewClicked can finish
        // the activity.
        view2 = c_2.c(view, R.id.back, "method 'onViewClicked'");
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
