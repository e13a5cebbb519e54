/*
 * Main screen: owns the login stage, the keyboard helper, the menu and every dialog, and runs
 * logins off the render thread. Fields initialise in declaration order before the constructor
 * body, so the dialogs exist, with game still null, before LoginStage is built. The dialogs reach
 * screen.stage and screen.game only when they are shown or clicked.
 */
package com.ralvelio.jqkpro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.ralvelio.jqkpro.MainGame;
import com.ralvelio.jqkpro.controller.Keyboard;
import com.ralvelio.jqkpro.dialog.Dialog;
import com.ralvelio.jqkpro.dialog.DialogSetting;
import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.stagegame.LoginStage;
import facebook.FacebookSignIn;

public class MainScreen extends ScreenAdapter {
    public final MainGame game;
    public final Keyboard keyboard = new Keyboard();
    public final Menu menu = new Menu();
    public final Dialog dialogWaiting = new Dialog(this, "Đang đăng nhập..."), dialogThongBao = new Dialog(this, "", "OK"),
            dialogHuongDan = new Dialog(this, "HƯỚNG DẪN\n\nĐăng nhập hoặc bấm CHƠI NGAY.", "ĐÓNG"),
            dialogConfirm = new Dialog(this, "", "OK", "HỦY");
    public final DialogSetting dialogSetting = new DialogSetting(this);
    public final LoginStage stage;

    public MainScreen(MainGame game) {
        this.game = game;
        stage = new LoginStage(this);
        Gdx.input.setInputProcessor(stage);
    }

    public void onLogin(String username, String pass, byte type, String token) {
        // The blocking network call runs on its own thread, and the reply is posted back so the
        // dialogs change on the render thread.
        new Thread(() -> {
            String answer = NetworkUtil.GI().login(type, username, pass, token);
            Gdx.app.postRunnable(() -> {
                dialogWaiting.onHide();
                dialogThongBao.onShow(answer, null);
            });
        }).start();
    }

    public void onLoginDuKhach() {
        onLogin("khách", "", (byte) 1, "");
    }

    public void onLoginFacebook() {
        // The token is fetched on the caller's thread before the login thread starts.
        onLogin("", "", (byte) 2, FacebookSignIn.signIn());
    }

    @Override
    public void render(float delta) {
        stage.act(delta);
        stage.draw();
    }
}
