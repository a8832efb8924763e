/*
 * Static helpers with no shared state; each method takes the Context it needs. They cover
 * PackageManager queries (user-installed apps, manifest meta-data, the app's own version), text
 * formatting (byte sizes, durations, sex codes, comma-joined lists), Intent launchers, and copying
 * a UserInfo into preferences. The PackageManager lookups catch NameNotFoundException and return a
 * fallback value instead of throwing.
 */
package com.raltevex.bomi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.model.UserInfo;

import app.util.PreferenceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 类描述：App内的常用工具方法
 */
public class AppUtils {

    /**
     * 获取手机上安装的所有非系统程序
     */
    public static List<PackageInfo> getNonSystemPackages(Context context) {
        // Flags 0 requests basic PackageInfo only; each entry still carries applicationInfo, whose
        // flags are tested below.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        List<PackageInfo> userPackages = new ArrayList<PackageInfo>();
        // FLAG_SYSTEM marks apps in the system image, so only entries without that bit are kept,
        // in the order PackageManager returned them.
        for (PackageInfo packageItem : packageList)
            if ((packageItem.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                userPackages.add(packageItem);
        return userPackages;
    }

    /**
     * 验证集合是否为空
     */
    public static boolean isEmpty(Collection sourceList) {
        // Treats null and an empty collection alike, so callers need no separate null check.
        return null == sourceList || 0 == sourceList.size();
    }

    /**
     * 验证数组是否为空
     */
    public static boolean isEmpty(Object[] sourceArray) {
        return null == sourceArray || 0 == sourceArray.length;
    }

    /**
     * Reads a string from the meta-data entries of the app's own manifest; a failed lookup returns
     * null.
     */
    public static String getMetaDataString(Context context, String key) {
        String result = null;
        try {
            result = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same lookup as getMetaDataString but via getInt, so a failed lookup or a missing key both
     * return 0, which cannot be told apart from a stored 0.
     */
    public static int getMetaDataInt(Context context, String key) {
        int result = 0;
        try {
            result = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -1 if the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int result = -1;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }
    public static String getVersionName(Context context) {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Divides by 1024 per step until the value is below the next unit; below 1024 the raw count is
     * used, and negative sizes print as 0B. Example: 1536 gives 1536 / 1024.0 = 1.5, formatted
     * with "#.00" as 1.50K.
     */
    public static String formatFileSize(long fileSize) {
        String retStr = "";
        if (fileSize < 1024) {
            retStr += (fileSize > 0 ? fileSize : 0 ) + "B";
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            if (fileSize < 1024 * 1024) {
                retStr += df.format(fileSize / 1024.0) + "K";
            } else if (fileSize < 1024 * 1024 * 1024) {
                retStr += df.format(fileSize / 1024.0 / 1024) + "M";
            } else {
                retStr += df.format(fileSize / 1024.0 / 1024 / 1024) + "G";
            }
        }
        return retStr;
    }


    /**
     * ACTION_CALL dials at once instead of opening the dialer, which needs the CALL_PHONE
     * permission; mNumber is appended to tel: unchanged.
     */
    public static void callPhone(Context context, String mNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Builds a custom-scheme chat URI with mNumber as the uin parameter; startActivity throws
     * ActivityNotFoundException when no app handles that scheme.
     */
    public static void openQqChat(Context context, String mNumber) {
        String urlStr = "mqqwpa://im/chat?chat_type=wpa&uin=" + mNumber;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)));
    }

    /**
     * Unrecognised codes, including null, map to an empty string.
     */
    public static String getSexText(String sex) {
        //性别返回值 0：男  1：女 2：保密
        String sexText = "";
        if ("0".equals(sex)) {
            sexText = "男";
        } else if ("1".equals(sex)) {
            sexText = "女";
        } else if ("2".equals(sex)) {
            sexText = "保密";
        }
        return sexText;
    }



    /**
     * Stores one putString per field under a fixed key; code reading these values back must use
     * the same key strings.
     */
    public static void saveMemberInfo(Context context, UserInfo info) {
        PreferenceUtil.putString(context, "member_id", info.getMemberId());
        PreferenceUtil.putString(context, "nick_name", info.getNickName());
        PreferenceUtil.putString(context, "sowing_coin", info.getSowingCoin());
        PreferenceUtil.putString(context, "amount", info.getAmount());
        PreferenceUtil.putString(context, "name", info.getName());
        PreferenceUtil.putString(context, "real_name", info.getRealName());
        PreferenceUtil.putString(context, "job", info.getJob());
        PreferenceUtil.putString(context, "sex", info.getSex());
        PreferenceUtil.putString(context, "birth_day", info.getBirthDay());
        PreferenceUtil.putString(context, "email", info.getEmail());
        PreferenceUtil.putString(context, "tel", info.getTel());
        PreferenceUtil.putString(context, "mobile", info.getMobile());
        PreferenceUtil.putString(context, "note", info.getNote());
        PreferenceUtil.putString(context, "province", info.getProvince());
        PreferenceUtil.putString(context, "city", info.getCity());
        PreferenceUtil.putString(context, "district", info.getDistrict());
        PreferenceUtil.putString(context, "address", info.getAddress());
        PreferenceUtil.putString(context, "member_level", info.getMemberlevel());
        PreferenceUtil.putString(context, "grade_icon_path", info.getGradeIconPath());
        PreferenceUtil.putString(context, "consignee_addr", info.getConsigneeAddr());
        PreferenceUtil.putString(context, "zip_code", info.getZipCode());
        PreferenceUtil.putString(context, "icon_path", info.getIconPath());



    }

    /**
     * 连接字符串 ,
     */
    public static String join(List<String> source) {
        // Each element after the first is prefixed with the running result and a comma. Example:
        // [a, b, c] gives a, then a,b, then a,b,c; an empty list yields an empty string.
        String strResult = "";
        for (int i = 0; i < source.size(); i++) {
            String str = source.get(i);
            if (i != 0) {
                str = strResult + "," + str;
            }
            strResult = str;
        }
        return strResult;
    }

    /**
     * 格式化媒体资源的时间
     *
     * @param duration 单位毫秒
     */
    public static String formatDuration(int duration) {
        // Milliseconds are truncated to whole seconds, then split into minutes and seconds, each
        // padded to two digits. Example: 125000 gives 125 s, so 02:05; minutes never roll into
        // hours, so 3725000 gives 62:05.
        int second = duration / 1000;
        int m = second / 60;
        String mStr = "";
        if (m < 10) {
            mStr = "0" + m + ":";
        } else {
            mStr = m + ":";
        }
        int s = second % 60;
        String sStr = "";
        if (s < 10) {
            sStr = "0" + s;
        } else {
            sStr = s + "";
        }
        return mStr + sStr;
    }

    /**
     * 打开指定链接
     */
    public static void openUrl(Context mContext, String url) {
        // startActivity throws ActivityNotFoundException when no app can view the URL.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

}
