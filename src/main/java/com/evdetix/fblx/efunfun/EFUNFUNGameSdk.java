/*
 * Static entry points that move each SDK request onto the activity's UI thread. Each method posts
 * a Runnable that fetches the activity from Utils.GetActivity, casts it to MainActivity and calls
 * the matching method with the arguments as given. The call returns at once and the caller gets no
 * result back.
 */
package com.evdetix.fblx.efunfun;

import com.valvivik.mkth.MainActivity;
import com.evdetix.fblx.common.Utils;

public class EFUNFUNGameSdk {
    public static void UserLogin(){
        // runOnUiThread runs the Runnable directly if already on the UI thread and queues it
        // otherwise.
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The activity is fetched again inside run; if it is not a MainActivity the cast
                // throws ClassCastException on the UI thread.
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.UserLogin();
            }
        });
    }

    public static void GameServerLogin(){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.UserLoginGameServer();
            }
        });
    }

    public static void SwitchAccount(){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.SwitchAccount();
            }
        });
    }

    /**
     * The parameters are final so the anonymous Runnable can capture them for later use on the UI
     * thread.
     */
    public static void Pay(final String roleName, final String roleId){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.Pay(roleName, roleId);
            }
        });
    }

    public static void CSCenter(final String roleName){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.CSCenter(roleName);
            }
        });
    }

    public static void BindVisitor(){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.BindGuestUser();
            }
        });
    }

    public static void ServerList(){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.ServerList();
            }
        });
    }

    /**
     * The four strings are passed to FBShare unchanged and in the same order.
     */
    public static void FBShare(final String title, final String description, final String link, final String picLink){
        Utils.GetActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MainActivity activity = (MainActivity)Utils.GetActivity();
                activity.FBShare(title, description, link, picLink);
            }
        });
    }
}
