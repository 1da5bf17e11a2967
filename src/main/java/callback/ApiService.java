/*
 * Declares every backend call the app makes, each yielding an i_2 of its result, and holds no
 * state or required call order of its own. The calls group by model: server, session and users,
 * devices, groups and their order, notifications, positions, geofences, events, commands, drivers
 * and attributes, shifts, vendors, reports and points. Most position, event and report calls share
 * one parameter shape: a type string, device and group id lists, a flag and a from/to range. Some
 * add a trailing period or swap the lists for a single id.
 */
package callback;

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

import gb.i_2;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * Calls to the tracker backend. Results wrapped in Response expose the status code and headers,
 * while the others give only the body. Arguments are positional, and their order differs between
 * similar calls, so match each signature exactly.
 */
public interface ApiService {

  i_2<Server> getServer();

  /**
   * The Server sent is answered with a Server, not a status-only Response.
   */
  i_2<Server> saveServer(Server server);

  i_2<User> login(LoginCredential credential);

  /**
   * Takes the token as a multipart part rather than a LoginCredential, so callers must build a
   * MultipartBody.Part first.
   */
  i_2<User> loginWithToken(MultipartBody.Part token);

  /**
   * The user and the new tokens go as two arguments, user first, and the result is a User.
   */
  i_2<User> updateUserFcmToken(User user, FcmTokenUpdateData tokens);

  /**
   * Response<Void> has no body, so success must be read from the status code, for example with
   * isSuccessful().
   */
  i_2<Response<Void>> logout(LogoutData logoutData);

  /**
   * Filters by both a userId and a USER_TYPE value, while getUsersOfGroup takes only a group id.
   */
  i_2<List<User>> getUsersByType(long userId, USER_TYPE userType);

  i_2<List<User>> getUsersOfGroup(long groupId);

  i_2<User> createUser(User user);

  /**
   * Same signature as updateUser, so swapping the two still compiles and only the name tells them
   * apart.
   */
  i_2<User> updateOwnUser(User user);

  i_2<User> updateUser(User user);

  /**
   * deleteUser, deleteDevice, deleteGroup, deleteNotification and deleteGeofence all pass the
   * whole model, not its id.
   */
  i_2<Response<Void>> deleteUser(User user);

  /**
   * Shares SearchQuery with searchDevices; only the result element type differs.
   */
  i_2<List<User>> searchUsers(SearchQuery query);

  /**
   * The user comes first, then the password data.
   */
  i_2<User> resetUserPassword(User user, ResetOwnPasswordData resetOwnPasswordData);

  /**
   * Uses the same ExpirationExtendRequest type as extendDeviceExpiration, but this one yields a
   * User.
   */
  i_2<User> extendUserExpiration(ExpirationExtendRequest payload);

  /**
   * ExpirationRequest is a separate type from ExpirationExtendRequest, so the two bodies cannot be
   * swapped.
   */
  i_2<User> updateUserExpiration(ExpirationRequest payload);

  /**
   * Redeeming points yields a User, not a PointsTransaction.
   */
  i_2<User> redeemPoints(PointsRequest pointsRequest);

  /**
   * adminId comes first and includeAll second, the reverse of getDevices.
   */
  i_2<UserDevicesState> getUserDevicesState(
          long adminId,
          boolean includeAll);

  /**
   * The count is a boxed Long because Java generic type arguments cannot be primitive.
   */
  i_2<Long> getCount(long userId);

  i_2<PublicAPIToken> getPublicApiToken(
          long userId);

  /**
   * includeAll comes before userId. from and to are plain strings, and this interface does not
   * check their format.
   */
  i_2<List<Device>> getDevices(
          boolean includeAll,
          long userId,
          List<Long> groups,
          List<String> uniqueIds,
          String from,
          String to);

  i_2<List<Device>> searchDevices(SearchQuery query);

  /**
   * Despite its name, the second parameter is a boolean flag, not an id. getDeviceById takes the
   * numeric id.
   */
  i_2<Device> getDevice(
          long adminId,
          boolean deviceId);

  /**
   * Takes the numeric device id alone, with no admin id or flag.
   */
  i_2<Device> getDeviceById(
          long deviceId);

  i_2<Device> createDevice(Device device);

  i_2<Device> updateDevice(Device device);

  i_2<Device> changeDeviceOwner(ChangeDeviceOwner changeDeviceOwner);

  /**
   * The device and its new readings are passed as two separate arguments.
   */
  i_2<Device> updateDeviceFuelReadings(
          Device device,
          DeviceFuelReadingsAttribute fuelReadings);

  i_2<Response<Void>> deleteDevice(Device device);

  /**
   * Same request type as extendUserExpiration, but the result is a Device.
   */
  i_2<Device> extendDeviceExpiration(ExpirationExtendRequest payload);

  /**
   * The key string comes first, then the save flag, then the readings list, and one value comes
   * back for the whole list.
   */
  i_2<DeviceFuelReadingAttributeValue> getFuelReadingAttributeValue(
          String attributeKey,
          boolean save,
          List<DeviceFuelReading> fuelReadings);

  /**
   * Same includeAll then userId order as getDevices.
   */
  i_2<List<Group>> getGroups(boolean includeAll, long userId);

  i_2<Group> createGroup(Group group);

  i_2<Group> updateGroup(Group group);

  i_2<Response<Void>> deleteGroup(Group group);

  /**
   * LinkedHashMap iterates in insertion order, so entries must be put in the order wanted.
   */
  i_2<Response<Void>> reorderGroups(LinkedHashMap<String, Long> order);

  /**
   * Entry order matters here in the same way as in reorderGroups.
   */
  i_2<Response<Void>> reorderDevices(LinkedHashMap<String, Long> order);

  /**
   * The three ids are longs, but the last parameter, named userId, is a boolean flag.
   */
  i_2<List<Notification>> getNotifications(long adminId,
                                           long deviceId,
                                           long groupId,
                                           boolean all,
                                           boolean userId);

  i_2<Notification> createNotification(Notification notification);

  i_2<Notification> updateNotification(Notification notification);

  i_2<Response<Void>> deleteNotification(Notification notification);

  /**
   * Takes no arguments and returns every Typed entry in one list.
   */
  i_2<List<Typed>> getTypes();

  /**
   * Check the status code before reading the list. deviceId and groupId are lists, so one call can
   * cover several devices or groups.
   */
  i_2<Response<List<Position>>> getPositions(String type,
                                             List<Long> deviceId,
                                             List<Long> groupId,
                                             boolean all,
                                             String from,
                                             String to);

  /**
   * Takes a single deviceId but a list of groups, unlike getPositions.
   */
  i_2<List<Position>> getLatestPositions(long deviceId,
                                         List<Long> groupId,
                                         String from,
                                         String to);

  /**
   * Takes only device ids, with no time range.
   */
  i_2<List<DeviceCumPosition>> getDeviceCumPositions(List<Long> deviceId);

  /**
   * Both ids are longs. The trailing all flag follows them.
   */
  i_2<Position> getPosition(long positionId,
                            long deviceId,
                            boolean all);

  /**
   * Sends an AppInfoRequest, which carries a name and package name, and yields an AppInfo.
   */
  i_2<AppInfo> getAppInfo(AppInfoRequest appInfoRequest);

  /**
   * Same shape as getNotifications: the last parameter, named userId, is a boolean.
   */
  i_2<List<Geofence>> getGeofences(long adminId,
                                   long deviceId,
                                   long groupId,
                                   boolean all,
                                   boolean userId);

  i_2<Geofence> createGeofence(Geofence geofence);

  i_2<Geofence> updateGeofence(Geofence geofence);

  i_2<Response<Void>> deleteGeofence(Geofence geofence);

  /**
   * types is a list filter that is separate from the leading type string.
   */
  i_2<Response<List<Event>>> getEvents(String type,
                                       List<Long> deviceId,
                                       List<Long> groupId,
                                       List<String> types,
                                       boolean all,
                                       String from,
                                       String to);

  /**
   * Request and response are separate types, so the answer cannot be read as the request.
   */
  i_2<LiveLocationShareResponse> shareLiveLocation(LiveLocationShareRequest body);

  i_2<Command> createCommand(Command command);


  /**
   * Takes a single device id, where getCommands also needs user and group ids and two flags.
   */
  i_2<List<Command>> getDeviceCommands(long deviceId);

  /**
   * The last flag is fcm, where getDrivers and getAttributes have refresh.
   */
  i_2<List<Command>> getCommands(long userId,
                                 long deviceId,
                                 long groupId,
                                 boolean all,
                                 boolean fcm);

  /**
   * Yields a plain String for a long id rather than a Command.
   */
  i_2<String> getCommandString(long id);

  /**
   * Status only, like the other Response<Void> calls.
   */
  i_2<Response<Void>> updateFcmSwitch(FcmSwitchData fcmSwitchData);

  /**
   * Parameters run userId, deviceId, groupId, all, refresh, the same order as getAttributes.
   */
  i_2<List<Driver>> getDrivers(
          long userId,
          long deviceId,
          long groupId,
          boolean all,
          boolean refresh);

  i_2<Driver> createDriver(Driver driver);

  i_2<Driver> updateDriver(Driver driver);

  /**
   * Same five parameters in the same order as getDrivers.
   */
  i_2<List<Attribute>> getAttributes(
          long userId,
          long deviceId,
          long groupId,
          boolean all,
          boolean refresh);

  /**
   * The device id is passed separately from the accumulator payload.
   */
  i_2<Response<Void>> updateDeviceAccumulators(
          long deviceId,
          DeviceAccumulators deviceAccumulators);

  /**
   * includeAll first, then userId, as in getGroups.
   */
  i_2<List<Calendar>> getCalendars(boolean includeAll,
                                   long userId);

  /**
   * The updates go as one body object, and the updated Device comes back.
   */
  i_2<Device> updateDeviceAttributes(DeviceGenericAttributeUpdates deviceGenericAttributeUpdates);

  /**
   * The ids come first here, then includeAll and activeOnly, unlike getDevices.
   */
  i_2<List<DeviceShift>> getDeviceShifts(
          long deviceId,
          long userId,
          boolean includeAll,
          boolean activeOnly,
          String from,
          String to);

  /**
   * The image type comes first, then vendorId, then the request body.
   */
  i_2<VendorPublicDetails> getVendorPublicDetailsByType(
          VENDOR_IMAGE_TYPE imageType,
          long vendorId, MultipartBody.Part image);

  /**
   * Yields the same VendorPublicDetails type as getVendorPublicDetailsByType and
   * getVendorDetailsByKey.
   */
  i_2<VendorPublicDetails> requestVendorWhitelist(VendorWhiteRequest vendorWhiteRequest);

  /**
   * Looks details up by a string key instead of a vendor id.
   */
  i_2<VendorPublicDetails> getVendorDetailsByKey(String key);

  /**
   * The flag is named includeAll but sits in the same position as all in the other reports.
   */
  i_2<Response<List<TripReport>>> getTripReports(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean includeAll,
          String from,
          String to);

  /**
   * Same six parameters in the same order as getTripReports, including the includeAll name.
   */
  i_2<Response<List<StopReport>>> getStopReports(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean includeAll,
          String from,
          String to);

  /**
   * Adds a trailing period string after to. Trip and stop reports have none.
   */
  i_2<Response<List<SummaryReport>>> getSummaryReports(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean all,
          String from,
          String to,
          String period);

  /**
   * Same seven parameters as getSummaryReports, trailing period included.
   */
  i_2<Response<List<IgnitionDurationReport>>> getIgnitionDurationReports(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean all,
          String from,
          String to,
          String period);

  /**
   * Takes a single long deviceId instead of lists, with a groups flag after all.
   */
  i_2<Response<List<DeviceBaseReport>>> getDeviceBaseReports(
          String type,
          long deviceId,
          boolean all,
          boolean groups,
          String from,
          String to);

  /**
   * Same parameters as getDeviceBaseReports: one long device id, then the all and groups flags.
   */
  i_2<Response<List<UserAndDeviceBaseReport>>> getUserAndDeviceReports(
          String type,
          long deviceId,
          boolean all,
          boolean groups,
          String from,
          String to);

  /**
   * Same seven parameters as getSummaryReports and getIgnitionDurationReports.
   */
  i_2<Response<List<AcDurationReport>>> getAcDurationReports(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean all,
          String from,
          String to,
          String period);

  /**
   * Takes one device and a time range, and the result is not wrapped in Response.
   */
  i_2<RouteDetails> getRouteDetails(
          long deviceId,
          String from,
          String to);

  /**
   * Same parameters and result type as getPositions, so the two can be swapped without a compile
   * error.
   */
  i_2<Response<List<Position>>> getFilteredPositions(
          String type,
          List<Long> deviceId,
          List<Long> groupId,
          boolean all,
          String from,
          String to);

  /**
   * Takes no arguments.
   */
  i_2<List<ModelWithPort>> getModelsWithPort();

  /**
   * from and to come before the types and statuses filters here, not last.
   */
  i_2<List<PointsTransaction>> getPointsTransactions(
          long userId,
          long deviceId,
          boolean all,
          String from,
          String to,
          List<String> types,
          List<String> statuses);
}
