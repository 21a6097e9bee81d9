/*
 * Reports EFunFun SDK results to Unity by wrapping each one in a JSON object with callbackType,
 * code and data fields and sending it as a single string. It goes to the
 * "OnEFunFunGameSdkCallback" method of the "MainControl" Unity object. Login, bind and server
 * selection copy the user or server fields into data. Code 1 marks success and 0 a null result,
 * and the LoginGameServer and switchaccount callbacks pass the caller's code through unchanged.
 */
package com.evdetix.fblx.efunfun;

import android.util.Log;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class EFUNFUNCallback {

    public static String TAG = EFUNFUNCallback.class.getSimpleName();

    /**
     * 发送消息给 unity3d
     * @param message JsonStr
     */
    public static void unity3dSendMessage(String message){
        Log.d(TAG, "send message to Unity3D, message data=" + message.toString());

        // Unity3D Send Message
        UnityPlayer.UnitySendMessage("MainControl", "OnEFunFunGameSdkCallback", message);
    }

    /**
     * Catches every Throwable and only logs it, so JSON or Unity errors never reach the typed
     * callbacks below. For example, ("pay", 1, empty data) sends callbackType "pay", code 1 and an
     * empty data object.
     */
    public static void callback(String callbackType, int code, Object data){
        try{
            JSONObject jobj = new JSONObject();
            jobj.put("callbackType", callbackType);
            jobj.put("code", code);
            // A JSONObject put here is serialized as a nested object, not as a quoted string.
            jobj.put("data", data);
            unity3dSendMessage(jobj.toString());
        }catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static void LoginCallback(EfunfunUser userInfo) {
        try{
            JSONObject data = new JSONObject();

            // A null user still sends a message, with code 0 and an empty data object, so Unity
            // can tell that login failed.
            if(userInfo != null){
                data.put("userId", userInfo.getLoginId());
                data.put("token", userInfo.getValue());
                data.put("state", userInfo.getState());
                callback("login", 1, data);
            }
            else{
                callback("login", 0, data);
            }
        }
        catch (Exception e){}
    }

    public static void LoginGameServerCallback(int code) {
        try{
            JSONObject data = new JSONObject();
            callback("LoginGameServer", code, data);
        }
        catch (Exception e){}
    }

    public static void SelectGameServer(EfunfunServerInfo serverInfo) {
        try{
            JSONObject data = new JSONObject();
            // A null server gives code 0 with no server fields.
            if(serverInfo != null) {
                data.put("serverId", serverInfo.getServerid());
                data.put("serverName", serverInfo.getName());
                data.put("address", serverInfo.getAddress());
                data.put("serverport", serverInfo.getPort());
                callback("select_game_server", 1, data);
            }
            else {
                callback("select_game_server", 0, data);
            }
        }
        catch (Exception e){}
    }

    public static void SwitchAccout(int code) {
        try{
            JSONObject data = new JSONObject();
            callback("switchaccount", code, data);
        }
        catch (Exception e){}
    }

    /**
     * Always reports code 1 with an empty data object; no purchase details are sent.
     */
    public static void PayCallback() {
        try{
            JSONObject data = new JSONObject();
            callback("pay", 1, data);
        }
        catch (Exception e){}
    }

    /**
     * Unlike LoginCallback there is no null branch; an exception while reading the user is
     * swallowed and no message is sent.
     */
    public static void BindCallback(EfunfunUser userInfo) {
        try{
            JSONObject data = new JSONObject();
            data.put("userId", userInfo.getLoginId());
            data.put("token", userInfo.getValue());
            data.put("state", userInfo.getState());
            callback("bind", 1, data);
        }
        catch (Exception e){}
    }
}
