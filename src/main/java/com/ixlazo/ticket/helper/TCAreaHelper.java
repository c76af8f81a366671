/*
 * Loads province, city and district lists from bundled JSON assets and reshapes them into nested
 * lists for a three-level picker. Provinces form an ordered list, cities are grouped under a
 * province id and districts under a city id, so each level's id is the key into the next map. The
 * instance reads all three files in its constructor when getInstance() first creates it, and the
 * accessors then work only on these in-memory fields.
 */
package com.ixlazo.ticket.helper;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.bean.AreaArea;
import com.ixlazo.ticket.bean.AreaCity;
import com.ixlazo.ticket.bean.AreaProvince;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TCAreaHelper {

    /**
     * Order follows province.json and fixes the first index of the picker lists built below.
     */
    private ArrayList<AreaProvince> mProvinces;
    /**
     * LinkedHashMap keeps the key order of the JSON object; keys are province ids.
     */
    private LinkedHashMap<String, ArrayList<AreaCity>> mCitys;
    /**
     * Keys are city ids, matching the id of each AreaCity.
     */
    private LinkedHashMap<String, ArrayList<AreaArea>> mAreas;

    private TCAreaHelper() {
        Gson gson = new Gson();
        InputStream inputProvince = null;
        InputStreamReader readerProvince = null;
        InputStream inputCity = null;
        InputStreamReader readerCity = null;
        InputStream inputArea = null;
        InputStreamReader readerArea = null;
        // Files are read in the order province, city, district; an exception from one stops the
        // later ones from being read.
        try {
            try {
                inputProvince = TCBaseHelper.getInstance().getResources().getAssets().open("province.json");
                readerProvince = new InputStreamReader(inputProvince);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AreaProvince objects rather than plain maps.
                Type type = new TypeToken<ArrayList<AreaProvince>>() {
                }.getType();
                mProvinces = gson.fromJson(readerProvince, type);
            } finally {
                try {
                    inputProvince.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    readerProvince.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputCity = TCBaseHelper.getInstance().getResources().getAssets().open("city.json");
                readerCity = new InputStreamReader(inputCity);
                Type type = new TypeToken<LinkedHashMap<String, ArrayList<AreaCity>>>() {
                }.getType();
                mCitys = gson.fromJson(readerCity, type);
            } finally {
                try {
                    inputCity.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    readerCity.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                inputArea = TCBaseHelper.getInstance().getResources().getAssets().open("area.json");
                readerArea = new InputStreamReader(inputArea);
                Type type = new TypeToken<LinkedHashMap<String, ArrayList<AreaArea>>>() {
                }.getType();
                mAreas = gson.fromJson(readerArea, type);

            } finally {
                try {
                    inputArea.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    readerArea.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // 读取失败时清空数据
            mProvinces = null;
            mCitys = null;
            mAreas = null;
            mTCAreaHelper = null;
        }
    }

    private static volatile TCAreaHelper mTCAreaHelper = null;

    public static TCAreaHelper getInstance() {
        if (mTCAreaHelper == null) {
            mTCAreaHelper = new TCAreaHelper();
        }
        return mTCAreaHelper;
    }

    public ArrayList<AreaProvince> getmProvinces() {
        return mProvinces;
    }

    public LinkedHashMap<String, ArrayList<AreaCity>> getmCitys() {
        return mCitys;
    }

    /**
     * Builds one city list per province, in province order, for the second picker column.
     */
    public ArrayList<ArrayList<AreaCity>> getCitysToOptionView() {
        ArrayList<ArrayList<AreaCity>> cityList = new ArrayList<>();
        for (AreaProvince p : mProvinces) {
            // A province without cities is logged and skipped, so the result then has fewer
            // entries than mProvinces and every later index shifts by one.
            if (mCitys.containsKey(p.id)) {
                ArrayList<AreaCity> citys = mCitys.get(p.id);
                cityList.add(citys);
            } else {
                L.e("zwc 数据有问题");
            }
        }
        return cityList;
    }

    public ArrayList<AreaCity> getCitys(String provinceId) {
        // Returns null for an unknown province id.
        return mCitys.get(provinceId);
    }

    /**
     * Builds districts nested as province, then city, then district, walking provinces the same
     * way as getCitysToOptionView.
     */
    public ArrayList<ArrayList<ArrayList<AreaArea>>> getAreaToOptionView() {

        ArrayList<ArrayList<ArrayList<AreaArea>>> areaList = new ArrayList<>();

        for (AreaProvince p : mProvinces) {
            if (mCitys.containsKey(p.id)) {
                ArrayList<AreaCity> citysArray = mCitys.get(p.id);

                ArrayList<ArrayList<AreaArea>> areaArrayList = new ArrayList<>();

                for (AreaCity c : citysArray) {
                    if (mAreas.containsKey(c.id)) {
                        ArrayList<AreaArea> areaArray = mAreas.get(c.id);
                        areaArrayList.add(areaArray);
                    } else {
                        // A city without districts gets a one-element list holding a blank
                        // AreaArea, so the inner list stays index-aligned with its cities; for
                        // example, cities [C1, C2] with districts only for C1 yield [districts of
                        // C1, [blank]].
                        ArrayList<AreaArea> areaArray = new ArrayList<>();
                        AreaArea areaArea = new AreaArea();
                        areaArea.city = "";
                        areaArea.name = "";
                        areaArea.id = "";
                        areaArray.add(areaArea);
                        areaArrayList.add(areaArray);
                        L.e("zwc 1数据有问题" + c.name);
                    }
                }
                areaList.add(areaArrayList);
            } else {
                L.e("zwc 数据有问题");
            }
        }

        return areaList;
    }


}
