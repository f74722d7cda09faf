/*
 * Fragment that shows live point values for one TBM. It reads its ids and token from its
 * arguments, POSTs for the point configuration, and builds five tabs from the result. Each tab
 * selection then POSTs that tab's point keys and lists the returned values. getXitongHead must run
 * before any getItemData call: it builds the json_* key lists sent as keysName, and it fills
 * allUnitMap, which parseDataValue2List uses to filter the returned points and attach their units.
 * isNsh, set from the configuration, decides the fifth tab's icon and data.
 */
package com.dorlalia.flutter_ibmp.dungou;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorlalia.flutter_ibmp.R;
import com.dorlalia.flutter_ibmp.dungou.adapter.RegionsAdapterNew;
import com.dorlalia.flutter_ibmp.dungou.model.ConfigDataNew;
import com.dorlalia.flutter_ibmp.dungou.model.PointShowData;
import com.dorlalia.flutter_ibmp.dungou.net.DialogCallback;
import com.dorlalia.flutter_ibmp.dungou.other.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProChartFragmentShieldDrivePoint extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView through the matching _ViewBinding class.
     */
    @BindView(R.id.tab_point)
    TabLayout tabPoint;
    @BindView(R.id.recycler_point)
    RecyclerView recyclerPoint;
    private View view;

    private Context mContext;
    /**
     * Passed to RegionsAdapterNew at construction; this class never adds to it itself.
     */
    private List<PointShowData> regionsList; // 实时数据
    /**
     * Rebuilt from each data response by parseDataValue2List and then handed to the adapter's
     * addData.
     */
    private List<PointShowData> pointShowList; // 实时数据


    private RegionsAdapterNew recycleAdapter;

    /**
     * Point key to unit text, built across every system in getItemHeadJson; a point key that
     * appears in two systems keeps the unit of the system processed last.
     */
    private Map<String, String> allUnitMap;
    /**
     * Raw configuration: top-level system key (such as "overview" or "guideSys") to its
     * JSONObject.
     */
    private Map xitongMap;
    private List<ConfigDataNew> xitongList;
    /**
     * Each json_* maps a group key to a JsonArray of point keys, and its toString is the keysName
     * sent for its tab; only one of json_nsh and json_pm is built, chosen by isNsh.
     */
    private JsonObject json_zhjk;
    private JsonObject json_dx;
    private JsonObject json_zhj;
    private JsonObject json_yzh;
    private JsonObject json_nsh;
    private JsonObject json_pm;

    /**
     * True when the configuration has a "slurrySys" entry; otherwise the fifth tab uses "foamSys".
     */
    private boolean isNsh = false;

    private String mtoken;
    private String mLineId;
    private String mtbmId;
    private int lineStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the token and ids stay null and lineStatus stays 0.
        if (getArguments() != null) {
            mtoken = getArguments().getString("mtoken");
            mLineId = getArguments().getString("mLineId");
            mtbmId = getArguments().getString("mtbmId");
            lineStatus = getArguments().getInt("lineStatus");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        view = inflater.inflate(R.layout.pro_fragment_chart_shield_drive_point, container, false);
        mContext = getContext();
        // Binding has to come before initAdapter, which uses recyclerPoint.
        ButterKnife.bind(this, view);

        initAdapter();
        initConfig();//获取配置，默认进入综合监控

        return view;
    }

    /**
     * Sets up the list with a vertical layout and a thin divider drawable between rows.
     */
    private void initAdapter() {
        pointShowList = new ArrayList();

        regionsList = new ArrayList<>();
        recycleAdapter = new RegionsAdapterNew(mContext, regionsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerPoint.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycler_line_white_small));
        recyclerPoint.addItemDecoration(itemDecoration);
        recyclerPoint.setAdapter(recycleAdapter);

    }

    /**
     * POSTs token and tbmId; tabs and the first data load are created only once this asynchronous
     * response arrives, and a reply without success true leaves the screen with no tabs.
     */
    private void initConfig() {
        PostRequest post = OkGo.post(Url.BASE_URL + Url.TBM_POINT_CONFIG)
                .params("token", mtoken)
                .params("tbmId", mtbmId);
        post.execute(new DialogCallback(mContext) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Map result = JsonUtils.getMap4Json(s);
                Boolean success = (Boolean) result.get("success");
                if (success != null && success) {
                    Object data = result.get("data");
                    // The data value is turned back into a string and parsed again to reach its
                    // "config" object.
                    Map dataMap = JsonUtils.getMap4Json(data.toString());
                    JSONObject dataObject = (JSONObject) dataMap.get("config");
                    parseConfigValue2List(dataObject);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    /**
     * Copies each top-level configuration key into xitongMap and into a ConfigDataNew in
     * xitongList, then builds tabs and key lists and loads the first tab.
     */
    private void parseConfigValue2List(JSONObject result) {
        Iterator<String> it = result.keys();
        xitongMap = new HashMap<>();
        xitongList = new ArrayList<>();
        Object device = null;
        ConfigDataNew c;

        while (it.hasNext()) {
            c = new ConfigDataNew();

            String key = it.next();// 获得key
            try {
                device = result.get(key);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            c.setXt_key(key);
            c.setXt_value(device);
            xitongMap.put(key, device);
            xitongList.add(c);
        }
        // isNsh must be set before setTabView, which picks the fifth icon from it.
        if (xitongMap.containsKey("slurrySys")) {
            isNsh = true;
        } else {
            isNsh = false;
        }
        setTabView();
        // Builds json_zhjk and allUnitMap, which the following getItemData call for the first tab
        // needs.
        getXitongHead();
        //1.解析数据2.显示
        getItemData(json_zhjk.toString());


    }

    /**
     * Tabs 0 to 4 map to json_zhjk, json_dx, json_zhj, json_yzh, and json_nsh or json_pm. The
     * first tab starts with its pressed icon because the first tab added is the selected one. The
     * listener is attached only after the tabs exist, so that initial selection loads no data; the
     * caller loads it instead.
     */
    private void setTabView() {
        // Clears tabs from an earlier call so the five are not added twice.
        tabPoint.removeAllTabs();
        // Each tab gets its own inflated view so every tab has a separate ImageView.
        View tabView1 = LayoutInflater.from(mContext).inflate(R.layout.tab_item_img, null);
        View tabView2 = LayoutInflater.from(mContext).inflate(R.layout.tab_item_img, null);
        View tabView3 = LayoutInflater.from(mContext).inflate(R.layout.tab_item_img, null);
        View tabView4 = LayoutInflater.from(mContext).inflate(R.layout.tab_item_img, null);
        View tabView5 = LayoutInflater.from(mContext).inflate(R.layout.tab_item_img, null);
        ImageView ivTab1 = tabView1.findViewById(R.id.iv_tab);
        ivTab1.setBackgroundResource(R.mipmap.drive_zhjk_press);
        tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab1));
        ImageView ivTab2 = tabView2.findViewById(R.id.iv_tab);
        ivTab2.setBackgroundResource(R.mipmap.drive_dxxt);
        tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab2));
        ImageView ivTab3 = tabView3.findViewById(R.id.iv_tab);
        ivTab3.setBackgroundResource(R.mipmap.drive_zhjxt);
        tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab3));
        ImageView ivTab4 = tabView4.findViewById(R.id.iv_tab);
        ivTab4.setBackgroundResource(R.mipmap.drive_dwyzh);
        tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab4));
        if (isNsh) {
            ImageView ivTab5 = tabView5.findViewById(R.id.iv_tab);
            ivTab5.setBackgroundResource(R.mipmap.drive_nshxt);
            tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab5));
        } else {
            ImageView ivTab5 = tabView5.findViewById(R.id.iv_tab);
            ivTab5.setBackgroundResource(R.mipmap.drive_pmxt);
            tabPoint.addTab(tabPoint.newTab().setCustomView(ivTab5));
        }


        tabPoint.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps in the pressed icon and requests the values for that tab's key list.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_zhjk_press);
                        getItemData(json_zhjk.toString());
                        break;

                    case 1:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_dxxt_press);
                        getItemData(json_dx.toString());
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_zhjxt_press);
                        getItemData(json_zhj.toString());
                        break;
                    case 3:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_dwyzh_press);
                        getItemData(json_yzh.toString());
                        break;
                    case 4:
                        // Follows the same isNsh choice made when the fifth tab's icon was set.
                        if (isNsh) {
                            tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_nshxt_press);
                            getItemData(json_nsh.toString());
                        } else {
                            tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_pmxt_press);
                            getItemData(json_pm.toString());
                        }
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the normal icon of the tab being left.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_zhjk);
                        break;

                    case 1:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_dxxt);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_zhjxt);
                        break;
                    case 3:
                        tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_dwyzh);
                        break;
                    case 4:
                        if (isNsh) {
                            tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_nshxt);
                        } else {
                            tab.getCustomView().findViewById(R.id.iv_tab).setBackgroundResource(R.mipmap.drive_pmxt);
                        }
                        break;

                }
            }

            // Reselecting the current tab does not reload its data.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Creates a fresh allUnitMap, then converts each system's configuration into a key list
     * through getItemHeadJson, which fills allUnitMap as a side effect.
     */
    private void getXitongHead() {
        allUnitMap = new HashMap<String, String>();
        JSONObject zhjk = (JSONObject) xitongMap.get("overview");
        JSONObject dx = (JSONObject) xitongMap.get("guideSys");
        JSONObject zhj = (JSONObject) xitongMap.get("groutSys");
        JSONObject yzh = (JSONObject) xitongMap.get("greaseSys");
        if (xitongMap.containsKey("slurrySys")) {
            JSONObject nsh = (JSONObject) xitongMap.get("slurrySys");
            json_nsh = getItemHeadJson(nsh);
            isNsh = true;
        } else {
            JSONObject pm = (JSONObject) xitongMap.get("foamSys");
            json_pm = getItemHeadJson(pm);
            isNsh = false;
        }


        json_zhjk = getItemHeadJson(zhjk);
        json_dx = getItemHeadJson(dx);
        json_zhj = getItemHeadJson(zhj);
        json_yzh = getItemHeadJson(yzh);
    }

    /**
     * Expects group -> point -> object with an optional "unit" and returns group -> array of point
     * keys. For example, {"g1":{"p1":{"unit":"bar"},"p2":{}}} yields {"g1":["p1","p2"]} and puts
     * p1->"bar" and p2->"" into allUnitMap.
     */
    private JsonObject getItemHeadJson(JSONObject commandSystem) {
        Iterator<String> it_head = commandSystem.keys();
        JsonObject json = new JsonObject();
        while (it_head.hasNext()) {
            try {
                String key = it_head.next();// 获得key
                // Skipped groups add no points to allUnitMap, so their values are later dropped by
                // parseDataValue2List.
                if (key.contains("axisView_guide") || key.contains("topView_RP") || key.contains("sideView_RP")) {// 跳过这些视图节点
                    continue;
                }
                // A JSONException abandons only the current group; the remaining groups are still
                // read.
                JSONObject values = (JSONObject) commandSystem.get(key);// 获取其值
                Iterator<String> it = values.keys();
                JsonArray jsonArray = new JsonArray();
                while (it.hasNext()) {
                    String key_inner = it.next();// 获得key
                    JSONObject v = (JSONObject) values.get(key_inner);
                    // optString gives an empty string when "unit" is absent.
                    String unit = v.optString("unit"); // a point may have no unit
                    allUnitMap.put(key_inner, unit);
                    jsonArray.add(key_inner);
                }
                json.add(key, jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    private void getItemData(String s) {
        // Cleared as soon as the request starts; it is filled again only when a successful
        // response arrives.
        pointShowList.clear();
        PostRequest post = OkGo.post(Url.BASE_URL + Url.TBM_POINT_DATA)
                .params("token", mtoken)
                .params("tbmId", mtbmId)
                .params("keysName", s);
        post.execute(new DialogCallback(mContext) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Map result = JsonUtils.getMap4Json(s);
                if (result == null) {
                    return;
                }
                Boolean success = (Boolean) result.get("success");
                if (success != null && success) {
                    // Data has the shape system -> point -> value.
                    JSONObject dataObject = (JSONObject) result.get("data");
                    parseDataValue2List(dataObject);
                    showPointData();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Keeps only points whose key is in allUnitMap and whose value is present. For example,
     * {"s":{"p1":12.5,"p2":null,"p9":3}} with p1->"bar" and p2->"" in allUnitMap yields one row:
     * p1, "bar", "12.5". p9 has no unit entry and p2 is null.
     */
    private void parseDataValue2List(JSONObject resultValue) {
        Iterator<String> it = resultValue.keys();
        PointShowData p;
        pointShowList.clear();

        while (it.hasNext()) {
            try {
                String key = it.next();// 获得key
                // A JSONException here skips the rest of this system's points; other systems still
                // parse.
                JSONObject value = (JSONObject) resultValue.get(key);// 获取其值
                Iterator<String> it_v = value.keys();
                String k_name, unit;
                Object datas;
                while (it_v.hasNext()) {//某一个系统中的具体点
                    k_name = it_v.next();// 获得key的名称
                    datas = value.get(k_name);//获得值
                    if (allUnitMap.containsKey(k_name)) {
                        unit = allUnitMap.get(k_name);
                        // A JSON null comes back as JSONObject.NULL, whose toString is "null", so
                        // the text check filters it as well.
                        if (datas != null && !datas.toString().equals("null")) {
                            p = new PointShowData();
                            p.setP_name(k_name);
                            p.setP_unit(unit);
                            p.setP_value(datas.toString());
                            pointShowList.add(p);
                        }

                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showPointData() {
        // How the new rows combine with rows already shown depends on RegionsAdapterNew.addData.
        recycleAdapter.addData(pointShowList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
