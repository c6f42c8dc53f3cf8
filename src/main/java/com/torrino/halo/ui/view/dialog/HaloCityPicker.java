/*
 * Builds a three-level wheel picker from a list of CountryCityBean and reports the chosen names to
 * an OnWheelSelectInterface. The constructor flattens the beans into three parallel lists whose
 * indexes line up level by level. showCityPickerView turns an initial country and address into
 * wheel positions with the find*Index helpers, then hands the lists to an OptionsPickerView. On
 * confirm, the listener maps the positions back through the same lists and sends one formatted
 * string tagged with the caller's type.
 */
package com.torrino.halo.ui.view.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torrino.halo.R;
import com.torrino.halo.bean.CityListBean;
import com.torrino.halo.bean.CountryCityBean;
import com.torrino.halo.bean.DistrictListBean;
import com.torrino.halo.bean.Interface.OnWheelSelectInterface;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HaloCityPicker {
    /**
     * First wheel: one name per country bean, in input order.
     */
    private List<String> listCountry = new ArrayList<>();
    /**
     * Second wheel: for each country, the names of its getCityList entries; the outer index equals
     * the country index.
     */
    private List<List<String>> listProvince = new ArrayList<>();
    /**
     * Third wheel: for each country and each second-level entry, the names from that entry's
     * getAreaList.
     */
    private List<List<List<String>>> listCity = new ArrayList<>();

    private List<CountryCityBean> cityBean;
    private OnWheelSelectInterface callback;
    /**
     * Passed back unchanged in every callback, so one handler can tell several pickers apart.
     */
    private int type;

    private OnOptionsSelectListener listener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int country, int province, int city, View v) {
            //返回的分别是三个级别的选中位置
            if (callback != null) {
                // Positions come from the wheel and index the same parallel lists. A country with no
                // cities or a city with no districts gives an empty name for that level.
                String strCountry = listCountry.get(country);
                List<String> provinces = listProvince.get(country);
                String strProvince = province < provinces.size() ? provinces.get(province) : "";
                List<List<String>> cities = listCity.get(country);
                List<String> areas = province < cities.size() ? cities.get(province) : new ArrayList<String>();
                String strCity = city < areas.size() ? areas.get(city) : "";
                // Produces "country,second third". For example, with countries [A], second level
                // [[P, Q]] and third level [[[], [X]]], positions (0, 1, 0) give "A,Q X".
                // Positions (0, 0, 0) give "A,P " because P has no third-level names.
                callback.getValue(type, String.format("%s,%s %s", strCountry, strProvince, strCity));
            }
        }
    };

    public HaloCityPicker(int type, List<CountryCityBean> cityBean, OnWheelSelectInterface onWheelSelectInterface) {
        this.type = type;
        this.cityBean = cityBean;
        this.callback = onWheelSelectInterface;
        this.buildDataList();
    }

    /**
     * Adds one listProvince and one listCity entry for every country, and one inner list for every
     * second-level entry, even when a bean has no children, so the three lists stay aligned. A
     * null or empty input leaves all three empty.
     */
    private void buildDataList() {
        if (cityBean != null && cityBean.size() > 0) {
            for (CountryCityBean countryItem : cityBean) {
                this.listCountry.add(countryItem.getName());
                List<String> provinceList = new ArrayList<>();
                List<List<String>> cityList = new ArrayList<>();
                List<CityListBean> cityListBeans = countryItem.getCityList();
                if (cityListBeans != null && cityListBeans.size() > 0) {
                    for (CityListBean cityItem : cityListBeans) {
                        provinceList.add(cityItem.getName());
                        List<String> areaItemList = new ArrayList<>();
                        List<DistrictListBean> districtListBeans = cityItem.getAreaList();
                        if (districtListBeans != null && districtListBeans.size() > 0) {
                            for (DistrictListBean district : districtListBeans) {
                                areaItemList.add(district.getName());
                            }
                        }
                        cityList.add(areaItemList);
                    }
                }

                listProvince.add(provinceList);
                listCity.add(cityList);
            }
        }
    }

    private int findCountryIndex(String name) {
        // indexOf gives -1 for an unknown or null name, and Math.max turns that into 0, so the
        // first country is preselected.
        return Math.max(0, this.listCountry.indexOf(name));
    }

    /**
     * 获取城市/地区位置
     *
     * @param country  国家
     * @param province 城市/地区
     * @return 位置，找不到时为 0
     */
    private int findProvinceIndex(int country, String province) {
        // A blank name, an out-of-range country or a country with no entries all fall back to
        // position 0, matching the first-country default.
        if (country >= 0 && country < this.listProvince.size() &&
                StringUtils.isNotBlank(province)) {
            List<String> provinceList = this.listProvince.get(country);
            if (provinceList != null && provinceList.size() > 0) {
                return Math.max(0, provinceList.indexOf(province));
            }
        }
        return 0;
    }

    /**
     * Falls back to 0 in the same way as findProvinceIndex. The extra province bound matters
     * because a defaulted province index may point into a country that has no second-level
     * entries.
     */
    private int findCityIndex(int country, int province, String area) {
        if (country >= 0 && country < this.listCity.size() &&
                StringUtils.isNotBlank(area)) {
            List<List<String>> cityList = this.listCity.get(country);
            if (cityList != null && cityList.size() > 0 && province < cityList.size()) {
                List<String> areaList = cityList.get(province);
                if (areaList != null && areaList.size() > 0) {
                    return Math.max(0, areaList.indexOf(area));
                }
            }
        }
        return 0;
    }

    /**
     * Splits the address at its first space into a second-level and a third-level name: "P X Y"
     * gives "P" and "X Y". An address with no space is taken whole as the second-level name, with
     * no third-level name.
     */
    public void showCityPickerView(FragmentActivity context, String country, String address) {
        String[] cityAddr = null;
        if (StringUtils.isNotBlank(address)) {
            cityAddr = StringUtils.split(address, " ", 2);
        }
        String province = address, city = null;
        if (cityAddr != null && cityAddr.length == 2) {
            province = cityAddr[0];
            city = cityAddr[1];
        }
        showCityPickerView(context, country, province, city);
    }

    public void showCityPickerView(FragmentActivity context, String country, String province, String city) {
        // Trimming lets names with stray outer spaces still match list entries exactly, since the
        // lookups use indexOf.
        int countryIndex = findCountryIndex(StringUtils.trim(country));
        int provinceIndex = findProvinceIndex(countryIndex, StringUtils.trim(province));
        int cityIndex = findCityIndex(countryIndex, provinceIndex, StringUtils.trim(city));
        //弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, listener)
                .setSubmitText(context.getString(R.string.ok))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText("")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#88000000"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(countryIndex, provinceIndex, cityIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // The picker shows the same lists the listener reads, so each position it reports indexes
        // them directly.
        pvOptions.setPicker(listCountry, listProvince, listCity);

        pvOptions.show();
    }
}
