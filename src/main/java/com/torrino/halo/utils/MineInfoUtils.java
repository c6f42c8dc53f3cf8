/*
 * Supplies option data for profile pickers. It holds parallel lists of display names and image
 * resources for zodiac signs, zodiac animals, blood types and gender, a country and city list read
 * from a bundled asset, and year, month and day lists for a birth-date picker. Name lists come
 * from string resources and image lists are fixed, so each name list must line up index by index
 * with its image list. Every field except the country list is filled when an instance is created,
 * which requires the application instance to be available.
 */
package com.torrino.halo.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torrino.halo.R;
import com.torrino.halo.bean.CountryCityBean;
import com.torrino.halo.bean.DateBirthBean;
import com.torrino.halo.ui.activity.HaloApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MineInfoUtils {

    /**
     * Loaded from array_constellation, whose order must match zodiacImg below (12 entries).
     */
    public List<String> zodiacName =
            Arrays.asList(HaloApplication.getInstance().getResources()
                    .getStringArray(R.array.array_constellation));

    /**
     * Arrays.asList gives a fixed-size list: adding or removing entries throws, but existing
     * values can be replaced.
     */
    public List<Integer> zodiacImg = Arrays.asList(R.mipmap.xz_byz,
            R.mipmap.xz_jn, R.mipmap.xz_sz, R.mipmap.xz_jx, R.mipmap.xz_shiz, R.mipmap.xz_cn,
            R.mipmap.xz_xpz, R.mipmap.xz_txz, R.mipmap.xz_shes, R.mipmap.xz_mj, R.mipmap.xz_sp,
            R.mipmap.xz_sy);

    public List<String> animalName =
            Arrays.asList(HaloApplication.getInstance().getResources().getStringArray(R.array.array_zodiac));

    /**
     * Twelve entries, and array_zodiac must list its names in this same order.
     */
    public List<Integer> animalImg =
            Arrays.asList(R.mipmap.sx_shu, R.mipmap.sx_niu, R.mipmap.sx_hu, R.mipmap.sx_tuiz,
                    R.mipmap.sx_long, R.mipmap.sx_she, R.mipmap.sx_ma, R.mipmap.sx_yang, R.mipmap.sx_hou,
                    R.mipmap.sx_ji, R.mipmap.sx_dog, R.mipmap.sx_zhu);

    public List<String> bloodName =
            Arrays.asList(HaloApplication.getInstance().getResources().getStringArray(R.array.array_blood));

    /**
     * Five entries, and array_blood must have the same count and order.
     */
    public List<Integer> bloodImg =
            Arrays.asList(R.mipmap.xx_o, R.mipmap.xx_a, R.mipmap.xx_b, R.mipmap.xx_ab, R.mipmap.xx_other);

    /**
     * Null until getCountryCityBean is called. Each call reads and parses the asset again and
     * replaces this list.
     */
    public List<CountryCityBean> countryCityBean;

    /**
     * Two entries, male then female, matching the order of genderImg.
     */
    public List<String> genderName =
            Arrays.asList(HaloApplication.getInstance().getResources().getString(R.string.profile_male),
                    HaloApplication.getInstance().getResources().getString(R.string.profile_female));

    public List<Integer> genderImg =
            Arrays.asList(R.mipmap.xb_boy, R.mipmap.xb_girl);

    public List<CountryCityBean> getCountryCityBean() {
        new AssetFileUtils();
        // city.json is read from assets and parsed with fastjson. It must be a JSON array whose
        // objects map onto CountryCityBean fields.
        JSONArray array = JSON.parseArray(AssetFileUtils.readFile(HaloApplication.getInstance().getContext(),
                "city.json"));
        countryCityBean = array.toJavaList(CountryCityBean.class);
        return countryCityBean;
    }

    public DateBirthBean getBirthDate() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        DateBirthBean birthDate = new DateBirthBean();
        List<String> listYear = new ArrayList<>();
        // Years run from the current year back 99 years, newest first: current year Y gives Y,
        // Y-1, …, Y-99, which is 100 entries.
        for (int i = 0; i < 100; i++) {
            listYear.add(String.valueOf(currentYear - i));
        }
        birthDate.setYears(listYear);
        // MONTH is zero-based, hence the +1 below. If the current month index is 4, presentMonth
        // is 1 through 5, the months that can be picked in the current year.
        int currentMonth = calendar.get(Calendar.MONTH);
        List<String> listPresentMonth = new ArrayList<>();
        for (int i = 0; i < currentMonth + 1; i++) {
            listPresentMonth.add(String.valueOf(i + 1));
        }
        birthDate.setPresentMonth(listPresentMonth);
        List<String> listMonth = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            listMonth.add(String.valueOf(i + 1));
        }
        birthDate.setMonth(listMonth);
        // presentDay holds 1 through today's day of the month, to limit the day list when the
        // current year and month are picked.
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        List<String> listPresentDay = new ArrayList<>();
        for (int i = 0; i < currentDay; i++) {
            listPresentDay.add(String.valueOf(i + 1));
        }
        birthDate.setPresentDay(listPresentDay);
        // Fixed day lists for months of 30 and 31 days and for February with 29 or 28 days. No
        // leap-year check happens here, so the caller chooses which list to show.
        List<String> listDay30 = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            listDay30.add(String.valueOf(i + 1));
        }
        birthDate.setSimpleDay(listDay30);
        List<String> listDay31 = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            listDay31.add(String.valueOf(i + 1));
        }
        birthDate.setMostDay(listDay31);
        List<String> listDay29 = new ArrayList<>();
        for (int i = 0; i < 29; i++) {
            listDay29.add(String.valueOf(i + 1));
        }
        birthDate.setLeapDay1(listDay29);
        List<String> listDay28 = new ArrayList<>();
        for (int i = 0; i < 28; i++) {
            listDay28.add(String.valueOf(i + 1));
        }
        birthDate.setLeapDay2(listDay28);
        return birthDate;
    }
}
