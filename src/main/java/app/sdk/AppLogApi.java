/*
 * Declares the public SDK surface that an implementation provides. It covers setup from a Context
 * and an AppConfig, event and page tracking, identity, session and header queries, exposure and
 * view tagging, and registration of the callback interfaces declared in this package. Config
 * callbacks, event callbacks, recorders and trackers each have a matching add and remove method
 * that take the same type. Many queries carry NonNull or Nullable annotations, and callers should
 * handle results accordingly.
 */
package app.sdk;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import core.AppContext;
import core.DatabaseHelper;
import core.EventStore;
import core.KeyValueStore;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import event.EventBuilder;
import event.EventHandler;
import exposure.ExposureListener;
import callback.Callback;
import encryption.EncryptionConfig;

/**
 * 核心SDK接口
 */
public interface AppLogApi {

    @Deprecated
    String getStringForLevel(Context context, String levelKey, boolean allowLowerKey, Level dataLevel);

    @NonNull
    EncryptionConfig getEncryptionConfig();

    /**
     * getInstallId, getUuid, getUserUniqueId, getDeviceId and getSessionId are all annotated
     * NonNull, so implementations must not return null from them.
     */
    @NonNull
    String getInstallId();

    @Deprecated
    @NonNull
    String getAppName();

    @Deprecated
    void setJsonConsumer(JsonConsumer jsonConsumer);

    @Deprecated
    boolean isTrackingAllowed();

    @NonNull
    String getAppGroup();

    /**
     * May return null, so callers must check the result before reading AppConfig fields from it.
     */
    @Nullable
    AppConfig getConfig();

    @NonNull
    String getAppId();

    boolean isBound();

    boolean isStarted();

    /**
     * The second overload also takes an Activity. Both overloads require a non-null Context and
     * AppConfig by annotation.
     */
    void init(@NonNull Context context, @NonNull AppConfig config);

    void init(@NonNull Context context, @NonNull AppConfig config, Activity activity);

    @NonNull
    String getUuid();

    @NonNull
    String getUserUniqueId();

    void setAbTestKey(@NonNull String key);

    @Deprecated
    String getAppKey();

    /**
     * The result type T is inferred at the call site and may be null. getSettingValueTyped takes
     * the Class of T explicitly instead.
     */
    @Nullable
    <T> T getSettingValue(String key, T defaultValue);

    void bindExposureTag(@NonNull View view, @NonNull String tag);

    void setBaseUrl(@NonNull String url);

    void addEventRecorder(EventRecorder eventRecorder);

    @Deprecated
    void addEventRecorderWithCallback(EventRecorder recorder, ConfigListener listener);

    @Deprecated
    @Nullable
    AppContext getAppContext();

    void setUploadInterval(long uploadInterval);

    void setEventHandler(EventHandler eventHandler);

    @Deprecated
    void setAccount(Account account);

    void setDebugMode(boolean isDebugMode, String tag);

    void addEventCallback(EventCallback eventCallback);

    boolean isIgnoredClass(Class<?> cls);

    void setDeviceProfile(JSONObject profile);

    DatabaseHelper getDatabaseHelper();

    void setCustomParams(HashMap<String, Object> map);

    void updateProfile(JSONObject profile);

    void start();

    /**
     * The delayed counterpart of trackEvent, with an extra int delay. trackBundleEventDelayed is
     * the Bundle form.
     */
    void sendEventDelayed(@NonNull String eventName, @Nullable JSONObject params, int delay);

    @Nullable
    String getReferrerUrl();

    ViewExposureManager getExposureManager();

    void setClickEnabled(boolean enabled);

    /**
     * Nullable, so callers must handle the case where no store is available.
     */
    @Nullable
    KeyValueStore getKeyValueStore();

    @NonNull
    String getDeviceName();

    boolean isOptOut();

    void setUserUniqueId(@NonNull String userUniqueId);

    void setEventEnabled(boolean enabled);

    @Deprecated
    void setSilent(boolean isSilent);

    @NonNull
    String getDeviceId();

    /**
     * Declares five checked exceptions, four reflective ones plus JSONException, so every caller
     * must catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    ExposureListener getCallbackHolder();

    /**
     * WorkerThread marks this method and flush for calls off the main thread, and lint flags calls
     * made from the UI thread.
     */
    @WorkerThread
    void sendPendingEvents();

    @WorkerThread
    void flush();

    void enableAutoTrack(@NonNull Context context);

    boolean isEnabled();

    void setAccessKey(@NonNull String key);

    Context getContext();

    /**
     * The callback receives a ResultHolder whose value may be null; requestResult takes the same
     * type.
     */
    void addResultCallback(@Nullable ResultCallback2 callback);

    void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

    void setReferrer(String referrer);

    void setUserKey(@NonNull String key);

    void trackPageEvent(String pageName, JSONObject params);

    String getBindId();

    void setProcessName(@Nullable String processName);

    void setExposureCallback(ExposureListener exposureListener);

    @Deprecated
    void putParamsForLevel(Context context, Map<String, String> labelMap, boolean isManual, Level dataLevel);

    void setTrackTarget(Object trackTarget);

    @NonNull
    String getSessionId();

    void clearSession();

    void setWhiteList(List<String> list, boolean validate);

    int getEventCount();

    void setStrategy(Strategy strategy);

    /**
     * Varargs, so any number of classes, including none, can be passed in one call; ignoreClasses
     * has the same shape.
     */
    void ignoreViewClasses(Class<?>... classes);

    void setLaunchCount(int launchCount);

    void removeEventTracker(EventTracker tracker);

    void setChannelName(String channelName);

    void setRemoteConfig(JSONObject config);

    void setEventStore(EventStore eventStore);

    @Deprecated
    void removeRecorder(EventRecorder eventRecorder, ConfigListener configListener);

    void setCustomHeader(JSONObject header);

    void removeConfigCallback(ConfigCallback configCallback);

    void removeEventCallback(EventCallback eventCallback);

    void setUserUniqueIdType(@NonNull String type);

    void setUserData(JSONObject data);

    @Deprecated
    void sendHeader(JSONObject header, Callback callback);

    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle bundle);

    void trackDialog(Dialog dialog, String name);

    void setUserProperty(@NonNull String key, @NonNull String value);

    void setTraceId(String traceId);

    void addEventTracker(EventTracker tracker);

    void setPageTitle(String pageTitle);

    JSONObject getViewData(View view);

    void setContext(@NonNull Context context);

    void syncData();

    void setPageKey(Object page, String key);

    boolean isInitialized();

    @Deprecated
    void setLevelParamsProvider(LevelParamsProvider levelParamsProvider);

    void addConfigCallback(ConfigCallback configCallback);

    void setUiContext(@NonNull Context context);

    @Deprecated
    void sendHeaderResult(JSONObject header, Callback callback);

    void stopTracking();

    void setEventFilter(EventFilter eventFilter);

    void trackObjectEvent(Object target, JSONObject params);

    /**
     * Takes a boxed Long, so null is a possible argument.
     */
    void setLastActiveTime(Long time);

    boolean isActive();

    <T> T getSettingValueTyped(String key, T defaultValue, Class<T> type);

    void setSessionKey(String key);

    void setSessionListener(int interval, SessionListener listener);

    @Deprecated
    void trackLegacyEvent(@NonNull String eventName, @Nullable JSONObject params);

    @Deprecated
    JsonConsumer getJsonConsumer();

    String getInstanceName();

    void trackActivity(Activity activity);

    void setPageParam(String key, Object value);

    void trackViewData(View view, JSONObject data);

    void trackLocation(float x, float y, String name);

    void trackActivityRequest(@NonNull Activity activity, int requestCode);

    boolean isDebugEnabled();

    /**
     * Nullable, so this returns null when no filter has been set through setEventFilter.
     */
    @Nullable
    EventFilter getEventFilter();

    void trackCustomEvent(String eventName, JSONObject params, String extra);

    void trackActivityWithData(Activity activity, JSONObject data);

    void bindViewTag(@NonNull View view, @NonNull String tag);

    void setExtraParams(Map<String, String> map);

    boolean isInitFinished();

    void setExtraHeader(JSONObject header);

    void setBlockedKeys(String[] keys);

    void ignoreClasses(Class<?>... classes);

    @Deprecated
    void setAppContext(@NonNull AppContext appContext);

    void trackView(View view);

    void setReferrerParams(@Nullable String referrer, @Nullable String params);

    void setViewData(View view, JSONObject data);

    void syncWithOneId(Map<String, String> map, IDBindCallback idBindCallback);

    void trackViewClick(View view);

    /**
     * Returns an EventBuilder for a non-null event name.
     */
    EventBuilder getEventBuilder(@NonNull String eventName);

    @NonNull
    JSONObject getCustomHeader();

    @Deprecated
    @Nullable
    JSONObject getHeader();

    void setEnabled(boolean enabled);

    @NonNull
    String getChannel();

    @NonNull
    String getSdkVersion();

    @Deprecated
    Map<String, String> getHeaderMap();

    /**
     * Keep stops code shrinkers from removing or renaming this method. ResultCallback2.onResult
     * carries the same annotation.
     */
    @Keep
    void requestResult(@Nullable ResultCallback2 callback);

    /**
     * Nullable, like the strategy field in AppConfig, which stays null until set.
     */
    @Nullable
    Strategy getStrategy();

    void setVisitTag(View view, String tag);

    void removeEventRecorder(EventRecorder eventRecorder);

    void trackBundleEventDelayed(@NonNull String eventName, @Nullable Bundle bundle, int delay);

    EventHandler getEventHandler();

    boolean isViewTracked(View view);

    void refresh();
}
