/*
 * Shows one user's details and lets the viewer edit or delete that user, or attach related items
 * to them. onCreate inflates the layout, binds views, builds a dependency component on top of the
 * application's AppComponent and injects the activity. It then attaches eleven presenters to this
 * one instance, reads the displayed user from the intent and fills the screen. Two users are kept
 * apart: user is passed to setupSession and drives role checks and date formatting, while
 * loadedUser is what is shown and acted on. Presenters call back through the view interfaces:
 * lists go to listFragment, attach callbacks open a dialog and then reload, and a finished delete
 * posts a UserEvent and closes the screen.
 */
package com.vallevo.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.millitrack.mirza.gpstracker.R;
import com.vallevo.android.gpstracker.mvp.model.Attribute;
import com.vallevo.android.gpstracker.mvp.model.Calendar;
import com.vallevo.android.gpstracker.mvp.model.Command;
import com.vallevo.android.gpstracker.mvp.model.Device;
import com.vallevo.android.gpstracker.mvp.model.DeviceCumPosition;
import com.vallevo.android.gpstracker.mvp.model.Driver;
import com.vallevo.android.gpstracker.mvp.model.Geofence;
import com.vallevo.android.gpstracker.mvp.model.Group;
import com.vallevo.android.gpstracker.mvp.model.ManagedUser;
import com.vallevo.android.gpstracker.mvp.model.OBJECT_OPERATION;
import com.vallevo.android.gpstracker.mvp.model.Permission;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.UserEvent;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;
import com.vallevo.android.gpstracker.mvp.model.utils.AppStates;
import com.vallevo.android.gpstracker.utils.CollectionUtils;
import com.vallevo.android.gpstracker.utils.ComponentHolder;
import com.vallevo.android.gpstracker.utils.DateUtils;
import com.vallevo.android.gpstracker.utils.UserRoles;

import app.mvp.view.AttributeView;
import app.mvp.view.CalendarView;
import app.mvp.view.CommandView;
import app.mvp.view.DeviceListView;
import app.mvp.view.DriverListView;
import app.mvp.view.GeofenceListView;
import app.mvp.view.GroupListView;
import app.mvp.view.PermissionView;
import app.mvp.view.SimpleBaseView;
import app.mvp.view.UserDetailsView;
import app.mvp.view.UserListView;

import components.AppComponent;
import components.DaggerComponentBuilder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import helpers.IntentHelper;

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

import org.apache.commons.beanutils.BeanUtils;
import org.greenrobot.eventbus.EventBus;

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
 * Implements every view interface its presenters call back into, so bindPresenters can hand this
 * single instance to all of them. Callbacks this screen does not act on are left with empty
 * bodies.
 */
public class MTS_UserShowActivity extends PresenterActivity implements UserDetailsView,
        SimpleBaseView,
        AttributeView,
        DriverListView,
        GeofenceListView,
        ComponentHolder,
        PermissionView,
        CalendarView,
        CommandView,
        DeviceListView,
        UserListView,
        GroupListView {

    /**
     * Presenters are used only after inject(this) in onCreate. Each one is attached to this
     * activity in bindPresenters and detached in onStop.
     */
    public DevicePresenter devicePresenter;

    public VendorPresenter vendorPresenter;
    public GeofencePresenter geofencePresenter;
    public GroupPresenter groupPresenter;
    public DriverPresenter driverPresenter;
    public CalendarPresenter calendarPresenter;
    public AttributePresenter attributePresenter;
    public PermissionPresenter permissionPresenter;
    public CommandPresenter commandPresenter;
    public SubUserPresenter subUserPresenter;
    public UserPresenter userPresenter;
    public AppStates appStates;
    public IntentHelper intentHelper;
    /**
     * user is handed to setupSession and is what the role checks, date formatting and attach
     * dialogs use. loadedUser is read from the launching intent and is the record that is
     * displayed, edited, deleted and given to presenters before each load.
     */
    public User user;
    User loadedUser;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtFirstName)
    TextView txtFirstName;
    @BindView(R.id.txtLastName)
    TextView txtLastName;
    @BindView(R.id.txtContact)
    TextView txtContact;
    @BindView(R.id.txtExpiration)
    TextView txtExpiration;
    @BindView(R.id.txtCreation)
    TextView txtCreation;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.textUserLimit)
    TextView textUserLimit;
    @BindView(R.id.textDeviceLimit)
    TextView textDeviceLimit;
    @BindView(R.id.btnDelete)
    CardView btnDelete;
    @BindView(R.id.btnEdit)
    CardView btnEdit;
    @BindView(R.id.txtZoom)
    TextView txtZoom;
    @BindView(R.id.textTotalDevices)
    TextView textTotalDevices;


    /**
     * Update DeleteUser button while users details are shown
     */
    private void updateDeleteButtonVisibility() {
        // && binds tighter than ||, so the expiration null check guards before(). Admins always see
        // Delete. Managers see it only if not read-only and either not prepaid, or loadedUser has
        // an expiration time that has passed. Everyone else has the button removed. loadedUser
        // must be set before a prepaid manager reaches this check.
        if (UserRoles.isAdmin(user) || (UserRoles.isManager(user) && user.isReadonly()
                == false && (user.isPrepaid() == false || loadedUser.getExpirationTime() != null && loadedUser.getExpirationTime().before(new Date())))) {
            // Worked case: a manager who is not read-only and is prepaid, viewing a loadedUser
            // whose expiration time was yesterday, sees Delete. The same manager sees nothing if
            // the expiration time is null or still in the future.
            makeViewVisible(btnDelete);
        } else makeViewGone(btnDelete);
    }

    /**
     * Bind Presenter to related view so that View access methods of presenter
     */
    private void bindPresenters() {
        // Every presenter gets this same activity as its view. This must run after inject and
        // before showUserDetails, which calls userPresenter straight away.
        userPresenter.attachView(this);
        commandPresenter.attachView(this);
        permissionPresenter.attachView(this);
        attributePresenter.attachView(this);
        vendorPresenter.attachView(this);
        driverPresenter.attachView(this);
        geofencePresenter.attachView(this);
        calendarPresenter.attachView(this);
        devicePresenter.attachView(this);
        subUserPresenter.attachView(this);
        groupPresenter.attachView(this);
    }

    /**
     * Opens the edit screen for the shown user
     */
    private void onEditClicked(View view) {
        // Passes loadedUser, not the viewer user, so the edit screen opens on the displayed
        // record.
        launchActivity(
                intentHelper,
                loadedUser,
                null,
                MTS_UserActivity.class,
                true);
    }

    /**
     * After after pressing delete button we will call delete user method of userPresenter after
     * selecting confirm delete on dialog
     */
    private void onDeleteConfirmed(SweetAlertDialog view) {
        // The presenter is pointed at loadedUser again just before the delete, so the shown user
        // is the one targeted. deleteUser(User) further down is the view callback that posts the
        // event and closes the screen.
        userPresenter.setUser(loadedUser);
        userPresenter.deleteUser();
        view.dismiss();
    }

    /**
     * Alert user to confirm delete action on deletion of a user
     */
    private void confirmDelete(View view) {
        // Deletion starts only from the dialog's confirm button, which calls onDeleteConfirmed
        // with the dialog so it can dismiss it.
        showConfirmDialog(
                "Are you sure?",
                "Can't recover the user.",
                "Delete!",
                this::onDeleteConfirmed);
    }

    /**
     * User details are loaded on ui and button and methods are attached with action of button such
     * as onclick operations
     */
    private void showUserDetails() {
        // loadedUser must be non-null here because every line below dereferences it. setUser comes
        // before loadTotalDevices, the same set-then-load order each presenter follows in this
        // class.
        userPresenter.setUser(loadedUser);
        userPresenter.loadTotalDevices();
        // The first-name field is blanked, and the name from getName goes into the last-name
        // field.
        setTextValue(txtFirstName, "");
        setTextValue(txtLastName, loadedUser.getName());
        setTextValue(txtEmail, loadedUser.getEmail());
        // The phone is concatenated as it is, so a null phone shows as "Phone: null".
        setTextValue(txtContact, "Phone: " + loadedUser.getPhone());
        setTextValue(textUserLimit, loadedUser.getUserLimit());
        setTextValue(textDeviceLimit, loadedUser.getDeviceLimit());
        setTextValue(txtZoom, loadedUser.getZoom());

        // The creation and expiry labels are visible only when their value is non-empty by
        // CollectionUtils.isEmpty, and hidden otherwise. Both dates are formatted with the viewer
        // user passed alongside.
        if (!CollectionUtils.isEmpty(loadedUser.getCreationTime())) {
            makeViewVisible(txtCreation);
            setTextValue(
                    txtCreation,
                    "Creation Time: " + DateUtils.formatDate(
                            user,
                            loadedUser.getCreationTime()));
        } else makeViewGone(txtCreation);

        if (!CollectionUtils.isEmpty(loadedUser.getExpirationTime())) {
            makeViewVisible(txtExpiration);
            setTextValue(
                    txtExpiration,
                    "Expiry: " + DateUtils.formatDate(
                            user,
                            loadedUser.getExpirationTime()));
        } else makeViewGone(txtExpiration);

        // Click handlers are set only once the details are filled in. Delete visibility is decided
        // last, after loadedUser is in place.
        btnEdit.setOnClickListener(this::onEditClicked);
        btnDelete.setOnClickListener(this::confirmDelete);
        updateDeleteButtonVisibility();
    }

    /**
     * Checks the row in listFragment that matches the permission's property id. The call is
     * ignored when there is no list fragment; updatePermission does the reverse by unchecking.
     */
    @Override
    public void showPermission(Permission permission) {
        if (listFragment != null) {
            listFragment.checkItem(permission.getPropertyId());
        }
    }

    @Override
    public void showProgress() {
        updateProgress();
    }

    /**
     * Geofence, device, driver, group, attribute, calendar and command lists all go through
     * showInList with listFragment and listContainer, with this activity as the last argument.
     */
    @Override
    public void showGeofences(List<Geofence> list) {
        showInList(
                listFragment,
                listContainer,
                list,
                this);
    }

    @Override
    public void showDevices(List<Device> list) {
        showInList(
                listFragment,
                listContainer,
                list,
                this);
    }

    @Override
    public void showDrivers(List<Driver> list) {
        showInList(
                listFragment,
                listContainer,
                list,
                this);
    }

    @Override
    public void showGroups(List<Group> list) {
        showInList(
                listFragment,
                listContainer,
                list,
                this);
    }

    /**
     * The empty callbacks from here on are interface members this screen does not act on.
     */
    @Override
    public void showDevicePositions(List<DeviceCumPosition> list) {

    }

    @Override
    public void showCommands(List<Command> list) {

    }

    @Override
    public void updateDrivers(List<Driver> drivers) {

    }

    /**
     * After Selecting Groups related to the User those Groups are loaded for adding action
     *
     * @param groups groups offered in the attach dialog
     */
    @Override
    public void updateGroups(List<Group> groups) {
        // An empty list gives only a toast. Otherwise the attach dialog opens for the viewer user
        // with the offered groups, and groupPresenter is then pointed at loadedUser and reloads.
        if (groups.isEmpty()) {
            showToast(
                    "You don't have Groups!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Groups",
                    groups);
            groupPresenter.setUser(loadedUser);
            groupPresenter.loadGroups();
        }
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showUserToken(String token) {

    }

    @Override
    public void showAttributes(List<Attribute> list) {
        showInList(listFragment, listContainer, list, this);
    }

    @Override
    public void addPermission(Permission permission) {
        permissionPresenter.addPermission(permission);
    }

    @Override
    public void showUsers(List<User> list) {
        // Each User becomes a ManagedUser through a bean property copy, keeping list order. If the
        // copy throws, the partly filled object is still added, and an empty input yields an empty
        // list.
        List<ManagedUser> managedUsers = new ArrayList<>();
        ManagedUser managedUser;
        for (User user : list) {
            managedUser = new ManagedUser();
            try {
                // copies the user's properties into the managed user
                BeanUtils.copyProperties(managedUser, user);
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
            managedUsers.add(managedUser);
        }
        showInList(listFragment, listContainer, managedUsers, this);
    }

    @Override
    public void addDrivers(List<Driver> list) {

    }

    @Override
    public void showSavedCommands(List<Command> list) {

    }

    /**
     * After Selecting Geofences related to the User those Geofences are loaded for adding action
     *
     * @param list geofences offered in the attach dialog
     */
    @Override
    public void updateGeofences(List<Geofence> list) {
        if (list.isEmpty()) {
            showToast(
                    "You don't have Geofence!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Geofences",
                    list);
            // The geofence, device, command, attribute and driver handlers call
            // setAttachedOnly(false) and setUser before loading. The group, user and calendar
            // handlers set only the user.
            geofencePresenter.setAttachedOnly(false);
            geofencePresenter.setUser(loadedUser);
            geofencePresenter.loadGeofences();
        }
    }

    @Override
    public void addGeofences(List<Geofence> list) {
    }

    @Override
    public void addDevices(List<Device> list) {

    }

    @Override
    public void updateDevices(List<Device> list) {

    }

    /**
     * Only shows progressDialog; nothing is dismissed here.
     */
    @Override
    public void onSuccess() {
        progressDialog.show();
    }

    @Override
    public void deletePermission(Permission permission) {
        permissionPresenter.deletePermission(permission);
    }

    /**
     * After Selecting Devices related to the User those devices are loaded for adding action
     *
     * @param list devices offered in the attach dialog
     */
    @Override
    public void deleteDevices(List<Device> list) {
        // Same flow as updateGeofences: a toast when the list is empty, otherwise the dialog, then
        // devices reload for loadedUser.
        if (list.isEmpty()) {
            showToast(
                    "You don't have Devices!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Devices",
                    list);
            devicePresenter.setUser(loadedUser);
            devicePresenter.setAttachedOnly(false);
            devicePresenter.loadDevices();
        }
    }

    @Override
    public void updateCommands(List<Command> list) {
        if (list.isEmpty()) {
            showToast(
                    "You don't have Commands!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Commands",
                    list);
            commandPresenter.setUser(loadedUser);
            commandPresenter.setAttachedOnly(false);
            commandPresenter.loadCommands();
        }
    }

    @Override
    public void deleteCommands(List<Command> list) {
        // Commands received here go into the list, not into an attach dialog.
        showInList(listFragment, listContainer, list, this);
    }

    /**
     * After Selecting Attributes related to the User those Attributes are loaded for adding action
     *
     * @param attributes attributes offered in the attach dialog
     */
    @Override
    public void updateAttributes(List<Attribute> attributes) {
        if (attributes.isEmpty()) {
            showToast(
                    "You don't have Attributes!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Attributes",
                    attributes);
            attributePresenter.setUser(loadedUser);
            attributePresenter.setAttachedOnly(false);
            attributePresenter.loadAttributes();
        }
    }

    @Override
    public void updateUsers(List<User> list) {

    }

    @Override
    public void showPermissionKey(String key) {

    }

    @Override
    public void updatePermission(Permission permission) {
        // Unchecks the row for the permission's property id, and does nothing without a list
        // fragment.
        if (listFragment != null) {
            listFragment.uncheckItem(permission.getPropertyId());
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showMessageDialog(title, message);
    }

    @Override
    public void showVendorDetails(VendorPublicDetails vendorPublicDetails) {

    }

    /**
     * After Selecting driver related to the User those drivers are loaded for adding action
     *
     * @param drivers drivers offered in the attach dialog
     */
    @Override
    public void deleteDrivers(List<Driver> drivers) {
        // Same attach flow for drivers: a toast on an empty list, otherwise the dialog, then
        // driverPresenter reloads for loadedUser.
        if (drivers.isEmpty()) {
            showToast(
                    "You don't have Drivers!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Drivers",
                    drivers);
            driverPresenter.setUser(loadedUser);
            driverPresenter.setAttachedOnly(false);
            driverPresenter.loadDrivers();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife.bind looks up views, and
        // inject must come before setupSession and bindPresenters. loadedUser must also be read
        // before showUserDetails dereferences it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mts_activity_show_user);
        ButterKnife.bind(this);
        setupToolbar(
                toolbar,
                "",
                null,
                true);
        // A fresh component is built on each onCreate on top of the application's shared
        // AppComponent.
        AppComponent appComponent = ((MTS_GPSTrackerApplication) getApplication()).getAppComponent();
        DaggerComponentBuilder.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule())
                .contextModule(new ContextModule())
                .networkModule(new NetworkModule())
                .storageModule(new StorageModule())
                .apiModule(new ApiModule())
                .viewModule(new ViewModule())
                .configModule(new ConfigModule())
                .serviceModule(new ServiceModule())
                .listenerModule(new ListenerModule())
                .repositoryModule(new RepositoryModule())
                .threadModule(new ThreadModule())
                .eventModule(new EventModule())
                .build()
                .inject(this);
        setupSession(
                appComponent,
                user);
        bindPresenters();
        loadedUser = readIntentObject(
                intentHelper,
                User.class);
        showUserDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes the screen and consumes the event; any other item goes
        // to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) finish();
        else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every presenter attached in bindPresenters is detached here. Attaching happens only in
        // onCreate.
        userPresenter.detachView();
        commandPresenter.detachView();
        permissionPresenter.detachView();
        attributePresenter.detachView();
        vendorPresenter.detachView();
        driverPresenter.detachView();
        geofencePresenter.detachView();
        calendarPresenter.detachView();
        devicePresenter.detachView();
        subUserPresenter.detachView();
        groupPresenter.detachView();
    }

    @Override
    public void showUserId(long id) {
        // The long received here is written into textTotalDevices.
        setTextValue(textTotalDevices, id);
    }

    @Override
    public void deleteGeofences(List<Geofence> list) {

    }

    @Override
    public void addUsers(List<User> users) {

    }

    @Override
    public void deleteAttributes(List<Attribute> attributes) {

    }

    @Override
    public void saveAttributes(List<Attribute> list) {

    }

    @Override
    public void updateUser(User user) {

    }

    /**
     * After Selecting Users related to the User those Users are loaded for adding action
     *
     * @param list users offered in the attach dialog
     */
    @Override
    public void deleteUsers(List<User> list) {
        // A toast on an empty list; otherwise the dialog opens, then subUserPresenter reloads
        // users for loadedUser.
        if (list.isEmpty()) {
            showToast(
                    "You don't have Users!");
        } else {
            showAttachDialog(
                    user,
                    "Attach Users",
                    list);
            subUserPresenter.setUser(loadedUser);
            subUserPresenter.loadUsers();
        }
    }

    @Override
    public void showCalendars(List<Calendar> calendars) {
        showInList(listFragment, listContainer, calendars, this);
    }

    @Override
    public void showFilteredDevices(List<Device> devices) {

    }

    /**
     * After Selecting Calendar related to the User those Calendar are loaded for adding action
     *
     * @param calendars calendars offered in the attach dialog
     */
    @Override
    public void updateCalendars(List<Calendar> calendars) {
        // Unlike the other attach handlers, an empty calendar list returns with no toast.
        if (calendars.isEmpty()) {
            return;
        }
        showAttachDialog(
                user,
                "Attach Calendar",
                calendars);
        calendarPresenter.setUser(loadedUser);
        calendarPresenter.loadCalendars();
    }

    @Override
    public void deleteUser(User deletedUser) {
        // A DELETE UserEvent carrying the deleted user is posted on the default EventBus for any
        // subscriber. The post happens before the success toast and before finish closes this
        // screen.
        EventBus.getDefault().post(new UserEvent(OBJECT_OPERATION.DELETE, deletedUser));
        showSuccessToast("User deleted successfully!");
        finish();
    }

    @Override
    public void showDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void blockUser(User user) {

    }
}
