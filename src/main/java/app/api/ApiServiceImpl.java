/*
 * Adapts the app's ApiService interface onto a Retrofit-generated GpsTrackerApi client, so callers
 * code against ApiService and never touch Retrofit directly. Every method makes exactly one call
 * on that client and returns the resulting i_2 unchanged, with no caching, retry, threading or
 * error mapping added here. The only state is the client proxy, built once in the constructor and
 * shared by all methods. The forwarding does differ in places: some methods reorder arguments,
 * some unpack an entity into its id plus a body, and a few add fixed values the caller cannot
 * change.
 */
package app.api;

import com.vallevo.android.gpstracker.mvp.model.AcDurationReport;
import com.vallevo.android.gpstracker.mvp.model.AppInfo;
import com.vallevo.android.gpstracker.mvp.model.AppInfoRequest;
import com.vallevo.android.gpstracker.mvp.model.Attribute;
import com.vallevo.android.gpstracker.mvp.model.Calendar;
import com.vallevo.android.gpstracker.mvp.model.ChangeDeviceOwner;
import com.vallevo.android.gpstracker.mvp.model.Command;
import com.vallevo.android.gpstracker.mvp.model.Device;
import com.vallevo.android.gpstracker.mvp.model.DeviceBaseReport;
import com.vallevo.android.gpstracker.mvp.model.DeviceCumPosition;
import com.vallevo.android.gpstracker.mvp.model.DeviceFuelReading;
import com.vallevo.android.gpstracker.mvp.model.DeviceFuelReadingAttributeValue;
import com.vallevo.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.vallevo.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.vallevo.android.gpstracker.mvp.model.DeviceShift;
import com.vallevo.android.gpstracker.mvp.model.Driver;
import com.vallevo.android.gpstracker.mvp.model.Event;
import com.vallevo.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.vallevo.android.gpstracker.mvp.model.ExpirationRequest;
import com.vallevo.android.gpstracker.mvp.model.FcmSwitchData;
import com.vallevo.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.vallevo.android.gpstracker.mvp.model.Geofence;
import com.vallevo.android.gpstracker.mvp.model.Group;
import com.vallevo.android.gpstracker.mvp.model.IgnitionDurationReport;
import com.vallevo.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.vallevo.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.vallevo.android.gpstracker.mvp.model.LoginCredential;
import com.vallevo.android.gpstracker.mvp.model.LogoutData;
import com.vallevo.android.gpstracker.mvp.model.ModelWithPort;
import com.vallevo.android.gpstracker.mvp.model.Notification;
import com.vallevo.android.gpstracker.mvp.model.PointsRequest;
import com.vallevo.android.gpstracker.mvp.model.PointsTransaction;
import com.vallevo.android.gpstracker.mvp.model.Position;
import com.vallevo.android.gpstracker.mvp.model.PublicAPIToken;
import com.vallevo.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.vallevo.android.gpstracker.mvp.model.RouteDetails;
import com.vallevo.android.gpstracker.mvp.model.SearchQuery;
import com.vallevo.android.gpstracker.mvp.model.Server;
import com.vallevo.android.gpstracker.mvp.model.StopReport;
import com.vallevo.android.gpstracker.mvp.model.SummaryReport;
import com.vallevo.android.gpstracker.mvp.model.TripReport;
import com.vallevo.android.gpstracker.mvp.model.Typed;
import com.vallevo.android.gpstracker.mvp.model.USER_TYPE;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.UserAndDeviceBaseReport;
import com.vallevo.android.gpstracker.mvp.model.UserDevicesState;
import com.vallevo.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;
import com.vallevo.android.gpstracker.mvp.model.VendorWhiteRequest;
import com.vallevo.android.gpstracker.mvp.model.utils.DeviceAccumulators;

import callback.ApiService;

import retrofit2.Response;
import retrofit2.Retrofit;

import gb.i_2;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Keeps no per-call or mutable state beyond the final proxy, so results depend only on the
 * arguments and on what the server returns.
 */
public class ApiServiceImpl implements ApiService {
    /**
     * Assigned once in the constructor and never replaced, so every request goes through the same
     * Retrofit configuration (base URL, converters, call adapter).
     */
    private final GpsTrackerApi api;

    /**
     * The Retrofit instance must already have a call adapter able to produce i_2 return types and
     * converters for every body and result type used below. Without them, Retrofit throws when a
     * method is first used, or during create if eager validation is enabled.
     */
    public ApiServiceImpl(Retrofit factory) {
        this.api = factory.create(GpsTrackerApi.class);
    }

    /**
     * The Server object is sent as the request body as-is.
     */
    @Override
    public i_2<Server> saveServer(Server server) {
        return api.updateServer(server);
    }

    /**
     * The ApiService signature takes userId first, but the client method expects deviceId first,
     * so the first two arguments are swapped here. Keep this order if either signature changes,
     * since both are longs and a mix-up would still compile.
     */
    @Override
    public i_2<List<Driver>> getDrivers(long userId, long deviceId, long groupId, boolean all, boolean refresh) {
        return api.getDrivers(deviceId, userId, groupId, all, refresh);
    }

    /**
     * Same deviceId/userId swap as getDrivers, with groupId, all and refresh passed in their
     * original order.
     */
    @Override
    public i_2<List<Geofence>> getGeofences(long userId, long deviceId, long groupId, boolean all, boolean refresh) {
        return api.getGeofences(deviceId, userId, groupId, all, refresh);
    }

    /**
     * Same swap as getDrivers; the results come from the client's computed-attributes call.
     */
    @Override
    public i_2<List<Attribute>> getAttributes(long userId, long deviceId, long groupId, boolean all, boolean refresh) {
        return api.getComputedAttributes(deviceId, userId, groupId, all, refresh);
    }

    /**
     * imagePart is sent as the multipart payload, along with imageType and id. Building the part,
     * including its content type and file name, is left to the caller.
     */
    @Override
    public i_2<VendorPublicDetails> getVendorPublicDetailsByType(VENDOR_IMAGE_TYPE imageType, long id, MultipartBody.Part imagePart) {
        return api.uploadVendorImage(imageType, id, imagePart);
    }

    /**
     * Report calls return Response-wrapped lists, so callers can read the HTTP status and headers
     * as well as the body and must check success themselves.
     */
    @Override
    public i_2<Response<List<UserAndDeviceBaseReport>>> getUserAndDeviceReports(String type, long userId, boolean all, boolean refresh, String from, String to) {
        return api.getUsersAndDevicesReport(type, userId, all, refresh, from, to);
    }

    @Override
    public i_2<List<Group>> getGroups(boolean all, long userId) {
        return api.getGroups(all, userId);
    }

    @Override
    public i_2<VendorPublicDetails> getVendorDetailsByKey(String key) {
        return api.getVendorDetailsByCode(key);
    }

    /**
     * group.getId() is read before any request is made, so a null group throws
     * NullPointerException in the calling thread rather than inside i_2.
     */
    @Override
    public i_2<Group> createGroup(Group group) {
        return api.updateGroup(group.getId(), group);
    }

    /**
     * The from and to strings and the option value are forwarded without parsing or validation, so
     * their format is whatever the server accepts.
     */
    @Override
    public i_2<Response<List<AcDurationReport>>> getAcDurationReports(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to, String option) {
        return api.getAcDurationReport(type, deviceIds, groupIds, refresh, from, to, option);
    }

    /**
     * The id, uniqueId, filter and sort arguments reach the client unchanged. An empty list and a
     * null list are not told apart here.
     */
    @Override
    public i_2<List<Device>> getDevices(boolean all, long userId, List<Long> ids, List<String> uniqueIds, String filter, String sort) {
        return api.getDevices(all, userId, ids, uniqueIds, filter, sort);
    }

    @Override
    public i_2<User> loginWithToken(MultipartBody.Part imagePart) {
        return api.uploadProfileImage(imagePart);
    }

    @Override
    public i_2<List<ModelWithPort>> getModelsWithPort() {
        return api.getSupportedPorts();
    }

    /**
     * Unlike getDrivers, the argument order already matches the client (userId before deviceId),
     * so nothing is swapped.
     */
    @Override
    public i_2<List<DeviceShift>> getDeviceShifts(long userId, long deviceId, boolean all, boolean refresh, String from, String to) {
        return api.getDeviceShiftTransactions(userId,deviceId,all,refresh,from,to);
    }

    @Override
    public i_2<Device> extendDeviceExpiration(ExpirationExtendRequest request) {
        return api.extendDeviceExpiration(request);
    }

    /**
     * Uses the same type/deviceIds/groupIds/refresh/from/to shape as the other report methods
     * below.
     */
    @Override
    public i_2<Response<List<Position>>> getPositions(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to) {
        return api.getPositionsReport(type, deviceIds, groupIds, refresh, from, to);
    }

    @Override
    public i_2<User> redeemPoints(PointsRequest request) {
        return api.updateUserPoints(request);
    }

    @Override
    public i_2<List<DeviceCumPosition>> getDeviceCumPositions(List<Long> deviceIds) {
        return api.getDeviceCumPositions(deviceIds);
    }

    /**
     * Response<Void> carries only status and headers, so success must be judged from the response
     * code.
     */
    @Override
    public i_2<Response<Void>> updateFcmSwitch(FcmSwitchData data) {
        return api.updateFcmSwitchData(data);
    }

    /**
     * A single deviceId plus a time range; unlike the report methods, this does not take lists of
     * devices or groups.
     */
    @Override
    public i_2<RouteDetails> getRouteDetails(long deviceId, String from, String to) {
        return api.getRouteWithStops(deviceId, from, to);
    }

    @Override
    public i_2<Group> updateGroup(Group group) {
        return api.addGroup(group);
    }

    @Override
    public i_2<Response<List<DeviceBaseReport>>> getDeviceBaseReports(String type, long userId, boolean all, boolean refresh, String from, String to) {
        return api.getDeviceBaseReport(type, userId, all, refresh, from, to);
    }

    /**
     * Same deviceId/userId swap as getDrivers.
     */
    @Override
    public i_2<List<Command>> getCommands(long userId, long deviceId, long groupId, boolean all, boolean refresh) {
        return api.getCommands(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public i_2<String> getCommandString(long userId) {
        return api.getSupportNumber(userId);
    }

    @Override
    public i_2<User> createUser(User user) {
        return api.addUser(user);
    }

    /**
     * The Command is forwarded as the request body, unchanged.
     */
    @Override
    public i_2<Command> createCommand(Command command) {
        return api.sendCommand(command);
    }

    @Override
    public i_2<List<Calendar>> getCalendars(boolean all, long userId) {
        return api.getCalendars(all, userId);
    }

    /**
     * The SearchQuery object is sent whole as the body; paging and matching rules are decided by
     * the server.
     */
    @Override
    public i_2<List<Device>> searchDevices(SearchQuery query) {
        return api.searchDevices(query);
    }

    @Override
    public i_2<Device> getDevice(long deviceId, boolean enabled) {
        return api.setParkingMode(deviceId,enabled);
    }

    @Override
    public i_2<User> updateUserExpiration(ExpirationRequest request) {
        return api.updateUserExpiration(request);
    }

    /**
     * Returns the server's response object; any link it contains is built server-side.
     */
    @Override
    public i_2<LiveLocationShareResponse> shareLiveLocation(LiveLocationShareRequest request) {
        return api.getLocationShareLink(request);
    }

    @Override
    public i_2<List<Command>> getDeviceCommands(long deviceId) {
        return api.getCommandsForDevice(deviceId);
    }

    /**
     * Takes the same parameters as getPositions but goes to the client's route report call, so the
     * two can return different point sets for identical arguments.
     */
    @Override
    public i_2<Response<List<Position>>> getFilteredPositions(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to) {
        return api.getRouteReport(type, deviceIds, groupIds, refresh, from, to);
    }

    @Override
    public i_2<List<User>> getUsersOfGroup(long deviceId) {
        return api.getDeviceUsers(deviceId);
    }

    @Override
    public i_2<List<User>> searchUsers(SearchQuery query) {
        return api.searchUsers(query);
    }

    /**
     * deviceId comes before userId in both signatures, so no swap is needed here.
     */
    @Override
    public i_2<Position> getPosition(long deviceId, long userId, boolean refresh) {
        return api.getDeviceLastPosition(deviceId, userId, refresh);
    }

    @Override
    public i_2<List<Typed>> getTypes() {
        return api.getNotificationTypes();
    }

    @Override
    public i_2<Response<Void>> logout(LogoutData data) {
        return api.logoutWithData(data);
    }

    /**
     * attribute, enabled and readings are forwarded together. Any calculation happens on the
     * server, not in this class.
     */
    @Override
    public i_2<DeviceFuelReadingAttributeValue> getFuelReadingAttributeValue(String attribute, boolean enabled, List<DeviceFuelReading> readings) {
        return api.calculateFuelReadings(attribute, enabled, readings);
    }

    @Override
    public i_2<Response<Void>> reorderDevices(LinkedHashMap<String, Long> permission) {
        return api.addPermissions(permission);
    }

    @Override
    public i_2<Server> getServer() {
        return api.getServer();
    }

    @Override
    public i_2<Response<List<SummaryReport>>> getSummaryReports(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to, String option) {
        return api.getSummaryReport(type, deviceIds, groupIds, refresh, from, to, option);
    }

    @Override
    public i_2<Response<Void>> reorderGroups(LinkedHashMap<String, Long> permission) {
        return api.deletePermissions(permission);
    }

    /**
     * The USER_TYPE enum is passed to the client directly; how it is written into the request is
     * decided by the Retrofit converters.
     */
    @Override
    public i_2<List<User>> getUsersByType(long userId, USER_TYPE type) {
        return api.getUsers(userId, type);
    }

    @Override
    public i_2<PublicAPIToken> getPublicApiToken(long userId) {
        return api.generatePublicApiKey(userId);
    }

    @Override
    public i_2<User> updateUser(User user) {
        return api.getUserManager(user.getId());
    }

    @Override
    public i_2<List<Notification>> getNotifications(long userId, long deviceId, long groupId, boolean all, boolean refresh) {
        return api.getNotifications(deviceId, userId, groupId, all, refresh);
    }

    /**
     * Only the id is sent; the other fields of the Device are ignored. A null device throws before
     * any request.
     */
    @Override
    public i_2<Response<Void>> deleteDevice(Device device) {
        return api.deleteDevice(device.getId());
    }

    @Override
    public i_2<User> extendUserExpiration(ExpirationExtendRequest request) {
        return api.extendUserExpiration(request);
    }

    /**
     * Like deleteDevice, only geofence.getId() is sent.
     */
    @Override
    public i_2<Response<Void>> deleteGeofence(Geofence geofence) {
        return api.deleteGeofence(geofence.getId());
    }

    @Override
    public i_2<Geofence> createGeofence(Geofence geofence) {
        return api.addGeofence(geofence);
    }

    /**
     * The user is used only for its id; data carries the token payload.
     */
    @Override
    public i_2<User> updateUserFcmToken(User user, FcmTokenUpdateData data) {
        return api.updateFcmToken(user.getId(), data);
    }

    @Override
    public i_2<Response<Void>> updateDeviceAccumulators(long deviceId, DeviceAccumulators accumulators) {
        return api.updateDeviceAccumulators(deviceId, accumulators);
    }

    /**
     * The credential is unpacked into username and password, and a fixed package-name string is
     * added. Null fields pass through unchanged, and the credential object itself is not sent.
     */
    @Override
    public i_2<User> login(LoginCredential loginCredential) {
        return api.login(loginCredential.getUsername(),loginCredential.getPassword(), "com.example.gpstracker");
    }

    /**
     * eventTypes is the one filter this report adds beyond the common report parameters.
     */
    @Override
    public i_2<Response<List<Event>>> getEvents(String type, List<Long> deviceIds, List<Long> groupIds, List<String> eventTypes, boolean refresh, String from, String to) {
        return api.getEventsReport(type, deviceIds, groupIds, eventTypes, refresh, from, to);
    }

    @Override
    public i_2<Notification> createNotification(Notification notification) {
        return api.updateNotification(notification.getId(), notification);
    }

    @Override
    public i_2<Response<List<StopReport>>> getStopReports(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to) {
        return api.getStopsReport(type, deviceIds, groupIds, refresh, from, to);
    }

    @Override
    public i_2<Driver> createDriver(Driver driver) {
        return api.updateDriver(driver.getId(), driver);
    }

    /**
     * types and statuses narrow the transaction list; both are forwarded unchanged after the date
     * range.
     */
    @Override
    public i_2<List<PointsTransaction>> getPointsTransactions(long userId, long deviceId, boolean refresh, String from, String to, List<String> types, List<String> statuses) {
        return api.getPointsTransactions(userId, deviceId, refresh, from, to, types, statuses);
    }

    /**
     * Adds the same fixed package string as login and a fixed long constant, so callers can choose
     * only userId and refresh.
     */
    @Override
    public i_2<UserDevicesState> getUserDevicesState(long userId, boolean refresh) {
        return api.getUserDevicesState(userId, refresh, "com.example.gpstracker", 50501611L);
    }

    @Override
    public i_2<Response<List<IgnitionDurationReport>>> getIgnitionDurationReports(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to, String option) {
        // Same shape as getAcDurationReports, including the trailing option argument.
        return api.getIgnitionDurationReport(type, deviceIds, groupIds, refresh, from, to, option);
    }

    @Override
    public i_2<Response<Void>> deleteUser(User user) {
        // Sends only user.getId(); a null user throws before any request.
        return api.deleteUser(user.getId());
    }

    @Override
    public i_2<Device> createDevice(Device device) {
        return api.addDevice(device);
    }

    /**
     * The device contributes only its id; the fuel data goes as the body.
     */
    @Override
    public i_2<Device> updateDeviceFuelReadings(Device device, DeviceFuelReadingsAttribute data) {
        return api.updateFuelReadingsAttribute(device.getId(), data);
    }

    @Override
    public i_2<Response<List<TripReport>>> getTripReports(String type, List<Long> deviceIds, List<Long> groupIds, boolean refresh, String from, String to) {
        return api.getTripsReport(type, deviceIds, groupIds, refresh, from, to);
    }

    /**
     * Both the id and the whole Geofence are sent, so the path id and the body come from the same
     * object.
     */
    @Override
    public i_2<Geofence> updateGeofence(Geofence geofence) {
        return api.updateGeofence(geofence.getId(), geofence);
    }

    @Override
    public i_2<Device> changeDeviceOwner(ChangeDeviceOwner data) {
        return api.changeDeviceOwner(data);
    }

    @Override
    public i_2<Device> getDeviceById(long deviceId) {
        return api.deleteAllPositionsAndEvents(deviceId);
    }

    @Override
    public i_2<Notification> updateNotification(Notification notification) {
        return api.addNotification(notification);
    }

    /**
     * Only name and packageName are taken from the request object and passed as separate
     * arguments.
     */
    @Override
    public i_2<AppInfo> getAppInfo(AppInfoRequest data) {
        return api.getAppInfo(data.getName(), data.getPackageName());
    }

    @Override
    public i_2<Driver> updateDriver(Driver driver) {
        return api.addDriver(driver);
    }

    @Override
    public i_2<Device> updateDevice(Device device) {
        return api.updateDevice(device.getId(), device);
    }

    /**
     * The result type is boxed Long, so a consumer that unboxes it must cope with a missing value
     * if the server returns none.
     */
    @Override
    public i_2<Long> getCount(long userId) {
        return api.getTotalDevicesCount(userId);
    }

    /**
     * user supplies only the id; data holds the password change payload.
     */
    @Override
    public i_2<User> resetUserPassword(User user, ResetOwnPasswordData data) {
        return api.resetOwnPassword(user.getId(), data);
    }

    /**
     * The date range and device ids are forwarded unchanged together with userId.
     */
    @Override
    public i_2<List<Position>> getLatestPositions(long userId, List<Long> deviceIds, String from, String to) {
        return api.getPositions(userId, deviceIds, from, to);
    }

    @Override
    public i_2<Response<Void>> deleteNotification(Notification notification) {
        return api.deleteNotification(notification.getId());
    }

    @Override
    public i_2<VendorPublicDetails> requestVendorWhitelist(VendorWhiteRequest request) {
        return api.getVendorDetails(request);
    }

    @Override
    public i_2<Response<Void>> deleteGroup(Group group) {
        return api.deleteGroup(group.getId());
    }

    /**
     * The whole update object is sent as one body; no device id is taken out of it here.
     */
    @Override
    public i_2<Device> updateDeviceAttributes(DeviceGenericAttributeUpdates updates) {
        return api.updateDeviceAttributesByEndUser(updates);
    }

    /**
     * Sends user.getId() together with the full User, so the id in the request always matches the
     * id in the body.
     */
    @Override
    public i_2<User> updateOwnUser(User user) {
        return api.updateUser(user.getId(), user);
    }
}
