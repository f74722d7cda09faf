/*
 * Shared string constants: Chinese labels for tabs, toasts and machine states, English position
 * names for cutter-head layouts, and keys for systems and data fields. Being static final String
 * constants, they are inlined by the compiler wherever they are used.
 */
package com.dorlalia.flutter_ibmp.dungou.other;

public class StringConstant {

  /**
   * Shield-tunnelling and foundation-pit tab labels; the same two project kinds recur in the chart
   * and first-level tab labels below.
   */
  public static final String Work_tab_shield = "盾构工程";

    public static final String Work_tab_pit = "基坑工程";

    public  static final String Chart_tab_shield = "盾构项目";
    public  static final String Chart_tab_pit = "基坑项目";

    public static final String Draw_tab_cad="线路图纸";
    public static final String Draw_tab_table="地质参数";


    /**
     * First-level tab labels: shield, pit, overview and underground excavation.
     */
    public static final String first_tab_shield="盾构";
    public static final String first_tab_pit="基坑";
    public static final String first_tab_overview="综合";
    public static final String first_tab_underground="暗挖";

    //设备参数tab按钮
    public static final String Drive_tab_knife = "关键参数";
    /**
     * Second of the two equipment-parameter tabs, after key parameters: detailed parameters.
     */
    public static final String Drive_tab_point = "详细参数";

    /**
     * Short toasts for the outcome of following and unfollowing cameras and projects.
     */
    public static final String FAILED_ACTION_TOAST= "操作失败！";
    public static final String ADD_CAMERA_ATTENTION_TOAST= "您已关注该摄像机!";
    public static final String REMOVE_CAMERA_ATTENTION_TOAST= "您已取消关注该摄像机!";
    public static final String ADD_PROJECT_ATTENTION_TOAST= "您已关注该项目!";
    public static final String REMOVE_PROJECT_ATTENTION_TOAST= "您已取消关注该项目!";

    /**
     * Failure toasts also ask the user to check the network.
     */
    public static final String FAILED_ADD_CAMERA_ATTENTION_TOAST= "关注该摄像机失败!请检查您的网络";
    public static final String FAILED_REMOVE_CAMERA_ATTENTION_TOAST= "取消关注该摄像机失败!请检查您的网络";
    public static final String FAILED_ADD_PROJECT_ATTENTION_TOAST= "关注该项目失败!请检查您的网络";
    public static final String FAILED_REMOVE_PROJECT_ATTENTION_TOAST= "取消关注该项目失败!请检查您的网络";

    /**
     * Label for cutter-head rotation speed.
     */
    public static final String knife_run="刀盘转速";

    /** 刀盘位置常量**/
    public static final String knife_top="top";
    /**
     * Position values are English identifiers, unlike the Chinese labels above.
     */
    public static final String knife_bottom="bottom";
    public static final String knife_left="left";
    public static final String knife_right="right";

    /**
     * Each upper corner has two orderings, leftTop and topLeft, rightTop and topRight, kept as
     * separate values.
     */
    public static final String knife_leftTop="leftTop";
    public static final String knife_topLeft="topLeft";
    public static final String knife_rightTop="rightTop";
    public static final String knife_topRight="topRight";


    /**
     * Lower corners have a single spelling each.
     */
    public static final String knife_leftBottom="leftBottom";
    public static final String knife_rightBottom="rightBottom";


    /** 系统常量**/
    public static final String key_daoxiang="guideSys";//导向系统
    public static final String key_youzhi="greaseSys";//油脂系统
    public static final String key_nishui="slurrySys";//泥水仓系统
    public static final String key_zhujiang="groutSys";//注浆系统
    public static final String key_paomo="foamSys";//泡沫系统
    public static final String key_zhujiankong="overview";//主监控画面
    public static final String key_knifePlateDetection="knifePlateDetection";//刀盘曲线

    /**
     * 数据常量
     */
    public static final String key_knife_1="knife_groups";//刀盘1参数
    public static final String key_knife_2="knife_groups2";//刀盘2参数
    public static final String key_knife_3="knife_groups3";//刀盘3参数
    public static final String key_knife_region="knife_regions";//刀盘扭矩参数

    public static final String key_position="position";//盾尾间隙参数_位置
    public static final String key_rim1="rim1";//盾尾间隙参数1
    public static final String key_rim2="rim2";//盾尾间隙参数2

    /**
     * Generic response field names: data, code, success, config, title and unit.
     */
    public static final String key_data="data";//数采data
    public static final String key_code="code";//code
    public static final String key_success="success";
    public static final String key_config="config";
    public static final String key_title="title";
    public static final String key_unit="unit";


    //单个盾构机界面
    /**
     * tbm运行状态
     */
    public static final String  tbmRun_wjj = "未掘进";
    /**
     * Run states of a single machine: not tunnelling, tunnelling, assembling, and unknown.
     */
    public static final String tbmRun_jjzh = "掘进中";
    public static final String tbmRun_pzhzh = "拼装中";
    public static final String tbmRun_wzh = "未知";

    /**
     * 状态常量
     */
    public static final String  tbmState_jj = "掘进";
    /**
     * Status labels: tunnelling, ring building, stopped, no machine bound, and offline.
     */
    public static final String tbmState_ph = "拼环";
    public static final String tbmState_tj = "停机";
    public static final String tbmState_wbd = "未绑定盾构机";
    public static final String tbmState_lx = "离线";

}
