package components;

import com.vallevo.android.gpstracker.MTS_VendorProfileActivity;
import com.vallevo.android.gpstracker.mvp.model.utils.AppStates;

import modules.ActivityModule;
import modules.ContextModule;

import presenters.UserPresenter;

/**
 * The vendor screen's component, in the same hand-written Dagger shape as DaggerComponentBuilder.
 */
public final class VendorComponentBuilder {
    private final AppComponent appComponent;

    private VendorComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MTS_VendorProfileActivity activity) {
        activity.vendorPresenter = new UserPresenter(appComponent.apiService());
        activity.currentUser = appComponent.user();
        activity.imageLoader = appComponent.picasso();
        activity.appStates = new AppStates();
        activity.intentHelper = appComponent.intentHelper();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(ActivityModule module) {
            return this;
        }

        public Builder contextModule(ContextModule module) {
            return this;
        }

        public VendorComponentBuilder build() {
            return new VendorComponentBuilder(this);
        }
    }
}
