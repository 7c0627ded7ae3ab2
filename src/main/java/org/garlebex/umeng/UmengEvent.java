/*
 * Sends Umeng analytics events through static methods that share static settings. initApplication
 * reads app_key, channel and isShowLog, so callers must assign those fields before it runs.
 * initActivity stores the activity that setEvent later passes as the event context. setEvent
 * parses a JSON object string into a key/value map and reports it under the given event id.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {

    //统计的APPkey
    public static   String app_key = "YOUR_UMENG_APP_KEY";
    //统计渠道
    public static   String channel = "vivo";
    //日志开关 不建议正式打包是开启
    public static  boolean isShowLog = false;

    private static String TAG = "UMENG_EVENT";
    private static Activity mActivity;



    public static void initActivity(Activity activity) {
        Log.i(TAG, "UmengEvent initActivity ");
        // Kept for later setEvent calls; until this runs, mActivity is null and setEvent passes
        // null as the context.
        mActivity = activity;
        UMConfigure.setProcessEvent(true);//支持多进程打点
    }

    public static void initApplication(Context context) {
        Log.i(TAG, "UmengEvent initApplication app_key:"+app_key+"  channel:"+channel);
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(context, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置场景类型
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//统计为普通页面
    }

    /**
     * 统计一个事件
     * @param eventId 事件id   一次计算一个 ID
     * @param msg 备注信息     一般放 key  . value
     */
    public static void setEvent(String eventId, String msg) {
        Log.i(TAG, "UmengEvent setEvent eventId:"+eventId+"  msg:"+msg);
        Map<String, Object>  eventInfo = new HashMap<>();
        // A null or malformed msg throws and the exception is swallowed, so the event is still
        // sent, with an empty map or with whatever keys were read before the failure.
        try {
            JSONObject object = new JSONObject(msg);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                // optString stores every value as text, so {"level":3} yields level -> "3".
                eventInfo.put(key,object.optString(key));
            }
        }catch (Exception e) {
        }
        Log.i(TAG, "UmengEvent setEvent eventId："+eventId+" eventInfo:"+eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }


}
