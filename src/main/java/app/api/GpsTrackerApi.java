/*
 * Declares the REST calls the app makes to its tracking server as a Retrofit interface: each
 * method maps to one HTTP method and a relative path, resolved against the base URL the Retrofit
 * instance is built with. Arguments reach the request through their annotations: @Path fills the
 * {id} placeholder, @Query appends URL parameters, @Body is serialized by the configured
 * converter, and @Header or @Headers sets request headers. Every result comes back wrapped in i_2.
 * Where the type inside is Response<...>, the caller also sees the HTTP status and headers, and
 * body() is null on an unsuccessful status. The interface keeps no state of its own.
 */
package app.api;

import com.vallevo.android.gpstracker.mvp.model.AcDurationReport;
import com.vallevo.android.gpstracker.mvp.model.AppInfo;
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

import retrofit2.Response;

import gb.i_2;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

/**
 * No method has a default body, so Retrofit's create() supplies every implementation. Any method
 * added here needs exactly one HTTP-method annotation with a path, or Retrofit rejects it when it
 * parses that method.
 */
public interface GpsTrackerApi {

    /**
     * The reply is decoded into a fresh Server object, so the argument passed in is not the
     * instance that reflects what the server stored.
     */
    @PUT("server")
    i_2<Server> updateServer(@Body Server server);

    @FormUrlEncoded
    @POST("session")
    i_2<User> login(@Field("username") String email, @Field("password") String pass, @Query("app") String app);

    /**
     * All five filters are primitives, so each one is always sent, zero ids and false flags
     * included. None of deviceId, userId or groupId can be left out of this request.
     */
    @GET("geofences")
    i_2<List<Geofence>> getGeofences(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * Response<Void> ignores any body, so callers learn whether the deletion succeeded only from
     * isSuccessful() or code().
     */
    @DELETE("notifications/{id}")
    i_2<Response<Void>> deleteNotification(@Path("id") long id);

    @Multipart
    @POST("vendors/uploadVendorImage")
    i_2<VendorPublicDetails> uploadVendorImage(@Query("imageType") VENDOR_IMAGE_TYPE type, @Query("userId") long userId, @Part MultipartBody.Part file);

    /**
     * The caller passes the Accept value on each call instead of having it fixed by annotation.
     * Wrapping the list in Response keeps the status and headers available alongside the decoded
     * body.
     */
    @GET("reports/usersAndDevicesBasic")
    i_2<Response<List<UserAndDeviceBaseReport>>> getUsersAndDevicesReport(@Header("Accept") String accept, @Query("userId") long userId,
                                                                            @Query("mail") boolean mail, @Query("all") boolean all,
                                                                            @Query("from") String from, @Query("to") String to);

    @GET("groups")
    i_2<List<Group>> getGroups(@Query("all") boolean all, @Query("userId") long userId);

    @GET("vendors/getVendorDetailsByCode")
    i_2<VendorPublicDetails> getVendorDetailsByCode(@Query("code") String code);

    @PUT("notifications/{id}")
    i_2<Notification> updateNotification(@Path("id") long id, @Body Notification notification);

    @GET("reports/acDuration")
    i_2<Response<List<AcDurationReport>>> getAcDurationReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                               @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    /**
     * Primitive filters here are always sent. The list and String filters appear only when
     * non-null, so a caller narrows by id, uniqueId or creation-time range only by passing a value
     * for that filter.
     */
    @GET("devices")
    i_2<List<Device>> getDevices(@Query("all") boolean all, @Query("userId") long userId,
                                  @Query("id") List<Long> id, @Query("uniqueId") List<String> uniqueId,
                                  @Query("fromCreationTime") String fromCreationTime, @Query("toCreationTime") String toCreationTime);


    /**
     * Only the file part is sent, with no user id or query parameter, unlike uploadVendorImage.
     */
    @Multipart
    @POST("users/updateProfileImage")
    i_2<User> uploadProfileImage(@Part MultipartBody.Part file);

    @GET("server/supportedPorts")
    i_2<List<ModelWithPort>> getSupportedPorts();

    /**
     * from and to go out exactly as given because the interface does no date formatting. The
     * caller must build strings in the form the server accepts.
     */
    @GET("deviceShifts/allTransactions")
    i_2<List<DeviceShift>> getDeviceShiftTransactions(@Query("userId") long userId, @Query("deviceId") long deviceId,
                                                      @Query("actionBy") boolean actionBy,
                                                      @Query("old") boolean old,
                                                      @Query("from") String from, @Query("to") String to);

    @PUT("devices/extendDeviceExpirationTime")
    i_2<Device> extendDeviceExpiration(@Body ExpirationExtendRequest expirationRequest);

    @GET("reports/positions")
    i_2<Response<List<Position>>> getPositionsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                      @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @PUT("users/updateUserPoints")
    i_2<User> updateUserPoints(@Body PointsRequest pointsRequest);

    /**
     * Despite the get prefix this is a PUT, with the device ids serialized into the body instead
     * of the query string, so a long id list does not lengthen the URL.
     */
    @PUT("devices/deviceCumPositions")
    i_2<List<DeviceCumPosition>> getDeviceCumPositions(@Body List<Long> deviceIds);

    @PUT("android/fcmSwitchData")
    i_2<Response<Void>> updateFcmSwitchData(@Body FcmSwitchData fcmSwitchData);

    /**
     * The RouteDetails body is returned directly, without a Response wrapper. Unlike the
     * reports/route call, this takes no Accept argument and does not expose the status or headers.
     */
    @GET("reports/routeWithStops")
    i_2<RouteDetails> getRouteWithStops(@Query("deviceId") long deviceId, @Query("from") String from, @Query("to") String to);

    @POST("groups")
    i_2<Group> addGroup(@Body Group group);

    @GET("reports/deviceBaseReport")
    i_2<Response<List<DeviceBaseReport>>> getDeviceBaseReport(@Header("Accept") String accept, @Query("userId") long userId, @Query("mail") boolean mail, @Query("all") boolean all,
                                                             @Query("from") String from, @Query("to") String to);

    /**
     * Uses the same five query names (deviceId, userId, groupId, all, refresh) as the geofence,
     * notification, driver and computed-attribute listings, all sent as primitives.
     */
    @GET("commands")
    i_2<List<Command>> getCommands(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * A String result still passes through the configured converter, so the response body must be
     * in a form that converter can read as a String.
     */
    @GET("users/{id}/supportNumber")
    i_2<String> getSupportNumber(@Path("id") long userId);

    @POST("users")
    i_2<User> addUser(@Body User user);

    /**
     * Shares the path commands/send with getCommandsForDevice, which uses GET. Only the HTTP
     * method separates the two requests.
     */
    @POST("commands/send")
    i_2<Command> sendCommand(@Body Command command);

    @GET("calendars")
    i_2<List<Calendar>> getCalendars(@Query("all") boolean all, @Query("userId") long userId);

    /**
     * The search criteria travel as a serialized body on a PUT rather than as query parameters.
     * searchUsers follows the same pattern.
     */
    @PUT("android/searchDevice")
    i_2<List<Device>> searchDevices(@Body SearchQuery searchQuery);

    /**
     * enable is a primitive boolean, so both true and false are always sent explicitly, and one
     * call covers switching the mode on and off.
     */
    @PUT("devices/{id}/parkingMode")
    i_2<Device> setParkingMode(@Path("id") long deviceId, @Query("enable") boolean enable);

    @PUT("users/updateExpirationTime")
    i_2<User> updateUserExpiration(@Body ExpirationRequest expirationRequest);

    @PUT("android/getDevicesLocationShareLink")
    i_2<LiveLocationShareResponse> getLocationShareLink(@Body LiveLocationShareRequest shareRequest);

    @GET("commands/send")
    i_2<List<Command>> getCommandsForDevice(@Query("deviceId") long deviceId);

    @GET("reports/route")
    i_2<Response<List<Position>>> getRouteReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                  @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @GET("android/deviceUsers")
    i_2<List<User>> getDeviceUsers(@Query("deviceId") long deviceId);

    @PUT("android/searchUser")
    i_2<List<User>> searchUsers(@Body SearchQuery searchQuery);

    @GET("devices/{id}/deviceLastPosition")
    i_2<Position> getDeviceLastPosition(@Path("id") long deviceId, @Query("time") long time, @Query("firstFetch") boolean firstFetch);

    @GET("notifications/types")
    i_2<List<Typed>> getNotificationTypes();

    @PUT("android/logoutWithData")
    i_2<Response<Void>> logoutWithData(@Body LogoutData logoutData);

    /**
     * One PUT combines a query key, a query flag and a body. The list of readings is serialized by
     * the configured converter as a single collection.
     */
    @PUT("android/calculateFuelReadings")
    i_2<DeviceFuelReadingAttributeValue> calculateFuelReadings(@Query("key") String methodKey, @Query("filterRandomReading") boolean filterRandomReadings, @Body List<DeviceFuelReading> fuelReadings);

    /**
     * A LinkedHashMap body iterates in insertion order, so the serialized keys appear in the order
     * the caller put them.
     */
    @POST("permissions")
    i_2<Response<Void>> addPermissions(@Body LinkedHashMap<String, Long> permissions);

    @GET("server")
    i_2<Server> getServer();

    @GET("reports/summary")
    i_2<Response<List<SummaryReport>>> getSummaryReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                         @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    @HTTP(method = "DELETE", path = "permissions", hasBody = true)
    i_2<Response<Void>> deletePermissions(@Body LinkedHashMap<String, Long> permissions);

    /**
     * userId is always sent. type is converted like the enum in uploadVendorImage and is left out
     * when null.
     */
    @GET("users")
    i_2<List<User>> getUsers(@Query("userId") long userId, @Query("userType") USER_TYPE type);

    @GET("users/{id}/generatePublicApiKey")
    i_2<PublicAPIToken> generatePublicApiKey(@Path("id") long userId);

    /**
     * The path id and the token data in the body are independent arguments, and nothing in this
     * declaration ties one to the other.
     */
    @PUT("users/{id}/updateFcmToken")
    i_2<User> updateFcmToken(@Path("id") long id, @Body FcmTokenUpdateData fcmTokenUpdateData);

    @GET("notifications")
    i_2<List<Notification>> getNotifications(@Query("deviceId") long deviceId, @Query("userId") long userId,
                                             @Query("groupId") long groupId,  @Query("all") boolean all, @Query("refresh") boolean refresh);

    @GET("android/updateInfo")
    i_2<AppInfo> getAppInfo(@Query("name") String buildType, @Query("packageName") String packageName);

    @PUT("users/extendUserExpirationTime")
    i_2<User> extendUserExpiration(@Body ExpirationExtendRequest extendRequest);

    @DELETE("devices/{id}")
    i_2<Response<Void>> deleteDevice(@Path("id") long id);

    @POST("geofences")
    i_2<Geofence> addGeofence(@Body Geofence geofence);

    @DELETE("users/{id}")
    i_2<Response<Void>> deleteUser(@Path("id") long id);

    /**
     * Only success or failure comes back. The accumulator values the server ends up with are not
     * returned, so a caller that needs them must fetch the device again.
     */
    @PUT("devices/{id}/accumulators")
    i_2<Response<Void>> updateDeviceAccumulators(@Path("id") long id, @Body DeviceAccumulators deviceAccumulators);

    @GET("users/{id}/getUserManager")
    i_2<User> getUserManager(@Path("id") long id);

    /**
     * type is a string list repeated per element, just like the id lists. A null list sends no
     * type filter at all.
     */
    @GET("reports/events")
    i_2<Response<List<Event>>> getEventsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                @Query("type") List<String> type, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @DELETE("geofences/{id}")
    i_2<Response<Void>> deleteGeofence(@Path("id") long id);

    @GET("reports/stops")
    i_2<Response<List<StopReport>>> getStopsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                    @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @GET("drivers")
    i_2<List<Driver>> getDrivers(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId,
                                  @Query("all") boolean allPermissions, @Query("refresh") boolean refresh);

    /**
     * Both transactionType and transactionPurpose are string lists that expand to repeated
     * parameters. The two boolean and long filters are always present.
     */
    @GET("pointsTransactions/allTransactions")
    i_2<List<PointsTransaction>> getPointsTransactions(@Query("userId") long userId, @Query("deviceId") long deviceId,
                                                        @Query("actionBy") boolean actionBy,
                                                        @Query("from") String fromDate, @Query("to") String toDate,
                                                        @Query("transactionType") List<String> transactionType,
                                                        @Query("transactionPurpose") List<String> transactionPurpose);

    /**
     * appName is omitted when null. versionCode, being a primitive long, always goes out as a
     * number.
     */
    @GET("users/{id}/userDevicesState")
    i_2<UserDevicesState> getUserDevicesState(@Path("id") long userId, @Query("pieChartOnly") boolean pieChartOnly,
                                               @Query("app") String appName, @Query("appVersion") long versionCode);

    @GET("reports/ignitionDuration")
    i_2<Response<List<IgnitionDurationReport>>> getIgnitionDurationReport(@Header("Accept") String accept,  @Query("deviceId") List<Long> deviceId,
                                                                          @Query("groupId") List<Long> groupId, @Query("mail") boolean mail,
                                                                          @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    @DELETE("groups/{id}")
    i_2<Response<Void>> deleteGroup(@Path("id") long id);

    @POST("devices")
    i_2<Device> addDevice(@Body Device device);

    /**
     * The id appears twice in effect: once in the path and again inside the Device body. Nothing
     * here checks that the two agree.
     */
    @PUT("devices/{id}")
    i_2<Device> updateDevice(@Path("id") long id, @Body Device device);


    @GET("reports/trips")
    i_2<Response<List<TripReport>>> getTripsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId,
                                                    @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @PUT("drivers/{id}")
    i_2<Driver> updateDriver(@Path("id") long id, @Body Driver driver);

    @PUT("devices/changeDeviceOwner")
    i_2<Device> changeDeviceOwner(@Body ChangeDeviceOwner changeDeviceOwner);

    /**
     * The Java parameter deviceID fills the query name deviceId. The attribute object travels in
     * the body of the PUT.
     */
    @PUT("android/updateFuelReadingsAttribute")
    i_2<Device> updateFuelReadingsAttribute(@Query("deviceId") long deviceID, @Body DeviceFuelReadingsAttribute deviceFuelReadingsAttribute);

    @POST("notifications")
    i_2<Notification> addNotification(@Body Notification notification);

    @PUT("groups/{id}")
    i_2<Group> updateGroup(@Path("id") long id, @Body Group group);

    @POST("drivers")
    i_2<Driver> addDriver(@Body Driver driver);

    @PUT("geofences/{id}")
    i_2<Geofence> updateGeofence(@Path("id") long id, @Body Geofence geofence);

    /**
     * The body is decoded by the converter into a boxed Long rather than wrapped in a model
     * object.
     */
    @GET("users/{id}/totalDevicesCount")
    i_2<Long> getTotalDevicesCount(@Path("id") long userId);

    @GET("devices/{id}/deleteAllPositionsAndEvents")
    i_2<Device> deleteAllPositionsAndEvents(@Path("id") long id);

    @Headers("Accept: application/json")
    @GET("positions")
    i_2<List<Position>> getPositions(@Query("deviceId") long deviceId, @Query("id") List<Long> positionIds, @Query("from") String fromDateString, @Query("to") String toDateString);

    @PUT("users/{id}/resetOwnPassword")
    i_2<User> resetOwnPassword(@Path("id") long id, @Body ResetOwnPasswordData resetOwnPasswordData);

    /**
     * A PUT is used to fetch data here, carrying the request object in the body instead of in
     * query parameters.
     */
    @PUT("vendors/getVendorDetails")
    i_2<VendorPublicDetails> getVendorDetails(@Body VendorWhiteRequest vendorWhiteRequest);

    /**
     * The Java parameter allPermissions fills the query name all, so the name on the wire matches
     * the other listing calls.
     */
    @GET("attributes/computed")
    i_2<List<Attribute>> getComputedAttributes(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId,
                                                @Query("all") boolean allPermissions, @Query("refresh") boolean refresh);

    @PUT("android/deviceUpdateAttributesByEndUser")
    i_2<Device> updateDeviceAttributesByEndUser(@Body DeviceGenericAttributeUpdates deviceGenericAttributeUpdates);

    /**
     * Full-object update: the id goes in the path and the entire User in the body. The same
     * pattern holds for the device, group, driver, geofence and notification update calls.
     */
    @PUT("users/{id}")
    i_2<User> updateUser(@Path("id") long id, @Body User user);

}
