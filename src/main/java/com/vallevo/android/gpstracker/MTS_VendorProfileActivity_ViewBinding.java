/*
 * Binds MTS_VendorProfileActivity's views and clicks. For each of the six image views, the
 * constructor finds the required view, casts it into the matching field and sets a click listener
 * that forwards to onViewClicked. The back view gets only the listener and no field, so all seven
 * listeners share one handler that tells them apart by view id.
 */
package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.ImageView;

import com.millitrack.mirza.gpstracker.R;
import com.pkmmte.view.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MTS_VendorProfileActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public MTS_VendorProfileActivity_ViewBinding(MTS_VendorProfileActivity target,
                                                 View view) {
        // The superclass receives the target and the view's context before any lookup.
        super(target, view.getContext());

        View view2;
        // findRequiredView fails if the id is missing, with the description naming both the field
        // and the method. castView then fails if the found view is not a CircularImageView.
        view2 = Utils.findRequiredView(view, R.id.logoImage, "field 'logoImage' and method 'onViewClicked'");
        target.logoImage = Utils.castView(view2, R.id.logoImage, "field 'logoImage'", CircularImageView.class);
        // DebouncingOnClickListener drops clicks that follow too closely on one it is still
        // handling, so a quick double tap reaches onViewClicked only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.editLogoImage, "field 'editLogoImage' and method 'onViewClicked'");
        target.editLogoImage = Utils.castView(view2, R.id.editLogoImage, "field 'editLogoImage'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.splashScreenImage, "field 'splashScreenImage' and method 'onViewClicked'");
        target.splashScreenImage = Utils.castView(view2, R.id.splashScreenImage, "field 'splashScreenImage'", CircularImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.editSplashImage, "field 'editSplashImage' and method 'onViewClicked'");
        target.editSplashImage = Utils.castView(view2, R.id.editSplashImage, "field 'editSplashImage'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.bannerImage, "field 'bannerImage' and method 'onViewClicked'");
        target.bannerImage = Utils.castView(view2, R.id.bannerImage, "field 'bannerImage'", CircularImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.editBannerImage, "field 'editBannerImage' and method 'onViewClicked'");
        target.editBannerImage = Utils.castView(view2, R.id.editBannerImage, "field 'editBannerImage'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back is looked up only for its click; no field is assigned, so its description names
        // just the method.
        view2 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
