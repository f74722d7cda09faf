/*
 * Hosts the Flutter UI and answers four calls on a MethodChannel. playVideo and goToDrivePage open
 * native activities with the call's arguments, installApk hands a package file to the system
 * installer, and checkOnLine logs in to the listed devices on a worker thread. Logins are cached
 * in mLoginInfos by IP and port through Utils.getLoginInfo, so a device already in the cache is
 * not logged in again. The worker posts the pending Result to mHandler, which answers on the main
 * thread with the whole cache as JSON. parseShowCamera builds the per-camera lists from the same
 * cache.
 */
package com.dorlalia.flutter_ibmp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_IPCHANINFO;
import com.hikvision.netsdk.NET_DVR_IPPARACFG_V40;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.dorlalia.flutter_ibmp.dungou.ContainerActivity;
import com.dorlalia.flutter_ibmp.model.LoginInfo;
import com.dorlalia.flutter_ibmp.model.Video;
import com.dorlalia.flutter_ibmp.model.VideoShow;
import com.dorlalia.flutter_ibmp.utils.CameraUtils;
import com.dorlalia.flutter_ibmp.utils.DataTypeUtils;
import com.dorlalia.flutter_ibmp.utils.Utils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainActivity extends FlutterActivity {
  /**
   * Must match the channel name used on the Dart side, or calls never arrive here.
   */
  private static final String CHANNEL = "com.dorlalia.flutter_ibmp/native";
  // Copy-on-write: a check's thread adds logins while the main thread answers with the list.
  private List<LoginInfo> mLoginInfos = new CopyOnWriteArrayList<>();
  private Gson mGson = new Gson();
  /**
   * The lists from here through star are filled in parallel by parseShowCamera, one entry per
   * video.
   */
  private List<NET_DVR_PREVIEWINFO> previewInfos = new ArrayList<>(); //摄像头预览参数
  private List<String> camera_name = new ArrayList<>(); //摄像头名字
  private List<Integer> logId = new ArrayList<>();//注册后 login的id
  private List<VideoShow> showcameraList = new ArrayList<>();//配置好的参数
  private List<String> cameraIds = new ArrayList<>();//摄像头id
  private List<Integer> star = new ArrayList<>();

  /**
   * Created without a Looper while the activity is constructed on the main thread, so
   * handleMessage runs there and the Result is answered from the UI thread rather than the worker.
   * Only what 0 is handled.
   */
  public Handler mHandler = new Handler(){
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          MethodChannel.Result result = (MethodChannel.Result) msg.obj;
          // Answers with every cached login, including ones from earlier checks, not just the
          // devices in this call.
          result.success(mGson.toJson(mLoginInfos));
          break;

      }
    }
  };

  @Override
  public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    // Plugins are registered before this channel's handler is set.
    GeneratedPluginRegistrant.registerWith(flutterEngine);
    new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), CHANNEL)
            .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
              @Override
              public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("playVideo")) {
                  String json = call.argument("json");
                  // argument returns a boxed value, so a missing position or supervision throws
                  // when it is unboxed into the primitive.
                  int position = call.argument("position");
                  boolean supervision = call.argument("supervision");
                  // The TypeToken keeps the element type, so Gson builds Video objects rather than
                  // maps.
                  List<Video> list = mGson.fromJson(json, new TypeToken<List<Video>>() {
                  }.getType());

                  Intent intent = new Intent(MainActivity.this, MonitorPlayerActivity.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  intent.putExtra("videos", (Serializable) list);
                  intent.putExtra("position", position);
                  intent.putExtra("supervision", supervision);
                  startActivity(intent);
                  // Replies at once, without waiting for the activity.
                  result.success(null);
                }else if(call.method.equals("installApk")) {
                  String filePath = call.argument("filePath");
                  String appId = call.argument("appId");
                  if (filePath !=null && appId != null ) {
                    File file = new File(filePath);
                    if(file.exists()){
                      Intent intent = new Intent(Intent.ACTION_VIEW);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      Uri uri;
                      // From Android N, a file URI passed to another app throws, so a FileProvider
                      // content URI is used with a temporary read grant; the authority string must
                      // match the provider declared in the manifest.
                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //provider authorities
                        uri = FileProvider.getUriForFile(MainActivity.this, "com.dorlalia.flutterIbmp.fileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //Granting Temporary Permissions to a URI7.0 
                      } else {
                        uri = Uri.fromFile(file);
                      }

                      intent.setDataAndType(uri, "application/vnd.android.package-archive");
                      startActivity(intent);
                      result.success("success");
                    }else{
                      // Each failure is reported with the code "error" and a message for Flutter
                      // to show.
                      result.error("error","安装文件不存在",null);
                    }
                  }else{
                    result.error("error","参数错误",null);
                  }
                }else if(call.method.equals("checkOnLine")){
                    String json = call.argument("json");
                    List<Video> videos = mGson.fromJson(json,new TypeToken<List<Video>>(){}.getType());
                    // Logins block on the network, so they run off the main thread. The Result is
                    // posted back even when SDK init fails, and then holds only the logins already
                    // cached.
                    new Thread(new Runnable() {
                      @Override
                      public void run() {
                        if (CameraUtils.initeSdk()) {
                          checkOnLine(videos);
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                      }
                    }).start();
                }else if(call.method.equals("goToDrivePage")){
                    String token = call.argument("token");
                    String lineId = call.argument("lineId");
                    String tbmId = call.argument("tbmId");
                    // lineStatus arrives as a string and is parsed here, which throws on a
                    // non-numeric value.
                    int lineStatus = Integer.parseInt(call.argument("lineStatus"));
                    String title = call.argument("title");
                    Intent intent = new Intent(MainActivity.this, ContainerActivity.class);
                    intent.putExtra("token", token);
                    intent.putExtra("lineId", lineId);
                    intent.putExtra("tbmId", tbmId);
                    intent.putExtra("lineStatus", lineStatus);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    result.success(null);
                } else {
                  result.notImplemented();
                }
              }
            });
  }

  /**
   * For each video it reuses a cached login or makes a new one. A failed login leaves loginId at
   * -1 and startChannel at 0, but the camera is still added to every list.
   */
  private void parseShowCamera(List<Video> list) {
    showcameraList.clear();
    camera_name.clear();
    star.clear();
    // Returns after clearing but before adding, so these lists stay empty when the SDK cannot
    // start.
    if (!CameraUtils.initeSdk()) {

      return;
    }
    // SDK log in procedure
    if (list != null && list.size() > 0) {

      for (int i = 0; i < list.size(); i++) {
        String ip = list.get(i).getIp();
        String port = list.get(i).getAppPort();
        String username = list.get(i).getUserName();
        String password = list.get(i).getPassword();
        String channelName = list.get(i).getChannelName();
        String cameraId = list.get(i).getCameraId();
        int channel = list.get(i).getChannel() - 1;
        int p = DataTypeUtils.String2Int(port);
        LoginInfo loginInfo = Utils.getLoginInfo(mLoginInfos, list.get(i).getIp(), Integer.parseInt(list.get(i).getAppPort()));
        int loginId = -1;
        int startChannel = 0;
        if (loginInfo == null) {
          LoginInfo info = login(list.get(i).getIp(), Integer.parseInt(list.get(i).getAppPort()), list.get(i).getUserName(), list.get(i).getPassword());
          if (info != null) {
            mLoginInfos.add(info);
            loginId = info.getLoginId();
            startChannel = info.getM_iStartChan();
          }
        } else {
          loginId = loginInfo.getLoginId();
          startChannel = loginInfo.getM_iStartChan();
        }
        NET_DVR_PREVIEWINFO struPlayInfo = new NET_DVR_PREVIEWINFO();
        // Uses the list index i as the offset, not the video's channel.
        struPlayInfo.lChannel = startChannel + i;
        struPlayInfo.dwStreamType = 0;
        struPlayInfo.bBlocked = 1;
        previewInfos.add(struPlayInfo);
        camera_name.add(channelName);
        VideoShow show = new VideoShow();
        // The video's 1-based channel, shifted down by one, is added to the device's start
        // channel, e.g. start channel 33 and video channel 1 give "33".
        show.setChannel(startChannel + channel + "");
        show.setIp(ip);
        show.setPort(p);
        show.setUsername(username);
        show.setPassword(password);
        show.setMlogId(loginId);
        show.setLogIdSign(channel);
        logId.add(loginId);//注册后的logId
        showcameraList.add(show);
        cameraIds.add(cameraId);
        star.add(0);
      }
    }

  }

  // Synchronized: each check runs on its own thread, and two at once would log in twice.
  private synchronized void checkOnLine(List<Video> list){
     // Only addresses missing from the cache are logged in. A failed login is not stored, so the
     // next check tries it again, and a null or empty list does nothing while the caller still
     // replies.
     if(list == null || list.size() == 0) return;
     int size = list.size();
     for (int i = 0; i < size; i++) {
       LoginInfo loginInfo = Utils.getLoginInfo(mLoginInfos, list.get(i).getIp(),Integer.parseInt(list.get(i).getAppPort()));
       if (loginInfo == null) {
         LoginInfo info = login(list.get(i).getIp(), Integer.parseInt(list.get(i).getAppPort()), list.get(i).getUserName(), list.get(i).getPassword());
         if (info != null) {
           // The channels are filled before the add, so the entry appears in mLoginInfos already
           // complete.
           getEnable(info);
           mLoginInfos.add(info);
         }
       }
     }

  }

  /**
   * Reads the device's IP channel configuration and records the 1-based number of each enabled
   * slot, e.g. enabled slots 0 and 2 give [1, 3]. A null info does nothing.
   */
  private void getEnable(LoginInfo info){
    if(info != null){
     NET_DVR_IPPARACFG_V40 m_strIpparaCfg = new NET_DVR_IPPARACFG_V40();
     HCNetSDK.getInstance().NET_DVR_GetDVRConfig(info.getLoginId(),HCNetSDK.NET_DVR_GET_IPPARACFG_V40,0,m_strIpparaCfg);
     // This second call reuses the same structure, so the loop reads the values it leaves there.
     HCNetSDK.getInstance().NET_DVR_GetDVRConfig(info.getLoginId(),HCNetSDK.NET_DVR_GET_IPPARACFG_V40,1,m_strIpparaCfg);
     NET_DVR_IPCHANINFO[] devicechans = m_strIpparaCfg.struIPChanInfo;
     for (int i = 0; i < devicechans.length; i++) {
       if(devicechans[i].byEnable == 1){
            info.getOnLineChannels().add(i + 1);
       }
     }
    }
  }

  /**
   * Returns null when the SDK gives a negative login id; otherwise the info carries the address,
   * the id and the channel range.
   */
  private LoginInfo login(String ip, int port, String username, String password) {
    NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
    // 调用注册方法
    int iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(ip, port, username, password, m_oNetDvrDeviceInfoV30);
    if (iLogID < 0) {
      return null;
    }
    LoginInfo loginInfo = new LoginInfo();
    loginInfo.setIp(ip);
    loginInfo.setPort(port);
    loginInfo.setLoginId(iLogID);
    // start channel
    if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {
      // Channels counted by byChanNum take precedence; only when that count is 0 are the IP
      // channel start and count used.
      loginInfo.setM_iStartChan(m_oNetDvrDeviceInfoV30.byStartChan);
      loginInfo.setM_iChanNum(m_oNetDvrDeviceInfoV30.byChanNum);
    } else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0) {
      loginInfo.setM_iStartChan(m_oNetDvrDeviceInfoV30.byStartDChan);
      // The count is split over two bytes, e.g. byIPChanNum 4 and byHighDChanNum 1 give 4 + 256 =
      // 260. With neither kind of channel, the start channel and count keep LoginInfo's defaults.
      loginInfo.setM_iChanNum(m_oNetDvrDeviceInfoV30.byIPChanNum + m_oNetDvrDeviceInfoV30.byHighDChanNum * 256);
    }
    return loginInfo;
  }



}
