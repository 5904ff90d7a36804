/*
 * Drives a two-wheel province and city picker from a bundled XML asset. loadData parses the asset
 * into an array of province names and a map from each province name to its city names, then fills
 * the province wheel, selects the first province and registers this object as change listener on
 * both wheels. Turning the province wheel reloads the city wheel at its first city, and turning
 * the city wheel updates the chosen city. updateProvinceAndCity preselects saved names and
 * getAddress reports the choice, so loadData must run before either.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.live.naicha.R;
import com.live.naicha.entity.region.City;
import com.live.naicha.entity.region.Province;
import com.live.naicha.ui.biz.zone.adapter.RegionWheelAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class RegionChooserController implements OnWheelChangedListener {

    private WheelView provinceView;
    private WheelView cityView;
    private String curProvince, curCity;
    /**
     * 所有省
     */
    private String[] provinces;
    /**
     * key-省 ，value-城市
     */
    private HashMap<String, String[]> citiesMap;
    private RegionWheelAdapter provinceAdapter, cityAdapter;
    private Context context;

    public static RegionChooserController newInstance(Context context, WheelView provinceView, WheelView cityView){
        return new RegionChooserController(context,provinceView,cityView);
    }
    private RegionChooserController(Context context, WheelView provinceView, WheelView cityView) {
        this.context = context;
        this.provinceView = provinceView;
        this.cityView = cityView;
    }

    /**
     * Parsing must finish first, because bindData and updateProvince read provinces and citiesMap.
     */
    public void loadData() {
        initData();
        bindData();
    }

    /**
     * Any parse or read error is only printed, so the province data may be missing when bindData
     * runs next.
     */
    public void initData() {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        InputStream inStream = null;
        try {
            SAXParser parser = spf.newSAXParser();
            inStream = context.getAssets().open("province_data.xml");// 解析省市区的XML数据
            RegionXmlParserHandler handler = new RegionXmlParserHandler();
            parser.parse(inStream, handler);
            // 获取解析出来的数据
            List<Province> provinceList = handler.getProvinces();

            citiesMap = new HashMap<>();

            // Array order follows the XML document order, and that is the order shown on the
            // wheel; each city array keeps document order too.
            provinces = new String[provinceList.size()]; // 省
            for (int i = 0; i < provinceList.size(); i++) {
                Province p = provinceList.get(i);
                provinces[i] = p.getName();
                List<City> cities = p.getCities();
                String[] citiesArray = new String[cities.size()];
                for (int j = 0; j < cities.size(); j++) {
                    citiesArray[j] = cities.get(j).getName();
                }
                // Keyed by name, so two provinces with the same name keep only the later city
                // list.
                citiesMap.put(provinces[i], citiesArray);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindData() {
        // Both wheels report to onChanged, which tells them apart by view id.
        provinceView.addChangingListener(this);
        cityView.addChangingListener(this);

        provinceAdapter = new RegionWheelAdapter(context);
        cityAdapter = new RegionWheelAdapter(context);

        provinceAdapter.setItems(provinces);
        provinceView.setViewAdapter(provinceAdapter);
        // Fills the city wheel for the first province, which needs at least one province with at
        // least one city.
        updateProvince(0);

        provinceView.requestLayout();
        cityView.requestLayout();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the views with ids wv_province and wv_city are handled; the new index is read from
        // the wheel rather than from newValue.
        switch (wheel.getId()) {
            case R.id.wv_province:
                updateProvince(wheel.getCurrentItem());
                break;
            case R.id.wv_city:
                updateCity(wheel.getCurrentItem());
                break;
        }
    }

    /**
     * Example: n = 2 takes the third province name, loads its cities and selects city index 0; an
     * empty city array throws at cities[0].
     */
    private void updateProvince(int n) {
        curProvince = provinces[n];
        String[] cities = citiesMap.get(curProvince);
        cityView.setCurrentItem(0);
        curCity = cities[0];
        cityAdapter.setItems(cities);
        cityView.setViewAdapter(cityAdapter);

        updateCity(0);
    }

    /**
     * An unknown province name leaves the province wheel where it was but is still stored in
     * curProvince, and its city list falls back to the hongkong resource entry.
     */
    public void updateProvinceAndCity(String provinces, String cities) {
        curProvince = provinces;
        curCity = cities;

        List<String> strings = Arrays.asList(this.provinces);
        int indexOf = strings.indexOf(curProvince);
        if (indexOf != -1) {
            this.provinceView.setCurrentItem(indexOf);
        }
        String[] cs = citiesMap.get(curProvince);
        if (cs == null) {
            cs = citiesMap.get(this.context.getString(R.string.hongkong));  //查不到,默认用香港的
        }

        cityAdapter.setItems(cs);
        cityView.setViewAdapter(cityAdapter);

        List<String> list = Arrays.asList(cs);
        // A city not in the list moves the wheel to index 0; curCity itself is not changed here.
        indexOf = list.indexOf(curCity);
        if (indexOf != -1) {
            this.cityView.setCurrentItem(indexOf);
        } else {
            this.cityView.setCurrentItem(0);
        }
    }

    /**
     * Picks the city by index from the current province's list, with the same fallback lookup as
     * updateProvinceAndCity when the province name is not a key.
     */
    private void updateCity(int n) {
        String[] six = citiesMap.get(curProvince);
        if (six == null) {
            six = citiesMap.get(this.context.getString(R.string.hongkong));  //查不到,默认用香港的
        }
        curCity = six[n];

    }

    private class LoadDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            initData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            bindData();

        }

    }

    /**
     * Returns the city name only when it equals the province name, otherwise the province name;
     * throws if no province has been set yet, since curProvince is then null.
     */
    public String getAddress() {
        if (curProvince.equals(curCity)) {
            return curCity;
        } else {
            return curProvince;
        }
    }


}
