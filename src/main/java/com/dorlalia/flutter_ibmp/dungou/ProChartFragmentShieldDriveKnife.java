/*
 * Shows the live state of one machine's cutter head: a cutter diagram with a reading at each
 * position, axis-deviation figures with a web chart, and a list of monitored values. onCreateView
 * starts two independent requests. getMonitorData fills the RecyclerView. getPointData fetches the
 * point configuration, and its handling fills xitongMap, the unit, position and title maps and
 * knife_count before the overview and guide points are requested by name through getItemData.
 * Every real-data parser reads those maps and flags, so each relies on getXitongHead having run
 * first. parseItemValue2List then uses isNsh, isNsh_Six, knife_count and run_speed to choose which
 * of five frames to show and whether its cutter image spins.
 */
package com.dorlalia.flutter_ibmp.dungou;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dorlalia.flutter_ibmp.R;
import com.dorlalia.flutter_ibmp.dungou.adapter.MonitorAdapter;
import com.dorlalia.flutter_ibmp.dungou.model.MonitorDataResponse;
import com.dorlalia.flutter_ibmp.dungou.model.PlaneData;
import com.dorlalia.flutter_ibmp.dungou.model.PointShowData;
import com.dorlalia.flutter_ibmp.dungou.net.DialogCallback;
import com.dorlalia.flutter_ibmp.dungou.other.JsInteration;
import com.dorlalia.flutter_ibmp.dungou.other.JsonUtils;
import com.dorlalia.flutter_ibmp.dungou.other.WebViewUtil;
import com.dorlalia.flutter_ibmp.utils.DataTypeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刀盘参数（包括泥水仓）
 */
public class ProChartFragmentShieldDriveKnife extends BaseFragment {
    /**
     * Root view kept from onCreateView; setPlaneWb looks up the WebView inside it, so it must be
     * set before any guide data arrives.
     */
    private View view;
    /**
     * Context taken in onCreateView and used for the dialog callback, the list divider, the layout
     * manager and the adapter.
     */
    private Context mContext;
    // 传递过来的参数
    private String mtoken;
    private String mLineId;
    private String mtbmId;
    private int lineStatus;
    /**
     * Replaced by a new list at the start of each parseItemValue2List. getRegionsData then appends
     * one entry for each configured point whose value is not null, so nothing may add to it before
     * that reset.
     */
    private List<PointShowData> regionsList;
    /**
     * Maps point key to unit for every point of the overview and guide systems, filled by
     * getItemHeadJson. A point with no unit maps to the empty string, because optString returns
     * that for a missing key.
     */
    private Map<String, String> allUnitMap;
    /**
     * Maps point key to position tag, kept only for points in groups whose key contains
     * knife_regions or knife_groups. The show methods match on this tag to pick a slot, so a key
     * that is missing here gets no slot and is not shown.
     */
    private Map<String, String> locationMap;
    /**
     * Maps point key to display title, filled for the same knife groups as locationMap. A missing
     * key shows an empty title.
     */
    private Map<String, String> titleMap;
    /**
     * Counts every point in groups whose key contains knife_regions, but only while isNsh is
     * false. The non-slurry frames are chosen only for 4, 5 or 6, so any other count changes no
     * frame visibility.
     */
    private int knife_count;//刀盘个数
    /**
     * Set in getXitongHead, true exactly when the config tree has a slurrySys key. It switches
     * both point counting and the group handling in parseItemValue2List.
     */
    private boolean isNsh = false;//是否是泥水仓
    /**
     * Recomputed from knife_groups, knife_groups2 and knife_groups3 in turn, and true when that
     * group's JSON text contains an E anywhere. The value left after the last of these groups is
     * processed decides between the six- and four-position slurry frames.
     */
    private boolean isNsh_Six = false;//是否是泥水仓6个刀盘
    /**
     * Cutter speed read from the point named 刀盘转速. It is reset to 0 each time the config is
     * parsed, and the cutter image spins only when the final value is above 0.1.
     */
    private double run_speed;
    /**
     * Top-level sections of the config tree by key, for example overview, guideSys and slurrySys.
     * Values are stored as read from the config JSON and are cast to JSONObject when used, so a
     * section that is not an object fails at that cast.
     */
    private Map xitongMap;

    /**
     * Views of the four-position layout. They are written only when knife_count is 4, the case in
     * which flFourth is shown.
     */
    @BindView(R.id.iv_revolve_fourth)
    ImageView ivRevolveFourth;
    @BindView(R.id.tv_shp_qian)
    TextView tvShpQian;
    @BindView(R.id.tv_shp_hou)
    TextView tvShpHou;
    @BindView(R.id.tv_shp_qu)
    TextView tvShpQu;
    @BindView(R.id.tv_chzh_qian)
    TextView tvChzhQian;
    @BindView(R.id.tv_chzh_hou)
    TextView tvChzhHou;
    @BindView(R.id.tv_chzh_qu)
    TextView tvChzhQu;
    @BindView(R.id.fl_fourth)
    FrameLayout flFourth;
    @BindView(R.id.iv_revolve_fifth)
    ImageView ivRevolveFifth;
    @BindView(R.id.fl_fifth)
    FrameLayout flFifth;
    @BindView(R.id.iv_revolve_sixth_mid)
    ImageView ivRevolveSixthMid;
    @BindView(R.id.fl_sixth_mid)
    FrameLayout flSixthMid;
    @BindView(R.id.iv_revolve_sixth_six)
    ImageView ivRevolveSixthSix;
    @BindView(R.id.fl_sixth_six)
    FrameLayout flSixthSix;
    @BindView(R.id.iv_revolve_sixth_four)
    ImageView ivRevolveSixthFour;
    @BindView(R.id.fl_sixth_four)
    FrameLayout flSixthFour;
    @BindView(R.id.tv_fourth_bar_a)
    TextView tvFourthBarA;
    @BindView(R.id.tv_fourth_bar_a_unit)
    TextView tvFourthBarAUnit;
    @BindView(R.id.tv_fourth_bar_b)
    TextView tvFourthBarB;
    @BindView(R.id.tv_fourth_bar_b_unit)
    TextView tvFourthBarBUnit;
    @BindView(R.id.tv_fourth_bar_c)
    TextView tvFourthBarC;
    @BindView(R.id.tv_fourth_bar_c_unit)
    TextView tvFourthBarCUnit;
    @BindView(R.id.tv_fourth_bar_d)
    TextView tvFourthBarD;
    @BindView(R.id.tv_fourth_bar_d_unit)
    TextView tvFourthBarDUnit;
    @BindView(R.id.tv_fourth_top_name)
    TextView tvFourthTopName;
    @BindView(R.id.tv_fourth_top_value)
    TextView tvFourthTopValue;
    @BindView(R.id.tv_fourth_top_unit)
    TextView tvFourthTopUnit;
    @BindView(R.id.tv_fourth_left_name)
    TextView tvFourthLeftName;
    @BindView(R.id.tv_fourth_left_value)
    TextView tvFourthLeftValue;
    @BindView(R.id.tv_fourth_left_unit)
    TextView tvFourthLeftUnit;
    @BindView(R.id.tv_fourth_right_name)
    TextView tvFourthRightName;
    @BindView(R.id.tv_fourth_right_value)
    TextView tvFourthRightValue;
    @BindView(R.id.tv_fourth_right_unit)
    TextView tvFourthRightUnit;
    @BindView(R.id.tv_fourth_bottom_name)
    TextView tvFourthBottomName;
    @BindView(R.id.tv_fourth_bottom_value)
    TextView tvFourthBottomValue;
    @BindView(R.id.tv_fourth_bottom_unit)
    TextView tvFourthBottomUnit;
    @BindView(R.id.tv_fourth_title_a)
    TextView tvFourthTitleA;
    @BindView(R.id.tv_fourth_title_b)
    TextView tvFourthTitleB;
    @BindView(R.id.tv_fourth_title_c)
    TextView tvFourthTitleC;
    @BindView(R.id.tv_fourth_title_d)
    TextView tvFourthTitleD;
    @BindView(R.id.tv_fourth_mm_a)
    TextView tvFourthMmA;
    @BindView(R.id.tv_fourth_mm_b)
    TextView tvFourthMmB;
    @BindView(R.id.tv_fourth_mm_c)
    TextView tvFourthMmC;
    @BindView(R.id.tv_fourth_mm_d)
    TextView tvFourthMmD;

    /**
     * Views of the five-position layout. They are written only when knife_count is 5, the case in
     * which flFifth is shown.
     */
    @BindView(R.id.tv_fifth_bar_a)
    TextView tvFifthBarA;
    @BindView(R.id.tv_fifth_bar_a_unit)
    TextView tvFifthBarAUnit;
    @BindView(R.id.tv_fifth_bar_b)
    TextView tvFifthBarB;
    @BindView(R.id.tv_fifth_bar_b_unit)
    TextView tvFifthBarBUnit;
    @BindView(R.id.tv_fifth_bar_c)
    TextView tvFifthBarC;
    @BindView(R.id.tv_fifth_bar_c_unit)
    TextView tvFifthBarCUnit;
    @BindView(R.id.tv_fifth_bar_d)
    TextView tvFifthBarD;
    @BindView(R.id.tv_fifth_bar_d_unit)
    TextView tvFifthBarDUnit;
    @BindView(R.id.tv_fifth_top_name)
    TextView tvFifthTopName;
    @BindView(R.id.tv_fifth_top_value)
    TextView tvFifthTopValue;
    @BindView(R.id.tv_fifth_top_unit)
    TextView tvFifthTopUnit;
    @BindView(R.id.tv_fifth_title_a)
    TextView tvFifthTitleA;
    @BindView(R.id.tv_fifth_title_b)
    TextView tvFifthTitleB;
    @BindView(R.id.tv_fifth_title_c)
    TextView tvFifthTitleC;
    @BindView(R.id.tv_fifth_title_d)
    TextView tvFifthTitleD;
    @BindView(R.id.tv_fifth_mm_a)
    TextView tvFifthMmA;
    @BindView(R.id.tv_fifth_mm_b)
    TextView tvFifthMmB;
    @BindView(R.id.tv_fifth_mm_c)
    TextView tvFifthMmC;
    @BindView(R.id.tv_fifth_mm_d)
    TextView tvFifthMmD;

    /**
     * llFifthTop, llFifthTopLeft and llFifthTopRight share one top spot. showMidData makes one of
     * them visible and the other two invisible, depending on the position tag it meets.
     */
    @BindView(R.id.ll_fifth_top)
    LinearLayout llFifthTop;
    @BindView(R.id.tv_fifth_left_top_name)
    TextView tvFifthLeftTopName;
    @BindView(R.id.tv_fifth_left_top_value)
    TextView tvFifthLeftTopValue;
    @BindView(R.id.tv_fifth_left_top_unit)
    TextView tvFifthLeftTopUnit;
    @BindView(R.id.tv_fifth_right_top_name)
    TextView tvFifthRightTopName;
    @BindView(R.id.tv_fifth_right_top_value)
    TextView tvFifthRightTopValue;
    @BindView(R.id.tv_fifth_right_top_unit)
    TextView tvFifthRightTopUnit;
    @BindView(R.id.tv_fifth_left_bottom_name)
    TextView tvFifthLeftBottomName;
    @BindView(R.id.tv_fifth_left_bottom_value)
    TextView tvFifthLeftBottomValue;
    @BindView(R.id.tv_fifth_left_bottom_unit)
    TextView tvFifthLeftBottomUnit;
    @BindView(R.id.tv_fifth_right_bottom_name)
    TextView tvFifthRightBottomName;
    @BindView(R.id.tv_fifth_right_bottom_value)
    TextView tvFifthRightBottomValue;
    @BindView(R.id.tv_fifth_right_bottom_unit)
    TextView tvFifthRightBottomUnit;
    @BindView(R.id.ll_fifth_top_left)
    LinearLayout llFifthTopLeft;
    @BindView(R.id.ll_fifth_top_right)
    LinearLayout llFifthTopRight;
    @BindView(R.id.tv_fifth_top_left_name)
    TextView tvFifthTopLeftName;
    @BindView(R.id.tv_fifth_top_left_value)
    TextView tvFifthTopLeftValue;
    @BindView(R.id.tv_fifth_top_left_unit)
    TextView tvFifthTopLeftUnit;
    @BindView(R.id.tv_fifth_top_right_name)
    TextView tvFifthTopRightName;
    @BindView(R.id.tv_fifth_top_right_value)
    TextView tvFifthTopRightValue;
    @BindView(R.id.tv_fifth_top_right_unit)
    TextView tvFifthTopRightUnit;

    /**
     * Views of the six-position non-slurry layout. They are written only when knife_count is 6,
     * the case in which flSixthMid is shown.
     */
    @BindView(R.id.tv_sixth_mid_bar_a)
    TextView tvSixthMidBarA;
    @BindView(R.id.tv_sixth_mid_bar_a_unit)
    TextView tvSixthMidBarAUnit;
    @BindView(R.id.tv_sixth_mid_bar_b)
    TextView tvSixthMidBarB;
    @BindView(R.id.tv_sixth_mid_bar_b_unit)
    TextView tvSixthMidBarBUnit;
    @BindView(R.id.tv_sixth_mid_bar_c)
    TextView tvSixthMidBarC;
    @BindView(R.id.tv_sixth_mid_bar_c_unit)
    TextView tvSixthMidBarCUnit;
    @BindView(R.id.tv_sixth_mid_bar_d)
    TextView tvSixthMidBarD;
    @BindView(R.id.tv_sixth_mid_bar_d_unit)
    TextView tvSixthMidBarDUnit;
    @BindView(R.id.tv_sixth_mid_title_a)
    TextView tvSixthMidTitleA;
    @BindView(R.id.tv_sixth_mid_title_b)
    TextView tvSixthMidTitleB;
    @BindView(R.id.tv_sixth_mid_title_c)
    TextView tvSixthMidTitleC;
    @BindView(R.id.tv_sixth_mid_title_d)
    TextView tvSixthMidTitleD;
    @BindView(R.id.tv_sixth_mid_mm_a)
    TextView tvSixthMidMmA;
    @BindView(R.id.tv_sixth_mid_mm_b)
    TextView tvSixthMidMmB;
    @BindView(R.id.tv_sixth_mid_mm_c)
    TextView tvSixthMidMmC;
    @BindView(R.id.tv_sixth_mid_mm_d)
    TextView tvSixthMidMmD;
    @BindView(R.id.tv_sixth_mid_left_name)
    TextView tvSixthMidLeftName;
    @BindView(R.id.tv_sixth_mid_left_value)
    TextView tvSixthMidLeftValue;
    @BindView(R.id.tv_sixth_mid_left_unit)
    TextView tvSixthMidLeftUnit;
    @BindView(R.id.tv_sixth_mid_right_name)
    TextView tvSixthMidRightName;
    @BindView(R.id.tv_sixth_mid_right_value)
    TextView tvSixthMidRightValue;
    @BindView(R.id.tv_sixth_mid_right_unit)
    TextView tvSixthMidRightUnit;
    @BindView(R.id.tv_sixth_mid_left_top_name)
    TextView tvSixthMidLeftTopName;
    @BindView(R.id.tv_sixth_mid_left_top_value)
    TextView tvSixthMidLeftTopValue;
    @BindView(R.id.tv_sixth_mid_left_top_unit)
    TextView tvSixthMidLeftTopUnit;
    @BindView(R.id.tv_sixth_mid_left_bottom_name)
    TextView tvSixthMidLeftBottomName;
    @BindView(R.id.tv_sixth_mid_left_bottom_value)
    TextView tvSixthMidLeftBottomValue;
    @BindView(R.id.tv_sixth_mid_left_bottom_unit)
    TextView tvSixthMidLeftBottomUnit;
    @BindView(R.id.tv_sixth_mid_right_top_name)
    TextView tvSixthMidRightTopName;
    @BindView(R.id.tv_sixth_mid_right_top_value)
    TextView tvSixthMidRightTopValue;
    @BindView(R.id.tv_sixth_mid_right_top_unit)
    TextView tvSixthMidRightTopUnit;
    @BindView(R.id.tv_sixth_mid_right_bottom_name)
    TextView tvSixthMidRightBottomName;
    @BindView(R.id.tv_sixth_mid_right_bottom_value)
    TextView tvSixthMidRightBottomValue;
    @BindView(R.id.tv_sixth_mid_right_bottom_unit)
    TextView tvSixthMidRightBottomUnit;

    /**
     * Bar and mm slots A to D of the four-position slurry layout, shown through flSixthFour when
     * isNsh_Six is false.
     */
    @BindView(R.id.tv_sixth_four_bar_a)
    TextView tvSixthFourBarA;
    @BindView(R.id.tv_sixth_four_bar_a_unit)
    TextView tvSixthFourBarAUnit;
    @BindView(R.id.tv_sixth_four_bar_b)
    TextView tvSixthFourBarB;
    @BindView(R.id.tv_sixth_four_bar_b_unit)
    TextView tvSixthFourBarBUnit;
    @BindView(R.id.tv_sixth_four_bar_c)
    TextView tvSixthFourBarC;
    @BindView(R.id.tv_sixth_four_bar_c_unit)
    TextView tvSixthFourBarCUnit;
    @BindView(R.id.tv_sixth_four_bar_d)
    TextView tvSixthFourBarD;
    @BindView(R.id.tv_sixth_four_bar_d_unit)
    TextView tvSixthFourBarDUnit;
    @BindView(R.id.tv_sixth_four_mm_a)
    TextView tvSixthFourMmA;
    @BindView(R.id.tv_sixth_four_mm_b)
    TextView tvSixthFourMmB;
    @BindView(R.id.tv_sixth_four_mm_c)
    TextView tvSixthFourMmC;
    @BindView(R.id.tv_sixth_four_mm_d)
    TextView tvSixthFourMmD;

    /**
     * Bar and mm slots A to F of the six-position slurry layout, shown through flSixthSix when
     * isNsh_Six is true.
     */
    @BindView(R.id.tv_sixth_six_bar_a)
    TextView tvSixthSixBarA;
    @BindView(R.id.tv_sixth_six_bar_a_unit)
    TextView tvSixthSixBarAUnit;
    @BindView(R.id.tv_sixth_six_bar_b)
    TextView tvSixthSixBarB;
    @BindView(R.id.tv_sixth_six_bar_b_unit)
    TextView tvSixthSixBarBUnit;
    @BindView(R.id.tv_sixth_six_bar_c)
    TextView tvSixthSixBarC;
    @BindView(R.id.tv_sixth_six_bar_c_unit)
    TextView tvSixthSixBarCUnit;
    @BindView(R.id.tv_sixth_six_bar_d)
    TextView tvSixthSixBarD;
    @BindView(R.id.tv_sixth_six_bar_d_unit)
    TextView tvSixthSixBarDUnit;
    @BindView(R.id.tv_sixth_six_bar_e)
    TextView tvSixthSixBarE;
    @BindView(R.id.tv_sixth_six_bar_e_unit)
    TextView tvSixthSixBarEUnit;
    @BindView(R.id.tv_sixth_six_bar_f)
    TextView tvSixthSixBarF;
    @BindView(R.id.tv_sixth_six_bar_f_unit)
    TextView tvSixthSixBarFUnit;
    @BindView(R.id.tv_sixth_six_mm_a)
    TextView tvSixthSixMmA;
    @BindView(R.id.tv_sixth_six_mm_b)
    TextView tvSixthSixMmB;
    @BindView(R.id.tv_sixth_six_mm_c)
    TextView tvSixthSixMmC;
    @BindView(R.id.tv_sixth_six_mm_d)
    TextView tvSixthSixMmD;
    @BindView(R.id.tv_sixth_six_mm_e)
    TextView tvSixthSixMmE;
    @BindView(R.id.tv_sixth_six_mm_f)
    TextView tvSixthSixMmF;

    /**
     * kN slots A to F; only the six-position slurry case writes them.
     */
    @BindView(R.id.tv_sixth_six_kn_a)
    TextView tvSixthSixKnA;
    @BindView(R.id.tv_sixth_six_kn_b)
    TextView tvSixthSixKnB;
    @BindView(R.id.tv_sixth_six_kn_c)
    TextView tvSixthSixKnC;
    @BindView(R.id.tv_sixth_six_kn_d)
    TextView tvSixthSixKnD;
    @BindView(R.id.tv_sixth_six_kn_e)
    TextView tvSixthSixKnE;
    @BindView(R.id.tv_sixth_six_kn_f)
    TextView tvSixthSixKnF;

    /**
     * List of monitored values. getMonitorData fills it, independently of the cutter path.
     */
    @BindView(R.id.lv_regions)
    RecyclerView lvRegions;
    /**
     * Shown when the monitor reply has a code other than 1 or has no rows left after filtering.
     */
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Shown only when a real-data reply cannot be turned into a map.
     */
    @BindView(R.id.tv_knife_null)
    TextView tvKnifeNull;

    public ProChartFragmentShieldDriveKnife() {
        // Required empty public constructor
    }

    /**
     * Reads the arguments before onCreateView runs, so mtoken and mtbmId are in place when the
     * first requests are built. Without arguments they stay null and lineStatus stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mtoken = getArguments().getString("mtoken");
            mLineId = getArguments().getString("mLineId");
            mtbmId = getArguments().getString("mtbmId");
            lineStatus = getArguments().getInt("lineStatus");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.pro_fragment_chart_shield_drive_knife, container, false);
        mContext = getContext();
        // Binding has to come before either request, because both callbacks write straight to the
        // bound views.
        ButterKnife.bind(this, view);
        // The two requests are independent and may complete in either order. Only the point-data
        // path touches the cutter frames and the web chart.
        getPointData();//刀盘运行对应点位数据
        getMonitorData();//监测系统
        return view;
    }

    /**
     * 获取点位配置数据
     */
    private void getPointData() {
        // Asks for this machine's point configuration. The config object inside the reply's data
        // is the system tree that drives every later request on the cutter path.
        PostRequest postString = OkGo.post("https://tbm.example:8001/v1/mobile/project/tbm/realData/getTbmConfig")
                .params("token", mtoken)
                .params("tbmId", mtbmId);
        // DialogCallback is built with the fragment's context. onError only hands the failure to
        // it, so a failed config request leaves the cutter frames unfilled.
        postString.execute(new DialogCallback(mContext) {
            @Override
            public void onSuccess(String jsonStr, Call call, Response response) {
                // The casts below rely on JsonUtils.getMap4Json giving success as a Boolean and
                // nested objects as JSONObject. A reply without success, or with success set to
                // false, ends here and nothing is shown.
                Map stringMap = JsonUtils.getMap4Json(jsonStr);
                Boolean success = (Boolean) stringMap.get("success");
                if (success != null) {
                    if (success) {
                        // data is turned back into text and parsed a second time, so that its
                        // config entry can be taken as a JSONObject.
                        String data = stringMap.get("data").toString();
                        Map configJson = JsonUtils.getMap4Json(data);
                        JSONObject configObject = (JSONObject) configJson.get("config");//系统树
                        parseConfigValue2List(configObject);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 解析系统树数据
     *
     * @param xitong
     */
    private void parseConfigValue2List(JSONObject xitong) {
        Iterator<String> iteratorXiTong = xitong.keys();
        // Clearing run_speed here keeps a speed from an earlier load from making the image spin
        // when the new data has no speed point.
        run_speed = 0;
        // The map is rebuilt on every call, so sections from an earlier config do not linger; for
        // example, slurrySys disappearing turns isNsh back to false.
        xitongMap = new HashMap();
        Object value = null;
        while (iteratorXiTong.hasNext()) {
            String key = iteratorXiTong.next();
            try {
                value = xitong.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            xitongMap.put(key,value);
        }
        // getXitongHead needs the whole map, so it runs only after every key has been copied.
        getXitongHead();
    }

    /**
     * Builds the lookup maps from the overview and guideSys sections and then sends one real-data
     * request for each. Both sections must be present, because a null section makes
     * getItemHeadJson fail on its first keys call.
     */
    private void getXitongHead(){
        // The maps and the count are rebuilt here, before any real-data request goes out, so the
        // parsers that later look up keys see only this config.
        allUnitMap = new HashMap<>();
        locationMap = new HashMap<>();
        titleMap = new HashMap<>();
        knife_count = 0;

        JSONObject overview = (JSONObject) xitongMap.get("overview");
        // isNsh must be settled before getItemHeadJson walks the overview, because the cutter
        // count there is kept only for non-slurry machines.
        if (xitongMap.containsKey("slurrySys")) {
            isNsh = true;
        } else {
            isNsh = false;
        }
        JsonObject overviewKeys = getItemHeadJson(overview);
        // Sends the overview point names; tag 1 routes the reply to parseItemValue2List.
        getItemData(overviewKeys.toString(), 1);

        JSONObject guide = (JSONObject) xitongMap.get("guideSys");
        // Guide points also go through getItemHeadJson, so their units join allUnitMap. Tag 2
        // routes the reply to parseItemValue2ListDX.
        JsonObject guideKeys = getItemHeadJson(guide);
        getItemData(guideKeys.toString(), 2);
    }

    /**
     * Walks a system whose groups map point keys to point objects, and returns the same grouping
     * with only the names kept. For example, a group knife_groups holding points P1 and P2 becomes
     * "knife_groups":["P1","P2"]. On the way it records units, and for knife groups it records
     * positions and titles and counts cutters.
     */
    private JsonObject getItemHeadJson(JSONObject system){
        Iterator<String> keys = system.keys();
        JsonObject headJson = new JsonObject();
        while (keys.hasNext()) {
            try {
                String groupKey = keys.next();
                //真实数据数组指标，用于获取真实值
                JSONObject jsonRegionValue = (JSONObject) system.get(groupKey);
                Iterator<String> pointKeys = jsonRegionValue.keys();

                JsonArray pointKeyArray = new JsonArray();
                while (pointKeys.hasNext()) {
                    String pointKey = pointKeys.next();
                    JSONObject point = (JSONObject) jsonRegionValue.get(pointKey);
                    String unit = point.optString("unit"); // a point may have no unit
                    // A later put overwrites an earlier one, so a point key used in two systems
                    // keeps the unit of the one read last.
                    allUnitMap.put(pointKey, unit);
                    pointKeyArray.add(pointKey);
                    // The match uses contains rather than equals, so every group whose key merely
                    // contains knife_regions is counted and mapped too.
                    if(groupKey.contains("knife_regions") ){
                        if(!isNsh){//不是泥水仓，计算刀盘个数
                            knife_count++;
                        }
                        // get throws when position or title is missing. The catch below then drops
                        // the rest of that group, including the step that adds its names to
                        // headJson, so none of that group's values are requested.
                        String position = (String) point.get("position");
                        locationMap.put(pointKey, position);
                        String title = (String) point.get("title");
                        titleMap.put(pointKey, title);
                    }
                    // contains also matches knife_groups2 and knife_groups3, which gives the mm
                    // and kN points their slot positions as well.
                    if(groupKey.contains("knife_groups") ){
                        String position = (String) point.get("position");
                        locationMap.put(pointKey, position);
                        String title = (String) point.get("title");
                        titleMap.put(pointKey, title);
                    }
                }
                // Runs only when every point in the group was read without an exception.
                headJson.add(groupKey, pointKeyArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return headJson;
    }

    /**
     * 获取真实值数据
     */
    private void getItemData(String keyNames, final int key) {
        // keysName carries the JSON text built by getItemHeadJson. The reply's data is read as a
        // matching object of group to point to value.
        PostRequest postString = OkGo.post("https://tbm.example:8001/v1/mobile/project/tbm/realData/getTbmRealData")
                .params("token", mtoken)
                .params("tbmId", mtbmId)
                .params("keysName", keyNames);
        postString.execute(new StringCallback() {
            @Override
            public void onSuccess(String jsonStr, Call call, Response response) {

                // Only a null map from JsonUtils.getMap4Json shows tvKnifeNull; a reply with
                // success set to false or missing leaves the views as they are.
                Map stringMap = JsonUtils.getMap4Json(jsonStr);
                if(stringMap!=null){
                    Boolean success = (Boolean) stringMap.get("success");
                    if (success != null) {
                        if (success) {
                            // This cast relies on getMap4Json returning nested objects as
                            // JSONObject, the same as in getPointData.
                            JSONObject dataObject = (JSONObject) stringMap.get("data");
                            // key tells the two replies apart, because both requests run this same
                            // callback code and may return in either order.
                            if (key == 1) {
                                parseItemValue2List(dataObject);
                            } else if (key == 2) {
                                parseItemValue2ListDX(dataObject);
                            }
                        }
                    }
                }else {
                    tvKnifeNull.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 解析——刀盘数据列表
     *
     * @param
     */
    private void parseItemValue2List(JSONObject groups) {
        // Walks the overview groups by exact key. It fills the cutter slots, collects region
        // values and the speed, and only after the loop chooses the frame and the animation, so
        // that flags set by any group are final by then.
        regionsList = new ArrayList<>();
        Iterator<String> iterator = groups.keys();
        while (iterator.hasNext()) {
            try {
                String groupKey = iterator.next();
                JSONObject jsonObject = (JSONObject) groups.get(groupKey);
                // Slurry machines spread bar, mm and kN readings over knife_groups, knife_groups2
                // and knife_groups3. Their region values and speed come from knife_regions, with
                // knifePlateDetection as a second source of speed.
                if(isNsh){
                    if (groupKey.equals("knife_groups")) {
                        // Checks the serialised group text, keys and values alike, for any E. Each
                        // of the three groups sets the flag again before its own show call.
                        isNsh_Six = jsonObject.toString().contains("E");
                        showNishuiBar(jsonObject,isNsh_Six);
                    }
                    if (groupKey.equals("knife_groups2")) {
                        isNsh_Six = jsonObject.toString().contains("E");
                        showNishuiMm(jsonObject,isNsh_Six);
                    }
                    if (groupKey.equals("knife_groups3")) {
                        isNsh_Six = jsonObject.toString().contains("E");
                        showNishuiKn(jsonObject,isNsh_Six);
                    }
                    if (groupKey.equals("knife_regions")) {
                        getRegionsData(jsonObject);
                    }
                    // getKnifeRunData uses this group only if no speed has been set yet, so its
                    // effect depends on whether knife_regions came earlier in key order.
                    if (groupKey.equals("knifePlateDetection")) {
                        getKnifeRunData(jsonObject);
                    }
                }else{
                    // Non-slurry machines show bar and mm readings from the two knife groups and
                    // labelled readings from knife_regions, all placed through the position tags
                    // collected in getItemHeadJson.
                    if (groupKey.equals("knife_groups")) {
                        showBarData(jsonObject);
                    }
                    if (groupKey.equals("knife_groups2")) {
                        showMmData(jsonObject);
                    }
                    if (groupKey.equals("knife_regions")) {
                        showMidData(jsonObject);
                    }
                    // rim1 and rim2 do not reach a slot; they add to regionsList and can set
                    // run_speed.
                    if (groupKey.equals("rim1")) {
                        getRegionsData(jsonObject);
                    }
                    if (groupKey.equals("rim2")) {
                        getRegionsData(jsonObject);
                    }
                }
            } catch (Exception e) {
                // A failure in one group, a cast included, skips only the rest of that group, and
                // the loop goes on with the next one.
                e.printStackTrace();
            }
        }
        // Turns the image from 0 to 120 degrees about its centre, then starts again at 0 and
        // repeats without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 120,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//旋转动画
        rotateAnimation.setFillAfter(true);//设置动画结束后，保持动画状态
        // 6000 * 6 gives 36000 ms, so one 120-degree turn takes 36 seconds at the constant speed
        // set by the LinearInterpolator.
        rotateAnimation.setDuration(6000 * 6);//设置动画的持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        LinearInterpolator lin = new LinearInterpolator(); //速度：均速
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDetachWallpaper(true);
        // Exactly one of the five frames is made visible, and only its image is animated. A speed
        // of 0.1 or less clears any animation left on that image from an earlier load.
        if (isNsh) {
            if(isNsh_Six){
                flFourth.setVisibility(View.GONE);
                flFifth.setVisibility(View.GONE);
                flSixthMid.setVisibility(View.GONE);
                flSixthSix.setVisibility(View.VISIBLE);
                flSixthFour.setVisibility(View.GONE);
                if (run_speed > 0.1) {
                    ivRevolveSixthSix.startAnimation(rotateAnimation);
                } else {
                    ivRevolveSixthSix.clearAnimation();
                }
            }else{
                flFourth.setVisibility(View.GONE);
                flFifth.setVisibility(View.GONE);
                flSixthMid.setVisibility(View.GONE);
                flSixthSix.setVisibility(View.GONE);
                flSixthFour.setVisibility(View.VISIBLE);
                if (run_speed > 0.1) {
                    ivRevolveSixthFour.startAnimation(rotateAnimation);
                } else {
                    ivRevolveSixthFour.clearAnimation();
                }
            }
        } else {
            // Without slurry, the count from getItemHeadJson picks the frame. For example, five
            // knife_regions points give knife_count 5, so flFifth is shown and ivRevolveFifth
            // spins when run_speed is above 0.1.
            if (knife_count == 4) {
                flFourth.setVisibility(View.VISIBLE);
                flFifth.setVisibility(View.GONE);
                flSixthMid.setVisibility(View.GONE);
                flSixthSix.setVisibility(View.GONE);
                flSixthFour.setVisibility(View.GONE);
                if (run_speed > 0.1) {
                    ivRevolveFourth.startAnimation(rotateAnimation);
                } else {
                    ivRevolveFourth.clearAnimation();
                }
            } else if (knife_count == 5) {
                flFourth.setVisibility(View.GONE);
                flFifth.setVisibility(View.VISIBLE);
                flSixthMid.setVisibility(View.GONE);
                flSixthSix.setVisibility(View.GONE);
                flSixthFour.setVisibility(View.GONE);
                if (run_speed > 0.1) {
                    ivRevolveFifth.startAnimation(rotateAnimation);
                } else {
                    ivRevolveFifth.clearAnimation();
                }
            } else if (knife_count == 6) {
                flFourth.setVisibility(View.GONE);
                flFifth.setVisibility(View.GONE);
                flSixthMid.setVisibility(View.VISIBLE);
                flSixthSix.setVisibility(View.GONE);
                flSixthFour.setVisibility(View.GONE);
                if (run_speed > 0.1) {
                    ivRevolveSixthMid.startAnimation(rotateAnimation);
                } else {
                    ivRevolveSixthMid.clearAnimation();
                }
            }
        }
    }

    /**
     * Reads the guide groups, writing deviation text to the six axis labels and building PlaneData
     * entries tagged by point name for the web chart. Matching is by substring on both the group
     * key and the point name.
     */
    private void parseItemValue2ListDX(JSONObject groups) {
        Iterator<String> iterator = groups.keys();
        com.alibaba.fastjson.JSONArray jsonArrayAdd = new com.alibaba.fastjson.JSONArray();
        // 已有“中”测点数据时，不再使用“后”测点数据
        boolean hasMiddlePoint = false;
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                JSONObject jsonObject = (JSONObject) groups.get(key);
                Iterator<String> keys = jsonObject.keys();
                //拼接数据
                while (keys.hasNext()) {
                    try {
                        // A new entry is made for every point and added even when no tag is set,
                        // so the array holds one entry per point in every guide group.
                        PlaneData planeData = new PlaneData();
                        String pointName = keys.next();
                        // A value that is not a String fails this cast. That is not a
                        // JSONException, so the outer catch drops the rest of the group.
                        String pointValue = (String) jsonObject.get(pointName);

                        // A group key containing axisView_guide also passes the axisView check
                        // below, so its points fill both the chart array and the text labels.
                        if (key.contains("axisView_guide")) {
                            if (pointName.contains("水平") && pointName.contains("前")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_18");
                            } else if (pointName.contains("水平") && pointName.contains("中")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_19");
                                hasMiddlePoint = true;
                            } else if (pointName.contains("垂直") && pointName.contains("前")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_16");
                            } else if (pointName.contains("垂直") && pointName.contains("中")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_17");
                                hasMiddlePoint = true;
                            } else if (!hasMiddlePoint) {
                                if (pointName.contains("水平") && pointName.contains("后")) {
                                    planeData.setTagvalue(pointValue);
                                    planeData.setPoint_id("Tag_19");
                                } else if (pointName.contains("垂直") && pointName.contains("后")) {
                                    planeData.setTagvalue(pointValue);
                                    planeData.setPoint_id("Tag_17");
                                }
                            }
                        }
                        // 前 points fill the Qian labels and 中 points fill the Hou labels, each
                        // with mm appended. Names containing 水平趋 or 垂直趋 are checked only after
                        // those, and fill the trend labels with mm/m.
                        if (key.contains("axisView")) {
                            if (pointName.contains("水平") && pointName.contains("前")) {
                                tvShpQian.setText(pointValue+"mm");
                            } else if (pointName.contains("水平") && pointName.contains("中")) {
                                tvShpHou.setText(pointValue+"mm");
                            } else if (pointName.contains("垂直") && pointName.contains("前")) {
                                tvChzhQian.setText(pointValue+"mm");
                            } else if (pointName.contains("垂直") && pointName.contains("中")) {
                                tvChzhHou.setText(pointValue+"mm");
                            } else if (pointName.contains("水平趋")) {
                                tvShpQu.setText(pointValue+"mm/m");
                            } else if (pointName.contains("垂直趋")) {
                                tvChzhQu.setText(pointValue+"mm/m");
                            } else if (!hasMiddlePoint) {
                                if (pointName.contains("水平") && pointName.contains("后")) {
                                    tvShpHou.setText(pointValue+"mm");
                                } else if (pointName.contains("垂直") && pointName.contains("后")) {
                                    tvChzhHou.setText(pointValue+"mm");
                                }
                            }
                        }
                        // Attitude angles go only into the chart array, under tags Tag_14 and
                        // Tag_15.
                        if (key.contains("attached_angle")) {
                            if (pointName.contains("俯仰角")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_14");
                            } else if (pointName.contains("滚动角")) {
                                planeData.setTagvalue(pointValue);
                                planeData.setPoint_id("Tag_15");
                            }
                        }
                        jsonArrayAdd.add(planeData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Wraps the array as an object with one data field, and that text is handed to the page's
        // initData.
        com.alibaba.fastjson.JSONObject chartData = new com.alibaba.fastjson.JSONObject();
        try {
            chartData.put("data", jsonArrayAdd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when no point matched, and then passes entries with no tag set.
        setPlaneWb(chartData.toString());
    }

    /**
     * 其它刀盘数据
     */
    private void showMidData(JSONObject points) {
        // Places each knife_regions reading into a slot of the current non-slurry layout, looking
        // up its title, unit and position by exact position tag. A position that matches no slot
        // for the current knife_count is skipped.
        Iterator<String> iterator = points.keys();
        String unitKey= "";
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value = points.get(key);
                unitKey="";
                // Both a missing value and JSON null, whose text is "null", show as an empty
                // string.
                if (value == null || value.toString().equals("null")) {
                    value = "";
                }else{
                    value = value.toString();
                }
                String location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }
                String title="";
                if(titleMap.containsKey(key)){
                    title = titleMap.get(key);
                }
                if(allUnitMap.containsKey(key)){
                    unitKey = allUnitMap.get(key);
                }
                // The layout has to agree with the frame picked later in parseItemValue2List, and
                // both decisions read the same knife_count.
                if(knife_count == 4){
                    if(location.equals("top")){
                        tvFourthTopName.setText(title);
                        tvFourthTopValue.setText((String)value);
                        tvFourthTopUnit.setText(unitKey);
                    }else if(location.equals("left")){
                        tvFourthLeftName.setText(title);
                        tvFourthLeftValue.setText((String)value);
                        tvFourthLeftUnit.setText(unitKey);
                    }else if(location.equals("right")){
                        tvFourthRightName.setText(title);
                        tvFourthRightValue.setText((String)value);
                        tvFourthRightUnit.setText(unitKey);
                    }else if(location.equals("bottom")){
                        tvFourthBottomName.setText(title);
                        tvFourthBottomValue.setText((String)value);
                        tvFourthBottomUnit.setText(unitKey);
                    }
                }else if(knife_count == 5){
                    // In the five-position layout, top, leftTop and rightTop share one spot. Each
                    // shows its own row and hides the other two, so the last of these tags in key
                    // order stays visible.
                    if(location.equals("top")){
                        llFifthTopLeft.setVisibility(View.INVISIBLE);
                        llFifthTop.setVisibility(View.VISIBLE);
                        llFifthTopRight.setVisibility(View.INVISIBLE);
                        tvFifthTopName.setText(title);
                        tvFifthTopValue.setText((String)value);
                        tvFifthTopUnit.setText(unitKey);
                    }else if(location.equals("left")){
                        tvFifthLeftTopName.setText(title);
                        tvFifthLeftTopValue.setText((String)value);
                        tvFifthLeftTopUnit.setText(unitKey);
                    }else if(location.equals("leftBottom")){
                        tvFifthLeftBottomName.setText(title);
                        tvFifthLeftBottomValue.setText((String)value);
                        tvFifthLeftBottomUnit.setText(unitKey);
                    }else if(location.equals("right")){
                        tvFifthRightTopName.setText(title);
                        tvFifthRightTopValue.setText((String)value);
                        tvFifthRightTopUnit.setText(unitKey);
                    }else if(location.equals("rightBottom")){
                        tvFifthRightBottomName.setText(title);
                        tvFifthRightBottomValue.setText((String)value);
                        tvFifthRightBottomUnit.setText(unitKey);
                    }else if(location.equals("leftTop")){
                        llFifthTopLeft.setVisibility(View.VISIBLE);
                        llFifthTop.setVisibility(View.INVISIBLE);
                        llFifthTopRight.setVisibility(View.INVISIBLE);
                        tvFifthTopLeftName.setText(title);
                        tvFifthTopLeftValue.setText((String)value);
                        tvFifthTopLeftUnit.setText(unitKey);
                    }else if(location.equals("rightTop")){
                        llFifthTopLeft.setVisibility(View.INVISIBLE);
                        llFifthTop.setVisibility(View.INVISIBLE);
                        llFifthTopRight.setVisibility(View.VISIBLE);
                        tvFifthTopRightName.setText(title);
                        tvFifthTopRightValue.setText((String)value);
                        tvFifthTopRightUnit.setText(unitKey);
                    }
                }else if(knife_count == 6){
                    // The six-position layout uses topLeft and topRight, while the five-position
                    // one uses leftTop and rightTop; the tag strings must match exactly.
                    if(location.equals("topLeft")){
                        tvSixthMidLeftTopName.setText(title);
                        tvSixthMidLeftTopValue.setText((String)value);
                        tvSixthMidLeftTopUnit.setText(unitKey);
                    }else if(location.equals("left")){
                        tvSixthMidLeftName.setText(title);
                        tvSixthMidLeftValue.setText((String)value);
                        tvSixthMidLeftUnit.setText(unitKey);
                    }else if(location.equals("leftBottom")){
                        tvSixthMidLeftBottomName.setText(title);
                        tvSixthMidLeftBottomValue.setText((String)value);
                        tvSixthMidLeftBottomUnit.setText(unitKey);
                    }else if(location.equals("topRight")){
                        tvSixthMidRightTopName.setText(title);
                        tvSixthMidRightTopValue.setText((String)value);
                        tvSixthMidRightTopUnit.setText(unitKey);
                    }else if(location.equals("right")){
                        tvSixthMidRightName.setText(title);
                        tvSixthMidRightValue.setText((String)value);
                        tvSixthMidRightUnit.setText(unitKey);
                    }else if(location.equals("rightBottom")){
                        tvSixthMidRightBottomName.setText(title);
                        tvSixthMidRightBottomValue.setText((String)value);
                        tvSixthMidRightBottomUnit.setText(unitKey);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示刀盘数据mm
     */
    private void showMmData(JSONObject points) {
        // Fills the title and mm value of slots A to D for knife_groups2. The tag is tested with
        // contains in the order A, B, C, D and the first match wins, so a tag A1 goes to A and a
        // tag CD goes to C.
        Iterator<String> iterator = points.keys();
        String unitKey= "";
        String value = "";
        String title = "";
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value1 = points.get(key);
                // Resetting on each key makes a null value clear its slot, rather than showing the
                // previous point's value.
                value = "";
                if (value1 == null || value1.toString().equals("null")) {
                }else{
                    value = value1.toString();
                }
                //1：位置
                String location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }
                title="";
                if(titleMap.containsKey(key)){
                    title = titleMap.get(key);
                }
                unitKey="";
                if(allUnitMap.containsKey(key)){
                    unitKey = allUnitMap.get(key);
                }
                //赋值显示
                if(knife_count == 4){
                    // knife_count 4, 5 and 6 select the Fourth, Fifth and SixthMid slot sets, so
                    // the readings always land in the frame that parseItemValue2List makes
                    // visible.
                    if(location.contains("A")){
                        tvFourthTitleA.setText(title);
                        tvFourthMmA.setText(value);
                    }else if(location.contains("B")){
                        tvFourthTitleB.setText(title);
                        tvFourthMmB.setText(value);
                    }else if(location.contains("C")){
                        tvFourthTitleC.setText(title);
                        tvFourthMmC.setText(value);
                    }else if(location.contains("D")){
                        tvFourthTitleD.setText(title);
                        tvFourthMmD.setText(value);
                    }
                }else if(knife_count == 5){
                    if(location.contains("A")){
                        tvFifthTitleA.setText(title);
                        tvFifthMmA.setText(value);
                    }else if(location.contains("B")){
                        tvFifthTitleB.setText(title);
                        tvFifthMmB.setText(value);
                    }else if(location.contains("C")){
                        tvFifthTitleC.setText(title);
                        tvFifthMmC.setText(value);
                    }else if(location.contains("D")){
                        tvFifthTitleD.setText(title);
                        tvFifthMmD.setText(value);
                    }
                }else if(knife_count == 6){
                    if(location.contains("A")){
                        tvSixthMidTitleA.setText(title);
                        tvSixthMidMmA.setText(value);
                    }else if(location.contains("B")){
                        tvSixthMidTitleB.setText(title);
                        tvSixthMidMmB.setText(value);
                    }else if(location.contains("C")){
                        tvSixthMidTitleC.setText(title);
                        tvSixthMidMmC.setText(value);
                    }else if(location.contains("D")){
                        tvSixthMidTitleD.setText(title);
                        tvSixthMidMmD.setText(value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示刀盘数据bar
     */
    private void showBarData(JSONObject points) {
        // Writes the bar value and unit of slots A to D for knife_groups, using the same
        // first-match order on the position tag as showMmData, but without titles.
        Iterator<String> iterator = points.keys();
        String location = "";
        String unitKey= "";
        String value = "";
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value1 = points.get(key);
                // Reset on each key so that a null reading empties its slot rather than repeating
                // the previous value.
                value = "";
                if (value1 == null || value1.toString().equals("null")) {
                }else{
                    value = value1.toString();
                }
                location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }
                unitKey="";
                if(allUnitMap.containsKey(key)){
                    unitKey = allUnitMap.get(key);
                }
                if(knife_count == 4){
                    if(location.contains("A")){
                        tvFourthBarA.setText(value);
                        tvFourthBarAUnit.setText(unitKey);
                    }else if(location.contains("B")){
                        tvFourthBarB.setText(value);
                        tvFourthBarBUnit.setText(unitKey);
                    }else if(location.contains("C")){
                        tvFourthBarC.setText(value);
                        tvFourthBarCUnit.setText(unitKey);
                    }else if(location.contains("D")){
                        tvFourthBarD.setText(value);
                        tvFourthBarDUnit.setText(unitKey);
                    }
                }else if(knife_count == 5){
                    if(location.contains("A")){
                        tvFifthBarA.setText(value);
                        tvFifthBarAUnit.setText(unitKey);
                    }else if(location.contains("B")){
                        tvFifthBarB.setText(value);
                        tvFifthBarBUnit.setText(unitKey);
                    }else if(location.contains("C")){
                        tvFifthBarC.setText(value);
                        tvFifthBarCUnit.setText(unitKey);
                    }else if(location.contains("D")){
                        tvFifthBarD.setText(value);
                        tvFifthBarDUnit.setText(unitKey);
                    }
                }else if(knife_count == 6){
                    if(location.contains("A")){
                        tvSixthMidBarA.setText(value);
                        tvSixthMidBarAUnit.setText(unitKey);
                    }else if(location.contains("B")){
                        tvSixthMidBarB.setText(value);
                        tvSixthMidBarBUnit.setText(unitKey);
                    }else if(location.contains("C")){
                        tvSixthMidBarC.setText(value);
                        tvSixthMidBarCUnit.setText(unitKey);
                    }else if(location.contains("D")){
                        tvSixthMidBarD.setText(value);
                        tvSixthMidBarDUnit.setText(unitKey);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刀盘泥水仓mm数据
     */
    private void showNishuiMm(JSONObject points, boolean isNsh_Six) {
        // Writes mm values for the slurry layouts. The parameter, not the field, picks the set,
        // and E and F are tried only for the six-position set.
        String value = "";
        String location = "";
        Iterator<String> iterator = points.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value1 = points.get(key);
                // Same handling of null as the other show methods: JSON null and missing values
                // both become an empty string.
                value = "";
                if (value1 == null || value1.toString().equals("null")) {
                }else{
                    value = value1.toString();
                }
                location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }
                // When the tag matches nothing in the chosen set, for example an E tag in the
                // four-position case, the value is dropped.
                if(isNsh_Six){
                    if(location.contains("A")){
                        tvSixthSixMmA.setText(value);
                    }else if(location.contains("B")){
                        tvSixthSixMmB.setText(value);
                    }else if(location.contains("C")){
                        tvSixthSixMmC.setText(value);
                    }else if(location.contains("D")){
                        tvSixthSixMmD.setText(value);
                    }else if(location.contains("E")){
                        tvSixthSixMmE.setText(value);
                    }else if(location.contains("F")){
                        tvSixthSixMmF.setText(value);
                    }
                }else{
                    if(location.contains("A")){
                        tvSixthFourMmA.setText(value);
                    }else if(location.contains("B")){
                        tvSixthFourMmB.setText(value);
                    }else if(location.contains("C")){
                        tvSixthFourMmC.setText(value);
                    }else if(location.contains("D")){
                        tvSixthFourMmD.setText(value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示刀盘泥水仓bar数据
     */
    private void showNishuiBar(JSONObject points, boolean isNsh_Six) {
        // Writes bar values and units for the slurry layouts. The six-position set tries A to F
        // and the four-position set tries A to D, in that order, with the first match winning.
        String location = "";
        String unitKey= "";
        String value = "";
        Iterator<String> iterator = points.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value1 = points.get(key);
                value = "";
                if (value1 == null || value1.toString().equals("null")) {
                }else{
                    value = value1.toString();
                }
                location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }
                // The unit comes from allUnitMap, which getItemHeadJson filled for every point; an
                // empty string means the config gave the point no unit.
                unitKey="";
                if(allUnitMap.containsKey(key)){
                    unitKey = allUnitMap.get(key);
                }
                if(isNsh_Six){
                    if(location.contains("A")){
                        tvSixthSixBarA.setText(value);
                        tvSixthSixBarAUnit.setText(unitKey);
                    }else if(location.contains("B")){
                        tvSixthSixBarB.setText(value);
                        tvSixthSixBarBUnit.setText(unitKey);
                    }else if(location.contains("C")){
                        tvSixthSixBarC.setText(value);
                        tvSixthSixBarCUnit.setText(unitKey);
                    }else if(location.contains("D")){
                        tvSixthSixBarD.setText(value);
                        tvSixthSixBarDUnit.setText(unitKey);
                    }else if(location.contains("E")){
                        tvSixthSixBarE.setText(value);
                        tvSixthSixBarEUnit.setText(unitKey);
                    }else if(location.contains("F")){
                        tvSixthSixBarF.setText(value);
                        tvSixthSixBarFUnit.setText(unitKey);
                    }
                }else{
                    if(location.contains("A")){
                        tvSixthFourBarA.setText(value);
                        tvSixthFourBarAUnit.setText(unitKey);
                    }else if(location.contains("B")){
                        tvSixthFourBarB.setText(value);
                        tvSixthFourBarBUnit.setText(unitKey);
                    }else if(location.contains("C")){
                        tvSixthFourBarC.setText(value);
                        tvSixthFourBarCUnit.setText(unitKey);
                    }else if(location.contains("D")){
                        tvSixthFourBarD.setText(value);
                        tvSixthFourBarDUnit.setText(unitKey);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刀盘泥水仓kN数据（仅6刀盘）
     */
    private void showNishuiKn(JSONObject points, boolean isNsh_Six) {
        // Writes kN values, but only for the six-position slurry layout; with isNsh_Six false the
        // loop reads the points and writes nothing.
        String location = "";
        String value = "";
        Iterator<String> iterator = points.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value1 = points.get(key);
                value = "";
                if (value1 == null || value1.toString().equals("null")) {
                }else{
                    value = value1.toString();
                }
                location = "";
                if(locationMap.containsKey(key)){
                    location = locationMap.get(key);
                }

                // The slots are tested A to F and the first match wins, the same order as in the
                // bar and mm methods.
                if(isNsh_Six){
                    if(location.contains("A")){
                        tvSixthSixKnA.setText(value);
                    }else if(location.contains("B")){
                        tvSixthSixKnB.setText(value);
                    }else if(location.contains("C")){
                        tvSixthSixKnC.setText(value);
                    }else if(location.contains("D")){
                        tvSixthSixKnD.setText(value);
                    }else if(location.contains("E")){
                        tvSixthSixKnE.setText(value);
                    }else if(location.contains("F")){
                        tvSixthSixKnF.setText(value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects region readings into regionsList and picks up the cutter speed. Keys containing
     * 刀盘左转 or 刀盘右转 are skipped before anything else, and a point must appear in allUnitMap to be
     * used at all.
     */
    private void getRegionsData(JSONObject points) {
        Iterator<String> iterator = points.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                if (key.contains("刀盘左转") || key.contains("刀盘右转")) {
                    continue;
                }
                Object value = points.get(key);
                // Only points named in the config get through here, because allUnitMap holds
                // exactly the points getItemHeadJson saw.
                if (allUnitMap.containsKey(key)) {
                    String unit = allUnitMap.get(key);
                    PointShowData pointShowData = new PointShowData();
                    pointShowData.setP_name(key);
                    pointShowData.setP_unit(unit);
                    // JSON null, whose text is "null", is left out of the list, though the speed
                    // check below still runs for that key.
                    if (value != null && !value.toString().equals("null")) {
                        pointShowData.setP_value(value.toString());
                        regionsList.add(pointShowData);
                    }
                    // The speed is converted by DataTypeUtils.String2Double, and the last group
                    // holding this key in processing order sets run_speed.
                    if (key.equals("刀盘转速")) {
                        run_speed = DataTypeUtils.String2Double(value.toString());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刀盘转速
     */
    private void getKnifeRunData(JSONObject points) {
        // Reads the speed from this group only while run_speed is still exactly 0. A speed already
        // set by an earlier knife_regions group wins, and a knife_regions group processed later
        // overwrites this one.
        if(run_speed ==0){
            Iterator<String> iterator = points.keys();
            while (iterator.hasNext()) {
                try {
                    String key = iterator.next();
                    Object value = points.get(key);
                    if (key.equals("刀盘转速")) {
                        run_speed = DataTypeUtils.String2Double(value.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the chart page into the WebView and passes it the guide data once loading finishes.
     * Each call sets new clients and loads the page again, so only the latest data is drawn.
     */
    private void setPlaneWb(final String valueArray) {
        final WebView wbShieldPlane = view.findViewById(R.id.wb_shield_plane);

        wbShieldPlane.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every navigation inside this WebView.
                view.loadUrl(url) ;
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Image loading is turned on after the page finishes, in case the settings from
                // WebViewUtil left it off during the load.
                if (!wbShieldPlane.getSettings().getLoadsImagesAutomatically()) {
                    wbShieldPlane.getSettings().setLoadsImagesAutomatically(true);
                }
                // The JSON text is placed directly into the call as a script object literal, so
                // the page must define a global initData that takes one argument.
                wbShieldPlane.evaluateJavascript("initData(" + valueArray + ")", null);
            }
        });
        wbShieldPlane.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wbShieldPlane.getSettings();
        // All further settings come from WebViewUtil.webSetting, which receives this WebView's
        // settings object.
        WebViewUtil.webSetting(webSettings);
        //加载需要显示的网页
        wbShieldPlane.loadUrl("file:///android_asset/html/ShieldStatusChart.html");
        // Exposes a JsInteration bound to this fragment to page scripts under the name android.
        wbShieldPlane.addJavascriptInterface(new JsInteration(ProChartFragmentShieldDriveKnife.this), "android");
        // This is a static call, so it switches on content debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(true);

    }

    //监测系统数据
    private void getMonitorData() {
        // Fetches the overview monitoring data with the same token and machine id; the reply goes
        // straight to parseMonitorData.
        GetRequest getString = OkGo.get("https://tbm.example:8001/v1/mobile/tbm/overview/real/data")
                .params("token", mtoken)
                .params("tbmId", mtbmId);
        getString.execute(new StringCallback() {
            @Override
            public void onSuccess(String jsonStr, Call call, Response response) {
                parseMonitorData(jsonStr);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Maps the reply with Gson, drops the direction rows and binds what remains to lvRegions. A
     * code of 1 marks success.
     */
    private void parseMonitorData(String jsonStr) {
        Gson gson = new Gson();
        MonitorDataResponse monitorDataResponse = gson.fromJson(jsonStr, MonitorDataResponse.class);
        if (monitorDataResponse.getCode() == 1) {
            List<MonitorDataResponse.MonitorData> rows = monitorDataResponse.getData();
            //将数据中“刀盘方向”和“刀盘左右转”删掉
            for (int i=0;rows != null && i<rows.size();i++) {
                MonitorDataResponse.MonitorData  monitorData=rows.get(i);
                String settingName = monitorData.getName();
                if (settingName.equals("刀盘方向") || settingName.equals("刀盘左右转")) {
                    // Stepping i back after a removal keeps the next row from being skipped. For
                    // example, with rows a, 刀盘方向, b: the match at index 1 is removed, i returns to
                    // 0, the loop moves i to 1, and b is checked.
                    rows.remove(monitorData);
                    i--;
                }
            }

            if (rows != null && rows.size() > 0) {
                // The layout manager, divider and adapter are set together; the divider uses the
                // small white line drawable.
                DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycler_line_white_small));
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                lvRegions.setLayoutManager(layoutManager);
                MonitorAdapter monitorAdapter = new MonitorAdapter(mContext, rows);
                // A new decoration is added on each call, and this runs once for each view
                // creation.
                lvRegions.addItemDecoration(decoration);
                lvRegions.setAdapter(monitorAdapter);
            }
            // An empty or missing list shows tvNull, and otherwise tvNull is hidden, so a later
            // reply with rows clears the message.
            if (rows == null || rows.size() == 0) {
                tvNull.setVisibility(View.VISIBLE);
            } else {
                tvNull.setVisibility(View.GONE);
            }

        } else {
            // Any code other than 1 shows the empty message and leaves the list as it was.
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hands over to BaseFragment; nothing of its own is released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
