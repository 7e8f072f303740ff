/*
 * Holds the settings an app hands to the SDK: identifiers, feature switches, network, storage and
 * encryption options, and callback objects. Every field is public, and most accessors only read or
 * write one field, so a direct field write and its setter usually behave the same. Exceptions
 * include setAppKey and setDbName, which keep the old value on empty input, and setChannel, which
 * also raises channelSet. setJsEnabled calls ConfigUtils.checkConfig first, and getDbName derives
 * a name from appIdentifier when none is set. Some setters return this for chaining and others
 * return void, so a chain has to end at a void setter.
 */
package app.sdk;

import android.accounts.Account;
import android.text.TextUtils;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import encryption.EncryptionConfig;
import core.ConfigUtils;
import core.Encryptor;
import core.LegacySettings;
import core.PathUtils;
import provider.AppInfoProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 应用配置信息
 */
public class AppConfig {
    @Deprecated
    public boolean debug = false;

    /**
     * Set by the constructor and never reassigned. getDbName builds its fallback database name
     * from it, so two configs with the same identifier and no dbName get the same database name.
     */
    public final String appIdentifier;

    /**
     * Starts at 0. setProcessModeOne writes 1, and setProcessMode writes any int without checking
     * its range.
     */
    public int processMode = 0;

    public boolean enabled;

    public String appId;

    @Deprecated
    public String appName;

    public String dbName;

    @Deprecated
    public String remoteHost;

    public String region;

    public String productName;

    public String channel;

    /**
     * Kept apart from channel: setChannels fills this list but leaves channel and channelSet
     * untouched.
     */
    public List<String> channels;

    /**
     * Backs setPermissionChecker and getPermissionChecker, and is null until a checker is set.
     */
    public PermissionChecker listener = null;

    @Deprecated
    public String packageName;

    @Deprecated
    public boolean crashEnabled;

    public boolean crashReport = false;

    /**
     * Filled only by the setEncryptor overloads. Each call wraps the given provider in a new
     * Encryptor and replaces any earlier one, so the field is null until then.
     */
    public Encryptor encryptor;

    /**
     * Written only by setAgentTag. The agentTag argument of setEncryptor goes into the Encryptor
     * and never reaches this field.
     */
    public String agentTag;

    @Deprecated
    public boolean autoStart;

    @Deprecated
    public Account account;

    public String versionName;

    public int versionCode;

    @Deprecated
    public String uuid;

    public boolean eventEnabled = true;

    public boolean routeEnabled = false;

    public boolean pageViewEnabled = true;

    public boolean launchEnabled = true;

    public TokenProvider tokenProvider;

    public StarDialogHelper logger;

    /**
     * Defaults to 6. setBatchSize stores any int, including zero or negative values, without a
     * check.
     */
    public int batchSize = 6;

    /**
     * Has no initializer, so it is 0 until setRetryCount stores a value. The setter does not check
     * the range.
     */
    public int retryCount;

    /**
     * Also 0 until set. setSessionTimeout returns this, while setSyncInterval and setBatchSize
     * return void.
     */
    public int sessionTimeout;

    public int syncInterval = 0;

    /**
     * Defaults to 2000, and setTimeoutMs stores whatever int it is given.
     */
    public int timeoutMs = 2000;

    @Deprecated
    public String sdkTag = null;

    @Deprecated
    public String appTag = null;

    public String sdkVersion;

    public boolean historyEnabled = false;

    public boolean sessionEnabled = true;

    public boolean abEnabled = true;

    public boolean logEnabled = true;

    public boolean lazyInit = false;

    public boolean webEnabled = true;

    public boolean sampleEnabled = true;

    /**
     * Final, so the set object itself is never replaced. getKeywords hands out this same set, and
     * changes made through it show up here.
     */
    public final Set<String> keywords = new HashSet<>(4);

    public boolean secure = false;

    public String customKey;

    public String processName;

    public EncryptionConfig encryptionConfig;

    public IdProvider idProvider;

    public boolean autoClear = false;

    public boolean compressEnabled = true;

    public Map<String, Object> customParams;

    /**
     * A fixed header map, null by default. dynamicHeaders below holds a callback instead, and the
     * two fields are stored independently of each other.
     */
    public Map<String, String> extraHeaders = null;

    public DynamicValueCallback<Map<String, String>> dynamicHeaders = null;

    public String deviceModel;

    /**
     * Null until one of the setStrategy overloads runs.
     */
    public Strategy strategy;

    public SSLSocketFactory sslSocketFactory;

    /**
     * 调用 setChannel 后置为 true
     */
    public boolean channelSet;

    public boolean persistent = false;

    public boolean eventLogEnabled = true;

    public boolean bridgeEnabled;

    public boolean bgEnabled = true;

    public boolean fileLogEnabled = true;

    public boolean cacheEnabled = true;

    public boolean rangeEnabled = false;

    public boolean dedupEnabled = false;

    public boolean pushEnabled = false;

    public boolean jsEnabled = false;

    public boolean nativeEnabled = false;

    /**
     * Starts as KVStoreConfig.DEFAULT_CONFIG rather than null, but setKvStoreConfig can replace it
     * with null.
     */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;

    public boolean uploadEnabled = true;

    public DynamicValueCallback<String> dynamicKey = null;

    public boolean networkEnabled = true;

    public boolean reportEnabled = true;

    public boolean autoTrackEnabled = true;

    @Deprecated
    public boolean strictMode = true;

    public String appKey;

    public boolean gzipEnabled = true;

    public boolean clickEnabled = true;

    public boolean bindEnabled = true;

    public boolean profileEnabled = true;

    public boolean verbose = false;

    public boolean exposureEnabled = true;

    public boolean monitorEnabled;

    public boolean shareEnabled = false;

    /**
     * Only appIdentifier is fixed here. productName can be replaced later through setProductName,
     * and every other field keeps its declared default until set. The NonNull annotations guide
     * tools and do not stop a null argument at runtime.
     */
    public AppConfig(@NonNull String appIdentifier, @NonNull String productName) {
        this.appIdentifier = appIdentifier;
        this.productName = productName;
    }

    public AppConfig setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
        return this;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public AppConfig setLaunchEnabled(boolean launchCollect) {
        this.launchEnabled = launchCollect;
        return this;
    }

    public boolean isLaunchEnabled() {
        return launchEnabled;
    }

    /**
     * Returns void, unlike setSessionTimeout, so it cannot sit in the middle of a builder chain.
     */
    public void setSyncInterval(int interval) {
        this.syncInterval = interval;
    }

    public AppConfig setSessionTimeout(int timeout) {
        this.sessionTimeout = timeout;
        return this;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public int getSyncInterval() {
        return syncInterval;
    }

    @Deprecated
    public AppConfig setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
        return this;
    }

    @NonNull
    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    @Deprecated
    public boolean isDebug() {
        return debug;
    }

    @Deprecated
    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    @Deprecated
    public String getRemoteHost() {
        return remoteHost;
    }

    public String getRegion() {
        return region;
    }

    @NonNull
    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    @Deprecated
    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Deprecated
    public String getAppName() {
        return appName;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    @NonNull
    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public AppConfig setProcessName(String processName) {
        this.processName = processName;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(@NonNull String productName) {
        this.productName = productName;
    }

    public String getProcessName() {
        return processName;
    }

    @Deprecated
    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    @Deprecated
    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isBridgeEnabled() {
        return bridgeEnabled;
    }

    public void setBridgeEnabled(boolean bridgeEnabled) {
        this.bridgeEnabled = bridgeEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    @NonNull
    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isWebEnabled() {
        return webEnabled;
    }

    public void setWebEnabled(boolean webEnabled) {
        this.webEnabled = webEnabled;
    }

    public AppConfig setLogger(StarDialogHelper logger) {
        this.logger = logger;
        return this;
    }

    public StarDialogHelper getLogger() {
        return logger;
    }

    /**
     * Wraps the provider in a new Encryptor with the fixed tag "a" and replaces any previous
     * encryptor. The agentTag field is left as it was.
     */
    public AppConfig setEncryptor(AppInfoProvider t) {
        this.encryptor = new Encryptor(t, "a");
        return this;
    }

    /**
     * Works like the one-argument form but passes the caller's tag to the Encryptor. setAgentTag
     * is still needed to change the agentTag field.
     */
    public AppConfig setEncryptor(AppInfoProvider t, String agentTag) {
        this.encryptor = new Encryptor(t, agentTag);
        return this;
    }

    /**
     * Returns the Encryptor built by setEncryptor, typed as AppInfoProvider, or null if
     * setEncryptor was never called.
     */
    public AppInfoProvider getEncryptor() {
        return encryptor;
    }

    /**
     * Raises channelSet before storing the value, so even setChannel(null) counts as set. No
     * method here clears the flag again, and assigning the public channel field directly does not
     * raise it.
     */
    public void setChannel(String channel) {
        channelSet = true;
        this.channel = channel;
    }

    public String getAgentTag() {
        return agentTag;
    }

    public TokenProvider getTokenProvider() {
        return tokenProvider;
    }

    public void setTokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public EncryptionConfig getEncryptionConfig() {
        return encryptionConfig;
    }

    public AppConfig setEncryptionConfig(EncryptionConfig config) {
        this.encryptionConfig = config;
        return this;
    }

    /**
     * The argument is not stored anywhere; the method only returns this.
     */
    @Deprecated
    public AppConfig setLegacySettings(LegacySettings legacySettings) {
        return this;
    }

    /**
     * Always returns null, whatever was passed to setLegacySettings.
     */
    @Deprecated
    public LegacySettings getLegacySettings() {
        return null;
    }

    @Deprecated
    public void setStrictMode(boolean strictEnabled) {
        this.strictMode = strictEnabled;
    }

    @Deprecated
    public boolean isStrictMode() {
        return strictMode;
    }

    @Deprecated
    public AppConfig setAppTag(String appTag) {
        this.appTag = appTag;
        return this;
    }

    @Deprecated
    public String getAppTag() {
        return appTag;
    }

    @Deprecated
    public String getSdkTag(){
        return sdkTag;
    }

    @NonNull
    public AppConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public String getSdkVersion(){
        return sdkVersion;
    }

    public void setAgentTag(String agentTag){
        this.agentTag = agentTag;
    }

    public AppConfig setCrashReport(boolean catchExceptionFlag){
        this.crashReport = catchExceptionFlag;
        return this;
    }

    public boolean isCrashReport() {
        return crashReport;
    }

    /**
     * 空值不会覆盖已有的值
     */
    public AppConfig setAppKey(String appKey) {
        // TextUtils.isEmpty treats both null and "" as empty, so after setAppKey("k1") a later
        // setAppKey("") still leaves "k1". Writing the public appKey field directly bypasses this
        // rule.
        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;
        }
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * 获取数据库名
     *
     * <p>
     * 未设置时由应用标识生成, 以 @bd_tea_agent.db 结尾
     *
     * @return 数据库名
     */
    public String getDbName() {
        // While dbName is null or empty, the name is recomputed on every call: whatever
        // PathUtils.toFileName returns for appIdentifier, followed by "@bd_tea_agent.db". Once
        // setDbName stores a non-empty name, that name is returned as given.
        if (TextUtils.isEmpty(dbName)) {
            return PathUtils.toFileName(appIdentifier) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    /**
     * 设置数据库的名字, 空值不会覆盖已有的值
     *
     * @param dbName 数据库名
     * @return AppConfig
     */
    public AppConfig setDbName(String dbName) {
        // Follows the same empty-input rule as setAppKey. After setDbName("events.db") then
        // setDbName(null), the field keeps "events.db", and getDbName returns it instead of the
        // derived name.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    @Deprecated
    public AppConfig setSdkTag(String sdkTag) {
        this.sdkTag = sdkTag;
        return this;
    }

    public KVStoreConfig getKvStoreConfig() {
        return kvStoreConfig;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    /**
     * Has no null check, so after setKvStoreConfig(null) getKvStoreConfig returns null instead of
     * the default.
     */
    public void setKvStoreConfig(KVStoreConfig config) {
        kvStoreConfig = config;
    }

    public String getCustomKey() {
        return customKey;
    }

    public AppConfig setCustomKey(String customKey) {
        this.customKey = customKey;
        return this;
    }

    @Deprecated
    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * 设置id生成方式
     *
     * @param p 自定义id生成方式
     * @return AppConfig
     */
    @NonNull
    public AppConfig setIdProvider(IdProvider p) {
        this.idProvider = p;
        return this;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    /**
     * The HashSet keeps one copy when the same keyword is added twice.
     */
    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Converts the int through Strategy.of before storing it. The overload that takes a Strategy
     * stores its argument as is.
     */
    public AppConfig setStrategy(int strategy) {
        this.strategy = Strategy.of(strategy);
        return this;
    }

    public boolean isGzipEnabled() {
        return gzipEnabled;
    }

    public void setGzipEnabled(boolean gzipEnabled) {
        this.gzipEnabled = gzipEnabled;
    }

    public int getProcessMode() {
        return processMode;
    }

    @NonNull
    public AppConfig setProcessMode(int mode) {
        this.processMode = mode;
        return this;
    }

    /**
     * Same effect as setProcessMode(1).
     */
    public AppConfig setProcessModeOne() {
        processMode = 1;
        return this;
    }

    public boolean isSecure() {
        return secure;
    }

    public AppConfig setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    @Deprecated
    public AppConfig setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    @Deprecated
    public boolean isAutoStart() {
        return autoStart;
    }

    @Deprecated
    public AppConfig setCrashEnabled(boolean crashEnabled) {
        this.crashEnabled = crashEnabled;
        return this;
    }

    @Deprecated
    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    /**
     * autoClear has no plain setter. This method and enableAutoClear switch it off and on, and it
     * starts false.
     */
    public AppConfig disableAutoClear() {
        autoClear = false;
        return this;
    }

    public AppConfig enableAutoClear() {
        autoClear = true;
        return this;
    }

    public boolean isAutoClear() {
        return autoClear;
    }

    public void setHistoryEnabled(boolean enabled) {
        historyEnabled = enabled;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    public void setSessionEnabled(boolean enabled) {
        sessionEnabled = enabled;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    public void setAbEnabled(boolean enabled) {
        abEnabled = enabled;
    }

    public boolean isAbEnabled() {
        return abEnabled;
    }

    public boolean isPageViewEnabled() {
        return pageViewEnabled;
    }

    public AppConfig setPageViewEnabled(boolean pageViewEnabled) {
        this.pageViewEnabled = pageViewEnabled;
        return this;
    }

    public void setEventLogEnabled(boolean eventLogEnabled) {
        this.eventLogEnabled = eventLogEnabled;
    }

    public boolean isEventLogEnabled() {
        return eventLogEnabled;
    }

    public boolean isSampleEnabled() {
        return sampleEnabled;
    }

    public void setSampleEnabled(boolean enabled) {
        this.sampleEnabled = enabled;
    }

    public void setBgEnabled(boolean enabled) {
        this.bgEnabled = enabled;
    }

    public boolean isBgEnabled() {
        return bgEnabled;
    }

    public void setDedupEnabled(boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public void setFileLogEnabled(boolean fileLogEnabled) {
        this.fileLogEnabled = fileLogEnabled;
    }

    public boolean isFileLogEnabled() {
        return fileLogEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public void setLazyInit(boolean lazyInit) {
        this.lazyInit = lazyInit;
    }

    public boolean isLazyInit() {
        return lazyInit;
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public void setEventEnabled(boolean eventEnabled) {
        this.eventEnabled = eventEnabled;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    /**
     * Returns the list reference given to setChannels, or null if none was set. The list is not
     * copied, so later changes by the caller are visible here.
     */
    @Nullable
    public List<String> getChannels() {
        return channels;
    }

    public AppConfig setChannels(List<String> channels) {
        this.channels = channels;
        return this;
    }

    public AppConfig setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isChannelSet() {
        return channelSet;
    }

    public void setBindEnabled(boolean bindEnabled) {
        this.bindEnabled = bindEnabled;
    }

    public boolean isBindEnabled() {
        return bindEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
    }

    public boolean isExposureEnabled() {
        return exposureEnabled;
    }

    public void setMonitorEnabled(boolean monitorEnabled) {
        this.monitorEnabled = monitorEnabled;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public AppConfig setRouteEnabled(boolean routeEnabled) {
        this.routeEnabled = routeEnabled;
        return this;
    }

    public boolean isRouteEnabled() {
        return routeEnabled;
    }

    public boolean isRangeEnabled() {
        return rangeEnabled;
    }

    public void setRangeEnabled(boolean rangeEnabled) {
        this.rangeEnabled = rangeEnabled;
    }

    public boolean isJsEnabled() {
        return jsEnabled;
    }

    /**
     * ConfigUtils.checkConfig runs before jsEnabled changes, so it sees this config with the
     * previous jsEnabled value. If the check throws, the flag keeps its old value.
     */
    public void setJsEnabled(boolean jsEnabled) {
        ConfigUtils.checkConfig(this);
        this.jsEnabled = jsEnabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setProfileEnabled(boolean enabled) {
        this.profileEnabled = enabled;
    }

    public boolean isProfileEnabled() {
        return profileEnabled;
    }

    public void setNativeEnabled(boolean nativeEnabled) {
        this.nativeEnabled = nativeEnabled;
    }

    public boolean isNativeEnabled() {
        return nativeEnabled;
    }

    /**
     * Stores the map reference itself, so entries the caller adds afterwards appear in
     * getCustomParams.
     */
    @Deprecated
    public AppConfig setCustomParams(Map<String, Object> params) {
        this.customParams = params;
        return this;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    @Deprecated
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    @Deprecated
    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public void setDynamicHeaders(DynamicValueCallback<Map<String, String>> callback) {
        dynamicHeaders = callback;
    }

    public AppConfig setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    @Deprecated
    public AppConfig setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Deprecated
    public String getUuid() {
        return uuid;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setSslSocketFactory(SSLSocketFactory socketFactory) {
        sslSocketFactory = socketFactory;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AppConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public AppConfig setStrategy(Strategy strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * Stores the checker in the listener field and replaces any earlier one. Passing null removes
     * it.
     */
    public AppConfig setPermissionChecker(PermissionChecker checker) {
        listener = checker;
        return this;
    }

    public PermissionChecker getPermissionChecker() {
        return listener;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicHeaders() {
        return dynamicHeaders;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public void setNetworkEnabled(boolean networkEnabled) {
        this.networkEnabled = networkEnabled;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    /**
     * Replaces any earlier callback; passing null leaves no dynamic key callback.
     */
    public void setDynamicKey(DynamicValueCallback<String> callback) {
        dynamicKey = callback;
    }

    public DynamicValueCallback<String> getDynamicKey() {
        return dynamicKey;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    /**
     * Receives all permission names to test in one array and returns a single boolean for the
     * whole array.
     */
    public interface PermissionChecker {
        boolean check(@NonNull String[] permissions);
    }
}
