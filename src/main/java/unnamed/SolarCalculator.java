package unnamed;

/**
 * Sunrise and sunset (civil twilight) for a time and place. calculate sets sunrise and sunset in
 * UTC millis (-1 when the sun does not cross the horizon that day) and state: 0 day, 1 night.
 */
public class SolarCalculator {
    public static SolarCalculator instance;
    private static final long DAY_MILLIS = 86400000L;
    private static final long UTC_2000 = 946728000000L;
    private static final double J0 = 0.0009;
    private static final double TWILIGHT_ALTITUDE = -0.104719755;
    private static final double OBLIQUITY = 0.40927971;

    public long sunrise;
    public long sunset;
    public int state;

    public static SolarCalculator getInstance() {
        if (instance == null) {
            instance = new SolarCalculator();
        }
        return instance;
    }

    public void calculate(long time, double latitude, double longitude) {
        double days = (double) (time - UTC_2000) / DAY_MILLIS;
        double meanAnomaly = 6.240059968 + days * 0.01720197;
        double trueAnomaly = meanAnomaly + 0.0334196 * Math.sin(meanAnomaly)
                + 0.000349066 * Math.sin(2 * meanAnomaly) + 0.000005236 * Math.sin(3 * meanAnomaly);
        double solarLng = trueAnomaly + 1.796593063 + Math.PI;
        double arcLongitude = -longitude / 360;
        double n = Math.round(days - J0 - arcLongitude);
        double transit = n + J0 + arcLongitude + 0.0053 * Math.sin(meanAnomaly) - 0.0069 * Math.sin(2 * solarLng);
        double declination = Math.asin(Math.sin(solarLng) * Math.sin(OBLIQUITY));
        double latRad = Math.toRadians(latitude);
        double cosHourAngle = (Math.sin(TWILIGHT_ALTITUDE) - Math.sin(latRad) * Math.sin(declination))
                / (Math.cos(latRad) * Math.cos(declination));
        if (cosHourAngle >= 1 || cosHourAngle <= -1) {
            // Polar night (>= 1) or midnight sun (<= -1).
            state = cosHourAngle >= 1 ? 1 : 0;
            sunrise = -1;
            sunset = -1;
            return;
        }
        double hourAngle = Math.acos(cosHourAngle) / (2 * Math.PI);
        sunset = Math.round((transit + hourAngle) * DAY_MILLIS) + UTC_2000;
        sunrise = Math.round((transit - hourAngle) * DAY_MILLIS) + UTC_2000;
        state = sunrise < time && sunset > time ? 0 : 1;
    }
}
