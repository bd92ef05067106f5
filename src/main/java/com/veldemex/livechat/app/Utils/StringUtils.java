/*
 * Collects small static helpers: device and locale values, fixed version values, and conversions
 * between epoch milliseconds and date text in the default time zone and locale. The date helpers
 * build a new formatter on each call instead of sharing one.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.veldemex.livechat.app.MyApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class StringUtils {


    /**
     * With a context, gets the id again from DeviceidHelper and stores it in MyApplication as
     * well. Without a context, returns whatever was last stored there.
     */
    public static String getDeviceid(Context context) {
        if (context == null){
            return MyApplication.getInstance().deviceid;
        }else {
            MyApplication.getInstance().deviceid = DeviceidHelper.getDeviceid(context);
            return DeviceidHelper.getDeviceid(context);
        }



    }

    public static String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    public static String getDeviceModel() {
        return Build.MODEL;

    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;

    }

    public static String getVersionName() {

        return "16.0";
    }

    public static String getPackagenName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.packageName;
    }

    public static String getAppLang() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAppCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * new Date(long) takes epoch milliseconds, so the argument is read as milliseconds despite its
     * name.
     */
    public static String getdateBySecond(long second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(second));
    }
    public static String getNoHourdateBySecond(long second) {
        LocalDate d = LocalDate.now().minusYears( 18 ) ;
        DateTimeFormatter f = DateTimeFormatter.ofPattern( "yyyy-MM-dd" );
        return d.format( f );

    }
    public static String getHourdateBySecond(long second) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        return format.format(new Date(second));
    }
    public static String getTimeBySecond(long second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(second));
    }

    public static String getDataBySecond(long second) {
        SimpleDateFormat format;
        // Today's times show as "HH.mm", e.g. "14.05"; other days add the date, e.g. "07/21
        // 14.05".
        if (isToday(second)) {
            format = new SimpleDateFormat("HH.mm", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("MM/dd HH.mm", Locale.getDefault());
        }
        return format.format(new Date(second));
    }

    //2022 - 07 - 21
    public static String getYearTimeBySecond(long second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(new Date(second));
    }
    //2022 - 07 - 21 换算成时间戳
    public static long getSecondByDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Stays 0 when parsing throws, whether the string is unparsable or null. A good date gives
        // local midnight of that day in milliseconds.
        long day = 0;
        try {
            Date resultDate = format.parse(date);
            day = resultDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return day;
    }

    /**
     * 判断int和float是否相等
     */
    public static boolean getFloatCompare(int itive, float fp) {

        // BigDecimal keeps the float's exact binary value and compareTo ignores scale, so (3,
        // 3.0f) gives true. (16777217, 16777217f) gives false, because the float rounds to
        // 16777216.
        BigDecimal intBd = new BigDecimal(itive);
        BigDecimal fpBd = new BigDecimal(fp);
        //相等时compareTo返回0
        boolean isEqule = intBd.compareTo(fpBd) == 0;
        return isEqule;
    }
    /**
     * Converts the timestamp to a calendar date in the system zone and compares it with today's
     * date there, so 23:59 yesterday and 00:01 today give different answers.
     */
    public static boolean isToday(long start) {
        LocalDate today = LocalDate.now() ;
        Instant timestamp = Instant.ofEpochMilli( start ) ;
        ZoneId zoneId = ZoneId.systemDefault() ;
        ZonedDateTime zdt = timestamp.atZone( zoneId ) ; // Adjust timestamp from UTC to that specific time zone.
        LocalDate ld = zdt.toLocalDate() ;
        return ld.equals( today );

    }



    public static boolean isInit(@Nullable String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * a is 0 to 70 and d runs from 0.0 to 0.9 in tenths, so the result lies between 30.0 and
     * 100.9; e.g. a = 12 and d = 0.4 give 42.4.
     */
    public static double getRand(){
        Random rd = new Random();
        int a = rd.nextInt(71);
        double d =  rd.nextInt(10) / 10.0;
        int b = 30;
        return (a + b + d);
    }
    public static String getToday(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(new Date());
    }
    public static long getToday24(){
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Clearing the time and then adding one day gives the first instant of tomorrow. Calendar
        // rolls the last day of a month over to the first of the next.
        calendar.add(Calendar.DATE, 1);

        return calendar.getTimeInMillis();
    }

    public static int getVersionCode() {
        return 16;
    }

}
