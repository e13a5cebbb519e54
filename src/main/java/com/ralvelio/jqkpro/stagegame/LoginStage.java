/*
 * Builds the login screen on a fixed 960x540 layout: a background texture, username and password
 * fields, buttons for account, Facebook and guest login, help, settings, exit and call, all inside
 * one group that is added to the stage. Tapping a field opens the screen's on-screen keyboard,
 * which is handed that field and the ordered list of both fields. Each login button shows the
 * waiting dialog and then starts the matching login call. Every frame, act blinks the guest button
 * and draw refreshes the support-number text. The exit button and the Back key share the same
 * confirm-then-quit flow.
 */
package com.ralvelio.jqkpro.stagegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.component.MyTextField;
import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.stagegame.base.GameStage;
import com.ralvelio.jqkpro.statics.Res;

import java.util.ArrayList;

public class LoginStage extends GameStage {
    private float duration = 0;
    private boolean isEffect;
    
    /**
     * Ordered list of the two input fields handed to the keyboard; username is first and password
     * second, matching the index values set on each field.
     */
    private ArrayList<MyTextField> loginFields = new ArrayList<MyTextField>();

    private Texture bg;
    private Image background;
    private Group groupScreen;

    private Label lblTengame;
    private MyTextField txtUsername;
    private MyTextField txtPassword;

    private MyButton btnChoiNgay;
    private MyButton btnLogin;
    private MyButton btnLoginFB;
    private MyButton btnTrogiup;
    private MyButton btnNumPhone;
    private MyButton btnSetting;
    private MyButton btn_exit, btn_call;

    public LoginStage(MainScreen screen) {
        super(screen);

        // Height-to-width ratio compared with 0.5625 (540/960). A 2400x1080 screen gives 0.45, so
        // the scale is 960/2400 = 0.4. A 1920x1080 screen gives exactly 0.5625, so the scale is
        // 540/1080 = 0.5.
        float viewRatio = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
        float menuRatio = 0.5625f;
        float scale = menuRatio > viewRatio ? 960f / Gdx.graphics.getWidth() : 540f / Gdx.graphics.getHeight();
        // With screenX set to 0, the screenX offsets added in the positioning below have no
        // effect.
        BaseInfo.screenX = 0;
        BaseInfo.screenY = 0;
        System.out.println("Viewport: " + BaseInfo.screenX + ": " + Gdx.graphics.getWidth() + ": " + Gdx.graphics.getHeight()+"Scale: "+scale);
        // The stage owns this texture and releases it in dispose.
        bg = new Texture(Gdx.files.internal("data/bgLogin.png"));
        bg.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        background = new Image(bg);

        groupScreen = new Group();

        //label
        lblTengame = new Label("Ver " + Res.version, ResourceManager.shared().lblStyleTahoma18);

        //text fields
        txtUsername = new MyTextField("", ResourceManager.shared().txtStyleLogin);
        txtUsername.setSize(299, 71);
        txtUsername.setMessageText("  Tên đăng nhập");
        // Prefills the field only when a non-empty username is saved in preferences.
        if (screen.game.myPref.getUsername().length() > 0) {
            txtUsername.setText(screen.game.myPref.getUsername());
        }
        txtUsername.addListener(new ClickListener(){
             @Override
			        public void clicked(InputEvent event, float x, float y) {
             	super.clicked(event, x, y);
             	// Keyboard setup order: attach the keyboard, bind it to this field (false means
             	// not a password field), then show it with a "Next" key, the group and the field
             	// list.
             	screen.keyboard.onAddKeyBoard();
                screen.keyboard.onSetTextField(txtUsername, false, "  Tên đăng nhập");
                screen.keyboard.onShow("Next", false, groupScreen, false, new ChildScrListener() {
					@Override
					public void onChildScrDismiss() {

					}
				},loginFields);
             }
        });
        txtPassword = new MyTextField("", ResourceManager.shared().txtStyleLogin);
        txtPassword.setSize(txtUsername.getWidth(), txtUsername.getHeight());
        txtPassword.setPasswordCharacter('*');
        txtPassword.setPasswordMode(true);
        txtPassword.setMessageText("  Mật khẩu");
        if (screen.game.myPref.getPassword().length() > 0) {
            txtPassword.setText(screen.game.myPref.getPassword());
        }
        txtPassword.addListener(new ClickListener(){
             @Override
			        public void clicked(InputEvent event, float x, float y) {
             	super.clicked(event, x, y);
             	screen.keyboard.onAddKeyBoard();
                // Same keyboard flow as the username field, but the true flag marks a password
                // field and the action key reads "DONE".
                screen.keyboard.onSetTextField(txtPassword, true, "  Mật khẩu");
                screen.keyboard.onShow("DONE", false, groupScreen, false, new ChildScrListener() {
					@Override
					public void onChildScrDismiss() {

					}
				},loginFields);
             }
        });
        // Guest login: shows the waiting dialog, starts the guest login and hides the friends
        // button in the menu.
        btnChoiNgay = new MyButton("CHƠI NGAY", ResourceManager.shared().atlasTuanTu.findRegion("btn_choingay_login")) {
            @Override
            public void processClicked() {
                screen.dialogWaiting.onShow();
                screen.game.ui.onLoginDuKhach();
                screen.menu.btnBanbe.setVisible(false);
            }
        };
        btnLogin = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_log")) {
            @Override
            public void processClicked() {
                // Both fields must be non-empty; otherwise only a notice dialog appears and no
                // login is sent.
                if (txtUsername.getText().length() > 0 && txtPassword.getText().length() > 0) {
                    screen.dialogWaiting.onShow();
                    // Credentials go into BaseInfo before onLogin reads them back, and they are
                    // saved to preferences so the fields are prefilled next time.
                    BaseInfo.gI().username = txtUsername.getText();
                    BaseInfo.gI().pass = txtPassword.getText();
                    screen.game.ui.onLogin(BaseInfo.gI().username, BaseInfo.gI().pass, (byte) 0, "");
                    screen.game.myPref.putUsername(txtUsername.getText());
                    screen.game.myPref.putPassword(txtPassword.getText());
                    screen.menu.btnBanbe.setVisible(false);
                } else {
                    screen.dialogThongBao.onShow("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", null);
                }
            }
        };
        btnLoginFB = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_login_fb")) {
            @Override
            public void processClicked() {
            	// The Facebook flag is set before the login starts, and this is the only path here
            	// that makes the friends button visible.
            	BaseInfo.isLoginFB = true;
                screen.dialogWaiting.onShow();
                screen.game.ui.onLoginFacebook();
                screen.menu.btnBanbe.setVisible(true);
            }
        };
        btnTrogiup = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn-login")) {
            @Override
            public void processClicked() {
                // The isShowing check keeps a second tap from reopening a dialog that is already
                // open.
                if (!screen.dialogHuongDan.isShowing) {
                    screen.dialogHuongDan.onShow();
                }
            }
        };
        Image icon_help = new Image(ResourceManager.shared().atlasTuanTu.findRegion("icon_tro giup"));
        // Touch is disabled on the icon so taps fall through to the button underneath.
        icon_help.setTouchable(Touchable.disabled);
        btnTrogiup.addActor(icon_help);
        // The icon is centered on the button and raised by 4 units; this runs before the button
        // itself is positioned further down.
        icon_help.setPosition(btnTrogiup.getX(Align.center), btnTrogiup.getY(Align.center) + 4, Align.center);
        btnNumPhone = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_trongsuot"),
                ResourceManager.shared().fonttahoma18, Color.WHITE) {
            @Override
            public void processClicked() {

            }
        };
        btnNumPhone.setSize(230, 38);
        // Top-left corner: y = 540 - 38 - 15 = 487.
        btnNumPhone.setPosition(20-BaseInfo.screenX, 540 - btnNumPhone.getHeight() - 15);
        btnNumPhone.setAlign(Align.left);
        btnSetting = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn-login")) {
            @Override
            public void processClicked() {
                if (!screen.dialogSetting.isShowing) {
                    screen.dialogSetting.onShow();
                }
            }
        };
        // On dismiss, the confirm dialog's result is read from Res.onClickOk. If it is set, the
        // network is closed, the game's manager is disposed when a game exists, and the app exits.
        btn_exit = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_exit")) {
            @Override
            public void processClicked() {
                screen.dialogConfirm.onShow("Bạn có muốn thoát game?", "THOÁT GAME", new ChildScrListener() {
                    @Override
                    public void onChildScrDismiss() {
                        if (Res.onClickOk) {
                            NetworkUtil.GI().close();
                            if (screen.game != null) {
                                 screen.game.manager.dispose();
                            }
                            Gdx.app.exit();
                        }
                    }
                });
            }
        };
        btn_call = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_call")) {
            @Override
            public void processClicked() { 
            	// Opens a tel: URI built from the configured support number.
            	Gdx.net.openURI("tel:"+Res.TXT_PhoneNumber);
            }
        };
        Image icon_setting = new Image(ResourceManager.shared().atlasTuanTu.findRegion("icon_setting"));
        icon_setting.setTouchable(Touchable.disabled);
        btnSetting.addActor(icon_setting);
        icon_setting.setPosition(btnSetting.getX(Align.center), btnSetting.getY(Align.center) + 4, Align.center);
        lblTengame.setPosition(20-BaseInfo.screenX, 470);
        // Right-hand column in the 960x540 layout: x = 960 - 299 - 40 = 621 and y = 540 - 2.5*71 +
        // 60 = 422.5. The password field then sits at 422.5 - 71 - 7 = 344.5, and each element
        // below is placed relative to the one above it.
        txtUsername.setPosition(960 - txtUsername.getWidth() - 40+BaseInfo.screenX, 540 - 2.5f * txtUsername.getHeight()+60);
        txtPassword.setPosition(txtUsername.getX(), txtUsername.getY() - txtUsername.getHeight() - 7);
        btnLogin.setPosition(txtPassword.getX() + 2, txtPassword.getY() - btnLogin.getHeight() - 5);
        btnLoginFB.setPosition(btnLogin.getX(), btnLogin.getY() - btnLoginFB.getHeight() - 5);
        // The guest button is shifted 10 units left of the Facebook button.
        btnChoiNgay.setPosition(btnLoginFB.getX() - 10, btnLoginFB.getY() - btnChoiNgay.getHeight() - 8);
        btnSetting.setPosition(btnLogin.getX(), btnChoiNgay.getY() - btnSetting.getHeight() - 15);
        // Help sits to the right of settings, overlapping it by 4 units on the same row.
        btnTrogiup.setPosition(btnSetting.getX()+btnSetting.getWidth()-4, btnSetting.getY());
        // Exit goes in the top-left corner with a 10-unit margin, and call sits 10 units to its
        // right.
        btn_exit.setPosition(10, 540 - btn_exit.getHeight() - 10);
        btn_call.setPosition(btn_exit.getX(Align.right) + 10, btn_exit.getY());
        // The background is added first so it draws beneath every other actor in the group.
        groupScreen.addActor(background);
        groupScreen.addActor(txtUsername);
        groupScreen.addActor(txtPassword);
        groupScreen.addActor(btnLogin);
        groupScreen.addActor(btnLoginFB);
        groupScreen.addActor(btnChoiNgay);
        groupScreen.addActor(btnTrogiup);
        groupScreen.addActor(btnSetting);
        groupScreen.addActor(btn_call);
        groupScreen.addActor(btn_exit);
        
        loginFields.add(txtUsername);
        loginFields.add(txtPassword);
        
        // Each field's index matches its position in loginFields.
        txtUsername.index=0;
        txtPassword.index=1;
        addActor(groupScreen);

        // Copies the two saved preference flags into BaseInfo when the stage is built.
        BaseInfo.gI().isRung = screen.game.myPref.getRung();
        BaseInfo.gI().isAmThanh = screen.game.myPref.getAmthanh();

    }
    
    @Override
    public void draw() {
        super.draw();
        // Runs after the stage has drawn and sets the button text from the current
        // Res.TXT_PhoneNumber, so a number that changes at runtime is picked up.
        if (btnNumPhone.getText() != Res.TXT_PhoneNumber) {
            btnNumPhone.setText("Hỗ trợ: " + Res.TXT_PhoneNumber);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Releases the background texture created in the constructor after the base stage is
        // disposed.
        bg.dispose();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Elapsed time builds up until it passes 0.2 s, then resets to 0 and flips the effect. At
        // 60 fps (delta about 0.0167) that takes about 12 to 13 frames, so the image alternates
        // roughly five times per second.
        duration += delta;
        if (duration > 0.2f) {
            duration = 0;
            isEffect = !isEffect;
            setEffectChoiNgay(isEffect);
        }
    }

    private void setEffectChoiNgay(boolean isEffect) {
        if (isEffect) {
            // The two states differ only in the second argument passed to setNewImage, -1 or 2.
            btnChoiNgay.setNewImage("btn_choingay_login", -1);
        } else {
            btnChoiNgay.setNewImage("btn_choingay_login", 2);
        }
    }
    
    @Override
    public boolean keyDown(int keyCode) {
        // Back shows the same quit confirmation as the exit button.
        if (keyCode == Keys.BACK) {
            screen.dialogConfirm.onShow("Bạn có muốn thoát game?", "THOÁT GAME",
                    new ChildScrListener() {
                        @Override
                        public void onChildScrDismiss() {
                            if (Res.onClickOk) {
                                NetworkUtil.GI().close();
                                if (screen.game != null) {
                                    screen.game.manager.dispose();
                                }
                                Gdx.app.exit();
                            }
                        }
                    });
        }

        // Returns false for every key, including Back, so the event is never reported as handled.
        return false;

    }
    

}
