/*
 * Decides whether the app should be in night mode. With a last known location, it computes
 * yesterday's sunset, today's sunrise and sunset and tomorrow's sunrise through SolarCalculator.
 * It stores these with the night flag in a CachedNightState and reuses that state until its
 * validUntil time passes. With no location, it falls back to a fixed clock rule. One shared
 * instance comes from getInstance, and updateCache mutates the cache in place while isNightMode
 * reads it.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.PermissionChecker;

import java.util.Calendar;

/**
 * 夜间模式检查类，通过位置信息计算日出日落时间来判断是否应该启用夜间模式
 */
public class NightModeChecker {

    /**
     * Created lazily on the first getInstance call and reused afterwards; later calls ignore their
     * context argument.
     */
    public static NightModeChecker instance;
    public final Context context;
    public final LocationManager locationManager;
    public final CachedNightState cache = new CachedNightState();

    /**
     * 获取NightModeChecker单例实例
     *
     * @param context 应用上下文
     * @return NightModeChecker实例
     */
    public static NightModeChecker getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context rather than the caller's, so it is not
            // tied to whichever component first asked for it.
            Context appContext = context.getApplicationContext();
            LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            instance = new NightModeChecker(appContext, locationManager);
        }
        return instance;
    }

    /**
     * 构造函数
     *
     * @param context         应用上下文
     * @param locationManager 位置管理器
     */
    public NightModeChecker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * 判断当前是否处于夜间模式
     *
     * @return true表示应该启用夜间模式，false表示应该使用日间模式
     */
    public boolean isNightMode() {
        CachedNightState cached = cache;
        // A fresh cache answers without touching location services.
        if (isCacheFresh()) {
            return cached.isNight;
        }

        Location location = getLastLocation();
        if (location != null) {
            updateCache(location);
            // cached is the same object updateCache just wrote, so this returns the newly computed
            // flag.
            return cached.isNight;
        }

        // 默认逻辑：22:00 - 次日6:00 为夜间
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night runs from 22:00 to 05:59: hour 23 or 5 gives true, hour 6 or 21 gives false.
        return hour < 6 || hour >= 22;
    }

    /**
     * 检查缓存是否有效
     *
     * @return true表示缓存有效，false表示缓存无效
     */
    public final boolean isCacheFresh() {
        // validUntil starts at 0, so the first call always finds the cache stale and recomputes.
        return cache.validUntil > System.currentTimeMillis();
    }

    /**
     * 获取最后一次已知的位置信息
     *
     * @return Location对象，获取失败时返回null
     */
    @SuppressLint("MissingPermission")
    public final Location getLastLocation() {
        Location location = null;
        // Each provider is read only when its matching permission is granted: coarse for network,
        // fine for GPS.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getLocationFromProvider(LocationManager.NETWORK_PROVIDER);
        }

        Location preciseLocation = null;
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            preciseLocation = getLocationFromProvider(LocationManager.GPS_PROVIDER);
        }

        if (preciseLocation != null && location != null) {
            // With two fixes, the one with the later timestamp wins; on equal times the network
            // fix is kept.
            return preciseLocation.getTime() > location.getTime() ? preciseLocation : location;
        }
        return preciseLocation != null ? preciseLocation : location;
    }

    /**
     * 从指定的位置提供者获取位置信息
     *
     * @param provider 位置提供者名称
     * @return Location对象，获取失败时返回null
     */
    public final Location getLocationFromProvider(String provider) {
        // Any exception thrown while querying the provider is swallowed and reported as null.
        try {
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            // 忽略获取位置失败的异常
        }
        return null;
    }

    /**
     * 更新缓存中的日出日落时间信息
     *
     * @param location 当前位置
     */
    public final void updateCache(Location location) {
        CachedNightState cached = cache;
        long now = System.currentTimeMillis();
        // 计算前一天（昨天）的时间戳
        long previousDayTime = now - 86400000L; // 24 * 60 * 60 * 1000
        SolarCalculator calculator = SolarCalculator.getInstance();

        // 计算昨天的日落时间
        calculator.calculate(previousDayTime, location.getLatitude(), location.getLongitude());
        // The calculator is a shared instance whose fields are overwritten by each calculate call,
        // so each needed result is copied out before the next call.
        long previousSunset = calculator.sunset;

        // 计算今天的日出日落时间
        calculator.calculate(now, location.getLatitude(), location.getLongitude());
        // isNight comes only from the calculation for now; the other two calculations supply
        // boundary times.
        boolean isNight = calculator.state == 1;
        long todaySunrise = calculator.sunrise;
        long todaySunset = calculator.sunset;

        // 计算明天的日出时间
        calculator.calculate(previousDayTime + 2 * 86400000L, location.getLatitude(), location.getLongitude());
        long tomorrowSunrise = calculator.sunrise;

        long validUntil = 0L;
        // A -1 for either time leads to a flat twelve-hour cache (43200000 ms) instead of an
        // event-based expiry.
        if (todaySunrise == -1 || todaySunset == -1) {// 无法得到今日日出或日落时间时，缓存12小时
            validUntil = now + 43200000;
        } else {
            // Expiry is the next sun event after now, plus one minute. Example: with sunrise at
            // 06:00, sunset at 18:00 and now at 12:00, today's sunset is picked, so validUntil is
            // 18:01.
            if (now > todaySunset) {
                validUntil = validUntil + tomorrowSunrise; // 已过日落，缓存到明日日出
            } else if (now > todaySunrise) {
                validUntil = validUntil + todaySunset; // 已过日出，缓存到今日日落
            } else {
                validUntil = validUntil + todaySunrise; // 缓存到今日日出
            }
            validUntil = validUntil + 60 * 1000;
        }


        // Nothing is written to the cache until all values have been computed.
        cached.isNight = isNight;
        cached.previousSunset = previousSunset;
        cached.todaySunrise = todaySunrise;
        cached.todaySunset = todaySunset;
        cached.tomorrowSunrise = tomorrowSunrise;
        cached.validUntil = validUntil;
    }

    /**
     * 缓存的夜间模式状态信息
     */
    public static class CachedNightState {
        /**
         * 昨日的sunset时间
         */
        public long previousSunset;
        /**
         * 当日sunset时间
         */
        public long todaySunset;
        /**
         * 当日sunrise时间
         */
        public long todaySunrise;
        /**
         * 明日sunrise时间
         */
        public long tomorrowSunrise;
        /**
         * 当前是否是夜间模式
         */
        public boolean isNight;
        /**
         * 缓存有效截止时间
         */
        public long validUntil;
    }

}
