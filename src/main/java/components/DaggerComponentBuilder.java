package components;

import com.vallevo.android.gpstracker.MTS_UserActivity;
import com.vallevo.android.gpstracker.MTS_UserShowActivity;
import com.vallevo.android.gpstracker.MTS_VendorProfileActivity;
import com.vallevo.android.gpstracker.mvp.model.utils.AppStates;

import callback.ApiService;

import modules.ActivityModule;
import modules.ApiModule;
import modules.ConfigModule;
import modules.ContextModule;
import modules.EventModule;
import modules.ListenerModule;
import modules.NetworkModule;
import modules.RepositoryModule;
import modules.ServiceModule;
import modules.StorageModule;
import modules.ThreadModule;
import modules.ViewModule;

import presenters.AttributePresenter;
import presenters.CalendarPresenter;
import presenters.CommandPresenter;
import presenters.DevicePresenter;
import presenters.DriverPresenter;
import presenters.GeofencePresenter;
import presenters.GroupPresenter;
import presenters.PermissionPresenter;
import presenters.SubUserPresenter;
import presenters.UserPresenter;
import presenters.VendorPresenter;

/**
 * The user and vendor screens' component, written by hand in the shape of Dagger's generated
 * code: the builder takes the modules and the AppComponent, and inject fills a screen's public
 * fields. The modules provide nothing, so their setters keep nothing.
 */
public final class DaggerComponentBuilder {
    private final AppComponent appComponent;

    private DaggerComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MTS_UserShowActivity activity) {
        ApiService api = appComponent.apiService();
        activity.devicePresenter = new DevicePresenter(api);
        activity.vendorPresenter = new VendorPresenter(api);
        activity.geofencePresenter = new GeofencePresenter(api);
        activity.groupPresenter = new GroupPresenter(api);
        activity.driverPresenter = new DriverPresenter(api);
        activity.calendarPresenter = new CalendarPresenter(api);
        activity.attributePresenter = new AttributePresenter(api);
        activity.permissionPresenter = new PermissionPresenter(api);
        activity.commandPresenter = new CommandPresenter(api);
        activity.subUserPresenter = new SubUserPresenter(api);
        activity.userPresenter = new UserPresenter(api);
        activity.appStates = new AppStates();
        activity.intentHelper = appComponent.intentHelper();
        activity.user = appComponent.user();
    }

    public void inject(MTS_UserActivity activity) {
        activity.userPresenter = new UserPresenter(appComponent.apiService());
        activity.intentHelper = appComponent.intentHelper();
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

        public Builder networkModule(NetworkModule module) {
            return this;
        }

        public Builder storageModule(StorageModule module) {
            return this;
        }

        public Builder apiModule(ApiModule module) {
            return this;
        }

        public Builder viewModule(ViewModule module) {
            return this;
        }

        public Builder configModule(ConfigModule module) {
            return this;
        }

        public Builder serviceModule(ServiceModule module) {
            return this;
        }

        public Builder listenerModule(ListenerModule module) {
            return this;
        }

        public Builder repositoryModule(RepositoryModule module) {
            return this;
        }

        public Builder threadModule(ThreadModule module) {
            return this;
        }

        public Builder eventModule(EventModule module) {
            return this;
        }

        public DaggerComponentBuilder build() {
            return new DaggerComponentBuilder(this);
        }
    }
}
